package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Picks playback up again at [position] after an I/O error (PlayerEventListener). Mode 0: the
 * media host refused the stream's URL (403, expired), so the video's streams are fetched again as
 * the download worker does on its 403, and the fresh URL of the same quality plays. Mode 1: the
 * same item is prepared again. Once per failure: failing again before the player is READY, or a
 * fetch that fails, ends in the error as case 19 of MultiCaseSuspendLambda2 publishes it.
 */
class PlaybackRecoveryTask(
    private val session: PlaybackSession,
    private val position: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val player = session.player
        val error = player.playerError
        val item = player.currentMediaItem
        if (session.recovering || item == null) {
            error?.let { session.errorFlow.emit(it) }
            return
        }
        session.recovering = true
        if (mode == 0) {
            val streams = runCatching { session.videoRepository.getStreamBundle(item.mediaId, false) }.getOrNull()?.videoStreams?.filter { it.url != null }
            val stream = streams?.firstOrNull { it.quality == session.currentStream?.quality } ?: streams?.firstOrNull()
            if (stream == null) {
                session.recovering = false
                error?.let { session.errorFlow.emit(it) }
                return
            }
            session.currentStream = stream
            player.setMediaItem(item.buildUpon().setUri(stream.url).build(), position)
        } else {
            player.seekTo(position)
        }
        player.prepare()
    }
}
