/*
 * Tests DataManagementViewModel, obtained through appViewModel, against the app's own database.
 * One test writes and reads a backup through the view model's repository. The other runs a Takeout
 * history import through its import manager and watches the processing flag and progress the view
 * model exposes. WorkManager runs the app's workers on a synchronous executor.
 */
package com.pelsavan.playtube.ui.screens.settings

import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.pelsavan.playtube.data.local.GuruTubeDatabase
import com.pelsavan.playtube.data.local.HistoryEntity
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.data.repository.ImportSuccess
import com.pelsavan.playtube.data.repository.contentUriOf
import com.pelsavan.playtube.ui.appComponent
import com.pelsavan.playtube.ui.appViewModel
import com.pelsavan.playtube.ui.until
import kotlinx.coroutines.Dispatchers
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
import unnamed.PlayApp

@RunWith(RobolectricTestRunner::class)
class DataManagementViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val component = appComponent()
    private val db = component.databaseProvider.get() as GuruTubeDatabase
    /**
     * Uses the long constructor, so the round trip must also keep the two trailing values;
     * assertEquals compares the whole entity.
     */
    private val seeds = HistoryEntity("vid2", "Seeds", "t", "Seed Shop", 1L, 30_000L, 60_000L)

    @Before
    fun setUp() {
        // Settings are reset before WorkManager is set up and before any view model is created.
        runBlocking { clearSettings() }
        // Takeout imports run as the app's import worker.
        val app = RuntimeEnvironment.getApplication() as PlayApp
        // SynchronousExecutor runs each piece of work on the thread that hands it over, and the
        // app's own worker factory builds the workers.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(app.workerFactory).build())
    }

    /**
     * Closes the database the component handed out, once per test.
     */
    @After
    fun close() = db.close()

    @Test
    fun exportThenImportRestoresTheHistory() {
        val vm = appViewModel(DataManagementViewModel::class.java)
        runBlocking(Dispatchers.IO) { backupRoundTrip(vm) }
    }

    private suspend fun backupRoundTrip(vm: DataManagementViewModel) {
        db.historyDao().insertHistory(seeds)
        val backup = contentUriOf(folder.newFile("backup.json"))

        vm.repository.exportBackup(backup)
        // The table is emptied between export and import, so the row found afterwards comes from
        // the file.
        db.historyDao().clearHistory()
        vm.repository.importBackup(backup)

        assertEquals(listOf(seeds), db.historyDao().getAllHistoryStatic())
    }

    @Test
    fun takeoutImportShowsProcessingThenItsProgress() {
        val vm = appViewModel(DataManagementViewModel::class.java)
        val json = """[{"header": "YouTube", "title": "Watched Seeds", "titleUrl": "https://www.youtube.com/watch?v\u003dvid2", "time": "2024-04-30T09:00:00Z"}]"""
        val file = folder.newFile("watch-history.json").apply { writeText(json) }

        vm.importManager.importTakeoutHistory(contentUriOf(file))
        // Checked right after the call with no waiting, so processing must already be true when
        // importTakeoutHistory returns.
        assertEquals(true, vm.processing.value)

        // Both conditions must hold together: success with one item, and processing back to false.
        until { vm.importProgress.value == ImportSuccess(1) && vm.processing.value == false }
        assertEquals(listOf("vid2"), runBlocking { db.historyDao().getAllHistoryStatic() }.map { it.videoId })
    }
}
