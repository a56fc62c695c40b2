/*
 * Drives the search screen inside MainActivity. The rules write ContentData plus lessons 13 to 60
 * into a temporary folder, start the server over it, and mark onboarding done before the compose
 * rule launches the activity. Each test opens search from the start screen, submits queries
 * through the tagged text field, and waits with until(), which also moves the main looper's clock
 * so debounces and paging delays pass. Result counts come from the list's collection info, and the
 * top result comes from node bounds; some steps read the player controller, the player view model
 * or stored settings.
 */
package com.pelsavan.playtube.ui.screens.search

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.test.espresso.Espresso.pressBack
import com.pelsavan.playtube.MainActivity
import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.data.local.settleSettings
import com.pelsavan.playtube.data.repository.ContentData
import com.pelsavan.playtube.put
import com.pelsavan.playtube.startStandIn
import com.pelsavan.playtube.ui.appComponent
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PlayerUiState

@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    @get:Rule(order = 0)
    val folder = TemporaryFolder()

    /**
     * A getter, so each use asks the app component's provider again.
     */
    private val preferences get() = appComponent().preferencesManagerProvider.get() as PreferencesManager

    // Onboarding done, the stand-in serving its data and 48 more compost lessons (six pages in all).
    @get:Rule(order = 1)
    val online = object : ExternalResource() {
        // runBlocking returns the value of its last line, so the trailing Unit keeps before()
        // returning Unit rather than the started server.
        override fun before() = runBlocking {
            clearSettings()
            preferences.setOnboardingCompleted(true)
            val data = folder.root.toPath()
            ContentData.writeTo(data)
            // Lesson n gets a view count of n, a 60 s duration, the same upload date and no
            // streams; with ContentData's twelve lessons, that makes sixty in all.
            for (n in 13..60) {
                data.put("videos/${ContentData.video(n)}.json", """{"id": "${ContentData.video(n)}", "title": "Compost lesson $n", "channelId": "${ContentData.CHANNEL}",
                    "viewCount": $n, "duration": 60, "uploaded": "2020-01-01T00:00:00Z", "videoStreams": [], "audioStreams": []}""")
            }
            startStandIn(data)
            Unit
        }

        override fun after() = settleSettings()
    }

    /**
     * As the innermost rule, it launches the activity only after the settings and files from the
     * rule above are in place.
     */
    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<MainActivity>()

    // The main looper's clock moves on too, so the query's debounce and the pages' pauses pass.
    private fun until(condition: () -> Boolean) = rule.waitUntil(10_000) {
        // Each poll moves the clock by 50 ms before checking, and the whole wait gives up after
        // ten seconds of real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    private fun shows(text: String, substring: Boolean = false) = until { rule.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }

    private fun gone(text: String) = until { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }

    /** The text of the result row nearest the top. */
    private fun topResult() = rule.onAllNodes(hasText("Compost lesson", substring = true)).fetchSemanticsNodes()
        .minBy { it.boundsInRoot.top }.config[SemanticsProperties.Text].joinToString()

    /** The rows the result list holds. */
    private fun rows() = rule.onNodeWithTag("search_list").fetchSemanticsNode().config[SemanticsProperties.CollectionInfo].rowCount

    /**
     * Typing alone shows suggestions; the IME action is what submits the query.
     */
    private fun search(query: String) {
        rule.onNodeWithTag("search_field").performTextInput(query)
        rule.onNodeWithTag("search_field").performImeAction()
    }

    private fun openSearch() {
        rule.onNodeWithText("Search").performClick()
        shows("Search for your favorite videos and channels")
    }

    @Test
    fun suggestionsThenResultsInTheSortPickedAndAResultOpensThePlayerItsPlaylistOrItsChannel() {
        openSearch()
        // Typed but not submitted, so the lesson titles shown are suggestions, among them lesson
        // 10.
        rule.onNodeWithTag("search_field").performTextInput("compost lesson 1")
        shows("Compost lesson 10")
        rule.onNodeWithContentDescription("Clear").performClick()
        search("compost")
        shows("Garden Notes")
        rule.onNodeWithText("Sort").performClick()
        rule.onNodeWithText("View count").performClick()
        // runCatching covers the list or its rows being absent while the new sort reloads; 50 rows
        // are five pages of ten, and by view count lesson 12 is expected on top.
        until { runCatching { rows() == 50 && topResult() == "Compost lesson 12" }.getOrDefault(false) }
        rule.onNodeWithText("Sort").performClick()
        rule.onNodeWithText("Upload date").performClick()
        // Settled: the five pages in, lesson 1 on top.
        until { runCatching { rows() == 50 && topResult() == "Compost lesson 1" }.getOrDefault(false) }
        rule.waitForIdle()
        // assertIsDisplayed fails the test if lesson 1 is in the tree but not on screen before the
        // click.
        rule.onNodeWithText("Compost lesson 1").assertIsDisplayed().performClick()
        until { rule.activity.getPlayerController().currentVideo.value?.id == ContentData.video(1) }
        // The player opens expanded over the results; back, once it has its video, minimizes it.
        until { rule.onAllNodes(hasTestTag("Player")).fetchSemanticsNodes().isNotEmpty() && rule.activity.playerViewModel().uiState.value is PlayerUiState.Ready }
        pressBack()
        until { rule.onAllNodes(hasTestTag("MiniPlayer")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Clear").performClick()
        search("basics")
        shows("Compost basics")
        rule.onNodeWithText("Compost basics").performClick()
        until { rule.onAllNodes(androidx.compose.ui.test.hasTestTag("Playlist")).fetchSemanticsNodes().isNotEmpty() }
        // Back on search, a channel result opens its channel, loaded by the id the route gets.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        // Back was sent through the activity's dispatcher on the UI thread; search is back once
        // its Clear button exists again.
        until { rule.onAllNodes(hasContentDescription("Clear")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Clear").performClick()
        search("notes")
        // The search row shows the unshortened 1500 subscribers, and the channel screen it opens
        // shows 1.5K.
        shows("1500 subscribers")
        rule.onNodeWithText("1500 subscribers").performClick()
        shows("1.5K subscribers")
    }

    @Test
    fun aHistoryRowsRemoveButtonDeletesItsQuery() {
        openSearch()
        search("compost")
        shows("Garden Notes")
        rule.onNodeWithContentDescription("Clear").performClick()
        shows("Recent searches")
        // Close on the only history row removes it, so with no recent searches left, the empty
        // hint returns.
        rule.onNodeWithContentDescription("Close").performClick()
        shows("Search for your favorite videos and channels")
    }

    @Test
    fun historyIsKeptShownAndClearedAndNotKeptWhileIncognitoOrPaused() {
        openSearch()
        // An empty query submits nothing.
        rule.onNodeWithTag("search_field").performImeAction()
        shows("Search for your favorite videos and channels")
        search("compost")
        shows("Garden Notes")
        rule.onNodeWithContentDescription("Clear").performClick()
        shows("Recent searches")
        shows("compost")
        rule.onNodeWithText("Clear all").performClick()
        shows("Search for your favorite videos and channels")
        // With Incognito on, the next query is not kept, so clearing the field shows the hint
        // rather than Recent searches.
        rule.onNodeWithText("Incognito off").performClick()
        shows("Incognito on")
        search("garden")
        shows("Garden Notes")
        rule.onNodeWithContentDescription("Clear").performClick()
        shows("Search for your favorite videos and channels")
        rule.onNodeWithText("Incognito on").performClick()
        // Off the main thread: the settings' store hands its write back to it.
        val paused = CoroutineScope(Dispatchers.IO).launch { preferences.setSearchHistoryPaused(true) }
        // The job is polled through until(), whose looper idling lets the write handed to the main
        // thread finish.
        until { paused.isCompleted }
        search("soil")
        // With history paused, soil is not kept either, so clearing again shows the hint.
        shows("Garden Notes")
        rule.onNodeWithContentDescription("Clear").performClick()
        shows("Search for your favorite videos and channels")
    }

    @Test
    fun scrollingLoadsTheNextPageAndTheGridToggleIsKept() {
        openSearch()
        search("compost")
        shows("Garden Notes")
        // Five pages come at once; the sixth only when the list reaches its end.
        until { rows() == 50 }
        // Each poll scrolls to the list's last row, which asks for the next page, until more than
        // 50 rows exist.
        until { rule.onNodeWithTag("search_list").performScrollToIndex(rows() - 1); rows() > 50 }
        rule.onNodeWithText("Grid").performClick()
        until { rule.onAllNodes(androidx.compose.ui.test.hasTestTag("search_grid")).fetchSemanticsNodes().isNotEmpty() }
        // Waits on IO until the stored grid flag reads true; the toggle's label has then turned to
        // List.
        val kept = CoroutineScope(Dispatchers.IO).async { preferences.isSearchGridView().first { it } }
        until { kept.isCompleted }
        assertEquals("List", rule.onNodeWithText("List").fetchSemanticsNode().config[SemanticsProperties.Text].joinToString())
    }
}
