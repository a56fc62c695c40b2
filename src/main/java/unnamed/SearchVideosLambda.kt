package unnamed

import com.pelsavan.playtube.domain.model.DurationFilter
import com.pelsavan.playtube.domain.model.SearchItem
import com.pelsavan.playtube.domain.model.SearchSort
import com.pelsavan.playtube.domain.model.UploadDateFilter
import com.pelsavan.playtube.domain.model.VideoItem
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun RecommendationRepository.searchVideos(query: String): List<VideoItem> {
    // Non-video items are dropped; any other thrown Exception gives an empty list, the same as no
    // matches. Cancellation is passed on to the caller.
    return try {
        val page = localSource.search(
            query, SearchSort.RELEVANCE, UploadDateFilter.ALL, DurationFilter.ALL
        )
        page.items.filterIsInstance<SearchItem.Video>().map { it.video }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) { emptyList() }
}
