/*
 * Drives MainActivity through Compose test rules, ordered so that the temporary folder exists
 * first, then onboarding is marked done and ContentData's files are written and served by
 * startStandIn, and only then does the activity start. shows waits up to 10 s for a text;
 * openFirstCardsMenu taps the first lesson card's menu button, retrying until the menu shows, and
 * returns that card's title. Each test then checks the action's effect in the database, in a
 * started intent or on another screen.
 */
package com.pelsavan.playtube.ui.screens.home

import android.content.Intent
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.swipeDown
import com.pelsavan.playtube.MainActivity
import com.pelsavan.playtube.data.local.GuruTubeDatabase
import com.pelsavan.playtube.data.local.LocalPlaylistEntity
import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.data.repository.ContentData
import com.pelsavan.playtube.startStandIn
import com.pelsavan.playtube.ui.appComponent
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Home's actions from the start: pull to refresh, and from a card's menu a favourite, a share, a save
 * to a playlist and a download with its quality picked.
 */
@RunWith(RobolectricTestRunner::class)
class HomeActionsTest {
    @get:Rule(order = 0)
    val folder = TemporaryFolder()

    // Onboarding done and the stand-in serving its data.
    @get:Rule(order = 1)
    val online = object : ExternalResource() {
        override fun before() {
            runBlocking {
                // Settings are cleared before onboarding is marked done, so nothing set by an
                // earlier test remains.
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
        // The file on disk changes after the feed's first load, so the new title can appear only
        // on a reload.
        Files.writeString(video, Files.readString(video).replace("Compost lesson 10", "Mulch lesson"))
        // A swipe from the middle to the bottom pulls the feed down.
        rule.onRoot().performTouchInput { swipeDown(startY = centerY, endY = bottom) }
        val list = rule.onNode(hasScrollToIndexAction())
        // performScrollToNode throws until the list holds the node, so the scroll is retried until
        // the reloaded title is in it.
        rule.waitUntil(10_000) { runCatching { list.performScrollToNode(hasText("Mulch lesson")) }.isSuccess }
    }

    /** Opens the first card's menu; gives the card's title. */
    private fun openFirstCardsMenu(): String {
        shows("Compost lesson", substring = true)
        var title = ""
        // The feed may still be settling (a page joining it moves the cards): the tap is made again
        // until the menu is open.
        rule.waitUntil(10_000) {
            runCatching {
                // The menu button is the first node with the Button role inside a node showing a
                // lesson title.
                val menu = rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and hasAnyAncestor(hasText("Compost lesson", substring = true)))[0]
                // Walks up from the button through its parents to the first node whose text starts
                // with "Compost lesson", which is the card's title.
                title = generateSequence(menu.fetchSemanticsNode()) { it.parent }
                    .firstNotNullOf { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }?.firstOrNull { it.startsWith("Compost lesson") } }
                menu.performClick()
                rule.waitForIdle()
            }
            // The menu counts as open once "Add to favorites" shows.
            rule.onAllNodes(hasText("Add to favorites")).fetchSemanticsNodes().isNotEmpty()
        }
        return title
    }

    @Test
    fun aCardsFavouriteIsListedInTheLibrary() {
        openFirstCardsMenu()
        rule.onNodeWithText("Add to favorites").performClick()
        shows("Added to Liked Videos")
        val db = appComponent().databaseProvider.get() as GuruTubeDatabase
        // The stored title of the one favourite is the text looked for in the library list.
        val title = runBlocking { db.favoriteDao().getAllFavoritesStatic() }.single().title
        rule.onNodeWithText("Library").performClick()
        shows("Favourites")
        rule.onNodeWithText("Favourites").performClick()
        // A favourite's row, with its Remove.
        shows("Remove")
        shows(title)
    }

    @Test
    fun aCardsShareSendsItsLinkThroughTheChooser() {
        val title = openFirstCardsMenu()
        rule.onNodeWithText("Share").performClick()
        val chooser = shadowOf(rule.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The title ends in the lesson number: "Compost lesson 10" gives 10, and
        // ContentData.video(10) gives the video id in the link.
        val video = ContentData.video(title.substringAfterLast(' ').toInt())
        // The shared text is the title, a blank line, then the video's watch URL.
        assertEquals("$title\n\nhttps://www.youtube.com/watch?v=$video", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aCardsSaveAddsItToThePlaylistPickedInTheRootsPicker() {
        val playlists = (appComponent().databaseProvider.get() as GuruTubeDatabase).localPlaylistDao()
        // The playlist is inserted before the menu is used, so the picker lists it; the row id
        // from the insert is used to read its videos.
        val id = runBlocking { playlists.insertPlaylist(LocalPlaylistEntity(0, "Salads", null, null, 1L)) }.toInt()
        val title = openFirstCardsMenu()
        rule.onNodeWithText("Add to Local Playlist").performClick()
        shows("Salads")
        rule.onNodeWithText("Salads").performClick()
        // Reads the playlist's first emitted video list until it holds the card's title.
        rule.waitUntil(10_000) { runBlocking { playlists.getPlaylistVideos(id).first() }.any { it.title == title } }
    }

    @Test
    fun aCardsDownloadWithItsQualityPickedIsQueued() {
        // The first card's menu, its Download, and the 720p stream in the dialog.
        openFirstCardsMenu()
        rule.onNodeWithText("Download").performClick()
        shows("720p", substring = true)
        rule.onNodeWithText("720p", substring = true).performClick()
        val db = appComponent().databaseProvider.get() as GuruTubeDatabase
        rule.waitUntil(10_000) { runBlocking { db.downloadDao().getAllDownloadsList() }.any { it.quality == "720p" && it.title.startsWith("Compost lesson") } }
        // Once the download is queued, the quality dialog is gone.
        rule.onNodeWithText("720p", substring = true).assertDoesNotExist()
        // The downloads screen lists it.
        val title = runBlocking { db.downloadDao().getAllDownloadsList() }.single().title
        rule.onNodeWithText("More").performClick()
        rule.onNodeWithText("Downloads").performClick()
        // The Downloads test tag limits the match to the downloads screen rather than other places
        // where the title appears.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(title) and hasAnyAncestor(hasTestTag("Downloads"))).fetchSemanticsNodes().isNotEmpty() }
    }
}
