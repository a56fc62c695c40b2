package unnamed

import com.pelsavan.playtube.domain.model.StreamBundle

/** The state of the video details under the player. */
sealed interface VideoDetailState

data class VideoDetailLoaded(val video: StreamBundle) : VideoDetailState
