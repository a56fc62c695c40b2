package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Case 16 (PlayerEventListener, on STATE_ENDED): publishes the ended state and the final position;
 * the view model's autoplay acts on that state.
 */
class ResumableTask(
    private val owner: Any,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val case: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (case) {
            16 -> (owner as PlaybackSession).refreshProgress()
        }
    }
}
