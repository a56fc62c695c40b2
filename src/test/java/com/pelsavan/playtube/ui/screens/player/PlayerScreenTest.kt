package com.pelsavan.playtube.ui.screens.player

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.media3.common.Player
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollToIndexAction
import com.pelsavan.playtube.MainActivity
import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.data.local.settleSettings
import com.pelsavan.playtube.startStandIn
import com.pelsavan.playtube.ui.appComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.media.AudioManager
import java.time.Duration
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.test.swipe
import androidx.compose.ui.text.TextLayoutResult
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import unnamed.PlayerUiState

// The player as a person reaches it: from home, against the stand-in server with the player's data.
@RunWith(RobolectricTestRunner::class)
class PlayerScreenTest {
    @get:Rule(order = 0)
    val folder = TemporaryFolder()

    @get:Rule(order = 1)
    val server = object : ExternalResource() {
        lateinit var standIn: StandInServer

        // The settings' writes run their change on the main thread, and one queued there as a test
        // ends (the player's progress, saved as the activity goes) would hold the settings for the
        // next test: setup and teardown wait off the main thread, which keeps running.
        override fun before() {
            standIn = offMain {
                clearSettings()
                (appComponent().preferencesManagerProvider.get() as PreferencesManager).setOnboardingCompleted(true)
                PlayerData.writeTo(folder.root.toPath())
                startStandIn(folder.root.toPath())
            }
        }

        override fun after() {
            standIn.stop()
            settleSettings()
        }
    }

    /** Runs [block] off the main thread while the main looper keeps turning (the settings' writes need it). */
    private fun <T> offMain(block: suspend () -> T): T {
        val work = CoroutineScope(Dispatchers.IO).async { block() }
        while (!work.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return runBlocking { work.await() }
    }

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<MainActivity>()

    private val vm get() = rule.activity.playerViewModel()

    private fun inPlayer(text: String) = hasText(text) and hasAnyAncestor(hasTestTag("Player"))

    private fun shows(matcher: SemanticsMatcher) = rule.waitUntil(20_000) {
        rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()
    }

    // Whether the view model's resume seek has landed: it seeks the clip to its resume position on
    // its first STATE_READY.
    private var resumed = false

    /** Taps Clip [n] on home and waits for the expanded player to show it. */
    private fun openClip(n: Int) {
        rule.runOnUiThread {
            vm.player.addListener(object : Player.Listener {
                override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
                    if (reason == Player.DISCONTINUITY_REASON_SEEK) resumed = true
                }
            })
        }
        // The feed may still change under the first taps while its pages come in.
        rule.waitUntil(20_000) {
            runCatching {
                rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Clip $n"))
                rule.onNodeWithText("Clip $n").performClick()
            }
            rule.waitForIdle()
            rule.activity.getPlayerController().currentVideo.value != null
        }
        shows(inPlayer("Clip $n"))
        shows(inPlayer("Player Notes"))
        // The sheet loads the video (a download's file, else the stream) after it opens.
        rule.waitUntil(20_000) { (vm.uiState.value as? PlayerUiState.Ready)?.bundle?.videoStreams?.isNotEmpty() == true }
    }

    /**
     * Waits for the resume seek, which would otherwise land later and undo a test's own seek. The
     * clip's buffering and the seek wait on the main looper's clock, moved on here at real time.
     */
    private fun awaitResumeSeek() = rule.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
        resumed
    }

    // The player goes with the test, as the app's would, so that no stream is still open when the
    // stand-in server stops.
    @After
    fun releasePlayer() = vm.player.release()

    /** Taps [label] in the player, scrolled to it. */
    private fun tap(label: String) = rule.onNode(inPlayer(label)).performScrollTo().performClick()

    /** Taps the action pill [label]: the column scrolls to the pills' row, the row to the pill. */
    private fun tapPill(label: String) {
        rule.onNode(hasAnyChild(inPlayer(label)) and SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)).performScrollTo()
        tap(label)
    }

    @Test
    fun nextPlaysTheRelatedVideo() {
        openClip(1)
        control(inPlayer("Next")).performClick()
        shows(inPlayer("Clip 2"))
        rule.waitUntil(20_000) { vm.currentVideoId == PlayerData.video(2) }
    }

    /** The setting row [title] in the player, showing [value]. */
    private fun setting(title: String, value: String) = inPlayer(title) and hasText(value)

    /** Taps [label] in the picker dialog tagged [picker]. */
    private fun pick(picker: String, label: String) {
        shows(hasText(label) and hasAnyAncestor(hasTestTag(picker)))
        rule.onNode(hasText(label) and hasAnyAncestor(hasTestTag(picker))).performClick()
    }

    @Test
    fun theQualityPickedShowsAsTheQuality() {
        openClip(1)
        // Repeating the one clip (a pick plays it again), autoplay can't move on and reload the
        // streams while the picker shows.
        rule.runOnUiThread {
            vm.player.repeatMode = Player.REPEAT_MODE_ONE
            vm.player.pause()
        }
        tap("Quality")
        pick("QualityPicker", "720p")
        shows(setting("Quality", "720p"))
        tap("Quality")
        pick("QualityPicker", "360p")
        shows(setting("Quality", "360p"))
    }

    @Test
    fun theSpeedAndPitchPickedPlayAtThem() {
        openClip(1)
        rule.runOnUiThread { vm.player.pause() }
        tap("Playback speed")
        pick("SpeedPicker", "1.5x")
        shows(setting("Playback speed", "1.5x"))
        rule.waitUntil(10_000) { vm.player.playbackParameters.speed == 1.5f }
        tap("Pitch")
        pick("PitchPicker", "0.75x")
        shows(setting("Pitch", "0.75x"))
        rule.waitUntil(10_000) { vm.player.playbackParameters.pitch == 0.75f && vm.player.playbackParameters.speed == 1.5f }
    }

    @Test
    fun subtitlesTurnOnInTheLanguagePickedAndOffAgain() {
        openClip(1)
        rule.runOnUiThread { vm.player.pause() }
        tap("Subtitles")
        pick("SubtitlePicker", "English")
        shows(setting("Subtitles", "en"))
        assertTrue(vm.captionsEnabled.value)
        tap("Subtitles")
        pick("SubtitlePicker", "Off")
        shows(setting("Subtitles", "Off"))
    }

    @Test
    fun theSleepTimerCountsMinutesOrWaitsForTheEndAndTurnsOff() {
        openClip(1)
        // Paused, so the 30-second clip can't reach its end (which ends an end-of-video timer)
        // while the rows are checked on a slow machine.
        rule.runOnUiThread { vm.player.pause() }
        tap("Sleep timer")
        shows(hasTestTag("TimerMinutes"))
        rule.onNodeWithTag("TimerMinutes").performSemanticsAction(SemanticsActions.SetProgress) { it(15f) }
        shows(hasText("Duration: 15 min"))
        shows(hasText("Ends at", substring = true))
        pick("TimerPicker", "Start")
        shows(setting("Sleep timer", "15 min remaining"))
        tap("Sleep timer")
        rule.onNode(isToggleable() and hasAnyAncestor(hasTestTag("TimerPicker"))).performClick()
        shows(hasText("Duration: End of video"))
        pick("TimerPicker", "Start")
        shows(setting("Sleep timer", "Stops at the end of this video"))
        tap("Sleep timer")
        pick("TimerPicker", "Off")
        shows(setting("Sleep timer", "Off"))
    }

    /** [matcher] among the controls over the video, shown by a tap on it if they hid (they do after three seconds of playback). */
    private fun control(matcher: SemanticsMatcher): SemanticsNodeInteraction {
        // A tap shows the controls only once the double tap's wait is over, so the next tap comes a
        // second later at the soonest: two taps in a row would be a double tap (a skip, or play/pause).
        var tapped = 0L
        rule.waitUntil(20_000) {
            val shown = rule.onAllNodes(hasTestTag("Controls")).fetchSemanticsNodes().isNotEmpty()
            if (!shown && System.currentTimeMillis() - tapped > 1_000) {
                rule.onNodeWithTag("PlayerSurface").performTouchInput { click(center) }
                tapped = System.currentTimeMillis()
            }
            shown && rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()
        }
        return rule.onNode(matcher)
    }

    @Test
    fun aDoubleTapOnTheVideosRightSkipsTenSeconds() {
        openClip(1)
        awaitResumeSeek()
        // Beside the controls' Next, which shows in the middle row while they do.
        rule.onNodeWithTag("PlayerSurface").performTouchInput { doubleClick(Offset(width * 0.97f, centerY)) }
        rule.waitUntil(20_000) { vm.player.currentPosition >= 9_000 }
    }

    @Test
    fun theControlsPlayAndPause() {
        openClip(1)
        // Repeating the one clip, the player can't reach its end (or autoplay move on) between the taps.
        rule.runOnUiThread {
            vm.player.repeatMode = Player.REPEAT_MODE_ONE
            vm.player.pause()
        }
        control(inPlayer("Play")).performClick()
        rule.waitUntil(10_000) { vm.player.playWhenReady }
        control(inPlayer("Pause")).performClick()
        rule.waitUntil(10_000) { !vm.player.playWhenReady }
    }

    @Test
    fun aTapOnTheSeekBarSeeksThere() {
        openClip(1)
        awaitResumeSeek()
        rule.runOnUiThread {
            vm.player.pause()
            vm.player.seekTo(0)
        }
        rule.waitUntil(10_000) { vm.player.currentPosition < 5_000 }
        control(hasTestTag("SeekBar"))
        rule.waitForIdle()
        rule.onNode(hasTestTag("SeekBar")).performTouchInput { click(Offset(width * 0.5f, centerY)) }
        rule.waitUntil(20_000) { vm.player.currentPosition >= 12_000 }
    }

    @Test
    fun upwardDragsRaiseTheVolumeAtTheRightEdgeAndTheBrightnessAtTheLeft() {
        openClip(1)
        rule.runOnUiThread { vm.player.pause() }
        val audio = rule.activity.getSystemService(AudioManager::class.java)!!
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        // From below the middle to near the top, clear of the seek bar at the foot.
        rule.onNodeWithTag("PlayerSurface").performTouchInput { swipe(Offset(width * 0.9f, height * 0.6f), Offset(width * 0.9f, height * 0.1f)) }
        rule.waitUntil(10_000) { audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 5 }
        // The brightness starts at half; the volume stays where the drag left it.
        val volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        rule.onNodeWithTag("PlayerSurface").performTouchInput { swipe(Offset(width * 0.1f, height * 0.6f), Offset(width * 0.1f, height * 0.1f)) }
        rule.waitUntil(10_000) { rule.activity.window.attributes.screenBrightness > 0.5f }
        assertEquals(volume, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    fun subtitlesFollowTheSettingsSizeAndBackground() {
        isDebugInspectorInfoEnabled = true
        val preferences = vm.preferences
        offMain {
            preferences.setSubtitleFontSize(24f)
            preferences.setSubtitleBackgroundOpacity(0.8f)
        }
        openClip(1)
        // The clip's one cue is in its first five seconds.
        rule.runOnUiThread {
            vm.player.pause()
            vm.player.seekTo(1_000)
        }
        tap("Subtitles")
        pick("SubtitlePicker", "English")
        shows(hasTestTag("Subtitle") and hasText("Hello"))
        val subtitle = rule.onNode(hasTestTag("Subtitle")).fetchSemanticsNode()
        val layout = mutableListOf<TextLayoutResult>()
        subtitle.config[SemanticsActions.GetTextLayoutResult].action?.invoke(layout)
        assertEquals(24f, layout.single().layoutInput.style.fontSize.value, 0.01f)
        // The background's colour, as its modifier tells the inspector.
        val background = subtitle.layoutInfo.getModifierInfo().firstNotNullOf { info ->
            (info.modifier as? InspectableValue)?.takeIf { it.nameFallback == "background" }?.valueOverride as? Color
        }
        assertEquals(0.8f, background.alpha, 0.01f)
    }

    @Test
    fun repeatCyclesFromPlayNextToOff() {
        openClip(1)
        tapPill("Play next")
        rule.waitUntil(10_000) { vm.repeatModeState.value == unnamed.RepeatMode.OFF }
        shows(inPlayer("Repeat off"))
        // The mode is stored from the main thread; the test ends once it is, as no later test's settings wait on it.
        val stored = java.util.concurrent.atomic.AtomicReference<String>()
        val preferences = vm.preferences
        val reading = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO) { preferences.repeatMode.collect(stored::set) }
        rule.waitUntil(10_000) { stored.get() == "OFF" }
        reading.cancel()
    }

    @Test
    fun statsForNerdsShowAndHide() {
        openClip(1)
        rule.onNode(inPlayer("Stats for nerds")).performClick()
        shows(hasTestTag("Stats"))
        rule.onNode(inPlayer("Stats for nerds")).performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("Stats")).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun theDetailsShowViewsDescriptionRelatedAndComments() {
        openClip(1)
        // Paused, so autoplay can't move on to the next clip while the details are checked.
        rule.runOnUiThread { vm.player.pause() }
        shows(inPlayer("1 views"))
        tap("Clip 1")
        shows(inPlayer("A clip"))
        shows(inPlayer("Clip 2"))
        tap("Load comments")
        shows(inPlayer("Viewer: Comment 1"))
    }

    @Test
    fun subscribeFollowsTheChannel() {
        openClip(1)
        tap("Subscribe")
        shows(inPlayer("Subscribed"))
        rule.waitUntil(10_000) { vm.isSubscribed.value }
    }
}
