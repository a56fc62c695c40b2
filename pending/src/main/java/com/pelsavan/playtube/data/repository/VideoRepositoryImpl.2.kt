package com.pelsavan.playtube.data.repository

import android.text.Html

import com.pelsavan.playtube.domain.model.StreamBundle

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import org.schabi.newpipe.extractor.ServiceList
import org.schabi.newpipe.extractor.stream.StreamInfo
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import org.schabi.newpipe.extractor.stream.StreamType

class VideoRepositoryImpl @Inject constructor(
    private val streamCache: StreamCache
) {

    suspend fun getStreamBundle(videoId: String, isIncognito: Boolean): StreamBundle {
        // StreamInfo.getInfo makes blocking network calls, so the whole fetch runs on the IO
        // dispatcher.
        return withContext(Dispatchers.IO) {
            val url = "https://www.youtube.com/watch?v=$videoId"
            val info = StreamInfo.getInfo(ServiceList.YouTube, url)

            val isLive = info.streamType == StreamType.LIVE_STREAM ||
                         info.streamType == StreamType.AUDIO_LIVE_STREAM ||
                         info.streamType.name == "LIVE"

            // The three extractions run in parallel while the best audio stream is picked on this
            // coroutine.
            val videoStreamsDeferred = async { extractVideoStreams(info, isLive) }
            val audioStreamsDeferred = async { extractAudioStreams(info) }
            val subtitlesDeferred = async { extractSubtitles(info) }

            val bestAudio = selectBestAudioStream(info)

            // Video streams are awaited first because showViewsOnly depends on whether any are
            // playable.
            val videoStreams = videoStreamsDeferred.await()

            // Live streams without playable video, or streams without a view count, show only the date
            val showViewsOnly = isLive && videoStreams.isEmpty() || info.viewCount == -1L
            // && binds tighter than ||, so a view count of -1 sets the flag even for non-live
            // streams.
            val formattedDate = if (showViewsOnly) {
                info.uploadDate?.offsetDateTime()?.toString() ?: info.textualUploadDate
            } else {
                null
            }

            // Missing title or uploader become "Unknown", and the thumbnail falls back to the
            // maxresdefault image built from videoId.
            val bundle = StreamBundle(
                videoStreams = videoStreams,
                audioStreams = audioStreamsDeferred.await(),
                streamTitle = info.name ?: "Unknown",
                uploaderName = info.uploaderName ?: "Unknown",
                uploaderUrl = info.uploaderUrl,
                uploaderAvatar = info.uploaderAvatars.maxByOrNull { it.width }?.url ?:
                                info.uploaderAvatars.firstOrNull()?.url,
                uploaderSubscribers = info.uploaderSubscriberCount,
                description = info.description?.content?.let {
                    try {
                        Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT).toString().trim()
                    } catch (e: Exception) {
                        // If HTML parsing throws, tags are stripped by regex instead, so
                        // "<b>Hi</b>" becomes "Hi".
                        it.replace("<[^>]*>".toRegex(), "").trim()
                    }
                } ?: "",
                viewCount = info.viewCount,
                uploadDate = info.textualUploadDate ?: info.uploadDate?.offsetDateTime()?.toLocalDate()?.toString(),
                thumbnailUrl = info.thumbnails.maxByOrNull { it.width }?.url
                    ?: "https://i.ytimg.com/vi/$videoId/maxresdefault.jpg",
                isLive = isLive,
                showViewsOnly = showViewsOnly,
                formattedDate = formattedDate,
                relatedItems = info.relatedItems?.filterIsInstance<StreamInfoItem>()?.map { mapToVideoItem(it) } ?: emptyList(),
                relatedStreams = null,
                audioUrl = bestAudio?.url,
                subtitles = subtitlesDeferred.await()
            )

            // Incognito lookups are never written to the cache.
            if (!isIncognito) {
                streamCache.put(videoId, bundle)
            }

            bundle
        }
    }
}
