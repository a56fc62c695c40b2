package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Runs while the player is READY (PlayerEventListener starts it there and cancels it on any other
 * state): publishes the state, position, buffered position and duration every half second, skipping
 * sponsor segments as playback enters them. A READY player also means a recovery has worked.
 */
class PlaybackTracker(
    private val session: PlaybackSession,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.recovering = false
        while (true) {
            session.refreshProgress()
            delay(500L)
        }
    }
}
