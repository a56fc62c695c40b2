/*
 * Queues a download for a video from three screens' view models, after choosing which audio and
 * video URLs to hand on. Each extension function picks an audio track only when audio is
 * preferred, then picks the video URL, calls enqueue on a member of its view model, and emits a
 * "Downloading started" message. The three functions share the same selection steps and differ
 * only in the members they call and the state they reset afterwards. StartDownloadCoroutine is a
 * suspend lambda that sends a stored pick to the playlist or search function, chosen by its
 * variant number.
 */
package unnamed

import com.pelsavan.playtube.domain.model.StreamBundle
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.screens.playlist.PlaylistViewModel
import com.pelsavan.playtube.ui.screens.search.SearchViewModel
import com.pelsavan.playtube.ui.screens.subscriptions.SubscriptionsFeedViewModel

//Playlists Screen
suspend fun PlaylistViewModel.startDownloadFromPlaylist(
    videoItem: VideoItem,
    streams: StreamBundle,
    fullFormatUrl: String,
    preferAudio: Boolean,
    selectedExt: String?,
    sourceTag: String
) {
    // Highest-quality "ORIGINAL" audio track in a matching container, else the highest-quality matching track
    val audioUrl = if (preferAudio) {
        // A null or non-"webm" extension makes this false, so only m4a or aac tracks qualify;
        // "webm" admits webm or opus tracks instead.
        val isWebm = selectedExt?.equals("webm", ignoreCase = true) == true
        (streams.audioStreams
            .filter { s ->
                if (isWebm) s.format.equals("webm", ignoreCase = true) || s.format.equals("opus", ignoreCase = true)
                else s.format.equals("m4a", ignoreCase = true) || s.format.equals("aac", ignoreCase = true)
            }
            .filter { it.trackType == "ORIGINAL" }
            .maxByOrNull { it.quality.filter(Char::isDigit).toIntOrNull() ?: 0 }
            ?: streams.audioStreams
                .filter { s ->
                    if (isWebm) s.format.equals("webm", ignoreCase = true) || s.format.equals("opus", ignoreCase = true)
                    else s.format.equals("m4a", ignoreCase = true) || s.format.equals("aac", ignoreCase = true)
                }
                .maxByOrNull { it.quality.filter(Char::isDigit).toIntOrNull() ?: 0 })?.url
    } else null
    // Without a preferred audio track, the first non-adaptive video stream stands in, and
    // fullFormatUrl is used if there is none; otherwise fullFormatUrl is always used.
    val videoUrl = if (preferAudio && audioUrl == null) {
        streams.videoStreams.firstOrNull { !it.isAdaptive }?.url ?: fullFormatUrl
    } else fullFormatUrl

    // audioUrl reaches enqueue only when audio was preferred and a track matched; in every other
    // case null is passed.
    playlistRepository.enqueue(
        videoId          = videoItem.id,
        videoUrl         = videoUrl,
        title            = videoItem.title,
        thumbnailUrl     = videoItem.thumbnailUrl,
        uploaderName     = videoItem.uploaderName,
        sourceLabel      = sourceTag,
        selectedExt      = selectedExt,
        audioUrl         = if (preferAudio && audioUrl != null) audioUrl else null
    )
    // The start message is emitted only after enqueue returns, so a throwing enqueue emits
    // nothing.
    events.emit("Downloading started")
    sortState.value = ErrorEvent
}

//Search Screen
suspend fun SearchViewModel.startDownloadFromSearch(
    videoItem: VideoItem,
    streams: StreamBundle,
    fullFormatUrl: String,
    preferAudio: Boolean,
    selectedExt: String?,
    sourceTag: String
) {
    // Highest-quality "ORIGINAL" audio track in a matching container, else the highest-quality matching track
    val audioUrl = if (preferAudio) {
        // The extension check ignores case, so "WEBM" selects the same webm/opus filter as "webm".
        val isWebm = selectedExt?.equals("webm", ignoreCase = true) == true
        // Quality ranks by its digits only, so "128kbps" scores 128 and a digitless "high" scores
        // 0. With an ORIGINAL m4a at 48 and a dubbed m4a at 128, the ORIGINAL 48 track wins; the
        // dubbed track is used only when no ORIGINAL track matches.
        streams.audioStreams
            .filter { s ->
                if (isWebm) s.format.equals("webm", ignoreCase = true) || s.format.equals("opus", ignoreCase = true)
                else s.format.equals("m4a", ignoreCase = true) || s.format.equals("aac", ignoreCase = true)
            }
            .filter { it.trackType == "ORIGINAL" }
            .maxByOrNull { it.quality.filter(Char::isDigit).toIntOrNull() ?: 0 }?.url
            ?: streams.audioStreams
                .filter { s ->
                    if (isWebm) s.format.equals("webm", ignoreCase = true) || s.format.equals("opus", ignoreCase = true)
                    else s.format.equals("m4a", ignoreCase = true) || s.format.equals("aac", ignoreCase = true)
                }
                .maxByOrNull { it.quality.filter(Char::isDigit).toIntOrNull() ?: 0 }?.url
    } else null
    // This fallback mirrors the playlist version: a non-adaptive stream if one exists, else
    // fullFormatUrl.
    val videoUrl = if (preferAudio && audioUrl == null) {
        streams.videoStreams.firstOrNull { !it.isAdaptive }?.url ?: fullFormatUrl
    } else fullFormatUrl

    applicationScope.enqueue(
        videoId          = videoItem.id,
        videoUrl         = videoUrl,
        title            = videoItem.title,
        thumbnailUrl     = videoItem.thumbnailUrl,
        uploaderName     = videoItem.uploaderName,
        sourceLabel      = sourceTag,
        selectedExt      = selectedExt,
        audioUrl         = if (preferAudio && audioUrl != null) audioUrl else null
    )
    messages.emit("Downloading started")
    // The dialog state is cleared only after the job is queued and the message emitted.
    downloadDialogState.value = null
}

//Subscriptions Screen
suspend fun SubscriptionsFeedViewModel.startDownloadFromSubscriptions(
    videoItem: VideoItem,
    streams: StreamBundle,
    fullFormatUrl: String,
    preferAudio: Boolean,
    selectedExt: String?,
    sourceTag: String
) {
    // Highest-quality "ORIGINAL" audio track in a matching container, else the highest-quality matching track
    val audioUrl = if (preferAudio) {
        val isWebm = selectedExt?.equals("webm", ignoreCase = true) == true
        // Here ?.url sits inside each branch of the elvis, while the playlist version applies it
        // once to the stream the elvis yields.
        streams.audioStreams
            .filter { s ->
                if (isWebm) s.format.equals("webm", ignoreCase = true) || s.format.equals("opus", ignoreCase = true)
                else s.format.equals("m4a", ignoreCase = true) || s.format.equals("aac", ignoreCase = true)
            }
            .filter { it.trackType == "ORIGINAL" }
            .maxByOrNull { it.quality.filter(Char::isDigit).toIntOrNull() ?: 0 }?.url
            ?: streams.audioStreams
                .filter { s ->
                    if (isWebm) s.format.equals("webm", ignoreCase = true) || s.format.equals("opus", ignoreCase = true)
                    else s.format.equals("m4a", ignoreCase = true) || s.format.equals("aac", ignoreCase = true)
                }
                .maxByOrNull { it.quality.filter(Char::isDigit).toIntOrNull() ?: 0 }?.url
    } else null
    // The same video URL rule as the other two screens applies when no audio track is chosen.
    val videoUrl = if (preferAudio && audioUrl == null) {
        streams.videoStreams.firstOrNull { !it.isAdaptive }?.url ?: fullFormatUrl
    } else fullFormatUrl

    // The arguments passed here match the other two enqueue calls.
    dispatcher.enqueue(
        videoId          = videoItem.id,
        videoUrl         = videoUrl,
        title            = videoItem.title,
        thumbnailUrl     = videoItem.thumbnailUrl,
        uploaderName     = videoItem.uploaderName,
        sourceLabel      = sourceTag,
        selectedExt      = selectedExt,
        audioUrl         = if (preferAudio && audioUrl != null) audioUrl else null
    )
    // The start message goes to refreshRequests, after the job is queued.
    refreshRequests.emit("Downloading started")
    queryState.value = ErrorEvent
}

/**
 * The download a download dialog's pick starts in the playlist (variant 0) and search (1) screens,
 * as DownloadFunctionAdapter launches it: the streams before the item, the container before the
 * URL and the quality.
 */
class StartDownloadCoroutine(
    private val variant: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val owner: Any,
    private val streams: StreamBundle,
    private val video: VideoItem,
    private val containerFormat: String,
    private val videoUrl: String,
    private val quality: String,
    private val audioOnly: Boolean,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Variant 0 casts owner to PlaylistViewModel and any other value casts it to SearchViewModel,
     * so an owner of the wrong type throws ClassCastException. The scope argument goes unused.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = when (variant) {
        // containerFormat is passed as selectedExt and quality as sourceTag, so quality ends up as
        // the job's sourceLabel.
        0 -> (owner as PlaylistViewModel).startDownloadFromPlaylist(video, streams, videoUrl, audioOnly, containerFormat, quality)
        else -> (owner as SearchViewModel).startDownloadFromSearch(video, streams, videoUrl, audioOnly, containerFormat, quality)
    }
}
