/*
 * Fetches a later page of a YouTube channel's videos tab from a channel reference and a page
 * token, and maps stream entries to VideoItem. Any exception gives an empty list with no next
 * page, which ends paging.
 */
package com.pelsavan.playtube.data.repository

import com.pelsavan.playtube.domain.model.PaginatedList
import com.pelsavan.playtube.domain.model.VideoItem
import org.schabi.newpipe.extractor.Page
import org.schabi.newpipe.extractor.ServiceList
import org.schabi.newpipe.extractor.stream.StreamInfoItem

internal suspend fun VideoRepositoryImpl.fetchNextChannelVideosPage(channelUrl: String, page: Page): PaginatedList<VideoItem> {
    return try {
        val normalizedUrl = when {
            channelUrl.startsWith("http://") || channelUrl.startsWith("https://") -> channelUrl
            channelUrl.startsWith("@") -> "https://www.youtube.com/$channelUrl"
            channelUrl.startsWith("UC") && !channelUrl.contains("/") -> "https://www.youtube.com/channel/$channelUrl"
            channelUrl.contains("/") -> "https://www.youtube.com/${channelUrl.trim('/')}"
            else -> "https://www.youtube.com/channel/$channelUrl"
        }
        val service = ServiceList.YouTube
        val channelTabExtractor = service.getChannelTabExtractor(
            service.channelTabLHFactory.fromUrl("$normalizedUrl/videos")
        )
        val moreItems = channelTabExtractor.getPage(page)
        PaginatedList(
            items = moreItems.items.filterIsInstance<StreamInfoItem>().map { mapToVideoItem(it) },
            nextPage = if (moreItems.hasNextPage()) moreItems.nextPage else null,
        )
    } catch (_: Exception) {
        PaginatedList(items = emptyList(), nextPage = null)
    }
}
