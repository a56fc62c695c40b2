/*
 * Tests SearchRepository against canned search data that ContentData.serve writes into a temporary
 * folder. The repository uses a NewPipeInitializer built on the client returned by
 * ContentData.serve. One test follows a search onto its second page and also checks channel
 * results and suggestions. Another runs each sort and filter and compares the video ids. A third
 * checks that a search throws when the server is stopped. ContentData.video turns a lesson number
 * into that lesson's video id.
 */
package com.pelsavan.playtube.data.repository

import com.pelsavan.playtube.data.network.NewPipeInitializer
import com.pelsavan.playtube.data.repository.ContentData.video
import com.pelsavan.playtube.domain.model.DurationFilter
import com.pelsavan.playtube.domain.model.SearchItem
import com.pelsavan.playtube.domain.model.SearchSort
import com.pelsavan.playtube.domain.model.UploadDateFilter
import com.pelsavan.playtube.startStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.schabi.newpipe.extractor.exceptions.ExtractionException

@RunWith(RobolectricTestRunner::class)
class SearchRepositoryTest {
    /**
     * A fresh folder for each test holds the files that are served.
     */
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var repository: SearchRepository

    @Before
    fun setUp() {
        // Only the client is needed; the first value of the pair is ignored.
        val (_, client) = ContentData.serve(folder.root.toPath())
        repository = SearchRepositoryImpl_Factory.newInstance(NewPipeInitializer(client))
    }

    /**
     * Searches for compost on the first page only and returns the video ids in order; the cast
     * throws if any item on that page is not a video.
     */
    private suspend fun ids(sort: SearchSort = SearchSort.RELEVANCE, date: UploadDateFilter = UploadDateFilter.ALL, duration: DurationFilter = DurationFilter.ALL) =
        repository.search("compost", sort, date, duration).items.map { (it as SearchItem.Video).video.id }

    @Test
    fun searchFindsVideosChannelsAndPlaylistsAndPages() = runBlocking {
        val first = repository.search("compost", SearchSort.RELEVANCE, UploadDateFilter.ALL, DurationFilter.ALL)
        // The first page must offer a next page, and the page it leads to must be the last.
        val next = repository.fetchNextPage("compost", SearchSort.RELEVANCE, UploadDateFilter.ALL, DurationFilter.ALL, first.nextPage!!)
        assertNull(next.nextPage)
        val all = first.items + next.items
        // Across both pages there are twelve videos and one playlist.
        assertEquals(12, all.count { it is SearchItem.Video })
        assertEquals(listOf("PLrepotest1"), all.filterIsInstance<SearchItem.Playlist>().map { it.playlist.id })
        val channels = repository.search("garden", SearchSort.RELEVANCE, UploadDateFilter.ALL, DurationFilter.ALL).items.filterIsInstance<SearchItem.Channel>()
        // A garden search returns ContentData.CHANNEL with a subscriber count of 1500.
        assertEquals(listOf(ContentData.CHANNEL to 1500L), channels.map { it.id to it.subscriberCount })
        val suggestions = repository.getSuggestions("compost lesson 1")
        // Compared as sets, so order is not checked; every title beginning with lesson 1 is
        // suggested: 1, 10, 11 and 12.
        assertEquals(setOf("Compost lesson 1", "Compost lesson 10", "Compost lesson 11", "Compost lesson 12"), suggestions.toSet())
    }

    @Test
    fun eachSortAndFilterChangesTheResult() = runBlocking {
        // Each sort returns ten ids on the first page. Upload date and rating both give lessons 1
        // to 10, while view count gives 12 down to 3.
        assertEquals((1..10).map { video(it) }, ids(SearchSort.UPLOAD_DATE))
        assertEquals((12 downTo 3).map { video(it) }, ids(SearchSort.VIEW_COUNT))
        assertEquals((1..10).map { video(it) }, ids(SearchSort.RATING))
        // Date filters widen step by step: the last hour keeps lesson 1, today 1 and 2, this week
        // 1 to 6 and this month 1 to 10.
        assertEquals(listOf(video(1)), ids(date = UploadDateFilter.LAST_HOUR))
        assertEquals(setOf(video(1), video(2)), ids(date = UploadDateFilter.TODAY).toSet())
        assertEquals((1..6).map { video(it) }.toSet(), ids(date = UploadDateFilter.THIS_WEEK).toSet())
        assertEquals((1..10).map { video(it) }.toSet(), ids(date = UploadDateFilter.THIS_MONTH).toSet())
        // Filters combine: only lesson 11 is both long and from this year.
        assertEquals(listOf(video(11)), ids(date = UploadDateFilter.THIS_YEAR, duration = DurationFilter.LONG))
        // The duration filters split the twelve lessons: lesson 1 is short, 2 to 10 are medium,
        // and 11 and 12 are long.
        assertEquals(setOf(video(1)), ids(duration = DurationFilter.SHORT).toSet())
        assertEquals((2..10).map { video(it) }.toSet(), ids(duration = DurationFilter.MEDIUM).toSet())
        assertEquals(setOf(video(11), video(12)), ids(duration = DurationFilter.LONG).toSet())
    }

    @Test
    fun aFailingSearchIsAnError() {
        // A server is started on the same folder and then stopped, so the search that follows gets
        // no answer and must throw an IOException.
        val server = startStandIn(folder.root.toPath())
        server.stop()
        try {
            assertThrows(java.io.IOException::class.java) {
                runBlocking { repository.search("compost", SearchSort.RELEVANCE, UploadDateFilter.ALL, DurationFilter.ALL) }
            }
        } finally {
            // The server is restarted in finally, so it runs again whether or not the assertion
            // held.
            startStandIn(folder.root.toPath())
        }
    }
}
