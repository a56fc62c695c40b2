/*
 * Runs Takeout imports of watch history and subscriptions through the app's ImportManager and
 * checks the rows left in the app's Room database, plus the progress that ImportWorker publishes.
 * The manager, database and worker factory all come from the application's generated component, so
 * the tests use the same objects the app builds. Every manager test goes through the run helper,
 * which starts one import, waits for the processing flag to fall and pairs the final progress
 * state with the first snackbar message. The last test calls ImportWorker directly and records
 * each progress Data it reports.
 */
package com.pelsavan.playtube.workers

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import com.google.common.util.concurrent.Futures
import com.pelsavan.playtube.data.local.GuruTubeDatabase
import com.pelsavan.playtube.data.local.HistoryEntity
import com.pelsavan.playtube.data.local.SubscriptionEntity
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.data.repository.ImportFailure
import com.pelsavan.playtube.data.repository.ImportManager
import com.pelsavan.playtube.data.repository.ImportSuccess
import com.pelsavan.playtube.data.repository.contentUriOf
import com.pelsavan.playtube.put
import com.pelsavan.playtube.startStandIn
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppComponentImpl
import unnamed.PlayApp

@RunWith(RobolectricTestRunner::class)
class ImportWorkerTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val context = ApplicationProvider.getApplicationContext<PlayApp>()
    // The app's import manager and worker factory, from its component.
    private val component = context.generatedComponent() as AppComponentImpl
    /**
     * The database the manager writes to; the assertions read it back, and it is closed after each
     * test.
     */
    private val db = component.databaseProvider.get() as GuruTubeDatabase
    private val manager = component.importManagerProvider.get() as ImportManager
    private val workers = context.workerFactory

    @Before
    fun setUp() {
        // The settings name no proxy.
        runBlocking { clearSettings() }
        // Work enqueued during a test runs on the synchronous executor and is created by the app's
        // own worker factory.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(workers).build(),
        )
    }

    @After
    fun close() = db.close()

    private fun file(name: String, text: String): File = folder.newFile(name).apply { writeText(text) }

    // Runs one import through the manager and returns its end state and its message.
    private fun ImportManager.run(start: ImportManager.() -> Unit) = runBlocking(Dispatchers.IO) {
        // UNDISPATCHED runs the collector until its first suspension right away, so it is already
        // waiting on snackbarMessage before start() runs and a message sent during the import is
        // not missed.
        val message = async(start = CoroutineStart.UNDISPATCHED) { snackbarMessage.first() }
        start()
        // Waits for isProcessing to read false; after 10 seconds withTimeout throws and the test
        // fails instead of hanging.
        withTimeout(10_000) { isProcessing.first { !it } }
        // Read after processing has ended, so the value is the import's end state, such as
        // ImportSuccess(2).
        importProgress.value to message.await()
    }

    @Test
    fun takeoutWatchHistory() {
        val json = """[
          {"header": "YouTube", "title": "Watched Compost lesson", "titleUrl": "https://www.youtube.com/watch?v\u003dvid1",
           "subtitles": [{"name": "Garden Notes", "url": "https://www.youtube.com/channel/UC1"}], "time": "2024-05-02T10:00:00.123Z"},
          {"header": "YouTube", "title": "Watched a video that has been removed", "time": "2024-05-01T11:00:00Z"},
          {"header": "YouTube", "title": "Watched Compost lesson", "titleUrl": "https://www.youtube.com/watch?v\u003dvid1",
           "subtitles": [{"name": "Garden Notes"}], "time": "2024-04-01T10:00:00Z"},
          {"header": "YouTube", "title": "Watched Seeds", "titleUrl": "https://www.youtube.com/watch?v\u003dvid2\u0026t\u003d5s",
           "time": "2024-04-30T09:00:00Z"}
        ]"""
        // A video already in the history keeps its entry.
        val kept = HistoryEntity("vid2", "Seeds", "t", "Seed Shop", 1L, 30_000L, 60_000L)
        // This row differs from the Takeout entry for vid2 (channel, time), so an equal row
        // afterwards shows the import did not overwrite it.
        runBlocking { db.historyDao().insertHistory(kept) }

        val (state, message) = manager.run { importTakeoutHistory(contentUriOf(file("watch-history.json", json))) }

        // Four entries give 2: the removed video has no titleUrl and is skipped, and the two vid1
        // entries count once; vid2 is counted though its row is kept.
        assertEquals(ImportSuccess(2) to "Imported 2 items", state to message)
        // 1714644000000 is 2024-05-02T10:00:00Z in milliseconds, the newer vid1 entry's time
        // without its .123 fraction; "Watched " is cut from the title and the thumbnail is built
        // from the id.
        val imported = HistoryEntity("vid1", "Compost lesson", "https://i.ytimg.com/vi/vid1/hqdefault.jpg", "Garden Notes", 1714644000000L)
        assertEquals(listOf(imported, kept), runBlocking { db.historyDao().getAllHistoryStatic() })
    }

    @Test
    fun takeoutSubscriptions() {
        val data = folder.newFolder("standin").toPath()
        data.put("media/avatar.png", byteArrayOf())
        data.put("channels/UCgarden00000000000000001.json", """{"id": "UCgarden00000000000000001", "handle": "@garden", "name": "Garden Notes", "subscriberCount": 1500, "avatar": "avatar.png"}""")
        startStandIn(data)
        // The header and the malformed last line yield nothing, leaving two channels; the second
        // id is quoted, and the stored id has no quotes.
        val csv = "Channel Id,Channel Url,Channel Title\n" +
            "UCgarden00000000000000001,http://www.youtube.com/channel/UCgarden00000000000000001,Garden Notes\n" +
            "\"UCgone0000000000000000001\",http://www.youtube.com/channel/UCgone0000000000000000001,Gone\n" +
            "not a channel line\n"

        val (state, message) = manager.run { importTakeoutSubscriptions(contentUriOf(file("subscriptions.csv", csv))) }

        assertEquals(ImportSuccess(2) to "Imported 2 items", state to message)
        val garden = runBlocking { db.subscriptionDao().getAllSubscriptionsStatic() }.first { it.channelId == "UCgarden00000000000000001" }
        // The CSV gives only the title, so a count of 1500 shows the channel's data was fetched.
        assertEquals("Garden Notes" to 1500L, garden.name to garden.subscriberCount)
        assertTrue(garden.thumbnailUrl!!.contains("UCgarden00000000000000001"))
        // A channel the site no longer has is kept under its id.
        assertEquals(
            SubscriptionEntity("UCgone0000000000000000001", "UCgone0000000000000000001", null, null),
            runBlocking { db.subscriptionDao().getAllSubscriptionsStatic() }.first { it.channelId == "UCgone0000000000000000001" },
        )
    }

    @Test
    fun malformedWatchHistoryFails() {
        val (state, message) = manager.run { importTakeoutHistory(contentUriOf(file("watch-history.json", "<html>not json</html>"))) }

        // Only a failed import gives an ImportFailure; the cast throws otherwise.
        val error = (state as ImportFailure).message
        // Gson's message for input that is not a JSON array; passing error as the assertion
        // message shows the actual text on failure.
        assertTrue(error, error.contains("Expected BEGIN_ARRAY"))
        assertEquals("Import failed: $error", message)
        // The failed import leaves the history empty.
        assertEquals(emptyList<HistoryEntity>(), runBlocking { db.historyDao().getAllHistoryStatic() })
    }

    @Test
    fun workerPublishesItsProgress() {
        val progress = mutableListOf<Data>()
        // The progress updater stores each Data and returns a completed future, so every
        // setProgress call finishes at once.
        val worker = TestListenableWorkerBuilder.from(context, ImportWorker::class.java)
            .setWorkerFactory(workers)
            .setInputData(workDataOf("uri" to contentUriOf(file("watch-history.json", "[]")).toString(), "type" to "history"))
            .setProgressUpdater { _, _, data -> progress += data; Futures.immediateVoidFuture() }
            .build()

        val result = runBlocking { worker.doWork() }

        // An empty array imports nothing, so the output count is 0.
        assertEquals(ListenableWorker.Result.success(workDataOf("count" to 0)), result)
        // A missing progress key would read as -1f; the worker reports reading at 0 and then
        // saving at 0.5, each once.
        assertEquals(
            listOf("Reading watch history..." to 0f, "Saving 0 videos..." to 0.5f),
            progress.map { it.getString("status") to it.getFloat("progress", -1f) },
        )
    }
}
