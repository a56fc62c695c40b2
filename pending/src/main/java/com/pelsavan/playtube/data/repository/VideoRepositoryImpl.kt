package com.pelsavan.playtube.data.repository

import com.pelsavan.playtube.domain.model.ChannelDetails
import com.pelsavan.playtube.domain.model.ChannelInfoBasic
import com.pelsavan.playtube.domain.model.CommentItem
import com.pelsavan.playtube.domain.model.PaginatedList
import com.pelsavan.playtube.domain.model.PlaylistDetails
import com.pelsavan.playtube.domain.model.VideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.schabi.newpipe.extractor.ServiceList
import org.schabi.newpipe.extractor.channel.ChannelInfo
import org.schabi.newpipe.extractor.comments.CommentsInfo
import org.schabi.newpipe.extractor.comments.CommentsInfoItem
import org.schabi.newpipe.extractor.playlist.PlaylistInfo
import org.schabi.newpipe.extractor.stream.StreamInfoItem

class VideoRepositoryImpl {

    suspend fun getChannelDetails(channelUrl: String): ChannelDetails = withContext(Dispatchers.IO) {
        val finalUrl = when {
            channelUrl.startsWith("http://") || channelUrl.startsWith("https://") -> channelUrl
            channelUrl.startsWith("@") -> "https://www.youtube.com/$channelUrl"
            channelUrl.startsWith("UC") && !channelUrl.contains("/") -> "https://www.youtube.com/channel/$channelUrl"
            channelUrl.contains("/") -> "https://www.youtube.com/${channelUrl.substringAfterLast('/')}"
            else -> "https://www.youtube.com/channel/$channelUrl"
        }

        val info = ChannelInfo.getInfo(ServiceList.YouTube, finalUrl)

        // Prefer an avatar 150 to 300 px wide, else the first one; null when the channel has no
        // avatars.
        val avatar = info.avatars?.firstOrNull { (it.width in 150..300) }?.url
            ?: info.avatars?.firstOrNull()?.url

        // Parallel Async: Start videos and playlists loading simultaneously
        val videosAsync = async {
            try {
                // If no tab looks like the videos grid, a videos tab is built from the channel URL
                // instead.
                val videosTab = info.tabs.firstOrNull { it.url.endsWith("/videos") || it.url.contains("flow=grid") }
                    ?: ServiceList.YouTube.channelTabLHFactory.fromUrl("${info.url}/videos")

                val videosExtractor = ServiceList.YouTube.getChannelTabExtractor(videosTab)
                videosExtractor.fetchPage()
                val videosPage = videosExtractor.initialPage
                val items = videosPage.items.filterIsInstance<StreamInfoItem>().map { it.mapToVideoItem(avatar) }
                val nextPageUrl = if (videosPage.hasNextPage()) videosPage.nextPage else null
                Pair(items, nextPageUrl)
            } catch (e: Exception) {
                Pair(emptyList<VideoItem>(), null)
            }
        }

        val playlistsAsync = async {
            loadPlaylists(info)
        }

        // Videos and playlists load at the same time; playlists are awaited only when the result
        // is built.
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

    suspend fun getChannelInfo(channelUrl: String): ChannelInfoBasic = withContext(Dispatchers.IO) {
        // Only a bare UC id is expanded here; handles and other inputs go to the extractor
        // unchanged.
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

    suspend fun getComments(videoId: String): PaginatedList<CommentItem> = withContext(Dispatchers.IO) {
        val url = "https://www.youtube.com/watch?v=$videoId"
        val commentsInfo = CommentsInfo.getInfo(ServiceList.YouTube, url)
        val comments = commentsInfo.relatedItems.filterIsInstance<CommentsInfoItem>().map { it.mapToCommentItem() }
        // A null next page marks the last page of comments.
        val nextPage = if (commentsInfo.hasNextPage()) commentsInfo.nextPage else null
        PaginatedList(comments, nextPage)
    }

    suspend fun getPlaylistDetails(playlistUrl: String): PlaylistDetails = withContext(Dispatchers.IO) {
        val info = PlaylistInfo.getInfo(ServiceList.YouTube, playlistUrl)
        
        var playlistId = info.url?.trim() ?: ""
        if (playlistId.contains("/") || playlistId.contains("=")) {
            playlistId = if (playlistId.contains("list=")) {
                playlistId.substringAfter("list=", playlistId).substringBefore("&")
            } else {
                playlistId.substringAfterLast("/")
            }
            playlistId = playlistId.trim()
        }

        PlaylistDetails(
            id = playlistId,
            name = info.name ?: "Unknown",
            uploaderName = info.uploaderName ?: "Unknown",
            uploaderUrl = info.uploaderUrl,
            thumbnailUrl = info.thumbnails?.firstOrNull { it.width in 400..800 }?.url ?: info.thumbnails?.firstOrNull()?.url ?: "",
            videos = info.relatedItems.filterIsInstance<StreamInfoItem>().map { it.mapToVideoItem() }
        )
    }
}
