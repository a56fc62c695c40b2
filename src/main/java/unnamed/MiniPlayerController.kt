package unnamed

import com.pelsavan.playtube.domain.model.VideoItem
import kotlinx.coroutines.flow.MutableStateFlow

/** The player sheet's state, one for the app: the video it shows and whether it is open. */
class MiniPlayerController {
    val currentVideo = MutableStateFlow<VideoItem?>(null)
    val isDismissed = MutableStateFlow(false)
    val isVisible = MutableStateFlow(false)
    val sheetState = MutableStateFlow(PlayerSheetState.Minimized)

    fun expand() {
        isVisible.value = true
        sheetState.value = PlayerSheetState.Expanded
    }
}
