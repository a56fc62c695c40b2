/*
 * Drives SettingsViewModel, obtained through appViewModel, with no UI. Toggles and sliders go
 * through the callback classes the screen uses, the clear actions through SettingsClearTask, and
 * the app language through applyAppLanguage. Each test starts from cleared settings and checks the
 * view model's flows, the database or AppCompat's application locales.
 */
package com.pelsavan.playtube.ui.screens.settings

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.pelsavan.playtube.data.local.DownloadEntity
import com.pelsavan.playtube.data.local.DownloadStatus
import com.pelsavan.playtube.data.local.GuruTubeDatabase
import com.pelsavan.playtube.data.local.HistoryEntity
import com.pelsavan.playtube.data.local.UserInterestEntity
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.ui.appComponent
import com.pelsavan.playtube.ui.appViewModel
import com.pelsavan.playtube.ui.reaches
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.SetPreferenceContinuation
import unnamed.SettingsClearTask
import unnamed.ViewModelEventDispatcher
import unnamed.applyAppLanguage

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private val component = appComponent()
    /**
     * Fetched once per test instance and closed in close().
     */
    private val db = component.databaseProvider.get() as GuruTubeDatabase

    @Before
    fun setUp() = runBlocking { clearSettings() }

    @After
    fun close() = db.close()

    @Test
    fun eachToggleAndSliderPersists() {
        val vm = appViewModel(SettingsViewModel::class.java)
        // The screen's toggles, in the order of their actions.
        val toggles = listOf(vm.backgroundPlayEnabled, vm.dynamicColorEnabled, vm.historyEnabled, vm.pipEnabled,
            vm.playerGesturesEnabled, vm.recommendationsPaused, vm.searchHistoryPaused)
        // The list index is passed as the action number, so the list must follow the actions'
        // order. Flipping each current value works whatever a toggle's default is.
        toggles.forEachIndexed { action, flow ->
            val value = !(flow.value as Boolean)
            // invoke receives the runBlocking scope as its argument.
            runBlocking { SetPreferenceContinuation(vm, value, action).invoke(this) }
            (flow as StateFlow<Any?>).reaches(value)
        }
        // The sliders, through the screen's callbacks.
        ViewModelEventDispatcher(1, vm, SettingsViewModel::class.java, "setSubtitleFontSize", "setSubtitleFontSize(F)V", 0, 15).invoke(20f)
        // Both setters are reached by name and JVM descriptor, each taking one Float.
        ViewModelEventDispatcher(1, vm, SettingsViewModel::class.java, "setSubtitleBackgroundOpacity", "setSubtitleBackgroundOpacity(F)V", 0, 16).invoke(0.3f)
        // The values 20 and 0.3 must come back through the flows.
        vm.subtitleFontSize.reaches(20f)
        vm.subtitleBackgroundOpacity.reaches(0.3f)
    }

    @Test
    fun languagesAreTheTranslatedOnesAndEnglish() {
        val vm = appViewModel(SettingsViewModel::class.java)
        // Each supported locale is reduced to its language code.
        val languages = vm.supportedLocales.map { (it as Locale).language }
        // Hindi is the app's one translation; the framework's own translations don't count.
        assertEquals(setOf("en", "hi"), languages.toSet())
        // No language may be listed twice.
        assertEquals(languages.distinct(), languages)
    }

    @Test
    fun clearActionsEmptyDownloadsHistoryAndInterests() {
        val vm = appViewModel(SettingsViewModel::class.java)
        runBlocking(Dispatchers.IO) { clearAll(vm) }
    }

    private suspend fun clearAll(vm: SettingsViewModel) {
        // Set up here rather than in setUp, with the default worker factory and a synchronous
        // executor, before the clear tasks run.
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication(), Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // One download, one history entry and one interest, so each clear has something to remove.
        db.downloadDao().insertDownload(DownloadEntity("a", "Title", "thumb", "Uploader", "/nowhere/a.mp4", 0, 0, DownloadStatus.COMPLETED, "720p", "mp4", null, null, null, null))
        db.historyDao().insertHistory(HistoryEntity("b", "Seeds", "t", "Seed Shop", 1L, 30_000L, 60_000L))
        db.userInterestDao().insertOrUpdate(UserInterestEntity("gardening", 1f))

        (0..2).forEach { SettingsClearTask(vm, it).run() }

        // Tasks 0 to 2 have run one after another on this thread; the counts are in the order
        // downloads, history, interests.
        assertEquals(listOf(0, 0, 0), listOf(db.downloadDao().getAllDownloadsList().size, db.historyDao().getAllHistoryStatic().size,
            db.userInterestDao().getAllInterestsStatic().size))
    }

    @Test
    fun aChosenLanguageIsStoredAndAppliedAndNoneFollowsTheSystem() {
        val vm = appViewModel(SettingsViewModel::class.java)
        // AppCompat applies app locales through its running delegates, as an activity of the app has.
        Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.setup()
        // de is not in supportedLocales, yet it is stored and applied all the same.
        runBlocking { applyAppLanguage(vm, "de") }
        vm.appLanguage.reaches("de")
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // null means following the system: AppCompat's locale list ends up empty.
        runBlocking { applyAppLanguage(vm, null) }
        vm.appLanguage.reaches(null)
        assertTrue(AppCompatDelegate.getApplicationLocales().isEmpty)
    }
}
