package com.pelsavan.playtube.ui.screens.player

import android.os.Looper
import androidx.media3.common.Player
import com.pelsavan.playtube.data.local.GuruTubeDatabase
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.startStandIn
import com.pelsavan.playtube.ui.appComponent
import com.pelsavan.playtube.ui.appViewModel
import com.pelsavan.playtube.ui.screens.player.PlayerData.item
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import unnamed.PlayerUiState

@RunWith(RobolectricTestRunner::class)
class PlayerViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val component = appComponent()
    private val db = component.databaseProvider.get() as GuruTubeDatabase
    private lateinit var server: StandInServer
    private lateinit var vm: PlayerViewModel

    @Before
    fun setUp() = runBlocking {
        clearSettings()
        PlayerData.writeTo(folder.root.toPath())
        server = startStandIn(folder.root.toPath())
        vm = appViewModel(PlayerViewModel::class.java)
    }

    @After
    fun close() {
        vm.player.release()
        server.stop()
        db.close()
    }

    // The player works on its own thread; its callbacks and the view model's delays come through
    // the main looper, whose clock the test moves on.
    private fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun playing() = vm.player.playbackState == Player.STATE_READY && vm.isPlaying.value

    @Test
    fun aLoadedVideoPlaysFromTheStandInAndPausesAndResumes() {
        vm.loadVideo(item(1), null, null)
        until { playing() }
        val ready = vm.uiState.value as PlayerUiState.Ready
        assertEquals("Clip 1", ready.bundle.title)
        assertEquals(PlayerData.video(1), vm.player.currentMediaItem?.mediaId)
        until { vm.currentPosition.value > 1000L }

        vm.togglePlayPause()
        until { !vm.isPlaying.value }
        val paused = vm.player.currentPosition
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(paused, vm.player.currentPosition)

        vm.togglePlayPause()
        until { playing() && vm.player.currentPosition > paused }
        assertTrue(vm.duration.value in 19_000L..21_000L)
    }
}
