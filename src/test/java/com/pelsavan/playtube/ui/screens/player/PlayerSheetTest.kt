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
import com.pelsavan.playtube.data.local.settleSettings
import com.pelsavan.playtube.startStandIn
import com.pelsavan.playtube.ui.appComponent
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.Lifecycle
import androidx.media3.session.MediaSession
import com.pelsavan.playtube.data.local.GuruTubeDatabase
import com.pelsavan.playtube.services.PlaybackService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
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
    private val preferences get() = appComponent().preferencesManagerProvider.get() as PreferencesManager
    private var service: ServiceController<PlaybackService>? = null

    // The player goes with the test, then the activity: its view model saves the watch progress, a
    // settings write that ends on the main looper, which runs until the write is through (else the
    // next test's settings wait for it).
    @After
    fun finish() {
        service?.destroy()
        vm.player.release()
        rule.activityRule.scenario.close()
        settleSettings()
    }

    private fun shows(tag: String) = rule.waitUntil(20_000) { rule.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty() }

    private fun gone(tag: String) = rule.waitUntil(20_000) { rule.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isEmpty() }

    // Back as the system hands it to the activity (Espresso's would wait for the playing player to idle).
    private fun pressBack() = rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }

    /** Taps Clip [n] on home; the expanded player shows it and plays its stream. */
    private fun openClip(n: Int = 1) {
        rule.waitUntil(20_000) {
            runCatching {
                rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Clip $n"))
                rule.onNodeWithText("Clip $n").performClick()
            }
            rule.waitForIdle()
            rule.activity.getPlayerController().currentVideo.value != null
        }
        rule.waitUntil(20_000) { rule.onAllNodes(hasText("Clip $n") and hasAnyAncestor(hasTestTag("Player"))).fetchSemanticsNodes().isNotEmpty() }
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
        // Tapped again until it opens the player (the results may still be moving).
        rule.waitUntil(20_000) {
            runCatching { rule.onAllNodes(result).onFirst().performClick() }
            rule.waitForIdle()
            rule.activity.getPlayerController().currentVideo.value != null
        }
        shows("Player")
        // Back goes to the player once it has its video (its back handler comes with the sheet's state).
        rule.waitUntil(20_000) { vm.uiState.value is PlayerUiState.Ready }
        rule.waitForIdle()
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

    // The mini player's buttons show while the sheet is open: its toggle plays and pauses, Close
    // stops playback and hides the sheet.
    @Test
    fun theMiniPlayersPlayPauseAndCloseButtonsWork() {
        openClip()
        // Paused, so the clip can't end while the sheet minimizes.
        vm.player.pause()
        pressBack()
        shows("MiniPlayer")
        // Its label says what a tap does: Play while paused, Pause while playing.
        val mini = hasAnyAncestor(hasTestTag("MiniPlayer"))
        rule.onNode(hasText("Play") and mini).performClick()
        whilePlaying { vm.playbackSession.isPlaying.value }
        rule.waitUntil(20_000) { rule.onAllNodes(hasText("Pause") and mini).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("Pause") and mini).performClick()
        rule.waitUntil(20_000) { !vm.player.playWhenReady }
        rule.onNode(hasText("Close") and hasAnyAncestor(hasTestTag("MiniPlayer"))).performClick()
        gone("MiniPlayer")
        rule.waitUntil(20_000) { vm.player.playbackState == Player.STATE_IDLE }
        assertNull(rule.activity.getPlayerController().currentVideo.value)
    }

    /**
     * Waits for [condition] while the player's thread gets time to play and the main looper's
     * clock, which the player's position follows, moves on.
     */
    private fun whilePlaying(condition: () -> Boolean) = rule.waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
        condition()
    }

    /** Plays Clip 1, then the activity stops: it hands the playback to the service, which is started. */
    private fun leaveTheScreenWhilePlaying() {
        openClip()
        whilePlaying { vm.player.playWhenReady }
        rule.activityRule.scenario.moveToState(Lifecycle.State.CREATED)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(PlaybackService::class.java.name, started.component?.className)
        service = Robolectric.buildService(PlaybackService::class.java, started).create().startCommand(0, 1)
    }

    @Test
    fun withBackgroundPlayOnTheVideoPlaysOnThroughTheServiceWhenTheActivityStops() {
        runBlocking { preferences.setBackgroundPlayEnabled(true) }
        leaveTheScreenWhilePlaying()
        // Played from 5 s before its end (the test's clock may have run it through), the clip plays on to it
        // (autoplay may open the next video as soon as it ends, so its end is caught as it comes).
        var ended = false
        vm.player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) { ended = ended || state == Player.STATE_ENDED }
        })
        // A resume seek that lands late would take it back: it is sought again.
        runCatching { whilePlaying { if (!ended && vm.player.currentPosition < 20_000) vm.player.seekTo(25_000); ended } }.onFailure {
            throw AssertionError("state ${vm.player.playbackState}, playWhenReady ${vm.player.playWhenReady}, at ${vm.player.currentPosition} of ${vm.player.currentMediaItem?.mediaId}", it)
        }
        assertTrue(vm.player.playWhenReady)
        assertSame(vm.player, service!!.get().onGetSession(
            MediaSession.ControllerInfo.createTestOnlyControllerInfo("com.example.remote", 0, 0, 0, 0, false, Bundle.EMPTY, false))!!.player)
    }

    @Test
    fun withBackgroundPlayOffTheServicePausesTheVideoWhenTheActivityStops() {
        leaveTheScreenWhilePlaying()
        whilePlaying { !vm.player.playWhenReady }
        assertTrue(shadowOf(service!!.get()).isStoppedBySelf)
    }

    // The details' Download opens the quality dialog; the quality picked is downloaded and listed.
    @Test
    fun thePlayersDownloadWithAQualityPickedIsListedOnTheDownloadsScreen() {
        openClip()
        vm.player.pause()
        // The column scrolls to the row of action pills, the row to Download.
        val download = hasText("Download") and hasAnyAncestor(hasTestTag("Player"))
        rule.onNode(hasAnyChild(download) and SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)).performScrollTo()
        rule.onNode(download).performScrollTo().performClick()
        rule.waitUntil(20_000) { rule.onAllNodes(hasText("720p", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("720p", substring = true).performClick()
        val downloads = (appComponent().databaseProvider.get() as GuruTubeDatabase).downloadDao()
        rule.waitUntil(20_000) { runBlocking { downloads.getAllDownloadsList() }.any { it.quality == "720p" && it.title == "Clip 1" } }
        pressBack()
        shows("MiniPlayer")
        rule.onNodeWithText("More").performClick()
        rule.onNodeWithText("Downloads").performClick()
        rule.waitUntil(20_000) { rule.onAllNodes(hasText("Clip 1") and hasAnyAncestor(hasTestTag("Downloads"))).fetchSemanticsNodes().isNotEmpty() }
    }
}
