package unnamed

import com.pelsavan.playtube.domain.model.VideoItem
import kotlinx.coroutines.flow.MutableStateFlow

/** Where the player sheet stands. */
enum class PlayerSheetState { Expanded, Minimized }

/**
 * The player sheet's state, one for the app: the player view model opens a video in it and the
 * root content draws the sheet from it.
 */
class MiniPlayerController {
    val currentVideo = MutableStateFlow<VideoItem?>(null)
    val isVisible = MutableStateFlow(false)
    val isDismissed = MutableStateFlow(false)
    val sheetState = MutableStateFlow(PlayerSheetState.Minimized)

    fun expand() {
        sheetState.value = PlayerSheetState.Expanded
    }
}
