/*
 * Drives HomeViewModel and its recommendation loader against videos that ContentData writes into a
 * temporary folder, served through startStandIn, with the app's database underneath. The view
 * model starts loading without any call from the test, so interests, history and blacklist rows
 * must go in through the DAOs before it is built. Tests either poll the view model's state with
 * until, or call loadRemote on a loader directly, where the boolean forces a fresh load instead of
 * reusing a recent one. The database is closed after each test.
 */
package com.pelsavan.playtube.ui.screens.home

import com.pelsavan.playtube.data.local.BlacklistEntity
import com.pelsavan.playtube.data.local.BlacklistType
import com.pelsavan.playtube.data.local.GuruTubeDatabase
import com.pelsavan.playtube.data.local.HistoryEntity
import com.pelsavan.playtube.data.local.UserInterestEntity
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.data.repository.ContentData
import com.pelsavan.playtube.data.repository.ContentData.video
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.put
import com.pelsavan.playtube.startStandIn
import com.pelsavan.playtube.ui.appComponent
import com.pelsavan.playtube.ui.appViewModel
import com.pelsavan.playtube.ui.until
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ActionDispatcher
import unnamed.ErrorEvent
import unnamed.GenericError
import unnamed.HomeState
import unnamed.ShowDialog
import unnamed.RecommendationRepository
import unnamed.TripleProvider

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    /**
     * A new folder for each test, so each test serves only the content its own setUp wrote.
     */
    @get:Rule
    val folder = TemporaryFolder()
    private val component = appComponent()
    private val db = component.databaseProvider.get() as GuruTubeDatabase

    @Before
    fun setUp(): Unit = runBlocking {
        clearSettings()
        ContentData.writeTo(folder.root.toPath())
        startStandIn(folder.root.toPath())
        Unit
    }

    @After
    fun close() = db.close()

    /**
     * Polls until the first page of trending has arrived, then returns that snapshot of the state.
     */
    private fun loaded(vm: HomeViewModel): HomeState {
        until { vm.uiState.value.trendingVideos.isNotEmpty() }
        return vm.uiState.value
    }

    /**
     * The cast assumes that, in these tests, every trending entry is a VideoItem.
     */
    private fun ids(state: HomeState) = state.trendingVideos.map { (it as VideoItem).id }

    // The recommendation loader as the view-model component builds it (TripleProvider case 0).
    private fun loader() = TripleProvider(component.searchRepositoryProvider, component.videoRepositoryProvider,
        component.libraryRepositoryProvider, 0).get() as RecommendationRepository

    @Test
    fun homeLoadsRecommendationsWithoutWatchedOrBlacklistedVideosAndCachesThem(): Unit = runBlocking {
        // Interest "compost" at weight 5 matches every lesson title, history marks lesson 2 as
        // watched, and lesson 1 is blacklisted.
        db.userInterestDao().insertOrUpdate(UserInterestEntity("compost", 5f))
        db.historyDao().insertHistory(HistoryEntity(video(2), "Compost lesson 2", "", "Garden Notes"))
        db.blacklistDao().insert(BlacklistEntity(video(1), BlacklistType.VIDEO, 0))
        val vm = appViewModel(HomeViewModel::class.java)
        // The screen's state, with the watch history to continue from.
        val screen = CoroutineScope(Dispatchers.Main).launch { vm.feedState.collect {} }
        until { vm.feedState.value.trendingVideos.isNotEmpty() && vm.feedState.value.continuePlayingVideos.isNotEmpty() }
        screen.cancel()
        val state = vm.feedState.value
        assertEquals(listOf(video(2)), state.continuePlayingVideos.map { (it as HistoryEntity).videoId })
        // Searched, the watched video's uploader, and trending: all twelve lessons but the two left out.
        assertEquals((3..12).map { video(it) }.toSet(), ids(state).toSet())
        // Equal sizes of the list and its set mean no video appears twice.
        assertEquals(ids(state).size, ids(state).toSet().size)
        // A first load is not personalized; the next test shows refresh is what sets the flag.
        assertFalse(state.isPersonalized)
        // The cached "home_trending" feed holds the same ids in the same order as the screen.
        assertEquals(ids(state), db.feedCacheDao().getFeed("home_trending").first()!!.videos.map { it.id })
    }

    @Test
    fun refreshIsAPersonalizedLoadAndLoadMoreAppendsTheNextTrendingPage() {
        val vm = appViewModel(HomeViewModel::class.java)
        loaded(vm)
        // A non-null next page after the first load is what lets loadMore fetch anything.
        assertTrue(vm.uiState.value.nextTrendingPage != null)
        vm.refresh()
        until { vm.uiState.value.isPersonalized && !vm.isRefreshing.value }
        vm.loadMore()
        // Waits for the last page to be used up and loading to stop. The first page held lessons 3
        // to 12, so the next page adds lessons 1 and 2, giving all twelve.
        until { vm.uiState.value.nextTrendingPage == null && !vm.uiState.value.isLoadingMore }
        assertEquals((1..12).map { video(it) }.toSet(), ids(vm.uiState.value).toSet())
    }

    @Test
    fun withNothingToGoOnTheRecommendationsAreTrending(): Unit = runBlocking {
        // Trending's first page: the ten most viewed lessons.
        assertEquals((3..12).map { video(it) }.toSet(), loader().loadRemote(false).getOrThrow().map { it.id }.toSet())
    }

    @Test
    fun aWatchedVideosUploaderAddsItsNewestAndAFreshResultIsReusedUnlessForced(): Unit = runBlocking {
        db.historyDao().insertHistory(HistoryEntity(video(5), "Compost lesson 5", "", "Garden Notes"))
        val loader = loader()
        // With lesson 5 watched, the uploader's newest lessons are added, so lessons 1 and 2 join
        // 3 to 12, and lesson 5 is dropped: eleven ids.
        val first = loader.loadRemote(false).getOrThrow().map { it.id }.toSet()
        // The channel's newest lessons, which trending's first page leaves out; not the watched one.
        assertEquals((1..12).map { video(it) }.toSet() - video(5), first)
        db.blacklistDao().insert(BlacklistEntity(video(1), BlacklistType.VIDEO, 0))
        // Blacklisting lesson 1 does not change an unforced load, which shows the earlier result
        // is reused.
        assertEquals(first, loader.loadRemote(false).getOrThrow().map { it.id }.toSet())
        // A forced load fetches again and now drops lesson 1: ten ids.
        assertEquals(first - video(1), loader.loadRemote(true).getOrThrow().map { it.id }.toSet())
    }

    @Test
    fun fromFiftyCandidatesTheTopThirtyLeadAndTheRestFollowEachOnce(): Unit = runBlocking {
        // Five interests, heavier to lighter, each the one word of ten videos' titles: fifty candidates.
        val words = listOf("kwone", "kwtwo", "kwthree", "kwfour", "kwfive")
        // Every candidate has the same upload time (one day ago) and the same view count, so only
        // the interest weights tell them apart.
        val uploaded = Instant.now().minus(Duration.ofDays(1))
        // Ids are eleven characters, as the app reads them from a watch URL.
        val id = { word: String, n: Int -> word.padEnd(9, 'x') + n.toString().padStart(2, '0') }
        words.forEachIndexed { i, word ->
            db.userInterestDao().insertOrUpdate(UserInterestEntity(word, 50f - 10 * i))
            for (n in 1..10) folder.root.toPath().put(
                "videos/${id(word, n)}.json",
                """{"id": "${id(word, n)}", "title": "$word $n", "channelId": "${ContentData.CHANNEL}", "description": "", "viewCount": 1,
                   "likeCount": 0, "duration": 60, "uploaded": "$uploaded", "live": false, "keywords": [],
                   "videoStreams": [], "audioStreams": [], "subtitles": [], "related": []}""",
            )
        }
        // The ten ids made for word i.
        val group = { i: Int -> (1..10).map { id(words[i], it) }.toSet() }
        val result = loader().loadRemote(false).getOrThrow().map { it.id }
        // All fifty come back, none cut. Thirty distinct ids in the first part and twenty in the
        // rest add up to fifty, so each candidate appears exactly once.
        assertEquals(50, result.size)
        // Ranks 1 to 30, then ranks 31 to 50.
        assertEquals(group(0) + group(1) + group(2), result.take(30).toSet())
        assertEquals(group(3) + group(4), result.drop(30).toSet())
    }

    @Test
    fun trendingVideosTheRecommendationsLeaveOutComeFirst(): Unit = runBlocking {
        // The most viewed lesson is blacklisted: recommendations drop it, trending still has it.
        db.blacklistDao().insert(BlacklistEntity(video(12), BlacklistType.VIDEO, 0))
        val vm = appViewModel(HomeViewModel::class.java)
        val shown = ids(loaded(vm))
        // Lesson 12 is left out of the recommendations, but trending still has it, so it is put
        // ahead of them; lessons 3 to 11 follow, ten in all.
        assertEquals(video(12), shown.first())
        assertEquals((3..11).map { video(it) }.toSet(), shown.drop(1).toSet())
    }

    @Test
    fun aFailureAfterTheListIsShownKeepsTheListAndIsDismissed() {
        // With the database gone, recommendations fail (trending stands in) and the cache write throws.
        db.close()
        // Closing the database before the view model exists makes every database step fail from
        // the first load onward.
        val vm = appViewModel(HomeViewModel::class.java)
        until { vm.uiState.value.error != null }
        assertTrue(vm.uiState.value.error is GenericError)
        // The error does not clear the list: the ten trending videos from the first page stay in
        // place.
        assertEquals(10, vm.uiState.value.trendingVideos.size)
        vm.errorEvent.value = null
        // errorEvent is cleared by hand first; after dismissError, errorMessage is expected to
        // equal ErrorEvent.
        vm.dismissError()
        assertEquals(ErrorEvent, vm.errorMessage.value)
    }

    @Test
    fun aVideosDownloadDialogGetsItsStreamsThroughTheScreensCallback() {
        val vm = appViewModel(HomeViewModel::class.java)
        val video = loaded(vm).trendingVideos.first() as VideoItem
        // The dispatcher is given the view model, the method's name and its JVM signature, and is
        // invoked with the video. That is the same path the screen's callback takes to
        // prepareDownload.
        ActionDispatcher(1, vm, HomeViewModel::class.java, "prepareDownload", "prepareDownload(Lcom/pelsavan/playtube/domain/model/VideoItem;)V", 0, 7).invoke(video)
        until { vm.errorEvent.value is ShowDialog }
        // The download dialog's bundle must carry streams fetched for the video from the server.
        assertTrue((vm.errorEvent.value as ShowDialog).bundle.videoStreams.isNotEmpty())
    }
}
