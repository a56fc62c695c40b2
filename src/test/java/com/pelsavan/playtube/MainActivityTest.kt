/*
 * Drives MainActivity's Compose UI under Robolectric from a first start: onboarding, bottom-bar
 * destinations, search, the overflow menu and back from the expanded player. Rule order 0 is the
 * outer rule, so settings are cleared before the compose rule launches the activity, and
 * settleSettings runs only after that rule has finished. Each test therefore begins at onboarding.
 */
package com.pelsavan.playtube

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.espresso.Espresso.pressBack
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.data.local.settleSettings
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.appComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PlayerSheetState

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    // A first start: no settings yet.
    @get:Rule(order = 0)
    val firstStart = object : ExternalResource() {
        override fun before() = runBlocking { clearSettings() }

        override fun after() = settleSettings()
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Waits up to 10 s for any node with the tag, so a screen that appears later does not fail the
     * test at once.
     */
    private fun shows(tag: String) = rule.waitUntil(10_000) {
        rule.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun aFirstStartShowsOnboardingAndALaterOneHomeWhoseBarSwitchesDestinations() {
        shows("Onboarding")
        // During onboarding, neither the bottom bar's Home item nor the top bar's More menu
        // exists.
        rule.onNodeWithText("Home").assertDoesNotExist()
        rule.onNodeWithText("More").assertDoesNotExist()
        // Its topic chips: Continue waits for a pick; picking and continuing goes home.
        rule.onNodeWithText("Continue").assertIsNotEnabled()
        // Two topics are picked and Linux stays selected afterwards, so picking one chip does not
        // clear another.
        rule.onNodeWithText("Linux").performClick()
        rule.onNodeWithText("Android").performClick()
        rule.onNodeWithText("Linux").assertIsSelected()
        rule.onNodeWithText("Continue").performClick()
        shows("Home")
        rule.onNodeWithTag("Onboarding").assertDoesNotExist()

        // The second launch starts with onboarding already completed, which checks that finishing
        // onboarding is remembered across starts.
        rule.activityRule.scenario.close()
        ActivityScenario.launch(MainActivity::class.java)
        shows("Home")
        rule.onNodeWithText("Home").assertIsSelected()
        // Each label selects its destination and shows the screen with the matching tag; the loop
        // ends back on Home.
        for ((label, tag) in listOf("Subscriptions" to "SubscriptionsFeed", "Library" to "Library", "Home" to "Home")) {
            rule.onNodeWithText(label).performClick()
            shows(tag)
            rule.onNodeWithText(label).assertIsSelected()
        }
        // Search hides the top bar (it has its own field) and keeps the bottom one; back leads home.
        rule.onNodeWithText("Search").performClick()
        shows("Search")
        // The top bar's More button is gone while Search shows.
        rule.onNodeWithText("More").assertDoesNotExist()
        rule.onNodeWithText("Search").assertIsSelected()
        pressBack()
        shows("Home")
        // Downloads is in the top bar's overflow menu.
        rule.onNodeWithText("More").performClick()
        rule.onNodeWithText("Downloads").performClick()
        shows("Downloads")
        // Downloads replaces Home rather than sitting over it.
        rule.onNodeWithTag("Home").assertDoesNotExist()
    }

    @Test
    fun skippingOnboardingGoesHome() {
        shows("Onboarding")
        rule.onNodeWithText("Skip").performClick()
        shows("Home")
        rule.onNodeWithTag("Onboarding").assertDoesNotExist()
    }

    @Test
    fun backFromTheExpandedPlayerMinimizesIt() {
        shows("Onboarding")
        // The player controller can be reached from the activity even while onboarding is still on
        // screen.
        val sheet = rule.activity.getPlayerController()
        val video = VideoItem("v1", "Tomatoes", "t", "Garden Notes", null, viewCount = 5, duration = 60)
        rule.runOnUiThread { sheet.play(video); sheet.openPlayer() }
        // The root's back handler is on while the player is expanded.
        rule.waitUntil(5_000) { rule.activity.onBackPressedDispatcher.hasEnabledCallbacks() }
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
        // Back only minimizes the sheet: it is no longer expanded, but the same video stays
        // loaded.
        assertEquals(PlayerSheetState.Minimized, sheet.sheetState.value)
        assertFalse(sheet.expanded.value)
        assertEquals(video, sheet.currentVideo.value)
    }
}
