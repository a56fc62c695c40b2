/*
 * Answers searches through the NewPipe extractor's YouTube service. handler turns the app's sort
 * and filter enums into a query handler. search and fetchNextPage run the extractor on the IO
 * dispatcher, and toSearchItem maps each result to a video, channel or playlist, dropping any
 * other kind. The Page a result returns is passed back to fetchNextPage, with the same arguments,
 * to continue the same search.
 */
package com.pelsavan.playtube.data.repository

import com.pelsavan.playtube.data.network.NewPipeInitializer
import com.pelsavan.playtube.domain.model.DurationFilter
import com.pelsavan.playtube.domain.model.PaginatedList
import com.pelsavan.playtube.domain.model.PlaylistItem
import com.pelsavan.playtube.domain.model.SearchItem
import com.pelsavan.playtube.domain.model.SearchSort
import com.pelsavan.playtube.domain.model.UploadDateFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.schabi.newpipe.extractor.InfoItem
import org.schabi.newpipe.extractor.Page
import org.schabi.newpipe.extractor.ServiceList
import org.schabi.newpipe.extractor.channel.ChannelInfoItem
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItem
import org.schabi.newpipe.extractor.search.SearchInfo
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubeSearchQueryHandlerFactory as Filters
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import javax.inject.Inject

class SearchRepositoryImpl @Inject constructor(
    // Held so that the extractor is set up before the first search.
    private val newPipeInitializer: NewPipeInitializer,
) : SearchRepository {

    override suspend fun search(
        query: String,
        sort: SearchSort,
        uploadDate: UploadDateFilter,
        duration: DurationFilter,
    ): PaginatedList<SearchItem> = withContext(Dispatchers.IO) {
        val info = SearchInfo.getInfo(ServiceList.YouTube, handler(query, sort, uploadDate, duration))
        // nextPage becomes null when hasNextPage() is false, which is how PaginatedList marks the
        // end.
        PaginatedList(info.relatedItems.mapNotNull { it.toSearchItem() }, if (info.hasNextPage()) info.nextPage else null)
    }

    override suspend fun fetchNextPage(
        query: String,
        sort: SearchSort,
        uploadDate: UploadDateFilter,
        duration: DurationFilter,
        page: Page,
    ): PaginatedList<SearchItem> = withContext(Dispatchers.IO) {
        // The handler is rebuilt from the caller's query, sort and filters, so they must match the
        // first call for the extractor to continue the same search.
        val more = SearchInfo.getMoreItems(ServiceList.YouTube, handler(query, sort, uploadDate, duration), page)
        PaginatedList(more.items.mapNotNull { it.toSearchItem() }, if (more.hasNextPage()) more.nextPage else null)
    }

    override suspend fun getSuggestions(query: String): List<String> = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher because the extractor fetches the suggestions over the
        // network.
        ServiceList.YouTube.suggestionExtractor.suggestionList(query)
    }

    /**
     * Builds the content filters in a fixed order, ALL, then upload date, then duration, with the
     * sort filter as the last argument. For example, TODAY, SHORT and VIEW_COUNT give [ALL,
     * UPLOAD_TODAY, DURATION_SHORT] with SORT_VIEW_COUNT.
     */
    private fun handler(query: String, sort: SearchSort, uploadDate: UploadDateFilter, duration: DurationFilter) =
        ServiceList.YouTube.searchQHFactory.fromQuery(
            query,
            listOf(
                Filters.ALL,
                when (uploadDate) {
                    UploadDateFilter.ALL -> Filters.UPLOAD_ALL
                    UploadDateFilter.LAST_HOUR -> Filters.UPLOAD_HOUR
                    UploadDateFilter.TODAY -> Filters.UPLOAD_TODAY
                    UploadDateFilter.THIS_WEEK -> Filters.UPLOAD_WEEK
                    UploadDateFilter.THIS_MONTH -> Filters.UPLOAD_MONTH
                    UploadDateFilter.THIS_YEAR -> Filters.UPLOAD_YEAR
                },
                when (duration) {
                    DurationFilter.ALL -> Filters.DURATION_ALL
                    DurationFilter.SHORT -> Filters.DURATION_SHORT
                    DurationFilter.MEDIUM -> Filters.DURATION_MEDIUM
                    DurationFilter.LONG -> Filters.DURATION_LONG
                },
            ),
            when (sort) {
                SearchSort.RELEVANCE -> Filters.SORT_RELEVANCE
                SearchSort.UPLOAD_DATE -> Filters.SORT_UPLOAD_DATE
                SearchSort.VIEW_COUNT -> Filters.SORT_VIEW_COUNT
                SearchSort.RATING -> Filters.SORT_RATING
            },
        )

    /**
     * A channel's id is the text after the last slash of its URL. A playlist's id is the list
     * parameter up to the next '&', so a URL ending in list=ABC&index=2 gives ABC. Each keeps its
     * widest thumbnail, and a negative subscriber count becomes null. Any other kind of item
     * returns null, which mapNotNull drops.
     */
    private fun InfoItem.toSearchItem(): SearchItem? = when (this) {
        is StreamInfoItem -> SearchItem.Video(mapToVideoItem(this))
        is ChannelInfoItem -> SearchItem.Channel(
            id = url.substringAfterLast('/'),
            name = name ?: "",
            thumbnailUrl = thumbnails.maxByOrNull { it.width }?.url,
            subscriberCount = subscriberCount.takeIf { it >= 0 },
        )
        is PlaylistInfoItem -> SearchItem.Playlist(
            PlaylistItem(
                id = url.substringAfter("list=").substringBefore('&'),
                title = name ?: "",
                thumbnailUrl = thumbnails.maxByOrNull { it.width }?.url ?: "",
                uploaderName = uploaderName ?: "",
                uploaderUrl = uploaderUrl,
                streamCount = streamCount,
            ),
        )
        else -> null
    }
}
