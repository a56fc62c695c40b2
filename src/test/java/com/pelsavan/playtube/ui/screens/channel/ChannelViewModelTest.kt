/*
 * Exercises ChannelViewModel from the app's component against channel data that
 * ContentData.writeTo puts in a temporary folder and startStandIn serves. setUp clears settings,
 * then writes and serves the data before the view model is created. shown gives the details only
 * from a success state that is not fetching a next page, so waiting until it is non-null waits for
 * a settled page, whether first or appended.
 */
package com.pelsavan.playtube.ui.screens.channel

import com.pelsavan.playtube.data.local.GuruTubeDatabase
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.data.repository.ContentData
import com.pelsavan.playtube.data.repository.ContentData.CHANNEL
import com.pelsavan.playtube.data.repository.ContentData.video
import com.pelsavan.playtube.startStandIn
import com.pelsavan.playtube.ui.appComponent
import com.pelsavan.playtube.ui.appViewModel
import com.pelsavan.playtube.ui.until
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ChannelErrorState
import unnamed.ChannelSuccessState
import unnamed.ErrorEvent
import unnamed.ShowDialog

@RunWith(RobolectricTestRunner::class)
class ChannelViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val component = appComponent()
    private val db = component.databaseProvider.get() as GuruTubeDatabase
    private lateinit var vm: ChannelViewModel

    @Before
    fun setUp() = runBlocking {
        clearSettings()
        ContentData.writeTo(folder.root.toPath())
        startStandIn(folder.root.toPath())
        vm = appViewModel(ChannelViewModel::class.java)
    }

    @After
    fun close() = db.close()

    private fun shown() = (vm.uiState.value as? ChannelSuccessState)?.takeIf { !it.isFetchingNextPage }?.details

    private fun loaded() {
        vm.loadChannel(CHANNEL)
        until { shown() != null }
    }

    @Test
    fun theChannelLoadsAndItsNextPageIsAppended() {
        loaded()
        assertEquals("Garden Notes", shown()!!.name)
        // Newest first, a page of ten.
        assertEquals((1..10).map { video(it) }, shown()!!.videos.map { it.id })
        vm.loadNextPage()
        // The flag is already set when loadNextPage returns, before the page arrives.
        assertTrue((vm.uiState.value as ChannelSuccessState).isFetchingNextPage)
        until { shown() != null }
        assertEquals((1..12).map { video(it) }, shown()!!.videos.map { it.id })
        // With all 12 videos shown, there is no further page.
        assertNull(vm.nextPage)
    }

    @Test
    fun subscribingAndUnsubscribing() = runBlocking {
        // A collector keeps isSubscribed updating while the test waits on its value.
        CoroutineScope(Dispatchers.Main).launch { vm.isSubscribed.collect {} }
        // Before any channel is loaded this toggle changes nothing, so the toggle after loading
        // subscribes.
        vm.toggleSubscription()
        loaded()
        vm.toggleSubscription()
        until { vm.isSubscribed.value }
        assertEquals(listOf("Garden Notes"), db.subscriptionDao().getAllSubscriptionsStatic().map { it.name })
        vm.toggleSubscription()
        until { !vm.isSubscribed.value }
        assertTrue(db.subscriptionDao().getAllSubscriptionsStatic().isEmpty())
    }

    @Test
    fun aVideosDownloadDialogGetsItsStreams() {
        loaded()
        // Preparing a download fetches the first video's streams before the dialog shows.
        vm.prepareDownload(shown()!!.videos.first())
        until { vm.downloadDialogState.value is ShowDialog }
        assertTrue((vm.downloadDialogState.value as ShowDialog).bundle.videoStreams.isNotEmpty())
        vm.dismissDownloadDialog()
        assertEquals(ErrorEvent, vm.downloadDialogState.value)
    }

    @Test
    fun theSameChannelIsNotLoadedAgainAndAnUnknownOneIsAnError() {
        loaded()
        val state = vm.uiState.value
        vm.loadChannel(CHANNEL)
        // Loading the channel already shown emits no new state; the same object stays.
        assertSame(state, vm.uiState.value)
        // An id with no data behind it ends in ChannelErrorState.
        vm.loadChannel("UCnothere0000000000000000")
        until { vm.uiState.value is ChannelErrorState }
    }
}
