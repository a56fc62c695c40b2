/*
 * Exercises MainViewModel with the app's component and database under Robolectric: the offline
 * notice driven by connectivity callbacks, the incognito toggle and the playlist picker. Settings
 * are cleared and a fresh view model is created before each test, and the database is closed after
 * it.
 */
package com.pelsavan.playtube

import android.net.ConnectivityManager
import com.pelsavan.playtube.data.local.GuruTubeDatabase
import com.pelsavan.playtube.data.local.LocalPlaylistEntity
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.appComponent
import com.pelsavan.playtube.ui.appViewModel
import com.pelsavan.playtube.ui.reaches
import com.pelsavan.playtube.ui.until
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import unnamed.PickerState

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val component = appComponent()
    private val db = component.databaseProvider.get() as GuruTubeDatabase
    private lateinit var vm: MainViewModel

    @Before
    fun setUp() {
        runBlocking { clearSettings() }
        vm = appViewModel(MainViewModel::class.java)
    }

    @After
    fun close() = db.close()

    private val tomatoes = VideoItem("v1", "Tomatoes", "t", "Garden Notes", null, viewCount = 5, duration = 60)

    @Test
    fun theNoticeFollowsTheNetwork() {
        // A collector on the main dispatcher plays the screen's part, and the test then waits for
        // a network callback to be registered before driving it.
        val screen = CoroutineScope(Dispatchers.Main).launch { vm.noticeTrigger.collect {} }
        val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        until { connectivity.networkCallbacks.isNotEmpty() }
        // Any network object will do; the callbacks only need one to report as lost and then as
        // available.
        val network = ShadowNetwork.newInstance(1)
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        until { vm.noticeTrigger.value }
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        until { !vm.noticeTrigger.value }
        // No network found counts as offline too.
        connectivity.networkCallbacks.forEach { it.onUnavailable() }
        until { vm.noticeTrigger.value }
        // The collector is cancelled so that it does not outlive the test.
        screen.cancel()
    }

    @Test
    fun theTopBarToggleSwitchesIncognito() {
        // From cleared settings, two toggles take incognito from off to on and back to off.
        vm.toggleIncognito()
        vm.toggleState.reaches(true)
        vm.toggleIncognito()
        vm.toggleState.reaches(false)
    }

    @Test
    fun thePickerFillsLocalPlaylists() {
        // The returned row id is converted to Int and used as Garden's playlist id in the checks
        // below.
        val garden = runBlocking(Dispatchers.IO) { db.localPlaylistDao().insertPlaylist(LocalPlaylistEntity(0, "Garden", null, null, 1)).toInt() }
        vm.pickerItems.reaches(listOf(LocalPlaylistEntity(garden, "Garden", null, null, 1)))
        vm.showPlaylistPicker(tomatoes)
        vm.addToPlaylist(garden, tomatoes)
        // After the add, the picker is visible, holds the tomatoes video and has Garden selected.
        vm.pickerState.reaches(PickerState(true, tomatoes, setOf(garden)))

        // A playlist made in the picker gets the picker's video.
        vm.createPlaylist("Salads")
        // Creating Salads while the picker is open adds the picker's video to it, so the selection
        // grows from one playlist to two.
        until { vm.pickerState.value.selected.size == 2 }
        val videos = runBlocking(Dispatchers.IO) {
            // Builds a map from each playlist's name to the ids of its videos.
            db.localPlaylistDao().getAllPlaylists().first().associate { p -> p.name to db.localPlaylistDao().getPlaylistVideos(p.id).first().map { it.videoId } }
        }
        assertEquals(mapOf("Garden" to listOf("v1"), "Salads" to listOf("v1")), videos)

        vm.dismissPlaylistPicker()
        assertFalse(vm.pickerState.value.visible)
    }
}
