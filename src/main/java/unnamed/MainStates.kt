package unnamed

import com.pelsavan.playtube.domain.model.VideoItem

/** The app bars: whether the screen has them, and whether they are shown now. */
data class ChromeState(@JvmField val barsEnabled: Boolean = true, @JvmField val barsVisible: Boolean = true)

/** The player's queue sheet: shown for [video] with the videos that follow it. */
data class PlayerQueueState(val visible: Boolean = false, val video: VideoItem? = null, val items: List<VideoItem> = emptyList())

/** The add-to-playlist picker for [video]; [selected] holds the playlists it was added to. */
data class PickerState(@JvmField val visible: Boolean = false, private val video: VideoItem? = null, @JvmField val selected: Set<Int> = emptySet()) :
    VideoSelectionState(video)

/** The picker's state as TaggedInvokeLambda reads it: the video to add. */
open class VideoSelectionState(@JvmField val selectedVideo: VideoItem?)
