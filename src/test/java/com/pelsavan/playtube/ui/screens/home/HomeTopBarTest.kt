/*
 * Launches MainActivity under Robolectric with onboarding marked done and the local content server
 * running, then clicks the top bar's incognito toggle twice. After each click it checks both the
 * badge on screen and the stored incognito preference. The rule orders matter: the temporary
 * folder exists first, then the setup writes content into it and starts the server, and only then
 * does the compose rule start the activity, so its first load sees finished settings and served
 * content.
 */
package com.pelsavan.playtube.ui.screens.home

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import com.pelsavan.playtube.MainActivity
import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.data.repository.ContentData
import com.pelsavan.playtube.startStandIn
import com.pelsavan.playtube.ui.appComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home's top bar from the start: the logo and title, and the incognito toggle with its badge. */
@RunWith(RobolectricTestRunner::class)
class HomeTopBarTest {
    @get:Rule(order = 0)
    val folder = TemporaryFolder()

    @get:Rule(order = 1)
    val online = object : ExternalResource() {
        override fun before() {
            // runBlocking holds the setup until the settings writes are done, so the activity
            // opens past onboarding and not on it.
            runBlocking {
                clearSettings()
                (appComponent().preferencesManagerProvider.get() as PreferencesManager).setOnboardingCompleted(true)
            }
            ContentData.writeTo(folder.root.toPath())
            startStandIn(folder.root.toPath())
        }
    }

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Reads the stored flag by taking the first value of its flow; it is only called after the
     * badge has changed, so the write has already happened.
     */
    private fun incognito() = runBlocking { (appComponent().preferencesManagerProvider.get() as PreferencesManager).isIncognitoMode.first() }

    @Test
    fun theBarsToggleSwitchesIncognitoAndItsBadge() {
        // Waits up to ten seconds for the title text, so the clicks below land on a composed top
        // bar.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("GuruTube")).fetchSemanticsNodes().isNotEmpty() }
        // The toggle is found by content description and the badge by text, so before any click
        // the text query must match nothing.
        rule.onNode(hasText("Incognito")).assertDoesNotExist()
        // The toggle turns incognito on, and the logo row shows its badge while it is.
        rule.onNode(hasContentDescription("Incognito")).performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Incognito")).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(incognito())
        rule.onNode(hasContentDescription("Incognito")).performClick()
        // Waits for the badge to go before reading the preference, which keeps the UI check and
        // the stored value in step.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Incognito")).fetchSemanticsNodes().isEmpty() }
        assertFalse(incognito())
    }
}
