/*
 * Tests PlaylistViewModel against the server that startStandIn runs over a temporary folder, using
 * the app database and settings from the app component. setUp clears the settings, writes
 * ContentData, starts the server and builds a fresh view model. Each test keeps the flows it needs
 * collected with live(), calls the view model, and polls with until() on uiState, other flows or
 * database rows. Snackbar texts are gathered by messages() from eventFlow, and the database is
 * closed after each test.
 */
package com.pelsavan.playtube.ui.screens.playlist

import android.os.Looper
import com.pelsavan.playtube.data.local.DownloadEntity
import com.pelsavan.playtube.data.local.DownloadStatus
import com.pelsavan.playtube.data.local.GuruTubeDatabase
import com.pelsavan.playtube.data.local.HistoryEntity
import com.pelsavan.playtube.data.local.LocalPlaylistEntity
import com.pelsavan.playtube.data.local.LocalPlaylistVideoEntity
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
import unnamed.NetworkError
import unnamed.PlaylistErrorState
import unnamed.PlaylistLoadedState
import unnamed.ShowDialog

@RunWith(RobolectricTestRunner::class)
class PlaylistViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * Taken when JUnit builds the instance, before setUp, so the database handle is the one
     * close() shuts after the test.
     */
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

    /**
     * Null for any state other than loaded, so until { loaded() != null } waits out loading.
     */
    private fun loaded() = (vm.uiState.value as? PlaylistLoadedState)?.details

    /**
     * The list is returned at once and filled on the main thread as events arrive, so tests read
     * it only after polling.
     */
    private fun messages() = mutableListOf<Any?>().also { seen -> CoroutineScope(Dispatchers.Main).launch { vm.eventFlow.collect { seen += it } } }

    @Test
    fun anOnlinePlaylistLoadsWithTheWatchProgressOfItsVideos() = runBlocking {
        // Video 1 has 30 000 of 120 000 ms watched, so its progress is 30 000 / 120 000 = 0.25;
        // video 2 has no history row and gets null.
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
        // The full link is accepted as well as the bare list id used by the other tests.
        vm.loadPlaylist("https://www.youtube.com/playlist?list=PLrepotest1")
        until { loaded() != null }
        // isPlaying follows the saved state here: false before, true after the first toggle, false
        // again after the second.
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
        // Video 2 is already complete at 360p before the playlist loads.
        db.downloadDao().insertDownload(
            DownloadEntity(video(2), "Compost lesson 2", "t", "u", "/x.mp4", 1, 1, DownloadStatus.COMPLETED, "360p", "mp4", null, null, null, null)
        )
        live(vm.uiState, vm.downloadedVideoIds)
        vm.loadPlaylist("PLrepotest1")
        // Waiting for downloadedVideoIds as well ensures the view model knows video 2 is
        // downloaded when downloadPlaylist runs.
        until { loaded() != null && vm.downloadedVideoIds.value == setOf(video(2)) }
        vm.showPlaylistDownloadDialog()
        // isDownloadAvailable is true once the dialog is shown and false after downloadPlaylist.
        assertTrue(vm.isDownloadAvailable.value as Boolean)
        vm.downloadPlaylist("720p")
        until { runBlocking { db.downloadDao().getDownloadById(video(1)) } != null }
        assertFalse(vm.isDownloadAvailable.value as Boolean)
        assertEquals("720p", db.downloadDao().getDownloadById(video(1))!!.quality)
        // Only video 1 is queued, at 720p; video 2 keeps its 360p row.
        assertEquals("360p", db.downloadDao().getDownloadById(video(2))!!.quality)
    }

    @Test
    fun aVideoIsLikedAndItsDownloadDialogOpens() = runBlocking {
        live(vm.uiState)
        val notices = messages()
        vm.loadPlaylist("PLrepotest1")
        until { loaded() != null }
        // The first entry is lesson 2, the list's first video.
        val first = loaded()!!.videos.first()
        vm.toggleVideoFavorite(first)
        until { notices.size == 1 }
        assertEquals("Added to Liked Videos", notices.single())
        assertTrue(db.favoriteDao().isFavorite(first.id).first())
        vm.prepareDownload(first)
        // currentQuality holds ShowDialog with the fetched streams, and it holds ErrorEvent after
        // dismissDownloadDialog.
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
        // With the server stopped, even the known list fails, and the error is NetworkError rather
        // than Other.
        server.stop()
        vm.loadPlaylist("PLrepotest1")
        until { vm.uiState.value == PlaylistErrorState(NetworkError) }
    }

    @Test
    fun removingAVideoActsOnlyOnALocalPlaylist() = runBlocking {
        live(vm.uiState)
        val notices = messages()
        vm.loadPlaylist("PLrepotest1")
        until { loaded() != null }
        vm.removeFromPlaylist(loaded()!!.videos.first())
        // Idling the main looper runs whatever the call posted, so an empty notice list and two
        // videos show the online list was left as it was.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(notices.isEmpty())
        assertEquals(2, loaded()!!.videos.size)
    }

    @Test
    fun aLocalPlaylistIsReadAsLocalIdWithTheFirstVideosThumbnailAndLosesARemovedVideo() = runBlocking {
        val dao = db.localPlaylistDao()
        val id = dao.insertPlaylist(LocalPlaylistEntity(0, "Mine", null, null, 1L)).toInt()
        dao.insertPlaylistVideo(LocalPlaylistVideoEntity(0, id, "v1", "One", "thumb-1", "Up", 61L, 1L))
        dao.insertPlaylistVideo(LocalPlaylistVideoEntity(0, id, "v2", "Two", "thumb-2", "Up", 62L, 2L))
        live(vm.uiState)
        val notices = messages()
        vm.loadPlaylist("local:$id")
        until { loaded()?.videos?.size == 2 }
        val details = loaded()!!
        // A local playlist keeps the local: prefix in its id, takes the fixed uploader name Local
        // Playlist, and uses the first video's thumbnail.
        assertEquals(listOf("local:$id", "Mine", "Local Playlist", "thumb-1"), listOf(details.id, details.title, details.uploaderName, details.thumbnailUrl))
        // Rows are re-read after a removal, so the shown details follow the table.
        vm.removeFromPlaylist(details.videos.first { it.id == "v1" })
        until { loaded()?.videos?.map { it.id } == listOf("v2") }
        assertEquals(listOf("Removed from playlist"), notices)
    }

    @Test
    fun anEmptyLocalPlaylistHasNoThumbnailAMissingOneIsAnErrorAndANonNumericOneLoadsOnline() = runBlocking {
        val id = db.localPlaylistDao().insertPlaylist(LocalPlaylistEntity(0, "Empty", null, null, 1L)).toInt()
        live(vm.uiState)
        vm.loadPlaylist("local:$id")
        until { loaded() != null }
        // With no videos, the thumbnail is empty and the list has no ids.
        assertEquals("" to emptyList<String>(), loaded()!!.thumbnailUrl to loaded()!!.videos.map { it.id })
        // An id with no row gives the Playlist not found error.
        vm.loadPlaylist("local:999")
        until { vm.uiState.value == PlaylistErrorState(PlaylistError.Other("Playlist not found")) }
        vm.loadPlaylist("local:x")
        // A non-numeric suffix is a list id: it goes to the online path, where the stand-in knows no such list.
        until { vm.uiState.value is PlaylistErrorState && vm.uiState.value != PlaylistErrorState(PlaylistError.Other("Playlist not found")) }
    }
}
