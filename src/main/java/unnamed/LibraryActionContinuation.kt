package unnamed

import com.pelsavan.playtube.ui.screens.library.LibraryViewModel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that runs one library action for [argument]; [actionIndex] selects
 * cancel, create playlist, delete, pause, remove from history or resume.
 */
class LibraryActionContinuation(
    @JvmField val viewModel: LibraryViewModel,
    @JvmField val argument: String,
    @JvmField val actionIndex: Int,
) {

    @JvmField
    var label: Int = 0

    fun create(): LibraryActionContinuation {
        // Indexes past the last known action fall back to the last one.
        val index = when (actionIndex) {
            0, 1, 2, 3, 4 -> actionIndex
            else -> 5
        }
        return LibraryActionContinuation(viewModel, argument, index)
    }

    suspend fun invoke(scope: CoroutineScope): Any? {
        return create().invokeSuspend(Unit)
    }

    /**
     * Whatever the repository call returns is discarded, and the block completes with Unit.
     */
    suspend fun invokeSuspend(o: Any?): Any? {
        var result: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // The label is set before the call so that one instance never runs the action
                // twice.
                label = 1
                val outcome = when (actionIndex) {
                    0 -> viewModel.cancelDownloadUseCase.downloadRepository.cancelDownload(argument)
                    1 -> viewModel.libraryRepository.createLocalPlaylist(argument, null)
                    2 -> viewModel.deleteDownloadUseCase.downloadRepository.deleteDownload(argument)
                    3 -> viewModel.pauseDownloadUseCase.downloadRepository.pauseDownload(argument)
                    4 -> viewModel.libraryRepository.removeFromHistory(argument)
                    else -> viewModel.resumeDownloadUseCase.downloadRepository.resumeDownload(argument)
                }
                // The suspended marker is passed up so the caller waits for the repository call to
                // finish.
                if (outcome == suspended) {
                    result = suspended
                }
            }
            // A fresh instance never starts past label 0; a reused one fails as a resumed lambda would.
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return result
    }
}
