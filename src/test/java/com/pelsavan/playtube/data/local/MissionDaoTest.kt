/*
 * Follows one download mission from queued through progress and status updates to completion. It
 * reads the mission back both by its row id and by its video id.
 */
package com.pelsavan.playtube.data.local

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MissionDaoTest {
    private val db = openAppDatabase()
    private val dao = db.missionDao()

    @After
    fun close() = db.close()

    @Test
    fun missionsTrackStatusAndProgress() = runBlocking(Dispatchers.IO) {
        // insertMission returns the id that the update and read calls below key on.
        val id = dao.insertMission(DownloadMissionEntity(0, "v1", "Title", "720p", 0, 0, MissionStatus.QUEUED, null, 1L, "http://v", null, "mp4"))
        dao.updateProgress(id, 10, 100)
        dao.updateStatus(id, MissionStatus.DOWNLOADING)
        val mission = dao.getMissionById(id)!!
        // The progress update set both byte counts, and the later status update left them as
        // written.
        assertEquals(Triple(MissionStatus.DOWNLOADING, 10L, 100L), Triple(mission.status, mission.downloadedBytes, mission.totalBytes))
        // The completed copy keeps the byte counts read above and adds an output path. That path
        // is then found through the video id.
        dao.updateMission(mission.copy(status = MissionStatus.COMPLETED, outputFilePath = "/files/v1.mp4"))
        assertEquals("/files/v1.mp4", dao.getMissionByVideoId("v1")!!.outputFilePath)
    }
}
