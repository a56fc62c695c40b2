/*
 * Drives the download entry points of the channel, playlist and home view models, as built by
 * appViewModel, and checks the download row each one queues. A call to download writes the row
 * that queued polls for through until, which idles the main looper between reads, while notices
 * gathers a view model's messages on the main dispatcher. setUp gives WorkManager a test instance
 * with a synchronous executor so that enqueuing succeeds. The audio chosen for a row follows the
 * container's family, original track first, and the two view models' rules differ in how they
 * match a format name.
 */
package com.pelsavan.playtube.ui.screens

import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.pelsavan.playtube.data.local.DownloadEntity
import com.pelsavan.playtube.data.local.GuruTubeDatabase
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.domain.model.StreamBundle
import com.pelsavan.playtube.domain.model.StreamItem
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.appComponent
import com.pelsavan.playtube.ui.appViewModel
import com.pelsavan.playtube.ui.screens.channel.ChannelViewModel
import com.pelsavan.playtube.ui.screens.home.HomeViewModel
import com.pelsavan.playtube.ui.screens.playlist.PlaylistViewModel
import com.pelsavan.playtube.ui.until
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DownloadFunctionAdapter
import unnamed.ErrorEvent
import unnamed.ShowDialog

/** A download started from the dialog's pick: DownloadStarter (channel, and home through the bound reference the screen gets) and StartDownloadCoroutine (playlist). */
@RunWith(RobolectricTestRunner::class)
class DownloadStartTest {
    /**
     * The database is taken from the same component's provider that the view models use, so queued
     * reads the rows they write.
     */
    private val component = appComponent()
    private val db = component.databaseProvider.get() as GuruTubeDatabase

    @Before
    fun setUp() = runBlocking {
        // Settings are cleared so that preferences left by another test do not change the picks.
        clearSettings()
        // The enqueued work is not run to its end here: only the queued download is checked.
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication(), Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    }

    @After
    fun close() = db.close()

    private fun item(id: String) = VideoItem(id, "Seed saving", "https://i.example/$id.jpg", "Garden Notes", null, viewCount = 1, duration = 60)

    /**
     * Each track's URL ends in its name, so an assertion names the track picked; original sets the
     * "ORIGINAL" value that the picking rule prefers.
     */
    private fun audio(name: String, quality: String, format: String, original: Boolean = false, url: String? = "https://a.example/$name") =
        StreamItem(url, quality, format, false, if (original) "ORIGINAL" else null)

    private fun bundle(audio: List<StreamItem>, video: List<StreamItem> = emptyList()) =
        StreamBundle(video, audio, "Seed saving", "Garden Notes", null, null, description = null, viewCount = 1, uploadDate = null, thumbnailUrl = null)

    /**
     * The collector runs only when the main looper is idled, which until does, so messages are
     * gathered while waiting.
     */
    private fun notices(flow: Flow<*>) = mutableListOf<Any?>().also { seen -> CoroutineScope(Dispatchers.Main).launch { flow.collect { seen += it } } }

    private fun queued(id: String): DownloadEntity {
        until { runBlocking { db.downloadDao().getDownloadById(id) } != null }
        return runBlocking { db.downloadDao().getDownloadById(id)!! }
    }

    @Test
    fun aChannelDownloadIsQueuedWithItsAudioAndTheDialogCloses() {
        val vm = appViewModel(ChannelViewModel::class.java)
        val streams = bundle(listOf(audio("m4a", "128kbps", "m4a", original = true), audio("opus", "160kbps", "opus", original = true)))
        // The dialog is shown first so that its reset to ErrorEvent after queueing is visible.
        vm.downloadDialogState.value = ShowDialog(item("chdl0000001"), streams)
        val seen = notices(vm.messages)
        // For a webm pick with two original tracks, the opus one, in webm's family, is taken over
        // m4a.
        vm.download(item("chdl0000001"), streams, "https://v.example/1080.webm", "1080p", "webm", true)
        val row = queued("chdl0000001")
        assertEquals(listOf("https://v.example/1080.webm", "https://a.example/opus", "1080p", "webm"), listOf(row.videoUrl, row.audioUrl, row.quality, row.format))
        until { seen == listOf("Downloading started") }
        assertEquals(ErrorEvent, vm.downloadDialogState.value)
    }

    @Test
    fun aPlaylistDownloadIsQueuedWithItsAudioAndTheDialogCloses() {
        val vm = appViewModel(PlaylistViewModel::class.java)
        val streams = bundle(listOf(audio("m4a", "128kbps", "m4a", original = true), audio("aac", "256kbps", "aac")))
        // The playlist view model keeps its download dialog in sortState.
        vm.sortState.value = ShowDialog(item("pldl0000001"), streams)
        val seen = notices(vm.eventFlow)
        vm.download(item("pldl0000001"), streams, "https://v.example/720.mp4", "720p", "mp4", true)
        val row = queued("pldl0000001")
        // For mp4, the original m4a at 128kbps wins over the aac at 256kbps.
        assertEquals(listOf("https://v.example/720.mp4", "https://a.example/m4a", "720p", "mp4"), listOf(row.videoUrl, row.audioUrl, row.quality, row.format))
        until { seen == listOf("Downloading started") }
        assertEquals(ErrorEvent, vm.sortState.value)
    }

    @Test
    fun theHomeScreensDialogQueuesThroughItsBoundDownload() {
        val vm = appViewModel(HomeViewModel::class.java)
        val streams = bundle(listOf(audio("m4a", "128kbps", "m4a", original = true)))
        // DownloadFunctionAdapter wraps HomeViewModel.download as the screen's bound reference
        // does, so invoking it goes through the same view model.
        val download = DownloadFunctionAdapter(6, vm, HomeViewModel::class.java, "download", "", 0, 1)
        download.invoke(item("hmdl0000001"), streams, "https://v.example/480.mp4", "480p", "mp4", true)
        val row = queued("hmdl0000001")
        assertEquals(listOf("https://v.example/480.mp4", "https://a.example/m4a", "480p", "mp4"), listOf(row.videoUrl, row.audioUrl, row.quality, row.format))
    }

    @Test
    fun audioIsPickedFromTheContainersFamilyOriginalTrackFirst() {
        val vm = appViewModel(ChannelViewModel::class.java)
        // Each pick uses its own id, so every call queues a fresh row to read back.
        fun pick(id: String, container: String, vararg audio: StreamItem): String? {
            vm.download(item(id), bundle(audio.toList()), "https://v.example/$id", "1080p", container, true)
            return queued(id).audioUrl
        }
        // For webm, the channel's rule counts "audio/webm" at 160kbps and opus at 70kbps and takes
        // the 160; for mp4 it counts m4a at 128kbps and the upper-case AAC at 256kbps and takes
        // the 256.
        val family = arrayOf(audio("webm", "160kbps", "audio/webm"), audio("opus", "70kbps", "opus"), audio("m4a", "128kbps", "m4a"), audio("aac", "256kbps", "AAC"))
        // The best of the container's family when no track is marked original.
        assertEquals("https://a.example/webm", pick("rule0000001", "webm", *family))
        assertEquals("https://a.example/aac", pick("rule0000002", "mp4", *family))
        // The original track over a better dubbed one.
        assertEquals("https://a.example/m4a", pick("rule0000003", "mp4", audio("m4a", "48kbps", "m4a", original = true), audio("aac", "256kbps", "aac")))
        // An original track without a URL gives way to the family's best.
        assertEquals("https://a.example/aac", pick("rule0000004", "mp4", audio("m4a", "128kbps", "m4a", original = true, url = null), audio("aac", "256kbps", "aac")))
        // Nothing of the family: no separate audio.
        assertEquals(null, pick("rule0000005", "webm", audio("m4a", "128kbps", "m4a")))
    }

    @Test
    fun aPlaylistPickWithoutAudioOfItsFamilyTakesTheFirstMuxedStream() {
        val vm = appViewModel(PlaylistViewModel::class.java)
        // The family is matched by the whole format name, so "audio/webm" is not webm here.
        val streams = bundle(
            listOf(audio("webm", "160kbps", "audio/webm")),
            listOf(StreamItem("https://v.example/only", "1080p", "webm", true, null), StreamItem("https://v.example/muxed", "360p", "mp4", false, null)),
        )
        // The picked stream is the video-only 1080p webm; with no webm-family audio, the row takes
        // the first muxed stream, the 360p mp4, with no audio URL.
        vm.download(item("pldl0000002"), streams, "https://v.example/only", "1080p", "webm", true)
        val row = queued("pldl0000002")
        assertEquals(listOf("https://v.example/muxed", null), listOf(row.videoUrl, row.audioUrl))
    }
}
