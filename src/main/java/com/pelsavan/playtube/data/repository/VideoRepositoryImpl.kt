/*
 * Fetches YouTube data through the NewPipe extractor and maps it into the app's domain models:
 * stream bundles for playback, channels, comments, playlists and the trending feed. Each
 * suspending fetch switches to Dispatchers.IO, builds a full YouTube URL where it is given an id,
 * and reduces the extractor's info objects through the top-level mappers mapToVideoItem and
 * mapToCommentItem. Stream bundles are put into a per-instance StreamCache unless incognito, and
 * getCachedStreamBundle and preloadStreamBundle read that same cache. Paging uses extractor Page
 * objects: a list's next page is null once the extractor reports no more, and a comment's
 * repliesPage feeds fetchNextCommentsPage.
 */
package com.pelsavan.playtube.data.repository

import android.text.Html
import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.data.network.NewPipeInitializer
import com.pelsavan.playtube.domain.model.ChannelDetails
import com.pelsavan.playtube.domain.model.ChannelInfoBasic
import com.pelsavan.playtube.domain.model.CommentItem
import com.pelsavan.playtube.domain.model.PaginatedList
import com.pelsavan.playtube.domain.model.PlaylistDetails
import com.pelsavan.playtube.domain.model.StreamBundle
import com.pelsavan.playtube.domain.model.StreamItem
import com.pelsavan.playtube.domain.model.SubtitleItem
import com.pelsavan.playtube.domain.model.VideoItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.schabi.newpipe.extractor.ServiceList
import org.schabi.newpipe.extractor.channel.ChannelInfo
import org.schabi.newpipe.extractor.Page
import org.schabi.newpipe.extractor.comments.CommentsInfo
import org.schabi.newpipe.extractor.comments.CommentsInfoItem
import org.schabi.newpipe.extractor.kiosk.KioskInfo
import org.schabi.newpipe.extractor.playlist.PlaylistInfo
import org.schabi.newpipe.extractor.stream.AudioStream
import org.schabi.newpipe.extractor.stream.StreamInfo
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import org.schabi.newpipe.extractor.stream.StreamType
import unnamed.MediaUtils

class VideoRepositoryImpl @Inject constructor(
    private val preferencesManager: PreferencesManager,
    // Held so that the extractor is set up before the first fetch.
    private val newPipeInitializer: NewPipeInitializer,
) {
    /**
     * Lives as long as this repository instance, so the cache is shared by every caller holding
     * the same instance.
     */
    private val streamCache = StreamCache()

    /**
     * Resolves one video into everything the player needs; the caller must pass a bare video id,
     * because the watch URL is built from it.
     */
    suspend fun getStreamBundle(videoId: String, isIncognito: Boolean): StreamBundle {
        return withContext(Dispatchers.IO) {
            val url = "https://www.youtube.com/watch?v=$videoId"
            val info = StreamInfo.getInfo(ServiceList.YouTube, url)

            // A stream counts as live if the extractor reports either live type, or a type whose
            // enum name is exactly LIVE.
            val isLive = info.streamType == StreamType.LIVE_STREAM ||
                         info.streamType == StreamType.AUDIO_LIVE_STREAM ||
                         info.streamType.name == "LIVE"

            // The three extractions run concurrently inside the withContext scope, so a failure in
            // any of them fails the whole call once it is awaited.
            val videoStreamsDeferred = async { extractVideoStreams(info, isLive) }
            val audioStreamsDeferred = async { extractAudioStreams(info) }
            val subtitlesDeferred = async { extractSubtitles(info) }

            // Runs on the calling coroutine while the async extractions proceed.
            val bestAudio = selectBestAudioStream(info)

            val videoStreams = videoStreamsDeferred.await()

            // Live streams without playable video, or streams without a view count, show only the date
            val showViewsOnly = isLive && videoStreams.isEmpty() || info.viewCount == -1L
            // Only filled when showViewsOnly is true: the full offset date-time string if the
            // extractor parsed one, else the textual date.
            val formattedDate = if (showViewsOnly) {
                info.uploadDate?.offsetDateTime()?.toString() ?: info.textualUploadDate
            } else {
                null
            }

            val bundle = StreamBundle(
                videoStreams = videoStreams,
                audioStreams = audioStreamsDeferred.await(),
                title = info.name ?: "Unknown",
                uploaderName = info.uploaderName ?: "Unknown",
                uploaderUrl = info.uploaderUrl,
                uploaderThumbnailUrl = info.uploaderAvatars.maxByOrNull { it.width }?.url ?:
                                info.uploaderAvatars.firstOrNull()?.url,
                uploaderSubscriberCount = info.uploaderSubscriberCount,
                description = info.description?.content?.let {
                    // Html.fromHtml turns the description's markup into plain text; if it throws,
                    // tags are stripped by regex instead, so "<b>Hi</b> there" becomes "Hi there".
                    try {
                        Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT).toString().trim()
                    } catch (e: Exception) {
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
                relatedVideos = info.relatedItems?.filterIsInstance<StreamInfoItem>()?.map { mapToVideoItem(it) } ?: emptyList(),
                nextPage = null,
                bestAudioStreamUrl = bestAudio?.url,
                subtitles = subtitlesDeferred.await()
            )

            // Incognito bundles are returned but never cached, so getCachedStreamBundle cannot
            // find them later.
            if (!isIncognito) {
                streamCache.put(videoId, bundle)
            }

            bundle
        }
    }


    /**
     * Videos and playlists are loaded in parallel after the channel info arrives; a failed videos
     * load yields an empty list rather than failing the call.
     */
    suspend fun getChannelDetails(channelUrl: String): ChannelDetails = withContext(Dispatchers.IO) {
        val finalUrl = when {
            channelUrl.startsWith("http://") || channelUrl.startsWith("https://") -> channelUrl
            channelUrl.startsWith("@") -> "https://www.youtube.com/$channelUrl"
            channelUrl.startsWith("UC") && !channelUrl.contains("/") -> "https://www.youtube.com/channel/$channelUrl"
            channelUrl.contains("/") -> "https://www.youtube.com/${channelUrl.trimStart('/')}"
            else -> "https://www.youtube.com/channel/$channelUrl"
        }

        val info = ChannelInfo.getInfo(ServiceList.YouTube, finalUrl)

        // Prefers a mid-sized avatar (150 to 300 wide) and falls back to the first; the same URL
        // is stamped on every video item of this channel.
        val avatar = info.avatars?.firstOrNull { (it.width in 150..300) }?.url
            ?: info.avatars?.firstOrNull()?.url

        // Parallel Async: Start videos and playlists loading simultaneously
        val videosAsync = async {
            try {
                // Uses the channel's own videos tab when one is listed, else builds a handler for
                // the channel URL plus /videos.
                val videosTab = info.tabs.firstOrNull { it.url.endsWith("/videos") || it.url.contains("flow=grid") }
                    ?: ServiceList.YouTube.channelTabLHFactory.fromUrl("${info.url}/videos")

                val videosExtractor = ServiceList.YouTube.getChannelTabExtractor(videosTab)
                // fetchPage must run before initialPage is read, since the extractor loads the
                // page there.
                videosExtractor.fetchPage()
                val videosPage = videosExtractor.initialPage
                val items = videosPage.items.filterIsInstance<StreamInfoItem>().map { mapToVideoItem(it, avatar) }
                val nextPageUrl = if (videosPage.hasNextPage()) videosPage.nextPage else null
                Pair(items, nextPageUrl)
            } catch (e: Exception) {
                Pair(emptyList<VideoItem>(), null)
            }
        }

        val playlistsAsync = async {
            loadPlaylists(info)
        }

        val videosResult = videosAsync.await()
        val items = videosResult.first
        val nextPage = videosResult.second

        ChannelDetails(
            id = info.id ?: "",
            name = info.name ?: "Unknown",
            description = info.description,
            bannerUrl = info.banners?.firstOrNull { it.width in 800..1500 }?.url ?: info.banners?.firstOrNull()?.url,
            thumbnailUrl = avatar,
            subscriberCount = info.subscriberCount,
            videos = items,
            nextPageUrl = nextPage,
            playlists = playlistsAsync.await()
        )
    }

    /**
     * Lighter than getChannelDetails: only a bare UC id is expanded, any other input is passed to
     * the extractor unchanged.
     */
    suspend fun getChannelInfo(channelUrl: String): ChannelInfoBasic = withContext(Dispatchers.IO) {
        val finalUrl = if (channelUrl.startsWith("UC") && !channelUrl.contains("/")) {
            "https://www.youtube.com/channel/$channelUrl"
        } else channelUrl

        val info = ChannelInfo.getInfo(ServiceList.YouTube, finalUrl)
        ChannelInfoBasic(
            id = info.id ?: "",
            name = info.name ?: "Unknown",
            thumbnailUrl = info.avatars?.firstOrNull { it.width in 150..300 }?.url ?: info.avatars?.firstOrNull()?.url,
            subscriberCount = info.subscriberCount
        )
    }

    /**
     * Loads only the first comments page; later pages go through fetchNextCommentsPage with the
     * returned page.
     */
    suspend fun getComments(videoId: String): PaginatedList<CommentItem> = withContext(Dispatchers.IO) {
        val url = "https://www.youtube.com/watch?v=$videoId"
        val commentsInfo = CommentsInfo.getInfo(ServiceList.YouTube, url)
        val comments = commentsInfo.relatedItems.filterIsInstance<CommentsInfoItem>().map { mapToCommentItem(it) }
        val nextPage = if (commentsInfo.hasNextPage()) commentsInfo.nextPage else null
        PaginatedList(comments, nextPage)
    }

    /** The comments after [page]: a further page of the video's comments, or of one comment's replies. */
    suspend fun fetchNextCommentsPage(videoId: String, page: Page): PaginatedList<CommentItem> = withContext(Dispatchers.IO) {
        val result = CommentsInfo.getMoreItems(ServiceList.YouTube, "https://www.youtube.com/watch?v=$videoId", page)
        PaginatedList(result.items.map { mapToCommentItem(it) }, if (result.hasNextPage()) result.nextPage else null)
    }

    /**
     * The playlist id is cut from the extractor's canonical URL rather than from the input.
     */
    suspend fun getPlaylistDetails(playlistUrl: String): PlaylistDetails = withContext(Dispatchers.IO) {
        val info = PlaylistInfo.getInfo(ServiceList.YouTube, playlistUrl)
        
        var playlistId = info.url?.trim() ?: ""
        if (playlistId.contains("/") || playlistId.contains("=")) {
            // With a query, takes the list parameter, e.g. ".../playlist?list=PLx&index=2" gives
            // "PLx"; otherwise the last path segment.
            playlistId = if (playlistId.contains("list=")) {
                playlistId.substringAfter("list=", playlistId).substringBefore("&")
            } else {
                playlistId.substringAfterLast("/")
            }
            playlistId = playlistId.trim()
        }

        PlaylistDetails(
            id = playlistId,
            title = info.name ?: "Unknown",
            uploaderName = info.uploaderName ?: "Unknown",
            uploaderUrl = info.uploaderUrl,
            thumbnailUrl = info.thumbnails?.firstOrNull { it.width in 400..800 }?.url ?: info.thumbnails?.firstOrNull()?.url ?: "",
            videos = info.relatedItems.filterIsInstance<StreamInfoItem>().map { mapToVideoItem(it) }
        )
    }

    /**
     * Returns null for uncached and for incognito-loaded videos.
     */
    fun getCachedStreamBundle(videoId: String): StreamBundle? = streamCache.get(videoId)

    // Resolves a video ahead of playback so that the player finds it in the cache.
    suspend fun preloadStreamBundle(videoId: String) {
        // Loads only on a cache miss, as non-incognito so the result is cached; any failure is
        // dropped so preloading never throws to the caller.
        if (streamCache.get(videoId) == null) runCatching { getStreamBundle(videoId, false) }
    }

    suspend fun getTrendingVideos(): PaginatedList<VideoItem> = withContext(Dispatchers.IO) {
        val info = KioskInfo.getInfo(ServiceList.YouTube, "https://www.youtube.com/feed/trending")
        PaginatedList(
            info.relatedItems.filterIsInstance<StreamInfoItem>().map { mapToVideoItem(it) },
            if (info.hasNextPage()) info.nextPage else null,
        )
    }

    private suspend fun loadPlaylists(info: ChannelInfo) = fetchChannelPlaylists(info)

    // Muxed streams first, then (not for live streams) video-only ones; best quality first.
    private fun extractVideoStreams(info: StreamInfo, isLive: Boolean): List<StreamItem> {
        val muxed = info.videoStreams.map { StreamItem(it.content, it.resolution ?: "", it.format?.name ?: "", false, null) }
        val videoOnly = if (isLive) emptyList() else {
            info.videoOnlyStreams.map { StreamItem(it.content, it.resolution ?: "", it.format?.name ?: "", true, null) }
        }
        return (muxed.sortedWith(StreamQualityComparator()) + videoOnly.sortedWith(StreamQualityComparator()))
    }

    /**
     * Highest bitrate first, labelled like "128kbps"; the audio track type name is kept so callers
     * can tell tracks apart.
     */
    private fun extractAudioStreams(info: StreamInfo): List<StreamItem> =
        info.audioStreams.sortedByDescending { it.averageBitrate }
            .map { StreamItem(it.content, "${it.averageBitrate}kbps", it.format?.name ?: "", true, it.audioTrackType?.name) }

    /**
     * A subtitle without a known format is labelled vtt, and one without a language tag gets an
     * empty tag.
     */
    private fun extractSubtitles(info: StreamInfo): List<SubtitleItem> =
        info.subtitles.map { SubtitleItem(it.content, it.format?.suffix ?: "vtt", it.languageTag ?: "", it.isAutoGenerated) }

    // The highest bitrate; at equal bitrates an M4A stream, which every player can open.
    private fun selectBestAudioStream(info: StreamInfo): AudioStream? =
        info.audioStreams.maxWithOrNull(compareBy<AudioStream> { it.averageBitrate }.thenBy { it.format?.name == "M4A" })
}

// A channel's own listing passes its avatar, which its items lack.
internal fun mapToVideoItem(item: StreamInfoItem, avatar: String? = null) = VideoItem(
    id = MediaUtils.extractVideoId(item.url),
    title = item.name ?: "",
    thumbnailUrl = item.thumbnails.maxByOrNull { it.width }?.url ?: MediaUtils.getHqThumbnailUrl(MediaUtils.extractVideoId(item.url)),
    uploaderName = item.uploaderName ?: "",
    uploaderUrl = item.uploaderUrl,
    uploaderThumbnailUrl = avatar ?: item.uploaderAvatars.maxByOrNull { it.width }?.url,
    viewCount = item.viewCount,
    uploadDate = item.textualUploadDate,
    publishedAt = item.uploadDate?.offsetDateTime()?.toInstant()?.toEpochMilli(),
    duration = item.duration,
)

/**
 * repliesPage carries the extractor's page for this comment's replies, which fetchNextCommentsPage
 * accepts to load them.
 */
internal fun mapToCommentItem(item: CommentsInfoItem) = CommentItem(
    id = item.commentId ?: "",
    author = item.uploaderName ?: "",
    authorThumbnailUrl = item.uploaderAvatars.maxByOrNull { it.width }?.url,
    text = item.commentText?.content ?: "",
    likeCount = item.likeCount,
    publishedTime = item.textualUploadDate,
    replyCount = item.replyCount,
    repliesPage = item.replies,
)
