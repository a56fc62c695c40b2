package com.pelsavan.playtube.ui.screens.search

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import com.pelsavan.playtube.MainActivity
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
class SearchScreenTest {
    @get:Rule(order = 0)
    val folder = TemporaryFolder()

    // Onboarding done, the stand-in serving its data.
    @get:Rule(order = 1)
    val online = object : ExternalResource() {
        override fun before() = runBlocking {
            clearSettings()
            (appComponent().preferencesManagerProvider.get() as PreferencesManager).setOnboardingCompleted(true)
            ContentData.writeTo(folder.root.toPath())
            startStandIn(folder.root.toPath())
            Unit
        }
    }

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun shows(text: String, substring: Boolean = false) = rule.waitUntil(10_000) {
        rule.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()
    }

    private fun openSearch() {
        rule.onNodeWithText("Search").performClick()
        shows("Search for your favorite videos and channels")
    }

    @Test
    fun aTypedQueryShowsSuggestionsAndSubmittingListsMatchingVideosAndPlaylists() {
        openSearch()
        rule.onNodeWithTag("search_field").performTextInput("compost lesson 1")
        shows("Compost lesson 10")
        rule.onNodeWithTag("search_field").performImeAction()
        shows("Compost basics", substring = true)
        shows("Compost lesson 3")
    }
}
