package com.pelsavan.playtube.ui.screens.player

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.HttpDataSource
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSession
import com.pelsavan.playtube.data.local.DownloadEntity
import com.pelsavan.playtube.data.local.DownloadStatus
import com.pelsavan.playtube.data.local.GuruTubeDatabase
import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.put
import com.pelsavan.playtube.services.PlaybackService
import com.pelsavan.playtube.startStandIn
import com.pelsavan.playtube.ui.appComponent
import com.pelsavan.playtube.ui.appViewModel
import com.pelsavan.playtube.ui.screens.player.PlayerData.item
import com.pelsavan.playtube.data.local.SubscriptionEntity
import com.pelsavan.playtube.ui.screens.player.PlayerData.video
import java.io.File
import java.nio.file.Files
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import unnamed.PlayerUiState
import unnamed.RepeatMode
import unnamed.TimerController

@RunWith(RobolectricTestRunner::class)
class PlayerViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val component = appComponent()
    private val db = component.databaseProvider.get() as GuruTubeDatabase
    private val preferences = component.preferencesManagerProvider.get() as PreferencesManager
    private lateinit var server: StandInServer
    private lateinit var vm: PlayerViewModel

    @Before
    fun setUp() = runBlocking {
        clearSettings()
        PlayerData.writeTo(folder.root.toPath())
        server = startStandIn(folder.root.toPath())
        vm = appViewModel(PlayerViewModel::class.java)
        vm.player.addListener(object : Player.Listener {
            // A loaded video, not a loop of the same one, gets a resume seek of its own.
            override fun onMediaItemTransition(mediaItem: androidx.media3.common.MediaItem?, reason: Int) {
                if (reason != Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT) resumed = null
            }

            override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
                if (reason == Player.DISCONTINUITY_REASON_SEEK) resumed = newPosition.mediaItem?.mediaId
            }
        })
    }

    // Lets the view model's settings reads and edits finish on the main looper; an edit left waiting
    // when the test ends would hold the settings store for the next test.
    private fun settle() = repeat(20) { idle(50); Thread.sleep(10) }

    @After
    fun close() {
        // The view model goes, as the app's would, so that no progress it saves lands in the next
        // test's cleared settings.
        vm.viewModelScope.cancel()
        settle()
        vm.player.release()
        settle()
        server.stop()
        db.close()
    }

    // The player works on its own thread; its callbacks and the view model's delays come through
    // the main looper, whose clock the test moves on, no faster than real time, so that a clip
    // doesn't play to its end while a fetch is slow on a busy machine.
    private fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            idle(10)
            Thread.sleep(10)
        }
    }

    // An edit runs its transform on the caller's thread, and the view model's edits wait for the
    // main looper: the test edits from another thread while the looper turns, so neither waits
    // for the other.
    private fun edit(block: suspend PreferencesManager.() -> Unit) {
        val done = AtomicBoolean()
        thread { runBlocking { preferences.block() }; done.set(true) }
        until { done.get() }
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun textTrack() = vm.player.currentTracks.groups.firstOrNull { it.type == C.TRACK_TYPE_TEXT }

    private fun playing() = vm.player.playbackState == Player.STATE_READY && vm.isPlaying.value

    private fun load(n: Int, listId: String? = null) {
        vm.loadVideo(item(n), listId, listId?.let { "Clips" })
        until { vm.player.currentMediaItem?.mediaId == video(n) && playing() }
        until { runBlocking { preferences.lastPlayedVideoId.first() } == video(n) }
    }

    // The toggle pauses only while the view model sees the video play, not while it buffers.
    private fun pause() {
        until { playing() }
        vm.togglePlayPause()
        until { !vm.player.playWhenReady && !vm.isPlaying.value }
        // The player's own thread may have played further than the position the app's side shows;
        // a message through that thread comes back after the position it reports on pausing.
        var caughtUp = false
        vm.player.createMessage { _, _ -> caughtUp = true }.setLooper(Looper.getMainLooper()).send()
        until { caughtUp }
    }

    // The video whose resume seek has landed: the view model seeks each loaded video to its resume
    // position on its first STATE_READY, after a read that a busy machine can make slow.
    private var resumed: String? = null

    // Plays from near the end so the video ends soon, once the resume seek can't undo it.
    private fun playToTheEnd() {
        until { resumed == vm.player.currentMediaItem?.mediaId }
        vm.seekTo(29_000L)
    }

    @Test
    fun aLoadedVideoPlaysFromTheStandInAndPausesAndResumes() {
        load(1)
        val ready = vm.uiState.value as PlayerUiState.Ready
        assertEquals("Clip 1", ready.bundle.title)
        // From the start, once the resume seek has landed: it may take the clip near its end.
        until { resumed == vm.player.currentMediaItem?.mediaId }
        vm.seekTo(0L)
        until { vm.currentPosition.value > 1000L }

        pause()
        idle(200)
        val paused = vm.player.currentPosition
        idle(2000)
        assertEquals(paused, vm.player.currentPosition)

        vm.togglePlayPause()
        until { playing() && vm.player.currentPosition > paused }
        assertTrue(vm.duration.value in 29_000L..31_000L)
    }

    @Test
    fun skipsAddUpWithinASecondAndBackwardStopsAtTheStart() {
        load(1)
        pause()
        // Once the resume seek has landed, so that it can't take the clip back mid-test.
        until { resumed == vm.player.currentMediaItem?.mediaId }
        vm.seekTo(5_000L)
        vm.skipSeconds(true)
        vm.skipSeconds(true)
        assertEquals(25_000L, vm.player.currentPosition)
        assertEquals(20, vm.skipSeconds.value)
        idle(1100)
        assertFalse(vm.isSeekIndicatorVisible.value)
        // A new run after the window counts from the player's position again.
        vm.skipSeconds(false)
        assertEquals(15_000L, vm.player.currentPosition)
        assertEquals(10, vm.skipSeconds.value)
        idle(1100)
        vm.seekTo(4_000L)
        vm.skipSeconds(false)
        assertEquals(0L, vm.player.currentPosition)
    }

    @Test
    fun nextAndPreviousFollowThePlaylistAndPreviousRestartsAVideoPastFiveSecondsOrSaysThereIsNone() {
        load(1, "PLplayertest1")
        until { vm.playlistIndex.value == 0 }
        vm.playNext()
        until { vm.currentVideoId == video(2) && playing() }
        assertEquals(1, vm.playlistIndex.value)

        vm.seekTo(8_000L)
        vm.playPrevious()
        assertEquals(video(2), vm.currentVideoId)
        assertTrue(vm.player.currentPosition < 5_000L)

        vm.playPrevious()
        until { vm.currentVideoId == video(1) && playing() }
        assertEquals(0, vm.playlistIndex.value)

        // At the first entry, while the screen listens for messages, it says there is none.
        val said = mutableListOf<String>()
        vm.viewModelScope.launch { vm.messages.collect { said += it } }
        until { resumed == video(1) }
        vm.seekTo(0L)
        vm.playPrevious()
        until { said.isNotEmpty() }
        assertEquals(listOf("No previous video"), said)
    }

    @Test
    fun theVideoStillLoadingOpenedAgainPlays() {
        vm.loadVideo(item(1), null, null)
        load(1)
    }

    @Test
    fun withoutAPlaylistNextIsTheFirstRelatedVideoNotPlayedLately() {
        load(1)
        // Next picks from the related videos, which come with the loaded bundle.
        until { (vm.uiState.value as? PlayerUiState.Ready)?.bundle?.relatedVideos?.isNotEmpty() == true }
        vm.playNext()
        // Video 1's related video is video 2.
        until { vm.currentVideoId == video(2) && playing() }
        vm.playNext()
        until { vm.currentVideoId == video(3) && playing() }
    }

    @Test
    fun atTheEndAutoplayPlaysTheNextVideoAndThePlaylistStartsOverOnlyInPlayNextMode() {
        load(2, "PLplayertest1")
        until { vm.playlistIndex.value == 1 }
        playToTheEnd()
        until { vm.currentVideoId == video(3) && playing() }
        // The last entry: PLAY_NEXT (the default) goes back to the first.
        playToTheEnd()
        until { vm.currentVideoId == video(1) && playing() }

        edit { setRepeatMode(RepeatMode.OFF.name) }
        until { vm.repeatModeState.value == RepeatMode.OFF }
        load(3, "PLplayertest1")
        playToTheEnd()
        until { vm.player.playbackState == Player.STATE_ENDED }
        idle(1000)
        assertEquals(video(3), vm.currentVideoId)
    }

    @Test
    fun withAutoplayOffTheEndedVideoStays() {
        edit { setAutoplayEnabled(false) }
        until { !vm.autoplayNext.value }
        load(1)
        playToTheEnd()
        until { vm.player.playbackState == Player.STATE_ENDED }
        idle(1000)
        assertEquals(video(1), vm.currentVideoId)
    }

    @Test
    fun repeatOneLoopsTheVideoAndTheCycleGoesOnToPlayNextAndOff() {
        load(1)
        assertEquals(RepeatMode.PLAY_NEXT, vm.repeatModeState.value)
        vm.cycleRepeatMode()
        assertEquals(RepeatMode.OFF, vm.repeatModeState.value)
        vm.cycleRepeatMode()
        assertEquals(RepeatMode.REPEAT_ONE, vm.repeatModeState.value)
        until { runBlocking { preferences.repeatMode.first() } == "REPEAT_ONE" }
        playToTheEnd()
        until { vm.player.currentPosition in 1..5_000L && playing() }
        assertEquals(video(1), vm.currentVideoId)
        vm.cycleRepeatMode()
        assertEquals(Player.REPEAT_MODE_OFF, vm.player.repeatMode)
    }

    @Test
    fun theQualityIsThePreferredHeightElseTheNearestBelowElseTheLowestAbove() {
        // Autoplay is off, so a clip that ends while the setting is saved stays, and the next load
        // is not of a video autoplay is loading already.
        edit { setAutoplayEnabled(false) }
        until { !vm.autoplayNext.value }
        fun pick(preference: String, n: Int): String? {
            edit { setPreferredQuality(preference) }
            until { vm.preferredQuality.value == preference }
            load(n)
            return vm.qualityLabel.value
        }
        assertEquals("720p", pick("720p", 1))
        assertEquals("720p", pick("1440p", 2))
        assertEquals("360p", pick("240p", 3))
        // A frame rate after the height is not part of it.
        val hfr = folder.root.toPath().resolve("videos/${video(4)}.json")
        Files.writeString(hfr, Files.readString(hfr).replace("\"720p\"", "\"1080p60\""))
        assertEquals("1080p60", pick("1080p", 4))
    }

    @Test
    fun anotherQualityPlaysOnFromTheSamePosition() {
        load(1)
        vm.seekTo(6_000L)
        val hd = (vm.uiState.value as PlayerUiState.Ready).bundle.videoStreams.first { it.quality == "720p" }
        vm.selectQuality(hd)
        until { playing() }
        until { vm.displayedQuality.value == "720p" }
        assertTrue(vm.player.currentPosition >= 6_000L)
    }

    @Test
    fun speedAndPitchAreSetAndSavedAndHoldingBoostsTo2xUntilReleased() {
        load(1)
        vm.setPlaybackSpeed(1.5f)
        vm.setPlaybackPitch(0.8f)
        assertEquals(1.5f, vm.player.playbackParameters.speed)
        assertEquals(0.8f, vm.player.playbackParameters.pitch)
        vm.setTemporarySpeedBoost(true)
        assertEquals(2.0f, vm.player.playbackParameters.speed)
        assertEquals(0.8f, vm.player.playbackParameters.pitch)
        vm.setTemporarySpeedBoost(false)
        assertEquals(1.5f, vm.player.playbackParameters.speed)
        until { runBlocking { preferences.playbackSpeed.first() == 1.5f && preferences.playbackPitch.first() == 0.8f } }
    }

    @Test
    fun subtitlesTurnOnInTheChosenLanguageAndOffAgainAndAreSaved() {
        load(1)
        vm.setSubtitleLanguage("en")
        val on = vm.player.trackSelectionParameters
        assertFalse(C.TRACK_TYPE_TEXT in on.disabledTrackTypes)
        assertEquals(listOf("en"), on.preferredTextLanguages)
        // The video's English track, given with its stream, is the one shown.
        until { textTrack()?.isSelected == true }
        assertEquals("en", textTrack()!!.getTrackFormat(0).language)
        until { runBlocking { preferences.isSubtitlesEnabled.first() && preferences.preferredSubtitleLanguage.first() == "en" } }

        vm.toggleSubtitles()
        assertTrue(C.TRACK_TYPE_TEXT in vm.player.trackSelectionParameters.disabledTrackTypes)
        until { textTrack()?.isSelected == false }
        until { runBlocking { !preferences.isSubtitlesEnabled.first() } }
    }

    @Test
    fun restoredSettingsApplyTheStoredSpeedPitchAndSubtitlesButNot2x() {
        // The first view model goes, as on a new start, so its own restore can't land after this one's.
        vm.viewModelScope.cancel()
        edit {
            setPlaybackSpeed(2.0f)
            setPlaybackPitch(1.2f)
            setSubtitlesEnabled(true)
            setPreferredSubtitleLanguage("de")
        }
        val restored = appViewModel(PlayerViewModel::class.java)
        until { restored.subtitleLanguageState.value == "de" }
        // The speed setting's own collector sees 2.0 first, then the 1.0 written back, which can
        // come before the restore reaches the pitch.
        until { restored.playbackSpeedState.value == 1.0f && restored.player.playbackParameters.speed == 1.0f }
        until { restored.player.playbackParameters.pitch == 1.2f }
        assertTrue(restored.isAutoplayState.value)
        assertEquals(listOf("de"), restored.player.trackSelectionParameters.preferredTextLanguages)
        // Saved back, so the next start reads 1.0 too.
        assertEquals(1.0f, runBlocking { preferences.playbackSpeed.first() })
    }

    @Test
    fun anotherStoredSpeedComesBackAsItIs() {
        vm.viewModelScope.cancel()
        edit { setPlaybackSpeed(1.25f) }
        val restored = appViewModel(PlayerViewModel::class.java)
        until { restored.player.playbackParameters.speed == 1.25f }
        assertEquals(1.25f, restored.playbackSpeedState.value)
    }

    private val timer get() = component.serviceProvider.get() as TimerController

    @Test
    fun theSleepTimerPausesWhenItsMinutesRunOut() {
        // The video loops, so only the timer stops it.
        edit { setRepeatMode(RepeatMode.REPEAT_ONE.name) }
        until { vm.repeatModeState.value == RepeatMode.REPEAT_ONE }
        load(1)
        timer.startTimer(1)
        idle(30_000)
        assertTrue(vm.isSleepTimerActive.value)
        assertTrue(vm.player.playWhenReady)
        idle(31_000)
        assertFalse(vm.player.playWhenReady)
        assertEquals(null, timer.remainingMinutes.value)
        assertFalse(vm.isSleepTimerActive.value)
    }

    @Test
    fun theEndOfVideoTimerPausesWhenThePlayingVideoEnds() {
        load(1)
        timer.setEndOfVideo()
        // Autoplay is on, but the next video does not start: the player pauses at the clip's end, not before.
        playToTheEnd()
        until { timer.remainingMinutes.value == null }
        settle()
        assertFalse(vm.player.playWhenReady)
        assertEquals(Player.STATE_ENDED, vm.player.playbackState)
        assertEquals(video(1), vm.currentVideoId)
    }

    @Test
    fun aVideoEndingWhileTheTimerIsOffOrCountingMinutesIsLeftAlone() {
        edit { setAutoplayEnabled(false) }
        until { !vm.autoplayNext.value }
        load(1)
        timer.startTimer(5)
        playToTheEnd()
        until { vm.player.playbackState == Player.STATE_ENDED }
        idle(1000)
        assertTrue(vm.player.playWhenReady)
        assertEquals(5, timer.remainingMinutes.value)

        timer.cancelTimer()
        // Cancelling pauses; the next video is loaded once that pause has landed.
        until { !vm.player.playWhenReady }
        vm.loadVideo(item(2), null, null)
        until { vm.currentVideoId == video(2) && playing() }
        playToTheEnd()
        until { vm.player.playbackState == Player.STATE_ENDED }
        idle(1000)
        assertTrue(vm.player.playWhenReady)
    }

    @Test
    fun aCancelledTimerStopsCountingDown() {
        edit { setRepeatMode(RepeatMode.REPEAT_ONE.name) }
        until { vm.repeatModeState.value == RepeatMode.REPEAT_ONE }
        load(1)
        timer.startTimer(1)
        idle(30_000)
        timer.cancelTimer()
        assertFalse(vm.isSleepTimerActive.value)
        // The view model pauses as the timer turns inactive, as it does when the timer runs out.
        until { !vm.player.playWhenReady }
        vm.player.play()
        idle(61_000)
        assertTrue(vm.player.playWhenReady)
        assertEquals(null, timer.remainingMinutes.value)
    }

    @Test
    fun whenTheAppShouldCloseTheRunOutTimerAlsoStopsThePlayerAndDropsItsMedia() {
        edit { setRepeatMode(RepeatMode.REPEAT_ONE.name) }
        until { vm.repeatModeState.value == RepeatMode.REPEAT_ONE }
        load(1)
        timer.shouldCloseApp.value = true
        timer.startTimer(1)
        idle(61_000)
        assertEquals(Player.STATE_IDLE, vm.player.playbackState)
        assertEquals(0, vm.player.mediaItemCount)
    }

    @Test
    fun aSponsorSegmentIsSkippedWhenPlaybackEntersIt() {
        load(4)
        until { vm.playbackSession.sponsorSegments.isNotEmpty() }
        // The segment runs from 2 s to 12 s.
        vm.seekTo(6_000L)
        assertTrue(vm.player.currentPosition >= 12_000L)
    }

    @Test
    fun progressSavedOnPauseIsWhereTheVideoResumesNextTime() {
        load(1)
        val history = db.historyDao()
        until { runBlocking { history.getAllHistory().first() }.any { it.videoId == video(1) } }
        vm.seekTo(15_000L)
        pause()
        until { runBlocking { history.getAllHistory().first() }.single { it.videoId == video(1) }.progressMs >= 15_000L }

        load(2)
        vm.loadVideo(item(1), null, null)
        until { vm.currentVideoId == video(1) && playing() && vm.player.currentPosition >= 15_000L }
    }

    @Test
    fun aDownloadedVideoPlaysFromItsFileThoughTheStreamIsNotThereAndOnlineOnceTheFileIsGone() {
        val file = folder.newFile("download.wav").apply { writeBytes(PlayerData.wav(30)) }
        runBlocking {
            db.downloadDao().insertDownload(DownloadEntity(video(9), "Saved clip", "", "Uploader", file.path, file.length(),
                file.length(), DownloadStatus.COMPLETED, "360p", "wav", null, null, null, null))
        }
        vm.loadVideo(item(9), null, null)
        until { playing() }
        assertEquals(Uri.fromFile(file), vm.player.currentMediaItem?.localConfiguration?.uri)
        assertEquals("Saved clip", (vm.uiState.value as PlayerUiState.Ready).bundle.title)

        val gone = File(folder.root, "gone.wav")
        runBlocking {
            db.downloadDao().insertDownload(DownloadEntity(video(1), "Saved clip", "", "Uploader", gone.path, 0L,
                0L, DownloadStatus.COMPLETED, "360p", "wav", null, null, null, null))
        }
        load(1)
        assertEquals("Clip 1", (vm.uiState.value as PlayerUiState.Ready).bundle.title)
    }

    @Test
    fun theChannelIsKeptUnderItsIdSubscribedElsewhereOrFromThePlayerAndShownSoForItsVideos() {
        // Subscribed on the channel's screen, which keeps its id: its video shows it subscribed, and
        // the player's unsubscribe removes that row.
        runBlocking { db.subscriptionDao().insertSubscription(SubscriptionEntity(PlayerData.CHANNEL, "Player Notes", null, null)) }
        load(1)
        until { vm.isSubscribed.value }
        vm.toggleSubscription()
        runCatching { until { !vm.isSubscribed.value } }.onFailure {
            throw AssertionError("stored ${runBlocking { db.subscriptionDao().getAllSubscriptionsStatic() }.map { it.channelId }}, shown ${vm.currentVideoId}", it)
        }
        assertTrue(runBlocking { db.subscriptionDao().getAllSubscriptionsStatic() }.isEmpty())

        // Subscribed from the player, it is stored once under the same id, and its next video shows it.
        vm.toggleSubscription()
        until { vm.isSubscribed.value }
        assertEquals(PlayerData.CHANNEL, runBlocking { db.subscriptionDao().getAllSubscriptionsStatic() }.single().channelId)
        load(2)
        until { vm.isSubscribed.value }
    }

    @Test
    fun aFailedLoadEndsInTheErrorStateAndARetryPlaysTheVideo() {
        vm.loadVideo(item(9), null, null)
        until { vm.uiState.value is PlayerUiState.Error }
        PlayerData.writeVideo(folder.root.toPath(), 9)
        vm.retryLoad()
        until { vm.uiState.value is PlayerUiState.Ready && playing() }
        assertEquals("Clip 9", (vm.uiState.value as PlayerUiState.Ready).bundle.title)
        assertFalse(vm.isRetrying.value)
    }

    // Video 5 streams a ten-minute clip, of which the player buffers only the next minute or two,
    // so a seek further on asks the host again.
    private fun longClip(expire: Long? = null) {
        folder.root.toPath().put("media/long.wav", PlayerData.wav(600))
        PlayerData.writeVideo(folder.root.toPath(), 5, "long.wav", expire)
    }

    @Test
    fun aUrlRefusedMidStreamAsExpiredPlaysOnFromItsFreshUrl() {
        val expire = System.currentTimeMillis() / 1000 + 6
        longClip(expire)
        load(5)
        var refused = false
        vm.player.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                refused = (error.cause as? HttpDataSource.InvalidResponseCodeException)?.responseCode == 403
            }
        })
        // The host's fresh URL for the video no longer expires. The main looper stands still till
        // the old one has expired, so the player doesn't play on meanwhile.
        longClip()
        Thread.sleep((expire + 1) * 1000 - System.currentTimeMillis())
        val position = vm.player.currentPosition + 200_000L
        vm.seekTo(position)
        until { refused && playing() && vm.player.currentPosition > position }
        assertTrue(vm.player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("file=long.wav"))
        assertTrue(vm.uiState.value is PlayerUiState.Ready)
    }

    @Test
    fun aPausedVideoGetsAFreshUrlAtThePausedPositionWhenItsUrlExpires() {
        longClip(System.currentTimeMillis() / 1000 + 6)
        load(5)
        longClip()
        pause()
        idle(200)
        val paused = vm.player.currentPosition
        until { vm.player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("file=long.wav") && vm.player.playbackState == Player.STATE_READY }
        assertEquals(paused, vm.player.currentPosition)
        assertFalse(vm.player.playWhenReady)
    }

    @Test
    fun anIoErrorMidStreamPlaysOnFromThePosition() {
        longClip()
        load(5)
        // The host has lost the file (404) until the player gives up on it.
        val file = folder.root.toPath().resolve("media/long.wav")
        val away = Files.move(file, file.resolveSibling("away.wav"))
        var failed = false
        vm.player.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                failed = true
                if (Files.exists(away)) Files.move(away, file)
            }
        })
        val position = vm.player.currentPosition + 200_000L
        vm.seekTo(position)
        until { failed && playing() && vm.player.currentPosition >= position }
        assertTrue(vm.uiState.value is PlayerUiState.Ready)
    }

    @Test
    fun anUndecodableStreamEndsInTheErrorState() {
        folder.root.toPath().put("media/junk.bin", ByteArray(4096) { (it * 7).toByte() })
        PlayerData.writeVideo(folder.root.toPath(), 5, "junk.bin")
        vm.loadVideo(item(5), null, null)
        until { vm.uiState.value is PlayerUiState.Error }
    }

    @Test
    fun commentsLoadByPagesAndACommentsRepliesOpenAndClose() {
        load(1)
        // Paused, so the clip can't end and autoplay can't move on while the pages load.
        pause()
        vm.loadComments()
        until { !vm.isLoadingComments.value && vm.comments.value.isNotEmpty() }
        assertTrue(vm.nextCommentsPage != null)
        val first = vm.comments.value.map { it.text }
        vm.loadNextCommentsPage()
        until { !vm.isLoadingComments.value && vm.comments.value.size > first.size }
        // All eleven, the further page's put after those already shown.
        assertEquals((1..11).map { "Comment $it" }.toSet(), vm.comments.value.map { it.text }.toSet())
        assertEquals(first, vm.comments.value.take(first.size).map { it.text })

        vm.loadReplies(vm.comments.value.single { it.text == "Comment 1" })
        until { !vm.isRepliesLoading.value && vm.replies.value.isNotEmpty() }
        assertEquals(listOf("Reply 1", "Reply 2", "Reply 3"), vm.replies.value.map { it.text })
        vm.closeReplies()
        assertEquals(null, vm.selectedComment.value)
        assertTrue(vm.replies.value.isEmpty())
    }

    @Test
    fun shareSendsTheTitleAndTheVideoLink() {
        load(1)
        vm.shareVideo()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Clip 1\n\nhttps://www.youtube.com/watch?v=${video(1)}", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun thePlaybackServicesMediaSessionControlsTheAppsPlayer() {
        load(1)
        pause()
        val service = Robolectric.buildService(PlaybackService::class.java).create()
        val info = MediaSession.ControllerInfo.createTestOnlyControllerInfo("com.example.remote", 0, 0, 0, 0, false, Bundle.EMPTY, false)
        val session = service.get().onGetSession(info)!!
        assertSame(vm.player, session.player)
        // A media controller, as the notification or a headset has, resumes playback.
        val connecting = MediaController.Builder(RuntimeEnvironment.getApplication(), session.token).buildAsync()
        until { connecting.isDone }
        val controller = connecting.get()
        controller.play()
        until { playing() }
        controller.release()
        service.destroy()
    }
}
