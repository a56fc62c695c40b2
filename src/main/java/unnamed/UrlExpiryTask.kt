package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Started when playback stops on a googlevideo [url], cancelled when it plays again: when the URL's
 * expire time (epoch seconds) passes, or at once if it has, a paused video gets a fresh URL at the
 * paused position as PlaybackRecoveryTask mode 0 gives it, so resuming doesn't fail on the expired
 * one. A player that means to play (buffering) is left to the host's 403 and mode 0 itself.
 */
class UrlExpiryTask(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val session: PlaybackSession,
    private val url: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val expire = Uri.parse(url).getQueryParameter("expire")?.toLongOrNull() ?: return
        delay(expire * 1000L - System.currentTimeMillis())
        // Only while that URL still plays, and no recovery is at work on it already.
        if (!session.player.playWhenReady && session.currentStream?.url == url && !session.recovering) {
            PlaybackRecoveryTask(session, session.player.currentPosition, null, 0).invoke(scope)
        }
    }
}
