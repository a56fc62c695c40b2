package unnamed

import com.pelsavan.playtube.domain.model.VideoItem

/** The app bars: whether the screen has them, and whether they are shown now. */
data class ChromeState(val barsEnabled: Boolean = true, val barsVisible: Boolean = true)

/** The player's queue sheet: shown for [video] with the videos that follow it. */
data class PlayerQueueState(val visible: Boolean = false, val video: VideoItem? = null, val items: List<VideoItem> = emptyList())

/** The add-to-playlist picker for [selectedVideo]; [selected] holds the playlists it was added to. */
data class PickerState(val visible: Boolean = false, val selectedVideo: VideoItem? = null, val selected: Set<Int> = emptySet())
