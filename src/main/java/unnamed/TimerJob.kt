package unnamed

import kotlinx.coroutines.CoroutineScope

/** The sleep timer's countdown (case 3), as TimerController.startTimer launches it. */
class TimerJob(
    private val owner: Any,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val case: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (case == 3) scope.pollPlaybackProgress(owner as TimerController)
    }
}
