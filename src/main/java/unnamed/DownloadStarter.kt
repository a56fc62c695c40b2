package unnamed

import com.pelsavan.playtube.domain.model.StreamBundle
import com.pelsavan.playtube.domain.model.StreamItem
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.screens.channel.ChannelViewModel
import com.pelsavan.playtube.ui.screens.home.HomeViewModel
import com.pelsavan.playtube.ui.screens.player.PlayerViewModel
import com.harshguruji.play.R

/**
 * Helpers that start a download from a download selection.
 *
 * Picks the separate audio URL from the [StreamBundle] so that its codec family fits the chosen
 * container, enqueues the download, reports it and clears the state.
 */

/** Highest number in the quality label wins; labels without digits count as 0. */
private fun bestByQuality(items: List<StreamItem>): StreamItem? =
    items.maxByOrNull { it.quality.filter { c -> c.isDigit() }.toIntOrNull() ?: 0 }

/** Audio streams whose codec family matches [containerFormat] (webm/opus for webm, else m4a/aac). */
private fun audioCandidates(streams: StreamBundle, containerFormat: String?): List<StreamItem> {
    // A null container counts as non-webm, so it selects m4a/aac audio.
    val wantWebm = containerFormat?.contains("webm", ignoreCase = true) == true
    return streams.audioStreams.filter {
        // Format matches are case-insensitive substring checks, so "WEBM" or "audio/webm" both
        // qualify.
        if (wantWebm) it.format.contains("webm", ignoreCase = true) ||
            it.format.contains("opus", ignoreCase = true)
        else it.format.contains("m4a", ignoreCase = true) ||
            it.format.contains("aac", ignoreCase = true)
    }
}

/**
 * Prefers the URL of the best ORIGINAL-track audio; falls back to the best candidate's URL when
 * there is none or it has no URL.
 */
private fun selectAudioUrl(streams: StreamBundle, containerFormat: String?): String? {
    val candidates = audioCandidates(streams, containerFormat)
    // Labels compare by their digits joined together, so "160kbps" (160) beats "48kbps" (48), but
    // "1080p60" counts as 108060. An empty candidate list gives null.
    return candidates.filter { it.trackType == "ORIGINAL" }.let { bestByQuality(it) }?.url
        ?: bestByQuality(candidates)?.url
}

/** Prefers the best ORIGINAL-track audio stream, falling back to the best candidate stream. */
private fun selectPlayerAudioUrl(streams: StreamBundle, containerFormat: String?): String? {
    val candidates = audioCandidates(streams, containerFormat)
    // Unlike selectAudioUrl, the fallback applies only when no ORIGINAL candidate exists. If the
    // chosen ORIGINAL stream has no URL, the result is null.
    return (candidates.filter { it.trackType == "ORIGINAL" }.let { bestByQuality(it) }
        ?: bestByQuality(candidates))?.url
}

suspend fun ChannelViewModel.startChannelDownload(
    video: VideoItem,
    streams: StreamBundle,
    videoUrl: String,
    quality: String,
    containerFormat: String?,
    audioOnly: Boolean,
) {
    // An audio URL is looked up only for audio-only downloads; otherwise null is passed.
    val audioUrl = if (audioOnly) selectAudioUrl(streams, containerFormat) else null
    scope.enqueue(
        video.id,
        videoUrl,
        video.title,
        video.thumbnailUrl,
        video.uploaderName,
        quality,
        containerFormat,
        audioUrl,
    )
    messages.emit("Downloading started")
    // The dialog closes only after the download has been enqueued and reported.
    downloadDialogState.value = ErrorEvent
}

suspend fun HomeViewModel.startHomeDownload(
    video: VideoItem,
    streams: StreamBundle,
    videoUrl: String,
    quality: String,
    containerFormat: String?,
    audioOnly: Boolean,
) {
    val audioUrl = if (audioOnly) selectAudioUrl(streams, containerFormat) else null
    scopeProvider.enqueue(
        video.id,
        videoUrl,
        video.title,
        video.thumbnailUrl,
        video.uploaderName,
        quality,
        containerFormat,
        audioUrl,
    )
    messages.emit("Downloading started")
    errorEvent.value = ErrorEvent
}

suspend fun PlayerViewModel.startPlayerDownload(
    video: VideoItem,
    streams: StreamBundle,
    videoUrl: String,
    quality: String,
    containerFormat: String?,
    audioOnly: Boolean,
) {
    val audioUrl = if (audioOnly) selectPlayerAudioUrl(streams, containerFormat) else null
    downloadUseCase.enqueue(
        video.id,
        videoUrl,
        video.title,
        video.thumbnailUrl,
        video.uploaderName,
        quality,
        containerFormat,
        audioUrl,
    )
    // This message comes from a string resource, while the other two helpers emit a literal.
    messageChannel.emit(context.getString(R.string.downloading_started))
    downloadDialogState.value = ErrorEvent
}

/**
 * The download a download dialog's pick starts (DownloadFunctionAdapter's variants): 0 channel,
 * 1 home, 2 player. It takes the streams before the item and the container before the URL and
 * the quality.
 */
class DownloadStarter(
    private val variant: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val owner: Any,
    private val streams: StreamBundle,
    private val video: VideoItem,
    private val containerFormat: String?,
    private val videoUrl: String,
    private val quality: String,
    private val audioOnly: Boolean,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = when (variant) {
        0 -> (owner as ChannelViewModel).startChannelDownload(video, streams, videoUrl, quality, containerFormat, audioOnly)
        1 -> (owner as HomeViewModel).startHomeDownload(video, streams, videoUrl, quality, containerFormat, audioOnly)
        else -> (owner as PlayerViewModel).startPlayerDownload(video, streams, videoUrl, quality, containerFormat, audioOnly)
    }
}
