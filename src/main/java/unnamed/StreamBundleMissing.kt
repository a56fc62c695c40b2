package unnamed

import com.pelsavan.playtube.domain.model.VideoItem

/** The dialog waits for the video's streams, which are being fetched. */
data class StreamBundleMissing(val video: VideoItem) : UiEvent()
