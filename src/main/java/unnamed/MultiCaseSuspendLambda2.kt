package unnamed

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import com.pelsavan.playtube.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * PlayerEventListener's suspend blocks over the playback session (the pending UI's cases join
 * later). 18, a media item transition: the stream the view model picked stays current only while
 * the item plays its URL (a placeholder, a downloaded file or another queue item does not), so no
 * expiry check or recovery works on a URL no longer playing. 19, a player error that no recovery
 * covers: published for the view model, which shows the error state. 8, the root's new-playlist
 * dialog: the main view model creates the playlist named.
 */
class MultiCaseSuspendLambda2(
    private val owner: Any,
    private val argument: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val case: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (case) {
            8 -> (owner as MainViewModel).createPlaylist(argument as String)
            18 -> (owner as PlaybackSession).let { session ->
                if ((argument as MediaItem?)?.localConfiguration?.uri?.toString() != session.currentStream?.url) session.currentStream = null
            }
            19 -> (owner as PlaybackSession).errorFlow.emit(argument as PlaybackException)
            // 20, the player's controls: shown while the video plays, they hide after three seconds.
            20 -> if ((argument as vd2).value == true && (owner as androidx.media3.common.Player).isPlaying) {
                kotlinx.coroutines.delay(3_000)
                argument.value = false
            }
        }
    }
}
