package unnamed

import com.pelsavan.playtube.ui.screens.library.LibraryViewModel

/**
 * Suspend block that runs one library action for [argument]; [actionIndex] selects
 * cancel, create playlist, delete, pause, remove from history or resume.
 */
class LibraryActionContinuation(
    @JvmField val viewModel: LibraryViewModel,
    @JvmField val argument: String,
    completion: CoroutineContinuation?,
    @JvmField val actionIndex: Int,
) : SuspendLambdaBase(2, completion), TwoArgCallable {

    @JvmField
    var label: Int = 0

    override fun create(o: Any?, zb: CoroutineContinuation?): CoroutineContinuation {
        // Indexes past the last known action fall back to the last one.
        val index = when (actionIndex) {
            0, 1, 2, 3, 4 -> actionIndex
            else -> 5
        }
        return LibraryActionContinuation(viewModel, argument, zb, index)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScopeHandle
        val completion = o1 as CoroutineContinuation
        return (create(scope, completion) as LibraryActionContinuation).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Whatever the repository call returns is discarded, and the block completes with Unit.
     */
    override fun invokeSuspend(o: Any?): Any? {
        var result: Any? = UnitValue.INSTANCE
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(o)
                // The label is set before the call so that a suspended action resumes into branch
                // 1 instead of running again.
                label = 1
                val outcome = when (actionIndex) {
                    0 -> viewModel.cancelDownloadUseCase.downloadRepository.cancelDownload(argument, this)
                    1 -> viewModel.libraryRepository.createLocalPlaylist(argument, null, this)
                    2 -> viewModel.deleteDownloadUseCase.downloadRepository.deleteDownload(argument, this)
                    3 -> viewModel.pauseDownloadUseCase.downloadRepository.pauseDownload(argument, this)
                    4 -> viewModel.libraryRepository.removeFromHistory(argument, this)
                    else -> viewModel.resumeDownloadUseCase.downloadRepository.resumeDownload(argument, this)
                }
                // The suspended marker is passed up so the caller waits for the repository call to
                // finish.
                if (outcome == suspended) {
                    result = suspended
                }
            }
            // This is the resume after the action suspended. A failure from the repository is
            // rethrown here.
            1 -> ResultChecks.throwOnFailure(o)
            else -> {
                // Only labels 0 and 1 exist, so any other state means the block was resumed
                // without being started.
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                result = null
            }
        }
        return result
    }
}
