package com.pelsavan.playtube.ui.screens.playlist

import android.os.Looper
import com.pelsavan.playtube.data.local.DownloadEntity
import com.pelsavan.playtube.data.local.DownloadStatus
import com.pelsavan.playtube.data.local.GuruTubeDatabase
import com.pelsavan.playtube.data.local.HistoryEntity
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.data.repository.ContentData
import com.pelsavan.playtube.data.repository.ContentData.video
import com.pelsavan.playtube.startStandIn
import com.pelsavan.playtube.ui.appComponent
import com.pelsavan.playtube.ui.appViewModel
import com.pelsavan.playtube.ui.until
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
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
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import unnamed.ErrorEvent
import unnamed.PlaylistError
import unnamed.PlaylistErrorState
import unnamed.PlaylistLoadedState
import unnamed.ShowDialog

@RunWith(RobolectricTestRunner::class)
class PlaylistViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val component = appComponent()
    private val db = component.databaseProvider.get() as GuruTubeDatabase
    private lateinit var vm: PlaylistViewModel
    private lateinit var server: StandInServer

    @Before
    fun setUp() = runBlocking {
        clearSettings()
        ContentData.writeTo(folder.root.toPath())
        server = startStandIn(folder.root.toPath())
        vm = appViewModel(PlaylistViewModel::class.java)
    }

    @After
    fun close() = db.close()

    // Keeps the flows live, as the screen's collectors do.
    private fun live(vararg flows: Flow<*>) = flows.forEach { CoroutineScope(Dispatchers.Main).launch { it.collect {} } }

    private fun loaded() = (vm.uiState.value as? PlaylistLoadedState)?.details

    private fun messages() = mutableListOf<Any?>().also { seen -> CoroutineScope(Dispatchers.Main).launch { vm.eventFlow.collect { seen += it } } }

    @Test
    fun anOnlinePlaylistLoadsWithTheWatchProgressOfItsVideos() = runBlocking {
        db.historyDao().insertHistory(HistoryEntity(video(1), "Compost lesson 1", "t", "u", progressMs = 30_000, durationMs = 120_000))
        live(vm.uiState)
        vm.loadPlaylist("PLrepotest1")
        until { loaded() != null }
        val details = loaded()!!
        assertEquals("Compost basics" to "PLrepotest1", details.title to details.id)
        assertEquals(listOf(video(2), video(1)), details.videos.map { it.id })
        assertEquals(listOf(null, 0.25f), details.videos.map { it.watchProgress })
    }

    @Test
    fun thePlaylistIsSavedAndUnsaved() = runBlocking {
        live(vm.uiState)
        val notices = messages()
        vm.loadPlaylist("https://www.youtube.com/playlist?list=PLrepotest1")
        until { loaded() != null }
        assertFalse(vm.isPlaying.value as Boolean)
        vm.togglePlaylistFavorite()
        until { vm.isPlaying.value == true }
        assertEquals(listOf("Compost basics"), db.playlistFavoriteDao().getAllPlaylistFavoritesStatic().map { it.title })
        vm.togglePlaylistFavorite()
        until { vm.isPlaying.value == false }
        assertTrue(db.playlistFavoriteDao().getAllPlaylistFavoritesStatic().isEmpty())
        assertEquals(listOf("Playlist saved", "Playlist removed"), notices)
    }

    @Test
    fun downloadingThePlaylistQueuesTheVideosNotYetDownloaded() = runBlocking {
        db.downloadDao().insertDownload(
            DownloadEntity(video(2), "Compost lesson 2", "t", "u", "/x.mp4", 1, 1, DownloadStatus.COMPLETED, "360p", "mp4", null, null, null, null)
        )
        live(vm.uiState, vm.downloadedVideoIds)
        vm.loadPlaylist("PLrepotest1")
        until { loaded() != null && vm.downloadedVideoIds.value == setOf(video(2)) }
        vm.showPlaylistDownloadDialog()
        assertTrue(vm.isDownloadAvailable.value as Boolean)
        vm.downloadPlaylist("720p")
        until { runBlocking { db.downloadDao().getDownloadById(video(1)) } != null }
        assertFalse(vm.isDownloadAvailable.value as Boolean)
        assertEquals("720p", db.downloadDao().getDownloadById(video(1))!!.quality)
        assertEquals("360p", db.downloadDao().getDownloadById(video(2))!!.quality)
    }

    @Test
    fun aVideoIsLikedAndItsDownloadDialogOpens() = runBlocking {
        live(vm.uiState)
        val notices = messages()
        vm.loadPlaylist("PLrepotest1")
        until { loaded() != null }
        val first = loaded()!!.videos.first()
        vm.toggleVideoFavorite(first)
        until { notices.size == 1 }
        assertEquals("Added to Liked Videos", notices.single())
        assertTrue(db.favoriteDao().isFavorite(first.id).first())
        vm.prepareDownload(first)
        until { vm.currentQuality.value is ShowDialog }
        assertTrue((vm.currentQuality.value as ShowDialog).bundle.videoStreams.isNotEmpty())
        vm.dismissDownloadDialog()
        assertEquals(ErrorEvent, vm.currentQuality.value)
    }

    @Test
    fun aPlaylistThatCannotBeLoadedShowsWhy() {
        live(vm.uiState)
        vm.loadPlaylist("PLnothere")
        until { vm.uiState.value is PlaylistErrorState }
        assertTrue((vm.uiState.value as PlaylistErrorState).error is PlaylistError.Other)
        server.stop()
        vm.loadPlaylist("PLrepotest1")
        until { vm.uiState.value == PlaylistErrorState(PlaylistError.Network) }
    }

    @Test
    fun removingAVideoActsOnlyOnALocalPlaylist() = runBlocking {
        live(vm.uiState)
        val notices = messages()
        vm.loadPlaylist("PLrepotest1")
        until { loaded() != null }
        vm.removeFromPlaylist(loaded()!!.videos.first())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(notices.isEmpty())
        assertEquals(2, loaded()!!.videos.size)
    }
}
