/*
 * Starts MainActivity with onboarding done and two completed download rows stored. It then opens
 * Downloads from More, opens the search field, types a query and checks that only the download
 * whose title contains it stays listed. Because the lowercase query "seed" keeps "Seed saving",
 * matching ignores case. The stored rows are written on the IO dispatcher by the first rule,
 * before the compose rule launches the activity.
 */
package com.pelsavan.playtube.ui.screens.library

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.pelsavan.playtube.MainActivity
import com.pelsavan.playtube.data.local.DownloadEntity
import com.pelsavan.playtube.data.local.DownloadStatus
import com.pelsavan.playtube.data.local.GuruTubeDatabase
import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.ui.appComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The downloads' search field (the root's ComposeLambda 4, its query set through SwitchFunction 17). */
@RunWith(RobolectricTestRunner::class)
class DownloadsSearchTest {
    // Onboarding done and two completed downloads stored.
    @get:Rule(order = 0)
    val stored = object : ExternalResource() {
        // Runs on Dispatchers.IO so the database writes happen off the main thread and are
        // finished before the activity starts.
        override fun before() = runBlocking(Dispatchers.IO) {
            clearSettings()
            (appComponent().preferencesManagerProvider.get() as PreferencesManager).setOnboardingCompleted(true)
            val downloads = (appComponent().databaseProvider.get() as GuruTubeDatabase).downloadDao()
            for (title in listOf("Seed saving", "Pruning roses")) {
                // Each title is also used as the row's id, so the two inserts make two separate
                // rows.
                downloads.insertDownload(DownloadEntity(title, title, "t", "Garden Notes", "/none.mp4", 10, 10, DownloadStatus.COMPLETED, "360p", "mp4", null, null, null, null))
            }
        }
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Waits up to ten seconds until the text's presence equals present, so the same helper also
     * waits for a text to disappear.
     */
    private fun shows(text: String, present: Boolean = true) = rule.waitUntil(10_000) {
        rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() == present
    }

    @Test
    fun theSearchFieldKeepsTheDownloadsWhoseTitleHoldsTheQuery() {
        shows("More")
        rule.onNodeWithText("More").performClick()
        rule.onNodeWithText("Downloads").performClick()
        shows("Pruning roses")
        // The bottom bar's Search goes with the bars.
        shows("Library", present = false)
        rule.onNodeWithContentDescription("Search").performClick()
        // The search field is found as the one node that accepts text input.
        rule.onNode(hasSetTextAction()).performTextInput("seed")
        // The other title disappearing shows the filter ran; the next line shows the match stayed.
        shows("Pruning roses", present = false)
        shows("Seed saving")
    }
}
