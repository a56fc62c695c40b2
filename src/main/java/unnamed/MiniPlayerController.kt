package unnamed

import androidx.lifecycle.viewModelScope
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.screens.player.PlayerViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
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

    /** The player's view model, which plays the sheet's video; it hands itself over. */
    @JvmField var model: PlayerViewModel? = null

    fun expand() {
        isVisible.value = true
        expanded.value = true
        sheetState.value = PlayerSheetState.Expanded
    }

    fun openPlayer() = expand()

    /**
     * Opens [video] in the expanded player and loads it (a completed download from its file, else
     * the stream). Back and the channel link hand back the video the player shows expanded: it
     * minimizes, keeping the video.
     */
    fun play(video: VideoItem) {
        if (video == currentVideo.value && sheetState.value == PlayerSheetState.Expanded) {
            expanded.value = false
            sheetState.value = PlayerSheetState.Minimized
            return
        }
        job.cancel()
        currentVideo.value = video
        isDismissed.value = false
        expand()
        val model = model ?: return
        job = model.viewModelScope.launch { MultiCaseCoroutine(1, model, video).run(null) }
    }
}
