package com.pelsavan.playtube.ui.screens.player

import android.os.Looper
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.performScrollToNode
import com.pelsavan.playtube.MainActivity
import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.startStandIn
import com.pelsavan.playtube.ui.appComponent
import java.time.Duration
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import androidx.media3.common.Player
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import unnamed.PlayerUiState

// The player sheet as a person moves it: a card opens the expanded player, back minimizes it over
// the screen it came from.
@RunWith(RobolectricTestRunner::class)
class PlayerSheetTest {
    @get:Rule(order = 0)
    val folder = TemporaryFolder()

    @get:Rule(order = 1)
    val server = object : ExternalResource() {
        lateinit var standIn: StandInServer

        override fun before() = runBlocking {
            clearSettings()
            val preferences = appComponent().preferencesManagerProvider.get() as PreferencesManager
            preferences.setOnboardingCompleted(true)
            // The clip stays in the sheet when it ends (the test's clock runs it through quickly).
            preferences.setAutoplayEnabled(false)
            PlayerData.writeTo(folder.root.toPath())
            standIn = startStandIn(folder.root.toPath())
        }

        override fun after() = standIn.stop()
    }

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<MainActivity>()

    private val vm get() = rule.activity.playerViewModel()

    // The player goes with the test, then the activity: its view model saves the watch progress, a
    // settings write that ends on the main looper, which runs until the write is through (else the
    // next test's settings wait for it).
    @After
    fun finish() {
        vm.player.release()
        rule.activityRule.scenario.close()
        val settled = thread { runBlocking { clearSettings() } }
        while (settled.isAlive) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }

    private fun shows(tag: String) = rule.waitUntil(20_000) { rule.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty() }

    private fun gone(tag: String) = rule.waitUntil(20_000) { rule.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isEmpty() }

    // Back as the system hands it to the activity (Espresso's would wait for the playing player to idle).
    private fun pressBack() = rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }

    /** Taps Clip 1 on home; the expanded player shows it and plays its stream. */
    private fun openClip() {
        rule.waitUntil(20_000) {
            runCatching {
                rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Clip 1"))
                rule.onNodeWithText("Clip 1").performClick()
            }
            rule.waitForIdle()
            rule.activity.getPlayerController().currentVideo.value != null
        }
        rule.waitUntil(20_000) { rule.onAllNodes(hasText("Clip 1") and hasAnyAncestor(hasTestTag("Player"))).fetchSemanticsNodes().isNotEmpty() }
        rule.waitUntil(20_000) { (vm.uiState.value as? PlayerUiState.Ready)?.bundle?.videoStreams?.isNotEmpty() == true }
    }

    @Test
    fun backMinimizesThePlayerAndHomeStaysUsableUnderTheMiniPlayerWhoseVideoIsInTheHistory() {
        openClip()
        pressBack()
        shows("MiniPlayer")
        gone("Player")
        rule.onNodeWithText("Library").performClick()
        shows("Library")
        shows("MiniPlayer")
        // The video played is in the library's watch history.
        rule.onNodeWithText("History").performClick()
        rule.waitUntil(20_000) { rule.onAllNodes(hasText("Clip 1") and hasAnyAncestor(hasTestTag("Library"))).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun backWithThePlayerOverAPushedScreenMinimizesItBeforeLeavingTheScreen() {
        rule.onNodeWithText("Search").performClick()
        rule.onNodeWithTag("search_field").performTextInput("Clip")
        rule.onNodeWithTag("search_field").performImeAction()
        // The main looper's clock moves on too, so the query's pauses pass.
        val result = hasText("Clip 2") and !hasAnyAncestor(hasTestTag("Player"))
        rule.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            rule.onAllNodes(result).fetchSemanticsNodes().isNotEmpty()
        }
        rule.onAllNodes(result).onFirst().performClick()
        shows("Player")
        pressBack()
        shows("MiniPlayer")
        gone("Player")
        shows("Search")
        pressBack()
        shows("Home")
    }

    // Each touch handler the mini player gets must catch the touch that starts it: a tap expands it,
    // a drag down into the middle closes it.
    @Test
    fun theMiniPlayerTappedExpandsAndDraggedDownIntoTheMiddleClosesAndStopsPlayback() {
        openClip()
        pressBack()
        shows("MiniPlayer")
        rule.onNodeWithTag("MiniPlayer").performClick()
        shows("Player")
        gone("MiniPlayer")
        pressBack()
        shows("MiniPlayer")
        rule.onNodeWithTag("MiniPlayer").performTouchInput { swipe(center, center + Offset(-width * 0.25f, height * 2f), 300) }
        gone("MiniPlayer")
        rule.waitUntil(20_000) { vm.player.playbackState == Player.STATE_IDLE && !vm.player.isPlaying }
        assertNull(rule.activity.getPlayerController().currentVideo.value)
    }
}
