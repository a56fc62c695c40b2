package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Work launched from the player's listeners; Java launches it as a Function2. The continuation
 * argument is what the callers pass (null) and goes unused.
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
            // The sleep timer ran out and paused the player. To close the app too, the player
            // stops and drops its media, so the media session has nothing left to resume.
            20 -> {
                val timer = owner as TimerController
                if (timer.shouldCloseApp.value) {
                    timer.player.stop()
                    timer.player.clearMediaItems()
                }
            }
        }
    }
}
