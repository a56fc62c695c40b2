/*
 * Runs MainActivity end to end over the library and downloads screens. It covers a download
 * fetched from the local content server that is paused, resumed, played offline and deleted, along
 * with watched-download clean-up, playlist groups in Downloads, the subscriptions feed with pull
 * to refresh, and the subscriptions, playlists, favourites and history tabs. The setup rule does
 * all its work before the compose rule starts the activity: it writes the download media, starts
 * the server, installs a test WorkManager, clears settings and stores two subscriptions, a
 * favourite and a watched video. After each test, settings are settled and the server stopped.
 */
package com.pelsavan.playtube.ui.screens.library

import androidx.test.espresso.Espresso
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.performTextInput
import com.pelsavan.playtube.MainActivity
import com.pelsavan.playtube.data.local.DownloadEntity
import com.pelsavan.playtube.data.local.DownloadStatus
import com.pelsavan.playtube.data.local.FavoriteEntity
import com.pelsavan.playtube.data.local.GuruTubeDatabase
import com.pelsavan.playtube.data.local.HistoryEntity
import com.pelsavan.playtube.data.local.LocalPlaylistVideoEntity
import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.data.local.SubscriptionEntity
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.data.local.settleSettings
import com.pelsavan.playtube.ui.appComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.TemporaryFolder
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.performScrollToNode
import com.pelsavan.playtube.data.repository.ContentData
import com.pelsavan.playtube.put
import com.pelsavan.playtube.ui.screens.subscriptions.SubscriptionsFeedViewModel
import java.time.Instant
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.pelsavan.playtube.data.repository.DownloadRepository
import com.pelsavan.playtube.startStandIn
import com.pelsavan.playtube.workers.DownloadData
import com.pelsavan.playtube.workers.DownloadData.VIDEO
import com.pelsavan.playtube.workers.DownloadData.mediaUrl
import java.io.File
import standin.StandInServer
import unnamed.PlayApp
import unnamed.RemoteRepository
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibraryScreenTest {
    /**
     * Both getters fetch from appComponent again on every use rather than holding an instance.
     */
    private val preferences get() = appComponent().preferencesManagerProvider.get() as PreferencesManager
    private val db get() = appComponent().databaseProvider.get() as GuruTubeDatabase

    @get:Rule(order = 0)
    val folder = TemporaryFolder()
    /**
     * Set in the rule's before step and replaced when the first test restarts the server, so
     * after() stops whichever server was started last.
     */
    private lateinit var server: StandInServer

    // Onboarding done; two subscriptions, a favourite and a watched video stored; the stand-in
    // serving the download tests' media, and WorkManager with the app's configuration.
    @get:Rule(order = 1)
    val library = object : ExternalResource() {
        override fun after() {
            settleSettings()
            server.stop()
        }

        override fun before() = runBlocking(Dispatchers.IO) {
            DownloadData.writeTo(folder.root.toPath())
            server = startStandIn(folder.root.toPath())
            val app = ApplicationProvider.getApplicationContext<PlayApp>()
            // WorkManager must be initialised for tests before anything is enqueued; it uses the
            // app's own workManagerConfiguration rather than a default one.
            WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
            clearSettings()
            preferences.setOnboardingCompleted(true)
            // The subscriptions are "Garden Notes" and "Seed Shop". "Seed Shop" has no subscriber
            // count.
            db.subscriptionDao().insertSubscription(SubscriptionEntity("UCgarden", "Garden Notes", null, 1200))
            db.subscriptionDao().insertSubscription(SubscriptionEntity("UCseeds", "Seed Shop", null, null))
            db.favoriteDao().insertFavorite(FavoriteEntity("v1", "Tomatoes", "t", "Garden Notes", 1))
            // History entry v2 is the watched video that the clean-up test depends on.
            db.historyDao().insertHistory(HistoryEntity("v2", "Sowing seeds", "t", "Seed Shop", 2))
        }
    }

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun shows(text: String) = rule.waitUntil(10_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun gone(text: String) = rule.waitUntil(10_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }

    @Test
    fun aDownloadFromTheStandInIsPausedResumedCompletedPlayedOfflineAndDeletedFromTheDownloadsScreen() {
        // Enqueued while the server is down: it waits to retry.
        server.stop()
        runBlocking(Dispatchers.IO) {
            // With the server down, the enqueued download cannot fetch anything, so its row stays
            // at waiting, 0%.
            RemoteRepository(appComponent().downloadRepositoryProvider.get() as DownloadRepository, 2)
                .enqueue(VIDEO, mediaUrl("muxed.mp4"), "Seed saving", "thumb", "Garden Notes", "360p", "mp4", null)
        }
        shows("More")
        rule.onNodeWithText("More").performClick()
        rule.onNodeWithText("Downloads").performClick()
        shows("Waiting · 0%")
        rule.onNodeWithText("Pause").performClick()
        shows("Paused · 0%")
        // Restarted and reassigned, so the new server is the one after() stops.
        server = startStandIn(folder.root.toPath())
        rule.onNodeWithText("Resume").performClick()
        // Thirty seconds, longer than the other waits, to cover the whole transfer to 100%.
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Downloaded · 100%")).fetchSemanticsNodes().isNotEmpty() }

        // Played from its file with the server down.
        server.stop()
        // The completed download is expected at "<VIDEO>.mp4" in the activity's external files
        // directory.
        val file = File(rule.activity.getExternalFilesDir(null), "$VIDEO.mp4")
        rule.onNodeWithText("Play").performClick()
        // The player's current item pointing at that file path, with the server stopped, shows
        // playback comes from the local file.
        rule.waitUntil(10_000) { rule.activity.playerViewModel().player.currentMediaItem?.localConfiguration?.uri?.path == file.path }
        // The expanded player covers the list until back minimizes it.
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("Player")).fetchSemanticsNodes().isNotEmpty() }
        Espresso.pressBack()
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("MiniPlayer")).fetchSemanticsNodes().isNotEmpty() }

        rule.onNodeWithText("Remove").performClick()
        // Delete confirms the removal; the row's title disappearing and the file being gone are
        // both checked.
        rule.onNodeWithText("Delete").performClick()
        gone("Seed saving")
        assertFalse(file.exists())
    }

    @Test
    fun smartCleanUpDeletesTheWatchedDownloadsAfterAConfirm() {
        // Two finished downloads; the first was watched (the stored history entry).
        val watched = folder.newFile("v2.mp4")
        runBlocking(Dispatchers.IO) {
            // TemporaryFolder creates both files, so they exist before the clean-up. Only v2 has a
            // history entry from setup.
            for ((id, title, file) in listOf(Triple("v2", "Sowing seeds", watched), Triple("v9", "Bean trellis", folder.newFile("v9.mp4")))) {
                db.downloadDao().insertDownload(DownloadEntity(id, title, "t", "Seed Shop", file.path, 1, 1, DownloadStatus.COMPLETED, "360p", "mp4", null, null, null, null))
            }
        }
        shows("More")
        rule.onNodeWithText("More").performClick()
        rule.onNodeWithText("Downloads").performClick()
        shows("Sowing seeds")
        rule.onNodeWithContentDescription("Clean Watched").performClick()
        shows("Remove downloads you have already watched")
        rule.onNodeWithText("Clean up").performClick()
        gone("Sowing seeds")
        shows("Bean trellis")
        // v2's file is deleted along with its row, while v9 is listed still.
        assertFalse(watched.exists())
    }

    @Test
    fun aPlaylistsDownloadsShowUnderItsRowWhileItIsOpen() {
        runBlocking(Dispatchers.IO) {
            // The last two fields give the download a playlist id and name, so it is listed under
            // the "Bean rows" group instead of on its own.
            db.downloadDao().insertDownload(DownloadEntity("v7", "Runner beans", "t", "Seed Shop", "f", 1, 1, DownloadStatus.COMPLETED, "360p", "mp4", null, null, "PLbeans", "Bean rows"))
        }
        shows("More")
        rule.onNodeWithText("More").performClick()
        rule.onNodeWithText("Downloads").performClick()
        shows("Bean rows")
        // The group starts closed, and each click on its row opens or closes it.
        gone("Runner beans")
        rule.onNodeWithText("Bean rows").performClick()
        shows("Runner beans")
        rule.onNodeWithText("Bean rows").performClick()
        gone("Runner beans")
    }

    @Test
    fun theLibrarysFeedListsTheSubscribedChannelsVideosAndAPullRefreshesIt() {
        // initialLoadDone is set through the class, not an instance, so it can carry over from an
        // earlier test in the same run; it is reset before the screen opens.
        SubscriptionsFeedViewModel.initialLoadDone = false
        // Subscribed to the stand-in's channel alone.
        runBlocking(Dispatchers.IO) {
            // Setup's two subscriptions are removed so that only ContentData.CHANNEL feeds the
            // list.
            db.subscriptionDao().clearSubscriptions()
            db.subscriptionDao().insertSubscription(SubscriptionEntity(ContentData.CHANNEL, "Garden Notes", null, 1500))
        }
        shows("Library")
        rule.onNodeWithText("Library").performClick()
        rule.onNodeWithText("Feed").performClick()
        // substring = true matches any lesson title from the channel.
        rule.waitUntil(20_000) { rule.onAllNodes(hasText("Compost lesson", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // A new upload shows after a pull.
        folder.root.toPath().put(
            "videos/freshvid001.json",
            """{"id": "freshvid001", "title": "Fresh mulch", "channelId": "${ContentData.CHANNEL}", "description": "", "viewCount": 1, "likeCount": 0,
               "duration": 60, "uploaded": "${Instant.now().minusSeconds(60)}", "live": false, "keywords": [], "videoStreams": [], "audioStreams": [], "subtitles": [], "related": []}""",
        )
        // Index 1 takes the second node on screen that scrolls to an index, which depends on the
        // layout keeping this order.
        val list = rule.onAllNodes(hasScrollToIndexAction())[1]
        list.performTouchInput { swipeDown() }
        // It comes first, above the row the list keeps in view.
        rule.waitUntil(20_000) { runCatching { list.performScrollToNode(hasText("Fresh mulch")) }.isSuccess }
    }

    private fun openLibrary() {
        shows("Library")
        rule.onNodeWithText("Library").performClick()
        // "Seed Shop" appearing means the subscriptions from setup are listed.
        shows("Seed Shop")
    }

    @Test
    fun subscriptionsAreFilteredByTheSearchFieldAndUnsubscribedAfterAConfirm() {
        openLibrary()
        // The tab with the text "Search" is left out by requiring a non-selectable node, so the
        // click opens the search field.
        rule.onNode(hasText("Search") and !isSelectable()).performClick()
        rule.onNode(hasSetTextAction()).performTextInput("garden")
        gone("Seed Shop")
        shows("Garden Notes")
        rule.onNodeWithText("Unsubscribe").performClick()
        shows("Unsubscribe?")
        // Both the row's button and the dialog's confirm button read "Unsubscribe"; onLast picks
        // the dialog's.
        rule.onAllNodesWithText("Unsubscribe").onLast().performClick()
        gone("Garden Notes")
    }

    @Test
    fun aPlaylistIsCreatedAndDeleted() {
        openLibrary()
        rule.onNodeWithText("Playlists").performClick()
        rule.onNodeWithText("New playlist").performClick()
        rule.onNode(hasSetTextAction()).performTextInput("Seeds to try")
        rule.onNodeWithText("Create").performClick()
        shows("Seeds to try")
        // Its row opens it on the playlist screen, with the video stored in it.
        runBlocking(Dispatchers.IO) {
            val dao = db.localPlaylistDao()
            // The playlist's id is read back from the single playlist that the UI created.
            dao.insertPlaylistVideo(LocalPlaylistVideoEntity(0, dao.getAllPlaylists().first().single().id, "v3", "Pea trellis", "t", "Seed Shop", 60L, 1L))
        }
        rule.onNodeWithText("Seeds to try").performClick()
        // "by Local Playlist" shows the playlist screen opened for a local playlist.
        shows("by Local Playlist")
        shows("Pea trellis")
        Espresso.pressBack()
        shows("New playlist")
        rule.onNodeWithText("Delete").performClick()
        gone("Seeds to try")
    }

    @Test
    fun aFavouriteIsRemovedAfterTheRootsPickerSavedItToANewPlaylist() {
        openLibrary()
        rule.onNodeWithText("Favourites").performClick()
        shows("Tomatoes")
        // Save opens the root's picker; its new playlist gets the video.
        rule.onNodeWithText("Save").performClick()
        rule.onNodeWithText("New playlist").performClick()
        // onLast targets the picker's new text field rather than any earlier field that accepts
        // text.
        rule.onAllNodes(hasSetTextAction()).onLast().performTextInput("Salads")
        rule.onAllNodesWithText("Create").onLast().performClick()
        // The picker lists the new playlist, ticked: the video is in it.
        shows("Salads")
        // The only toggleable node is the new playlist's tick; the wait ends once it reads on.
        rule.waitUntil(10_000) { runCatching { rule.onNode(isToggleable()).assertIsOn() }.isSuccess }
        rule.onNodeWithText("Favourites").performClick()
        shows("Remove")
        rule.onNodeWithText("Remove").performClick()
        gone("Tomatoes")
    }

    @Test
    fun aHistoryEntryIsRemovedAndTheHistoryPaused() {
        openLibrary()
        rule.onNodeWithText("History").performClick()
        shows("Sowing seeds")
        rule.onNodeWithText("Remove").performClick()
        shows("No watch history")
        // The pause switch is still shown with the history empty.
        rule.onNodeWithText("Pause watch history").assertExists()
        val pause = rule.onNode(isToggleable())
        // Starts off, and turning it on stores history as disabled, which the preference read
        // below confirms.
        pause.assertIsOff().performClick()
        rule.waitUntil(10_000) { runCatching { pause.assertIsOn() }.isSuccess }
        assertFalse(runBlocking { preferences.isHistoryEnabled.first() })
    }
}
