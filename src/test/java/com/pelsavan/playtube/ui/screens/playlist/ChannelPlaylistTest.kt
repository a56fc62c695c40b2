/*
 * Drives the whole activity through links: each test launches MainActivity with a view intent for
 * a playlist or channel link. It then waits on the Compose tree for texts, descriptions and tags,
 * clicks, and in some steps reads the player controller or the database. Three rules run in order:
 * the temporary folder, then the resource that seeds settings and files and starts the server over
 * that folder, then the empty compose rule. Every launched scenario is kept so that after() can
 * close it before the server stops.
 */
package com.pelsavan.playtube.ui.screens.playlist

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.pelsavan.playtube.MainActivity
import com.pelsavan.playtube.data.local.GuruTubeDatabase
import com.pelsavan.playtube.data.local.LocalPlaylistEntity
import com.pelsavan.playtube.data.local.LocalPlaylistVideoEntity
import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.data.local.settleSettings
import com.pelsavan.playtube.data.repository.ContentData
import com.pelsavan.playtube.put
import com.pelsavan.playtube.startStandIn
import com.pelsavan.playtube.ui.appComponent
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import standin.StandInServer
import org.robolectric.RobolectricTestRunner

/** The channel and playlist screens, opened from the app's start by the links the activity is handed. */
@RunWith(RobolectricTestRunner::class)
class ChannelPlaylistTest {
    /**
     * Order 0 makes the folder the outermost rule, so it exists before the data files are written
     * and is removed only after the server has stopped.
     */
    @get:Rule(order = 0)
    val folder = TemporaryFolder()

    // Onboarding done and the stand-in serving the tests' data.
    @get:Rule(order = 1)
    val online = object : ExternalResource() {
        private var server: StandInServer? = null

        // runBlocking makes before() return only after onboarding is saved and the files are
        // written and served, so the first launch already skips onboarding and finds the data.
        override fun before() = runBlocking {
            // Off the main thread while it turns, in case a save of the last test still waits there.
            settleSettings()
            (appComponent().preferencesManagerProvider.get() as PreferencesManager).setOnboardingCompleted(true)
            // The data every test reads comes from ContentData, such as the list PLrepotest1
            // holding lesson 2 then lesson 1.
            ContentData.writeTo(folder.root.toPath())
            // The tests' channel with a banner.
            folder.root.toPath().put(
                "channels/${ContentData.CHANNEL}.json",
                """{"id": "${ContentData.CHANNEL}", "handle": "${ContentData.HANDLE}", "name": "Garden Notes", "description": "Plants and soil", "subscriberCount": 1500, "avatar": "avatar.png", "banner": "avatar.png"}""",
            )
            server = startStandIn(folder.root.toPath())
        }

        override fun after() {
            // The activities go, so their player view model stops saving the watch progress, and
            // the last save finishes.
            scenarios.forEach { it.close() }
            // settleSettings runs again so a settings write started by the closed activities
            // finishes before the next test's rules start.
            settleSettings()
            server?.stop()
        }
    }

    /**
     * Empty: it launches no activity, so each test picks its starting link through open().
     */
    @get:Rule(order = 2)
    val rule = createEmptyComposeRule()

    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    /**
     * Passing the context and class makes the intent explicit, so MainActivity receives the link
     * as its data without intent resolution.
     */
    private fun open(link: String): ActivityScenario<MainActivity> = ActivityScenario.launch<MainActivity>(
        Intent(Intent.ACTION_VIEW, Uri.parse(link), ApplicationProvider.getApplicationContext(), MainActivity::class.java),
    ).also { scenarios += it }

    /**
     * Waits up to ten seconds for at least one node with the text; with substring set, a node
     * whose text only contains it also counts.
     */
    private fun shows(text: String, substring: Boolean = false) = rule.waitUntil(10_000) {
        rule.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * performScrollToNode throws while the item is not yet in the list or no single scrollable
     * node matches, so each failure is swallowed and retried until the scroll succeeds or ten
     * seconds pass.
     */
    private fun scrollTo(text: String) = rule.waitUntil(10_000) {
        runCatching { rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(text)) }.isSuccess
    }

    private fun gone(text: String) = rule.waitUntil(10_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }

    @Test
    fun anOnlinePlaylistShowsItsHeaderAndVideosAndPlaysOne() {
        // The list shows lesson 2 before lesson 1, so lesson 1 is reached by scrolling before it
        // is clicked.
        val scenario = open("https://www.youtube.com/playlist?list=PLrepotest1")
        shows("Compost basics")
        shows("by Garden Notes")
        shows("Compost lesson 2")
        scrollTo("Compost lesson 1")
        rule.onNodeWithText("Compost lesson 1").performClick()
        // The video goes to the player's sheet, as a home card's does.
        rule.waitUntil(10_000) { var id: String? = null; scenario.onActivity { id = it.getPlayerController().currentVideo.value?.id }; id == ContentData.video(1) }
    }

    @Test
    fun anOnlinePlaylistIsSavedAndDownloadsWholeThroughItsDialog() {
        open("https://www.youtube.com/playlist?list=PLrepotest1")
        shows("Compost basics")
        rule.onNodeWithText("Save").performClick()
        shows("Saved")
        // Picking 720p in the dialog queues both of the list's videos, hence the count of 2.
        rule.onNodeWithText("Download").performClick()
        shows("Download playlist")
        rule.onNodeWithText("720p").performClick()
        shows("Downloading 2 videos")
    }

    @Test
    fun aLocalPlaylistShowsItsVideosAndRemovesOne() {
        // The playlist and its two video rows go in through the DAO before the launch, and the id
        // returned by the insert forms the local: link.
        val id = runBlocking {
            val dao = (appComponent().databaseProvider.get() as GuruTubeDatabase).localPlaylistDao()
            dao.insertPlaylist(LocalPlaylistEntity(0, "Mine", null, null, 1L)).toInt().also {
                dao.insertPlaylistVideo(LocalPlaylistVideoEntity(0, it, ContentData.video(3), "Compost lesson 3", "t", "Garden Notes", 60L, 1L))
                dao.insertPlaylistVideo(LocalPlaylistVideoEntity(0, it, ContentData.video(4), "Compost lesson 4", "t", "Garden Notes", 60L, 2L))
            }
        }
        open("https://www.youtube.com/playlist?list=local:$id")
        shows("Mine")
        scrollTo("Compost lesson 4")
        // A card's menu: the button without a label.
        rule.onAllNodes(SemanticsMatcher("menu") { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.config.getOrNull(SemanticsProperties.Text) == null })
            .onFirst().performClick()
        // The first unlabelled button found is lesson 3's menu, which the snackbar and the card's
        // disappearance confirm.
        rule.onNodeWithText("Remove").performClick()
        shows("Removed from playlist")
        gone("Compost lesson 3")
    }

    /**
     * Built from ContentData.CHANNEL, the same id whose file the resource wrote with a banner and
     * 1500 subscribers.
     */
    private val channel = "https://www.youtube.com/channel/${ContentData.CHANNEL}"

    @Test
    fun aChannelShowsItsHeaderVideosAndPlaylistsPagesOnScrollAndOpensAPlaylist() {
        open(channel)
        shows("Garden Notes")
        shows("1.5K subscribers")
        // Both images load avatar.png; the banner has its own description, and the avatar is
        // described by the channel's name.
        rule.waitUntil(10_000) { rule.onAllNodes(hasContentDescription("Channel banner")).fetchSemanticsNodes().isNotEmpty() }
        rule.waitUntil(10_000) { rule.onAllNodes(hasContentDescription("Garden Notes")).fetchSemanticsNodes().isNotEmpty() }
        scrollTo("Compost lesson 1")
        // The first page holds ten videos; the last two come at the grid's end.
        scrollTo("Compost lesson 12")
        // The Playlists tab is opened after the videos are checked, and its Compost basics entry
        // opens a page whose uploader line is then checked.
        scrollTo("Playlists")
        rule.onNodeWithText("Playlists").performClick()
        scrollTo("Compost basics")
        rule.onNodeWithText("Compost basics").performClick()
        shows("by Garden Notes")
    }

    @Test
    fun aChannelIsSubscribedAndUnsubscribedAndOpensAVideoInThePlayer() {
        val scenario = open(channel)
        shows("Garden Notes")
        rule.onNodeWithText("Subscribe").performClick()
        shows("Subscribed")
        // The library's subscriptions list it, and it opens from there.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        shows("Library")
        rule.onNodeWithText("Library").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("Library")).fetchSemanticsNodes().isNotEmpty() }
        shows("Garden Notes")
        rule.onNodeWithText("Garden Notes").performClick()
        shows("Subscribed")
        // Clicking Subscribed on the reopened channel unsubscribes, and the button turns back to
        // Subscribe.
        rule.onNodeWithText("Subscribed").performClick()
        shows("Subscribe")
        scrollTo("Compost lesson 1")
        rule.onNodeWithText("Compost lesson 1").performClick()
        rule.waitUntil(10_000) { var id: String? = null; scenario.onActivity { id = it.getPlayerController().currentVideo.value?.id }; id == ContentData.video(1) }
    }

    // A card's download with a video-only quality picked takes the audio that is merged with it.
    @Test
    fun aChannelCardsDownloadOfAVideoOnlyQualityTakesItsAudio() {
        open(channel)
        scrollTo("Compost lesson 1")
        // Failures are swallowed and the click is repeated until the menu's Add to favorites entry
        // exists; waitForIdle lets the menu compose before that check.
        rule.waitUntil(10_000) {
            runCatching {
                rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and hasAnyAncestor(hasText("Compost lesson", substring = true)))[0].performClick()
                rule.waitForIdle()
            }
            rule.onAllNodes(hasText("Add to favorites")).fetchSemanticsNodes().isNotEmpty()
        }
        rule.onNodeWithText("Download").performClick()
        shows("1080p", substring = true)
        rule.onNodeWithText("1080p", substring = true).performClick()
        val downloads = (appComponent().databaseProvider.get() as GuruTubeDatabase).downloadDao()
        // The queued row must carry an audioUrl as well as the 1080p quality; the DAO is read
        // through runBlocking on each poll.
        rule.waitUntil(10_000) { runBlocking { downloads.getAllDownloadsList() }.any { it.quality == "1080p" && it.audioUrl != null } }
    }

    @Test
    fun anUnknownChannelShowsItsError() {
        // A channel id with no file on the server ends in the error screen with its Retry button.
        open("https://www.youtube.com/channel/UCnobody0000000000000000")
        shows("Something went wrong")
        shows("Retry")
    }
}
