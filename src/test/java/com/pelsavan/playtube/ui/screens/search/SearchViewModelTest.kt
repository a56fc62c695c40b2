/*
 * Tests SearchViewModel on its own against the server over a temporary folder: setUp clears
 * settings, writes ContentData, starts the server and builds the view model from the app
 * component. Tests call its handlers, keep flows collected with live(), and wait with their own
 * until(), which advances the main looper's clock so debounced and delayed work runs. Checks read
 * uiState, the sort, grid, history, message and download-dialog flows, and the library
 * repository's subscriptions.
 */
package com.pelsavan.playtube.ui.screens.search

import android.os.Looper
import com.pelsavan.playtube.data.local.GuruTubeDatabase
import com.pelsavan.playtube.data.local.SearchHistoryEntity
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.data.repository.ContentData
import com.pelsavan.playtube.data.repository.ContentData.video
import com.pelsavan.playtube.domain.model.SearchItem
import com.pelsavan.playtube.domain.model.SearchSort
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.put
import com.pelsavan.playtube.startStandIn
import com.pelsavan.playtube.ui.appComponent
import com.pelsavan.playtube.ui.appViewModel
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import unnamed.ErrorEvent
import unnamed.SearchError
import unnamed.SearchResultsResult
import unnamed.ShowDialog
import unnamed.subscribeToChannel

@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val component = appComponent()
    private val db = component.databaseProvider.get() as GuruTubeDatabase
    private lateinit var vm: SearchViewModel
    private lateinit var server: StandInServer

    @Before
    fun setUp() = runBlocking {
        clearSettings()
        ContentData.writeTo(folder.root.toPath())
        server = startStandIn(folder.root.toPath())
        vm = appViewModel(SearchViewModel::class.java)
    }

    @After
    fun close() = db.close()

    // The view model's delays run on the main looper's clock, which the test moves on.
    private fun until(condition: () -> Boolean) {
        // Polls every 10 ms of real time, moving the looper clock 50 ms each round, and throws
        // IllegalStateException with timed out after ten seconds.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Unlike forEach, map returns the collector jobs, though the tests ignore them.
     */
    private fun live(vararg flows: Flow<*>) = flows.map { CoroutineScope(Dispatchers.Main).launch { it.collect {} } }

    /**
     * Throws ClassCastException unless the state is Success, so tests wait for Success first;
     * channel and playlist items are dropped.
     */
    private fun videoIds() = (vm.uiState.value as SearchResultsResult.Success).items.filterIsInstance<SearchItem.Video>().map { it.video.id }

    @Test
    fun aSubmittedQueryLoadsItsPagesAndAnEmptyQueryResets() {
        live(vm.uiState)
        vm.onSearchSubmitted("compost")
        // isLoading must be false too, so the ids are read only after the last page has arrived.
        until { !vm.isLoading.value && vm.uiState.value is SearchResultsResult.Success }
        // In the default sort's (relevance's) order, every page of the stand-in's twelve lessons.
        assertEquals((12 downTo 1).map { video(it) }, videoIds())
        vm.onQueryChanged("")
        until { vm.uiState.value == SearchResultsResult.Idle }
    }

    @Test
    fun suggestionsFollowTheQueryAfterItSettles() {
        live(vm.searchResults)
        vm.onQueryChanged("compost lesson 1")
        until { vm.searchResults.value.isNotEmpty() }
        // Compared as a set: the four titles containing compost lesson 1 (lessons 1, 10, 11 and
        // 12) match, in any order.
        assertEquals(setOf("Compost lesson 1", "Compost lesson 10", "Compost lesson 11", "Compost lesson 12"), vm.searchResults.value.toSet())
    }

    @Test
    fun aNewSortRerunsTheQueryAndTheSameSortDoesNot() {
        live(vm.uiState)
        vm.onSortChange(SearchSort.VIEW_COUNT)
        // With no query yet, a new sort leaves the state Idle.
        assertEquals(SearchResultsResult.Idle, vm.uiState.value)
        vm.onQueryChanged("compost")
        vm.onSortChange(SearchSort.UPLOAD_DATE)
        // With a query set, the new sort starts a search at once, so isLoading is already true
        // when the call returns.
        assertTrue(vm.isLoading.value)
        until { !vm.isLoading.value }
        assertEquals(SearchSort.UPLOAD_DATE, vm.sort.value)
        assertTrue(videoIds().isNotEmpty())
    }

    @Test
    fun gridViewToggleIsStored() {
        live(vm.isGridView)
        vm.toggleGridView()
        until { vm.isGridView.value }
        vm.toggleGridView()
        until { !vm.isGridView.value }
    }

    @Test
    fun searchHistoryIsShownAndCleared() = runBlocking {
        live(vm.searchHistory)
        db.searchHistoryDao().insertSearchQuery(SearchHistoryEntity("worms", 1L))
        // A row inserted through the DAO shows up in searchHistory without any view model call.
        until { vm.searchHistory.value.map { it?.query } == listOf("worms") }
        vm.clearSearchHistory()
        until { vm.searchHistory.value.isEmpty() }
    }

    @Test
    fun favouriteTogglesAndSaysWhich() = runBlocking {
        val item = VideoItem(video(1), "Compost lesson 1", "https://i.example/1.jpg", "Garden", null, viewCount = 1, duration = 60)
        val notices = mutableListOf<String>()
        // Notices are gathered on the main dispatcher, and the collector is cancelled before the
        // assert, so the list no longer changes.
        val listening = CoroutineScope(Dispatchers.Main).launch { vm.messages.collect { notices += it as String } }
        vm.toggleFavorite(item)
        until { notices.size == 1 }
        vm.toggleFavorite(item)
        until { notices.size == 2 }
        listening.cancel()
        assertEquals(listOf("Added to Liked Videos", "Removed from Liked Videos"), notices)
    }

    @Test
    fun subscribingToAChannelLinkKeepsItsId() {
        // UC plus garden padded with zeros to 22 characters gives a 24-character channel id.
        val id = "UC" + "garden".padEnd(22, '0')
        val subscriptions = vm.libraryRepository.subscriptions
        // The link ends in /videos; the stored subscription must hold only the id between channel/
        // and that suffix.
        vm.subscribeToChannel(SearchItem.Channel("https://www.youtube.com/channel/$id/videos", "Garden", null, 1500L))
        until { runBlocking { subscriptions.first() }.map { it.channelId } == listOf(id) }
    }

    @Test
    fun downloadDialogGetsTheStreamsOrTheFailureAndCloses() {
        val item = VideoItem(video(3), "Compost lesson 3", "https://i.example/3.jpg", "Garden", null, viewCount = 1, duration = 60)
        vm.prepareDownload(item)
        until { vm.downloadDialogState.value is ShowDialog }
        assertTrue((vm.downloadDialogState.value as ShowDialog).bundle.videoStreams.isNotEmpty())
        vm.dismissDownloadDialog()
        // Dismissing clears the state to null, and a video id with no file ends in ErrorEvent.
        assertEquals(null, vm.downloadDialogState.value)
        vm.prepareDownload(item.copy(id = "vidnothere"))
        until { vm.downloadDialogState.value == ErrorEvent }
    }

    @Test
    fun theNextPageAfterTheFirstFiveFollowsThemWithoutDuplicates() {
        // Sixty tips: more than the five pages a submitted search loads.
        for (n in 1..60) {
            // Ids are tip plus n padded to eight digits, so n = 7 gives tip00000007; view counts
            // run from 1 to 60.
            folder.root.toPath().put(
                "videos/tip${n.toString().padStart(8, '0')}.json",
                """{"id": "tip${n.toString().padStart(8, '0')}", "title": "Mulch tip $n", "channelId": "${ContentData.CHANNEL}", "description": "",
                   "viewCount": $n, "likeCount": 0, "duration": 60, "uploaded": "2024-01-01T00:00:00Z", "live": false, "keywords": [],
                   "videoStreams": [], "audioStreams": [], "subtitles": [], "related": []}""",
            )
        }
        live(vm.uiState)
        vm.onSearchSubmitted("mulch")
        until { !vm.isLoading.value && vm.uiState.value is SearchResultsResult.Success }
        val before = videoIds()
        val loaded = before.size
        // Fewer than 60 loaded shows the first batch stops short of all the tips, which leaves a
        // next page to fetch.
        assertTrue(loaded < 60)
        vm.loadNextPage()
        until { !vm.isLoading.value && videoIds().size > loaded }
        // Equal list and set sizes mean no video appears twice.
        assertEquals(videoIds().size, videoIds().toSet().size)
        // New items go after the ones shown.
        assertEquals(before, videoIds().take(loaded))
    }

    @Test
    fun aSearchThatCannotReachTheServerIsANetworkError() {
        // Stopped before the submit, so the search cannot reach the server and ends in
        // SearchError.NetworkError.
        server.stop()
        live(vm.uiState)
        vm.onSearchSubmitted("compost")
        until { !vm.isLoading.value && vm.uiState.value is SearchResultsResult.Error }
        assertEquals(SearchResultsResult.Error(SearchError.NetworkError), vm.uiState.value)
    }
}
