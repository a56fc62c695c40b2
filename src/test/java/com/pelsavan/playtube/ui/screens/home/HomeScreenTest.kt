package com.pelsavan.playtube.ui.screens.home

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.performScrollToNode
import com.pelsavan.playtube.MainActivity
import com.pelsavan.playtube.data.local.GuruTubeDatabase
import com.pelsavan.playtube.data.local.HistoryEntity
import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.data.repository.ContentData
import com.pelsavan.playtube.startStandIn
import com.pelsavan.playtube.ui.appComponent
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule(order = 0)
    val folder = TemporaryFolder()

    // Onboarding done, the stand-in's data written and its server stopped: the app starts offline.
    @get:Rule(order = 1)
    val offlineStart = object : ExternalResource() {
        override fun before() = runBlocking {
            clearSettings()
            (appComponent().preferencesManagerProvider.get() as PreferencesManager).setOnboardingCompleted(true)
            (appComponent().databaseProvider.get() as GuruTubeDatabase).historyDao()
                .insertHistory(HistoryEntity("seen", "Pruning half done", "t", "Garden Notes", 1, 30_000, 60_000))
            ContentData.writeTo(folder.root.toPath())
            startStandIn(folder.root.toPath()).stop()
        }
    }

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun shows(text: String, substring: Boolean = false) = rule.waitUntil(10_000) {
        rule.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun offlineHomeRetriesWhenTheServerIsBackThenListsItsVideosUnderTheHistorysAndLoadsTheNextPageAtTheEnd() {
        // Nothing loads: the no-internet state, which a pull retries.
        shows("No internet connection")
        startStandIn(folder.root.toPath())
        rule.onRoot().performTouchInput { swipeDown(startY = centerY, endY = bottom) }
        // Trending's first page, the ten most viewed lessons, with their channel; the next page
        // (lessons 1 and 2) comes only at the end of the list.
        shows("Compost lesson", substring = true)
        shows("Garden Notes")
        // Above them, the watch history's videos to go on with.
        shows("Pruning half done")
        // The feed's grid, not the history's row inside it.
        val list = rule.onAllNodes(hasScrollToIndexAction()).onFirst()
        rule.waitUntil(10_000) { runCatching { list.performScrollToNode(hasText("Compost lesson 3")) }.isSuccess }
        rule.waitUntil(10_000) { runCatching { list.performScrollToNode(hasText("Compost lesson 1")) }.isSuccess }
    }
}
