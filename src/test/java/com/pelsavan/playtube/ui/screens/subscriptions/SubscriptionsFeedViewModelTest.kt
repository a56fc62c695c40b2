/*
 * Tests the subscriptions feed view model against a local server fed from a temporary folder.
 * setUp writes the shared content plus six extra channels, each with one upload, and resets the
 * process-wide initialLoadDone flag so that a new view model loads from the network. Subscriptions
 * are inserted straight into the app database. The tests then read the view model's combined feed
 * state, its per-channel states, refresh events and load progress, and the feed cache rows.
 * SubscriptionSyncLambda is driven directly to check chunked fetching, merging by upload time and
 * error mapping.
 */
package com.pelsavan.playtube.ui.screens.subscriptions

import com.pelsavan.playtube.data.local.GuruTubeDatabase
import com.pelsavan.playtube.data.local.SubscriptionEntity
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.data.repository.ContentData
import com.pelsavan.playtube.data.repository.ContentData.CHANNEL
import com.pelsavan.playtube.data.repository.ContentData.video
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.put
import com.pelsavan.playtube.startStandIn
import com.pelsavan.playtube.ui.appComponent
import com.pelsavan.playtube.ui.appViewModel
import com.pelsavan.playtube.ui.until
import java.io.IOException
import java.nio.file.Path
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer
import unnamed.ErrorEvent
import unnamed.FeedUiState
import unnamed.GenericError
import unnamed.NetworkError
import unnamed.RateLimitError
import unnamed.SecurityError
import unnamed.ShowDialog
import unnamed.SubscriptionSyncLambda

@RunWith(RobolectricTestRunner::class)
class SubscriptionsFeedViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val component = appComponent()
    /**
     * The same database the component hands to the view model, so subscriptions inserted here are
     * the ones the view model reads.
     */
    private val db = component.databaseProvider.get() as GuruTubeDatabase
    /**
     * A getter, because the folder's root exists only once the rule has run, after field
     * initialisation.
     */
    private val data: Path get() = folder.root.toPath()
    private lateinit var server: StandInServer

    // Six more channels, channel n with one video uploaded n hours ago.
    private fun channel(n: Int) = "UCsubfeed0000000000000$n"
    /**
     * Upload ids are built the same way, so upload(n) belongs to channel(n).
     */
    private fun upload(n: Int) = "subvid0000$n"

    @Before
    fun setUp(): Unit = runBlocking {
        clearSettings()
        // The flag lives on the class rather than an instance, so it survives between tests;
        // theCachedFeedIsShownOnTheNextStart sets it true to skip the network load.
        SubscriptionsFeedViewModel.initialLoadDone = false
        ContentData.writeTo(data)
        for (n in 1..6) {
            data.put("channels/${channel(n)}.json", """{"id": "${channel(n)}", "handle": "@sub$n", "name": "Channel $n", "description": "", "subscriberCount": 1, "avatar": "avatar.png"}""")
            // Channel 1's upload is the newest at one hour old and channel 6's the oldest at six.
            putVideo(upload(n), channel(n), Duration.ofHours(n.toLong()))
        }
        server = startStandIn(data)
    }

    @After
    fun close() = db.close()

    /**
     * The upload time is Instant.now() minus ago, so the relative order holds whenever the tests
     * run; these videos have no streams.
     */
    private fun putVideo(id: String, channel: String, ago: Duration) = data.put(
        "videos/$id.json",
        """{"id": "$id", "title": "Upload $id", "channelId": "$channel", "description": "", "viewCount": 1, "likeCount": 0,
           "duration": 60, "uploaded": "${Instant.now().minus(ago)}", "live": false, "keywords": [],
           "videoStreams": [], "audioStreams": [], "subtitles": [], "related": []}""",
    )

    private fun subscribe(vararg channels: String) = runBlocking {
        // The channel id fills both of the first two fields; the rest are null.
        channels.forEach { db.subscriptionDao().insertSubscription(SubscriptionEntity(it, it, null, null)) }
    }

    private fun ids(items: List<VideoItem>) = items.map { it.id }

    /**
     * Takes the first emission for the cache key; the result is null when nothing is cached under
     * it.
     */
    private fun cached(key: String) = runBlocking { db.feedCacheDao().getFeed(key).first()?.videos?.map { it.id } }

    @Test
    fun theFeedLoadsTheSubscribedChannelsNewestFirstAndCachesIt() {
        subscribe(CHANNEL, channel(1))
        val vm = appViewModel(SubscriptionsFeedViewModel::class.java)
        // The screen's state: the channels and the feed of all of them.
        val screen = CoroutineScope(Dispatchers.Main).launch { vm.feedUiState.collect {} }
        // Items alone are not enough: loading must also be over, or the list could still be
        // partial.
        until { vm.feedUiState.value.feed.items.isNotEmpty() && !vm.feedUiState.value.isLoading }
        screen.cancel()
        assertEquals(setOf(CHANNEL, channel(1)), vm.feedUiState.value.channels.map { it.id }.toSet())
        // Channel 1's upload (an hour ago) falls between lessons 2 (five hours ago) and 1 (half an hour).
        val expected = listOf(video(1), upload(1)) + (2..10).map { video(it) }
        assertEquals(expected, ids(vm.feedUiState.value.feed.items))
        // "subs_all" is the cache key of the all-channels feed, stored in the same order as shown.
        assertEquals(expected, cached("subs_all"))
    }

    @Test
    fun aRefreshPutsNewUploadsInFront(): Unit = runBlocking {
        subscribe(CHANNEL)
        val vm = appViewModel(SubscriptionsFeedViewModel::class.java)
        until { vm.feedState.value.items.isNotEmpty() && !vm.feedState.value.isLoading }
        putVideo("freshvid001", CHANNEL, Duration.ofMinutes(1))
        // The assertions follow the call directly, so the forced refresh is complete when loadFeed
        // returns; 11 is the ten first-page lessons plus the new one-minute-old upload at the
        // front.
        vm.loadFeed(true)
        assertEquals("freshvid001", vm.feedState.value.items.first().id)
        assertEquals(11, vm.feedState.value.items.size)
    }

    @Test
    fun theCachedFeedIsShownOnTheNextStart(): Unit = runBlocking {
        subscribe(CHANNEL)
        val first = appViewModel(SubscriptionsFeedViewModel::class.java)
        until { first.feedState.value.items.isNotEmpty() && !first.feedState.value.isLoading }
        // No channel is fetched the second time: the process has loaded the feed once already.
        SubscriptionsFeedViewModel.initialLoadDone = true
        // With the server stopped, the second view model can only show the feed from the database
        // cache.
        server.stop()
        val second = appViewModel(SubscriptionsFeedViewModel::class.java)
        until { second.feedState.value.items.isNotEmpty() }
        assertEquals(ids(first.feedState.value.items), ids(second.feedState.value.items))
    }

    @Test
    fun aChannelLoadsPageByPageAndIsCachedOnItsOwn(): Unit = runBlocking {
        subscribe(CHANNEL)
        val vm = appViewModel(SubscriptionsFeedViewModel::class.java)
        vm.selectedChannelId.value = CHANNEL
        // With a channel selected, the load fills that channel's own entry in channelStates, apart
        // from the all-channels feed.
        vm.maybeLoadFeed()
        until { vm.channelStates[CHANNEL]?.value?.let { it.items.isNotEmpty() && !it.isLoading } == true }
        val state = vm.channelStates.getValue(CHANNEL)
        assertEquals((1..10).map { video(it) }, ids(state.value.items))
        assertTrue(state.value.nextPage != null)
        // Loading the next page puts videos 11 and 12 ahead of 1..10. There is no third page, so
        // nextPage becomes null.
        vm.loadFeed(false)
        assertEquals((11..12).map { video(it) } + (1..10).map { video(it) }, ids(state.value.items))
        assertNull(state.value.nextPage)
        // Each channel is cached under its own key, "subs_channel_" followed by its id.
        assertEquals(ids(state.value.items), cached("subs_channel_$CHANNEL"))
    }

    @Test
    fun aChannelThatCannotBeLoadedShowsTheFailure() {
        // No channel file exists for this id in the data folder, so the fetch fails and ends as a
        // GenericError rather than a network error.
        val missing = "UCmissing00000000000000001"
        subscribe(missing)
        val vm = appViewModel(SubscriptionsFeedViewModel::class.java)
        vm.selectedChannelId.value = missing
        vm.maybeLoadFeed()
        until { vm.channelStates[missing]?.value?.let { it.error != null && !it.isLoading } == true }
        assertTrue(vm.channelStates.getValue(missing).value.error is GenericError)
    }

    @Test
    fun theSyncFetchesInChunksOfFiveAndMergesByPublishTime(): Unit = runBlocking {
        // Six subscriptions against chunks of five make two fetch rounds.
        subscribe(*(1..6).map { channel(it) }.toTypedArray())
        val vm = appViewModel(SubscriptionsFeedViewModel::class.java)
        val subscriptions = db.subscriptionDao().getAllSubscriptionsStatic()
        val messages = mutableListOf<String>()
        val progress = mutableListOf<Float>()
        // Unconfined collectors record every emission as it happens, so each progress step is kept
        // instead of only the latest value.
        val listening = CoroutineScope(Dispatchers.Unconfined).launch { vm.refreshEvents.collect { messages += it } }
        val watching = CoroutineScope(Dispatchers.Unconfined).launch { vm.loadProgress.collect { progress += it } }
        SubscriptionSyncLambda(vm, subscriptions, false).run(this)
        listening.cancel()
        watching.cancel()
        // Five channels, then the sixth.
        assertEquals(listOf(0f, 5f / 6, 1f), progress)
        val expected = (1..6).map { upload(it) }
        // Filtering to the six uploads keeps the check to their relative order, which is newest
        // first since upload n is n hours old.
        assertEquals(expected, ids(vm.feedState.value.items).filter { it in expected })
        assertEquals(expected, cached("subs_all")!!.filter { it in expected })
        assertEquals(6, vm.videoOffset)
        assertTrue(SubscriptionsFeedViewModel.initialLoadDone)
        // A sync in which every channel loads sends no refresh messages.
        assertEquals(emptyList<String>(), messages)
    }

    @Test
    fun aSyncThatCannotReachTheServerIsANetworkError(): Unit = runBlocking {
        subscribe(CHANNEL)
        val vm = appViewModel(SubscriptionsFeedViewModel::class.java)
        // Stopping the server before the sync makes the channel fetch fail with a connection
        // error, which shows as NetworkError.
        server.stop()
        SubscriptionSyncLambda(vm, db.subscriptionDao().getAllSubscriptionsStatic(), false).run(this)
        assertEquals(NetworkError, vm.feedState.value.error)
    }

    @Test
    fun failuresMapToNetworkAuthRateLimitOrOtherErrors() {
        // An empty subscription list is enough, since only toFeedError is called.
        val sync = SubscriptionSyncLambda(appViewModel(SubscriptionsFeedViewModel::class.java), emptyList<Any>(), false)
        assertEquals(NetworkError, sync.toFeedError(IOException("reset")))
        assertEquals(SecurityError, sync.toFeedError(SecurityException("denied")))
        // A rate limit is recognised from the message text, either "HTTP 429" or "Too Many
        // Requests".
        assertEquals(RateLimitError, sync.toFeedError(RuntimeException("HTTP 429")))
        assertEquals(RateLimitError, sync.toFeedError(RuntimeException("Too Many Requests")))
        assertEquals(GenericError("gone"), sync.toFeedError(IllegalStateException("gone")))
        // A null message falls back to the fixed default text.
        assertEquals(GenericError("An unexpected error occurred"), sync.toFeedError(IllegalStateException()))
    }

    @Test
    fun aPullToRefreshClearsTheErrorAndPutsNewUploadsInFront() {
        subscribe(CHANNEL)
        val vm = appViewModel(SubscriptionsFeedViewModel::class.java)
        until { vm.feedState.value.items.isNotEmpty() && !vm.feedState.value.isLoading }
        // The error is planted by hand, so the test can check that a refresh clears it.
        vm.feedState.value = vm.feedState.value.copy(error = NetworkError)
        putVideo("freshvid002", CHANNEL, Duration.ofMinutes(1))
        vm.refresh()
        // The refresh is finished once isRefreshing is false and the new upload leads the list.
        until { vm.feedState.value.items.first().id == "freshvid002" && !vm.feedState.value.isRefreshing }
        assertNull(vm.feedState.value.error)
    }

    @Test
    fun aChannelShowsItsCacheFirstAndLoadsMoreWhileFlaggedRefreshing(): Unit = runBlocking {
        subscribe(CHANNEL)
        val vm = appViewModel(SubscriptionsFeedViewModel::class.java)
        val cachedItem = VideoItem("cachedvid01", "Cached", "t", "u", null, null, 0L, duration = 60)
        // Cached under the channel's key before the server stops, so the failed load has something
        // to show.
        vm.repository.updateCachedFeed("subs_channel_$CHANNEL", listOf(cachedItem))
        server.stop()
        vm.selectedChannelId.value = CHANNEL
        vm.maybeLoadFeed()
        until { vm.channelStates[CHANNEL]?.value?.let { it.error != null && !it.isLoading } == true }
        // The fetch failed, so what shows is the cache.
        assertEquals(listOf("cachedvid01"), ids(vm.channelStates.getValue(CHANNEL).value.items))
        server = startStandIn(data)
        // Resetting the channel to a fresh FeedUiState lets maybeLoadFeed load it again now that
        // the server is back.
        vm.channelStates.getValue(CHANNEL).value = FeedUiState()
        vm.maybeLoadFeed()
        until { vm.channelStates.getValue(CHANNEL).value.let { it.items.size == 10 && !it.isLoading } }
        val flags = mutableListOf<Boolean>()
        // An Unconfined collector keeps every isRefreshing value, so a brief true during loadMore
        // is not missed.
        val watching = CoroutineScope(Dispatchers.Unconfined).launch { vm.channelStates.getValue(CHANNEL).collect { flags += it.isRefreshing } }
        vm.loadMore()
        until { vm.channelStates.getValue(CHANNEL).value.let { it.items.size == 12 && !it.isRefreshing } }
        watching.cancel()
        assertTrue(true in flags)
    }

    @Test
    fun theDownloadDialogGetsAFeedVideosStreamsOrTheFailure() {
        val vm = appViewModel(SubscriptionsFeedViewModel::class.java)
        val item = VideoItem(video(3), "Compost lesson 3", "t", "Garden", null, null, 0L, duration = 60)
        // For a known video, prepareDownload fetches its streams and emits ShowDialog with the
        // bundle; an unknown id ends in ErrorEvent.
        vm.prepareDownload(item)
        until { vm.queryState.value is ShowDialog }
        assertTrue((vm.queryState.value as ShowDialog).bundle.videoStreams.isNotEmpty())
        vm.prepareDownload(item.copy(id = "vidnothere"))
        until { vm.queryState.value == ErrorEvent }
    }
}
