/*
 * Compose UI tests of the settings screen in MainActivity. A first rule resets settings, completes
 * onboarding and stores one history row before the Compose rule launches the activity. Tests open
 * Settings from the overflow menu and change switches, sliders and the app language. They then
 * check the UI, mostly after recreate(), along with the values held by PreferencesManager's flows.
 * One test compares a switch's colour before and after Material You, and another clears watch
 * history and polls the database until it is empty.
 */
package com.pelsavan.playtube.ui.screens.settings

import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.pelsavan.playtube.MainActivity
import com.pelsavan.playtube.data.local.GuruTubeDatabase
import com.pelsavan.playtube.data.local.HistoryEntity
import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.ui.appComponent
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private val preferences get() = appComponent().preferencesManagerProvider.get() as PreferencesManager
    private val db get() = appComponent().databaseProvider.get() as GuruTubeDatabase

    // Onboarding done, every setting at its default, one watched video stored.
    @get:Rule(order = 0)
    val settings = object : ExternalResource() {
        // Order 0 runs this before the activity launches, so the first screen already reflects the
        // defaults and the stored video.
        override fun before() = runBlocking(Dispatchers.IO) {
            clearSettings()
            preferences.setOnboardingCompleted(true)
            db.historyDao().insertHistory(HistoryEntity("v2", "Sowing seeds", "t", "Seed Shop", 2))
        }
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * The matcher is combined with hasText(text). Its default repeats hasText, so a plain call
     * just waits for the text, while shows(text, isOn()) waits for that text on a node that is on.
     */
    private fun shows(text: String, matcher: SemanticsMatcher = hasText(text)) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text) and matcher).fetchSemanticsNodes().isNotEmpty() }

    // The overflow menu's Settings.
    private fun openSettings() {
        shows("More")
        rule.onNodeWithText("More").performClick()
        rule.onNodeWithText("Settings").performClick()
        shows("Appearance & playback")
    }

    // A row that toggles, by its title; the update group's switch is the one with no text of its own.
    private fun switch(title: String) = rule.onNode(
        isToggleable() and if (title == "Automatic update check") !hasText("", substring = true) else hasText(title),
    ).performScrollTo()

    /**
     * The recreated activity must rebuild its state from what was stored, which is what the checks
     * after each call verify.
     */
    private fun recreate() {
        rule.activityRule.scenario.recreate()
        shows("Appearance & playback")
    }

    @Test
    fun eachSwitchChangesAndKeepsItsValueAfterTheActivityIsRecreated() {
        openSettings()
        val titles = listOf("Player gestures", "Automatic update check", "Material You colors", "Pause watch history", "Pause search history", "Pause recommendations", "Picture-in-picture", "Background play")
        // Player gestures and the automatic update check start on, the others off.
        titles.forEach { switch(it).performClick() }
        // Waits for the last click to take effect before recreating.
        shows("Background play", isOn())
        recreate()
        // The first two switches started on and the rest off, so one click each leaves the first
        // two off and the rest on.
        titles.take(2).forEach { switch(it).assertIsOff() }
        titles.drop(2).forEach { switch(it).assertIsOn() }
        runBlocking(Dispatchers.IO) {
            // Values follow the titles' order. History is stored as enabled, so Pause watch
            // history being on appears as false in the fourth place.
            assertEquals(listOf(false, false, true, false, true, true, true, true), listOf(
                preferences.isPlayerGesturesEnabled.first(), preferences.isAutoUpdateEnabled.first(), preferences.isDynamicColorEnabled.first(), preferences.isHistoryEnabled.first(),
                preferences.isSearchHistoryPaused.first(), preferences.isRecommendationsPaused.first(), preferences.isPipEnabled.first(),
                preferences.isBackgroundPlayEnabled.first(),
            ))
        }
    }

    @Test
    fun theSubtitleSlidersAndTheAppLanguageKeepTheirValuesAfterTheActivityIsRecreated() {
        openSettings()
        // Matches every node with a SetProgress action. The first is the font size slider and the
        // second the background opacity, as the labels checked after recreate() show.
        val sliders = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
        sliders[0].performScrollTo().performSemanticsAction(SemanticsActions.SetProgress) { it(32f) }
        sliders[1].performScrollTo().performSemanticsAction(SemanticsActions.SetProgress) { it(0f) }
        // After clearSettings the language row shows System default, and tapping it opens the
        // language list.
        rule.onNodeWithText("System default").performScrollTo().performClick()
        rule.onNodeWithText("English").performClick()
        shows("Background opacity: 0%")
        shows("English")
        recreate()
        // performScrollTo fails when no node matches, so these lines assert that the texts
        // survived recreation.
        rule.onNodeWithText("English").performScrollTo()
        rule.onNodeWithText("Font size: 32").performScrollTo()
        rule.onNodeWithText("Background opacity: 0%").performScrollTo()
        runBlocking(Dispatchers.IO) {
            // Only the part before '-' is compared, so both en and a regional en tag pass.
            assertEquals(listOf("en", 32f, 0f), listOf(preferences.appLanguage.first()?.substringBefore('-'), preferences.subtitleFontSize.first(), preferences.subtitleBackgroundOpacity.first()))
        }
    }

    @Test
    fun hindiAsTheAppLanguageShowsTheScreenInHindiUntilSystemDefaultBringsEnglishBack() {
        openSettings()
        // Hindi's name written in Hindi, taken from Locale rather than spelled out in the test.
        val hindi = Locale.forLanguageTag("hi").let { it.getDisplayLanguage(it) }
        rule.onNodeWithText("System default").performScrollTo().performClick()
        // Limited to the dialog so the tap lands on the option in the list.
        rule.onNode(hasText(hindi) and hasAnyAncestor(isDialog())).performClick()
        // The activity is relaunched in Hindi: the settings and the bottom bar.
        shows("रूप और प्लेबैक")
        shows("लाइब्रेरी")
        rule.onNodeWithText("डेटा प्रबंधन").performScrollTo()
        // The language row now shows Hindi's name; tapping it reopens the list, where the system
        // default entry is chosen.
        rule.onNodeWithText(hindi).performScrollTo().performClick()
        rule.onNode(hasText("सिस्टम डिफ़ॉल्ट") and hasAnyAncestor(isDialog())).performClick()
        // With the system default restored, the screen returns to English, the test's system
        // language.
        shows("Appearance & playback")
        shows("Library")
        rule.onNodeWithText("Data management").performScrollTo()
    }

    /**
     * Native graphics mode lets captureToImage render real pixels that can be compared.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun materialYouChangesTheTheme() {
        openSettings()
        // The gestures switch is on, so its track shows the theme's primary colour.
        fun gesturesSwitch() = switch("Player gestures").captureToImage().toPixelMap().let { map ->
            (0 until map.width).flatMap { x -> (0 until map.height).map { y -> map[x, y] } }.groupingBy { it }.eachCount().maxBy { it.value }.key
        }
        // Counts every colour in the captured switch and keeps the most frequent one.
        val before = gesturesSwitch()
        switch("Material You colors").performClick()
        shows("Material You colors", isOn())
        // Only a change is asserted, not any particular colour.
        assertNotEquals(before, gesturesSwitch())
    }

    @Test
    fun clearWatchHistoryEmptiesTheHistory() {
        openSettings()
        rule.onNodeWithText("Clear watch history").performScrollTo().performClick()
        // Polls the history flow's first value until the row inserted by the setup rule is gone,
        // failing after 10 seconds.
        rule.waitUntil(10_000) { runBlocking(Dispatchers.IO) { db.historyDao().getAllHistory().first().isEmpty() } }
    }
}
