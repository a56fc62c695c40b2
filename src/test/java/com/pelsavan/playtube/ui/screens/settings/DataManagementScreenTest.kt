/*
 * Drives the data management screen of MainActivity under Robolectric, from the overflow menu to
 * its rows, and answers each file picker a row starts with the URI of a temporary file. Three
 * ordered rules build the setting. The temporary folder comes first. Next, a rule starts a local
 * server inside that folder, initializes WorkManager and completes onboarding. Only then does the
 * Compose rule launch the activity. Teardown runs in reverse, so the activity closes before the
 * server stops and the folder is removed last. Each test checks its outcome in the app's Room
 * database through stored().
 */
package com.pelsavan.playtube.ui.screens.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.pelsavan.playtube.MainActivity
import com.pelsavan.playtube.data.local.FavoriteEntity
import com.pelsavan.playtube.data.local.GuruTubeDatabase
import com.pelsavan.playtube.data.local.HistoryEntity
import com.pelsavan.playtube.data.local.PlaylistFavoriteEntity
import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.data.local.SubscriptionEntity
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.data.repository.contentUriOf
import com.pelsavan.playtube.startStandIn
import com.pelsavan.playtube.ui.appComponent
import java.io.FileInputStream
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import unnamed.PlayApp

@RunWith(RobolectricTestRunner::class)
class DataManagementScreenTest {
    /**
     * These are getters, not stored values, so each use asks appComponent() for the current
     * instance; the casts fail the test if a provider hands back another type.
     */
    private val preferences get() = appComponent().preferencesManagerProvider.get() as PreferencesManager
    private val db get() = appComponent().databaseProvider.get() as GuruTubeDatabase

    @get:Rule(order = 0)
    val folder = TemporaryFolder()
    /**
     * Assigned in setup.before(); ExternalResource calls after() only once before() has returned,
     * so stop() finds it set.
     */
    private lateinit var server: StandInServer

    // Onboarding done; the stand-in on an empty folder (Takeout's channels are fetched); WorkManager
    // with the app's configuration, for the Takeout imports.
    @get:Rule(order = 1)
    val setup = object : ExternalResource() {
        override fun after() = server.stop()

        override fun before() = runBlocking(Dispatchers.IO) {
            server = startStandIn(folder.newFolder("standin").toPath())
            val app = ApplicationProvider.getApplicationContext<PlayApp>()
            WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
            clearSettings()
            preferences.setOnboardingCompleted(true)
        }
    }

    /**
     * This is the innermost rule, so the activity starts only after setup has completed onboarding
     * and set up WorkManager, and it closes before the server stops.
     */
    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Polls the semantics tree for up to 10 seconds until some node carries exactly this text; a
     * timeout fails the test, so this serves as both a wait and an assertion.
     */
    private fun shows(text: String) = rule.waitUntil(10_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * It waits for More first because the activity's first frame may not be composed yet, and it
     * returns once Export backup proves the screen opened.
     */
    private fun openDataManagement() {
        shows("More")
        rule.onNodeWithText("More").performClick()
        rule.onNodeWithText("Settings").performClick()
        rule.onNodeWithText("Data management").performScrollTo().performClick()
        shows("Export backup")
    }

    // Taps the row, then answers the file picker it starts (as the system's would) with [uri].
    private fun pick(row: String, action: String, uri: Uri) {
        rule.onNodeWithText(row).performScrollTo().performClick()
        rule.activityRule.scenario.onActivity { activity ->
            val shadow = shadowOf(activity)
            // The click must already have started an activity for result; if it has not, this is
            // null and the test fails here.
            val request = shadow.nextStartedActivityForResult
            assertEquals(action, request.intent.action)
            // RESULT_OK with the URI as data is what the screen's result callback receives, as if
            // the user had picked that file.
            shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        }
    }

    /**
     * Returns four lists in a fixed order: playlist favourites, favourites, subscriptions,
     * history. The Takeout test takes the last two by position.
     */
    private fun stored() = runBlocking(Dispatchers.IO) {
        listOf(
            db.playlistFavoriteDao().getAllPlaylistFavoritesStatic(), db.favoriteDao().getAllFavoritesStatic(),
            db.subscriptionDao().getAllSubscriptionsStatic(), db.historyDao().getAllHistoryStatic(),
        )
    }

    @Test
    fun aBackupExportedToAFileAndImportedIntoAFreshInstallBringsTheLibraryBack() {
        runBlocking(Dispatchers.IO) {
            // One row goes into each table that stored() reads, so the round trip covers all four.
            db.playlistFavoriteDao().insertPlaylistFavorite(PlaylistFavoriteEntity("PLseeds", "Seed saving", "t", "Seed Shop", 3))
            db.favoriteDao().insertFavorite(FavoriteEntity("v1", "Tomatoes", "t", "Garden Notes", 1))
            db.subscriptionDao().insertSubscription(SubscriptionEntity("UCgarden", "Garden Notes", null, 1200))
            db.historyDao().insertHistory(HistoryEntity("v2", "Sowing seeds", "t", "Seed Shop", 2))
        }
        // This snapshot is taken before export; the final assertEquals compares it whole, entity
        // by entity.
        val library = stored()
        val backup = contentUriOf(folder.newFile("backup.json"))
        openDataManagement()

        // Export and import share one file, so the import reads exactly what the export wrote.
        pick("Export backup", Intent.ACTION_CREATE_DOCUMENT, backup)
        shows("Backup exported")
        // Wiping every table plays the fresh install; the check that follows ensures any rows
        // found later can only have come from the file.
        runBlocking(Dispatchers.IO) { db.clearAllTables() }
        assertEquals(List(4) { emptyList<Any>() }, stored())
        pick("Import backup", Intent.ACTION_OPEN_DOCUMENT, backup)
        shows("Backup imported")

        assertEquals(library, stored())
    }

    @Test
    fun takeoutFilesImportTheHistoryAndSubscriptionsShowingTheProgress() {
        val history = folder.newFile("watch-history.json").apply {
            writeText("""[{"title": "Watched Sowing seeds", "titleUrl": "https://www.youtube.com/watch?v\u003dv2", "time": "2024-04-30T09:00:00Z"}]""")
        }
        val subscriptions = folder.newFile("subscriptions.csv").apply {
            writeText("Channel Id,Channel Url,Channel Title\nUCgarden,http://www.youtube.com/channel/UCgarden,Garden Notes\nUCseeds,http://www.youtube.com/channel/UCseeds,Seed Shop\n")
        }
        // The history file opens only once the test has seen the import's progress.
        val opened = CountDownLatch(1)
        val historyUri = Uri.parse("content://com.pelsavan.playtube.test/${history.name}")
        // Robolectric's content resolver calls this supplier when the app opens the URI. The
        // supplier blocks on the latch, so the import stays in its reading state long enough for
        // shows() to see it.
        shadowOf(ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver)
            .registerInputStreamSupplier(historyUri) { opened.await(); FileInputStream(history) }
        openDataManagement()

        try {
            pick("Import watch history", Intent.ACTION_OPEN_DOCUMENT, historyUri)
            shows("Reading watch history...")
        } finally {
            // The latch is released in finally, so a timeout in shows() still unblocks the
            // import's waiting thread.
            opened.countDown()
        }
        // The JSON array holds one entry, so one item is imported.
        shows("Imported 1 items")
        // The snackbar goes before the next row is tapped.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Imported 1 items")).fetchSemanticsNodes().isEmpty() }
        pick("Import subscriptions", Intent.ACTION_OPEN_DOCUMENT, contentUriOf(subscriptions))
        // Two data rows follow the CSV header, hence 2 items.
        shows("Imported 2 items")

        val (_, _, channels, watched) = stored()
        // Sorted, because the order in which the DAO returns subscriptions is not part of the
        // check.
        assertEquals(listOf("UCgarden", "UCseeds"), channels.map { (it as SubscriptionEntity).channelId }.sorted())
        assertEquals(listOf("v2"), watched.map { (it as HistoryEntity).videoId })
    }
}
