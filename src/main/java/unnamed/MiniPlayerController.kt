package unnamed

import com.pelsavan.playtube.domain.model.VideoItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The player sheet's state, one for the app: the video it shows and whether it is open. The shell
 * reads it as MainActivity's playerSheetViewModel() and getPlayerController().
 */
class MiniPlayerController {
    @JvmField val currentVideo = MutableStateFlow<VideoItem?>(null)
    val isDismissed = MutableStateFlow(false)
    val isVisible = StateHolder(false)
    @JvmField val sheetState = StateHolder(PlayerSheetState.Minimized)

    // The names the shell's callbacks and the mini player use.
    @JvmField val visible = isVisible
    @JvmField val panelState = sheetState
    @JvmField val state = sheetState
    @JvmField val expanded = StateHolder(false)

    /** The sheet's work; closing the sheet cancels it. */
    @JvmField var job: Job = Job()

    fun expand() {
        isVisible.value = true
        expanded.value = true
        sheetState.value = PlayerSheetState.Expanded
    }

    fun openPlayer() = expand()

    /** Keeps [video] in the sheet, minimized. */
    fun play(video: VideoItem) {
        currentVideo.value = video
        isDismissed.value = false
        isVisible.value = true
        expanded.value = false
        sheetState.value = PlayerSheetState.Minimized
    }
}
