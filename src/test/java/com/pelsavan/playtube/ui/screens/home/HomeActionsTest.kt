package com.pelsavan.playtube.ui.screens.home

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.swipeDown
import com.pelsavan.playtube.MainActivity
import com.pelsavan.playtube.data.local.GuruTubeDatabase
import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.data.repository.ContentData
import com.pelsavan.playtube.startStandIn
import com.pelsavan.playtube.ui.appComponent
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home's actions from the start: pull to refresh, and a download from a card's menu with its quality picked. */
@RunWith(RobolectricTestRunner::class)
class HomeActionsTest {
    @get:Rule(order = 0)
    val folder = TemporaryFolder()

    // Onboarding done and the stand-in serving its data.
    @get:Rule(order = 1)
    val online = object : ExternalResource() {
        override fun before() {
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

    private fun shows(text: String, substring: Boolean = false) = rule.waitUntil(10_000) {
        rule.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun pullingTheFeedDownReloadsIt() {
        // Lesson 10 is on trending's first page; renamed, the reloaded feed shows its new title.
        shows("Compost lesson", substring = true)
        val video = folder.root.toPath().resolve("videos/${ContentData.video(10)}.json")
        Files.writeString(video, Files.readString(video).replace("Compost lesson 10", "Mulch lesson"))
        rule.onRoot().performTouchInput { swipeDown(startY = centerY, endY = bottom) }
        val list = rule.onNode(hasScrollToIndexAction())
        rule.waitUntil(10_000) { runCatching { list.performScrollToNode(hasText("Mulch lesson")) }.isSuccess }
    }

    @Test
    fun aCardsDownloadWithItsQualityPickedIsQueued() {
        shows("Compost lesson", substring = true)
        // The first card's menu, its Download, and the 720p stream in the dialog.
        rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and hasAnyAncestor(hasText("Compost lesson", substring = true)))[0].performClick()
        rule.onNodeWithText("Download").performClick()
        shows("720p", substring = true)
        rule.onNodeWithText("720p", substring = true).performClick()
        val db = appComponent().databaseProvider.get() as GuruTubeDatabase
        rule.waitUntil(10_000) { runBlocking { db.downloadDao().getAllDownloadsList() }.any { it.quality == "720p" && it.title.startsWith("Compost lesson") } }
        rule.onNodeWithText("720p", substring = true).assertDoesNotExist()
    }
}
