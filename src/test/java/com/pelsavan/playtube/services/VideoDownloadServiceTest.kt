/*
 * Runs VideoDownloadService under Robolectric with FileMediaExtractor shadowed, against a
 * DownloadSetup built in a temporary folder that supplies the database, a recording HTTP client, a
 * gate and the output paths. Each test seeds a mission and its download row with mission, starts
 * the service with start, then polls the database with awaitMission and awaitRow and the service's
 * shadow with awaitStopped. When closed, the gate holds the service at its first request and
 * counts down reached, so a test can inspect or cancel a mission mid-download before calling open.
 */
package com.pelsavan.playtube.services

import android.content.Intent
import androidx.core.app.NotificationCompat
import com.pelsavan.playtube.data.local.DownloadEntity
import com.pelsavan.playtube.data.local.DownloadMissionEntity
import com.pelsavan.playtube.data.local.DownloadStatus
import com.pelsavan.playtube.data.local.MissionStatus
import com.pelsavan.playtube.workers.DownloadData.VIDEO
import com.pelsavan.playtube.workers.DownloadData.audio
import com.pelsavan.playtube.workers.DownloadData.mediaUrl
import com.pelsavan.playtube.workers.DownloadData.muxed
import com.pelsavan.playtube.workers.DownloadData.videoOnly
import com.pelsavan.playtube.workers.DownloadSetup
import com.pelsavan.playtube.workers.FileMediaExtractor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import unnamed.DownloadHelper

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FileMediaExtractor::class])
class VideoDownloadServiceTest {
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * Lazy because folder.root only exists once the TemporaryFolder rule has run, which is after
     * the test object is built.
     */
    private val setup by lazy { DownloadSetup(folder.root.toPath()) }
    private val missions by lazy { setup.db.missionDao() }
    private val rows by lazy { setup.db.downloadDao() }

    @After
    fun close() = setup.db.close()

    // A mission with its download row, as the app records one before starting the service.
    private fun mission(videoId: String, videoUrl: String?, quality: String, output: String? = null): Long = runBlocking {
        rows.insertDownload(DownloadEntity(videoId, "Seed saving", "thumb", "Garden Notes", output ?: "", 0, 0, DownloadStatus.PENDING, quality, "mp4", videoUrl, null, null, null))
        // The returned id is assigned by the database for the 0 passed in, and it is what start
        // sends to the service.
        missions.insertMission(DownloadMissionEntity(0, videoId, "Seed saving", quality, 0, 0, MissionStatus.QUEUED, output, 1L, videoUrl, null, "mp4"))
    }

    // The service created (the app's injection runs then), given the setup's database and
    // recording client in place of the injected ones, and sent the mission.
    private fun start(missionId: Long): ServiceController<VideoDownloadService> =
        Robolectric.buildService(VideoDownloadService::class.java, Intent().putExtra(VideoDownloadService.EXTRA_MISSION_ID, missionId))
            .create()
            .also {
                // Assigned after create, where the injection fills these fields, and before
                // startCommand begins the mission: set earlier they would be overwritten, set
                // later the mission could already run on the injected ones.
                it.get().missionDao = missions
                it.get().downloadDao = rows
                it.get().okHttpClient = setup.client
                it.get().downloadHelper = DownloadHelper(setup.app)
            }
            .startCommand(0, 1)

    private fun awaitMission(id: Long, status: MissionStatus): DownloadMissionEntity = runBlocking {
        // Polls every 20 ms; after 30 s withTimeout throws and the test fails, while a missing
        // mission fails at once on the !!.
        withTimeout(30_000) {
            while (missions.getMissionById(id)!!.status != status) delay(20)
            missions.getMissionById(id)!!
        }
    }

    // The download row is written just after the mission's status.
    private fun awaitRow(videoId: String, status: DownloadStatus) = runBlocking {
        withTimeout(30_000) {
            while (rows.getDownloadById(videoId)!!.status != status) delay(20)
            rows.getDownloadById(videoId)!!
        }
    }

    private fun awaitStopped(service: VideoDownloadService) = runBlocking {
        withTimeout(30_000) { while (!shadowOf(service).isStoppedBySelf) delay(20) }
    }

    @Test
    fun downloadsAMissionInTheForeground() {
        // No URLs yet: the 1080p video-only stream and its m4a audio are resolved, downloaded and
        // muxed into the video's file.
        setup.gate.closed = true
        // A null video URL makes the service resolve the streams itself.
        val id = mission(VIDEO, null, "1080p")
        val service = start(id).get()
        // Held at its first request, the mission's notification keeps the service in the foreground.
        assertTrue(setup.gate.reached.await(30, TimeUnit.SECONDS))
        val shadow = shadowOf(service)
        // The foreground notification's id is the mission id as an Int.
        assertEquals(id.toInt(), shadow.lastForegroundNotificationId)
        assertEquals("Preparing...", shadow.lastForegroundNotification.extras.getString(NotificationCompat.EXTRA_TITLE))
        setup.gate.open()
        val mission = awaitMission(id, MissionStatus.COMPLETED)
        val file = setup.output(VIDEO)
        assertEquals(file.absolutePath, mission.outputFilePath)
        assertEquals(mediaUrl("video.mp4") to mediaUrl("audio.m4a"), mission.videoUrl to mission.audioUrl)
        // The file holds the video-only bytes followed by the audio bytes.
        assertArrayEquals(videoOnly + audio, file.readBytes())
        val row = awaitRow(VIDEO, DownloadStatus.COMPLETED)
        assertEquals(Triple(file.absolutePath, 700_000L, 700_000L), Triple(row.filePath, row.downloadedSize, row.totalSize))
        // The seeded thumbnail "thumb" is replaced with one derived from the video id.
        assertTrue(row.thumbnailUrl.startsWith("https://i.ytimg.com/vi/$VIDEO/"))

        // With no mission left, the notification goes and the service stops.
        awaitStopped(service)
        assertTrue(shadow.isForegroundStopped)
        assertTrue(shadow.notificationShouldRemoved)
    }

    @Test
    fun retriesOnceWithFreshUrls() {
        // The stored URL has expired (403): the stream is resolved again and the mission completes.
        val output = setup.output(VIDEO).apply { parentFile!!.mkdirs() }.absolutePath
        val id = mission(VIDEO, mediaUrl("muxed.mp4") + "&expire=1", "360p", output)
        val controller = start(id)
        // After the retry, the mission holds the URL without the &expire=1 suffix it was seeded
        // with.
        assertEquals(mediaUrl("muxed.mp4"), awaitMission(id, MissionStatus.COMPLETED).videoUrl)
        assertArrayEquals(muxed, setup.output(VIDEO).readBytes())

        // A video that can't be resolved again fails, and the user is told.
        val gone = mission("dlvideo0404", mediaUrl("muxed.mp4") + "&expire=1", "360p", output)
        // The same controller delivers a second start command, with startId 2, so the same service
        // instance takes the next mission.
        controller.withIntent(Intent().putExtra(VideoDownloadService.EXTRA_MISSION_ID, gone)).startCommand(0, 2)
        awaitMission(gone, MissionStatus.FAILED)
        awaitRow("dlvideo0404", DownloadStatus.FAILED)
        awaitStopped(controller.get())
        // The failure is posted under the tag "failed", with the mission id as its notification
        // id.
        assertNotNull(shadowOf(controller.get().notificationManager).getNotification("failed", gone.toInt()))
    }

    @Test
    fun cancelPausesTheMission() {
        setup.gate.closed = true
        val id = mission(VIDEO, mediaUrl("muxed.mp4"), "360p", setup.output(VIDEO).absolutePath)
        val controller = start(id)
        assertTrue(setup.gate.reached.await(30, TimeUnit.SECONDS))
        // The cancel arrives while the gate holds the mission's first request; the gate opens only
        // afterwards, so the cancel lands mid-download.
        controller.withIntent(Intent(VideoDownloadService.ACTION_CANCEL).putExtra(VideoDownloadService.EXTRA_MISSION_ID, id)).startCommand(0, 2)
        setup.gate.open()
        // A cancel leaves the mission and its row PAUSED rather than FAILED, and the service then
        // stops.
        awaitMission(id, MissionStatus.PAUSED)
        awaitRow(VIDEO, DownloadStatus.PAUSED)
        awaitStopped(controller.get())
    }
}
