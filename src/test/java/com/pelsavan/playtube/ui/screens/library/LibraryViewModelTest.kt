/*
 * Exercises LibraryViewModel directly under Robolectric against the app's database. It covers
 * subscription search and toggling, local playlists, favourites and history, download state
 * changes handed to WorkManager, and LibraryActionContinuation run by hand. Rows go in through the
 * DAOs on the IO dispatcher, and the view model's flows are checked either with reaches or with
 * settles, which keeps a collector running on the main dispatcher while it waits. A new view model
 * is built before each test and the database is closed after it.
 */
package com.pelsavan.playtube.ui.screens.library

import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.pelsavan.playtube.data.local.DownloadEntity
import com.pelsavan.playtube.data.local.DownloadStatus
import com.pelsavan.playtube.data.local.FavoriteEntity
import com.pelsavan.playtube.data.local.GuruTubeDatabase
import com.pelsavan.playtube.data.local.HistoryEntity
import com.pelsavan.playtube.data.local.LocalPlaylistVideoEntity
import com.pelsavan.playtube.data.local.SubscriptionEntity
import com.pelsavan.playtube.ui.appComponent
import com.pelsavan.playtube.ui.appViewModel
import com.pelsavan.playtube.ui.reaches
import com.pelsavan.playtube.ui.until
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.LibraryActionContinuation

@RunWith(RobolectricTestRunner::class)
class LibraryViewModelTest {
    private val component = appComponent()
    private val db = component.databaseProvider.get() as GuruTubeDatabase
    private lateinit var vm: LibraryViewModel

    @Before
    fun setUp() {
        vm = appViewModel(LibraryViewModel::class.java)
    }

    @After
    fun close() = db.close()

    /**
     * Runs a suspending block on the IO dispatcher and waits for it, so DAO calls stay off the
     * main thread.
     */
    private fun io(block: suspend () -> Unit) = runBlocking(Dispatchers.IO) { block() }

    /**
     * Builds a continuation for the given action number and argument, then invokes it with the
     * runBlocking scope.
     */
    private fun act(action: Int, argument: String) = runBlocking(Dispatchers.IO) { LibraryActionContinuation(vm, argument, action).invoke(this) }

    // The state once [check] holds, while a collector, as a screen's, keeps it live.
    private fun <T> StateFlow<T>.settles(check: (T) -> Boolean): T {
        val screen = CoroutineScope(Dispatchers.Main).launch { collect {} }
        try {
            until { check(value) }
        } finally {
            screen.cancel()
        }
        return value
    }

    private val garden = SubscriptionEntity("UCgarden", "Garden Notes", null, 1200)
    private val seeds = SubscriptionEntity("UCseeds", "Seed Shop", null, null)

    @Test
    fun subscriptionsAreSearchedAndToggled() {
        io { db.subscriptionDao().insertSubscription(garden); db.subscriptionDao().insertSubscription(seeds) }
        // The query "GARDEN" is kept as typed and still matches "Garden Notes", so filtering
        // ignores case.
        vm.onSubscriptionSearchQueryChange("GARDEN")
        vm.subscriptionSearchQuery.reaches("GARDEN")
        vm.filteredSubscriptions.reaches(listOf(garden))
        // A blank query filters nothing.
        vm.onSubscriptionSearchQueryChange("  ")
        // A query of only spaces counts as blank, so both subscriptions come back.
        assertEquals(setOf(garden, seeds), vm.filteredSubscriptions.settles { it.size == 2 }.toSet())

        // Unsubscribed from the list, then subscribed again.
        vm.onSubscriptionSearchQueryChange("")
        // Toggling a subscribed channel removes it; toggling it again adds back a row equal to the
        // original.
        vm.toggleSubscription(seeds)
        vm.filteredSubscriptions.reaches(listOf(garden))
        vm.toggleSubscription(seeds)
        assertEquals(setOf(garden, seeds), vm.filteredSubscriptions.settles { it.size == 2 }.toSet())
    }

    @Test
    fun localPlaylistsAreCreatedListedAndDeleted() {
        vm.createPlaylist("Seeds to try")
        val playlist = vm.localPlaylists.settles { it.isNotEmpty() }.single()
        assertEquals("Seeds to try", playlist.name)
        io { db.localPlaylistDao().insertPlaylistVideo(LocalPlaylistVideoEntity(0, playlist.id, "v1", "Tomatoes", "t", "Garden Notes", 60, 1)) }
        // playlistIds holds the ids of videos stored in local playlists; deleting the playlist
        // empties it as well.
        vm.playlistIds.reaches(setOf("v1"))

        vm.deleteLocalPlaylist(playlist)
        vm.localPlaylists.reaches(emptyList())
        vm.playlistIds.reaches(emptySet())
    }

    @Test
    fun favouritesAndHistoryAreListedAndRemoved() {
        val favorite = FavoriteEntity("v1", "Tomatoes", "t", "Garden Notes", 1)
        val watched = HistoryEntity("v2", "Seeds", "t", "Seed Shop", 2)
        io { db.favoriteDao().insertFavorite(favorite); db.historyDao().insertHistory(watched) }
        vm.favorites.reaches(listOf(favorite))
        vm.history.reaches(listOf(watched))

        vm.removeFavorite(favorite)
        vm.favorites.reaches(emptyList())
        vm.removeFromHistory("v2")
        vm.history.reaches(emptyList())
    }

    @Test
    fun downloadsArePausedResumedCancelledAndDeleted() {
        // SynchronousExecutor runs enqueued work on the calling thread, so the work triggered by
        // pause, resume and cancel happens during those calls.
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication(), Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // A real file for the completed download, so deleting it can be checked on disk.
        val file = File(RuntimeEnvironment.getApplication().filesDir, "done.mp4").apply { writeText("video") }
        // Every row is 10 total and 5 done; unless a path is given, it points to a file that does
        // not exist.
        fun download(id: String, status: DownloadStatus, path: String = "/nowhere/$id.mp4") =
            DownloadEntity(id, "Title $id", "thumb", "Garden Notes", path, 10, 5, status, "720p", "mp4", null, null, null, null)
        io {
            db.downloadDao().insertDownload(download("done", DownloadStatus.COMPLETED, file.path))
            db.downloadDao().insertDownload(download("running", DownloadStatus.DOWNLOADING))
            db.downloadDao().insertDownload(download("other", DownloadStatus.DOWNLOADING))
        }
        // Only the completed row is in downloadedIds, not the two that are downloading.
        vm.downloadedIds.reaches(setOf("done"))

        vm.pauseDownload("running")
        vm.downloads.settles { l -> l.any { it.videoId == "running" && it.status == DownloadStatus.PAUSED } }
        // Resumed from where it stopped: handed back to the worker, which takes waiting rows.
        vm.resumeDownload("running")
        vm.downloads.settles { l -> l.any { it.videoId == "running" && it.status == DownloadStatus.WAITING } }

        vm.cancelDownload("other")
        vm.deleteDownload("done")
        // Cancelling "other" and deleting "done" leaves only "running". Deleting "done" also
        // removes its file.
        assertEquals(listOf("running"), vm.downloads.settles { it.size == 1 }.map { it.videoId })
        vm.downloadedIds.reaches(emptySet())
        assertFalse(file.exists())
    }

    @Test
    fun anActionPastTheLastResumesAndAnInstanceRunsOnce() {
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication(), Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        io { db.downloadDao().insertDownload(DownloadEntity("paused", "Title", "thumb", "Garden Notes", "/nowhere/p.mp4", 10, 5, DownloadStatus.PAUSED, "720p", "mp4", null, null, null, null)) }
        // Action 9 with a paused row's id moves that row to WAITING, as the next line checks.
        act(9, "paused")
        io { assertEquals(DownloadStatus.WAITING, db.downloadDao().getDownloadById("paused")!!.status) }

        // Action 1 with "Seeds" creates one playlist. invokeSuspend is called directly, the first
        // time to run it and the second time expecting IllegalStateException.
        val action = LibraryActionContinuation(vm, "Seeds", 1)
        runBlocking(Dispatchers.IO) { action.invokeSuspend(Unit) }
        assertThrows(IllegalStateException::class.java) { runBlocking(Dispatchers.IO) { action.invokeSuspend(Unit) } }
        // Only one playlist exists afterwards, so the failed second call added nothing.
        io { assertEquals(1, db.localPlaylistDao().getAllPlaylists().first().size) }
    }
}
