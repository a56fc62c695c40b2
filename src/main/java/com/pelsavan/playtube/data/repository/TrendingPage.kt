/*
 * Fetches a later page of YouTube's trending kiosk from a page token and maps its stream entries
 * to VideoItem.
 */
package com.pelsavan.playtube.data.repository

import com.pelsavan.playtube.domain.model.PaginatedList
import com.pelsavan.playtube.domain.model.VideoItem
import org.schabi.newpipe.extractor.Page
import org.schabi.newpipe.extractor.ServiceList
import org.schabi.newpipe.extractor.kiosk.KioskInfo
import org.schabi.newpipe.extractor.stream.StreamInfoItem

internal suspend fun VideoRepositoryImpl.fetchNextTrendingPage(page: Page): PaginatedList<VideoItem> {
    return try {
        val moreItems = KioskInfo.getMoreItems(
            ServiceList.YouTube,
            "https://www.youtube.com/feed/trending",
            page,
        )
        // Entries that are not streams are dropped, so the list can be shorter than the page;
        // nextPage becomes null once the kiosk reports no more pages.
        PaginatedList(
            items = moreItems.items.filterIsInstance<StreamInfoItem>().map { mapToVideoItem(it) },
            nextPage = if (moreItems.hasNextPage()) moreItems.nextPage else null,
        )
    } catch (_: Exception) {
        // Errors are swallowed; the same page is kept as nextPage so a later load can try it again.
        PaginatedList(items = emptyList(), nextPage = page)
    }
}
