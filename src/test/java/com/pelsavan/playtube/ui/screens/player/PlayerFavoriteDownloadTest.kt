/*
 * Robolectric tests of PlayerViewModel's favourite toggle and its download start. Setup clears
 * settings, writes PlayerData into a temporary folder, serves it with startStandIn and builds the
 * view model. It also collects each message into notices. Each test acts, waits until notices
 * reaches the expected count, then reads the matching DAO row. Teardown runs queued main-looper
 * work first, then releases the player, stops the server and closes the database.
 */
package com.pelsavan.playtube.ui.screens.player

import android.os.Looper
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.pelsavan.playtube.data.local.GuruTubeDatabase
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.domain.model.StreamBundle
import com.pelsavan.playtube.domain.model.StreamItem
import com.pelsavan.playtube.startStandIn
import com.pelsavan.playtube.ui.appComponent
import com.pelsavan.playtube.ui.appViewModel
import com.pelsavan.playtube.ui.screens.player.PlayerData.item
import com.pelsavan.playtube.ui.until
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import unnamed.ErrorEvent
import unnamed.ShowDialog

/** The player's favourite toggle and download start, whose notices are string resources. */
@RunWith(RobolectricTestRunner::class)
class PlayerFavoriteDownloadTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val component = appComponent()
    private val db = component.databaseProvider.get() as GuruTubeDatabase
    private lateinit var server: StandInServer
    private lateinit var vm: PlayerViewModel
    private val notices = mutableListOf<String>()

    @Before
    fun setUp() {
        runBlocking { clearSettings() }
        // The data is written before the server starts, because the server is given the same
        // folder to serve from.
        PlayerData.writeTo(folder.root.toPath())
        server = startStandIn(folder.root.toPath())
        vm = appViewModel(PlayerViewModel::class.java)
        // Every message is appended in order, so the tests can compare the whole list, not only
        // its size.
        CoroutineScope(Dispatchers.Main).launch { vm.messages.collect { notices += it } }
        // The notices are not replayed: the collector subscribes before a test makes one.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun close() {
        // Main-thread work still queued by a test runs here, before the player, server and
        // database it may use are gone.
        shadowOf(Looper.getMainLooper()).idle()
        vm.player.release()
        server.stop()
        db.close()
    }

    @Test
    fun aFavouriteIsToggledOnAndOffWithItsNotice() {
        vm.toggleFavorite(item(1))
        until { notices.size == 1 }
        // The flag is read once with first() only after the notice count rises, so the toggle has
        // been handled first.
        assertEquals(true, runBlocking { db.favoriteDao().isFavorite(item(1).id).first() })
        vm.toggleFavorite(item(1))
        until { notices.size == 2 }
        assertEquals(false, runBlocking { db.favoriteDao().isFavorite(item(1).id).first() })
        // Both notices match their order, one per toggle: the first toggle adds and the second
        // removes.
        assertEquals(listOf("Added to favorites", "Removed from favorites"), notices)
    }

    @Test
    fun aDownloadIsQueuedWithoutAudioWhenTheOriginalTrackHasNoUrl() {
        // The test WorkManager with a SynchronousExecutor must exist before download runs, so any
        // work it enqueues runs on the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication(), Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // Unlike the other screens', the player's pick does not fall back past an original track.
        val audio = listOf(StreamItem(null, "48kbps", "m4a", false, "ORIGINAL"), StreamItem("https://a.example/aac", "256kbps", "aac", false, null))
        val streams = StreamBundle(emptyList(), audio, "Clip 1", "Garden Notes", null, null, description = null, viewCount = 1, uploadDate = null, thumbnailUrl = null)
        // The dialog state is set first so the final assertion shows download changed it from
        // ShowDialog to ErrorEvent.
        vm.downloadDialogState.value = ShowDialog(item(1), streams)
        vm.download(item(1), streams, "https://v.example/720.mp4", "720p", "mp4", true)
        // The whole list is matched, so any extra notice fails the wait too.
        until { notices == listOf("Download started") }
        // If no row was stored for this id, !! fails the test here.
        val row = runBlocking { db.downloadDao().getDownloadById(item(1).id)!! }
        // The aac track has a URL, yet the stored audioUrl is null, because the first audio entry
        // is the ORIGINAL one with no URL.
        assertEquals(listOf("https://v.example/720.mp4", null, "720p", "mp4"), listOf(row.videoUrl, row.audioUrl, row.quality, row.format))
        assertEquals(ErrorEvent, vm.downloadDialogState.value)
    }
}
