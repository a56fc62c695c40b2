/*
 * Takes one download row through its states: pending, downloading with byte counts, paused, then
 * renamed as completed and deleted, with a waiting row "b" alongside. The assertions fix which
 * statuses each list query returns. After updateProgress only "a" is active, so the WAITING row is
 * not counted as active, and PAUSED moves "a" from the active list to the paused one.
 */
package com.pelsavan.playtube.data.local

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadDaoTest {
    private val db = openAppDatabase()
    private val dao = db.downloadDao()

    @After
    fun close() = db.close()

    /**
     * Rows differ only by id and status. Both sizes start at 0 and the four trailing fields are
     * null.
     */
    private fun download(id: String, status: DownloadStatus) =
        DownloadEntity(id, "Title $id", "thumb", "Uploader", "/files/$id.mp4", 0, 0, status, "720p", "mp4", null, null, null, null)

    @Test
    fun downloadsProgressPauseAndDelete() = runBlocking(Dispatchers.IO) {
        // The table starts empty, so the first value is an empty list and the wait ends at the
        // first non-empty one.
        val listed = dao.getAllDownloads().afterChange({ dao.insertDownload(download("a", DownloadStatus.PENDING)) }) { it.isNotEmpty() }
        assertEquals(listOf("a"), listed.map { it.videoId })
        dao.insertDownload(download("b", DownloadStatus.WAITING))
        dao.updateProgress("a", DownloadStatus.DOWNLOADING, 50, 200)
        val a = dao.getDownloadById("a")!!
        assertEquals(Triple(DownloadStatus.DOWNLOADING, 50L, 200L), Triple(a.status, a.downloadedSize, a.totalSize))
        assertEquals(listOf("a"), dao.getActiveDownloads().map { it.videoId })
        dao.setDownloadStatus("a", DownloadStatus.PAUSED)
        assertEquals(listOf("a"), dao.getPausedDownloads().map { it.videoId })
        assertEquals(emptyList<DownloadEntity>(), dao.getActiveDownloads())
        // The copy comes from the snapshot read before the pause, with its status changed to
        // COMPLETED; only the new title is checked.
        dao.updateDownload(a.copy(title = "Renamed", status = DownloadStatus.COMPLETED))
        assertEquals("Renamed", dao.getDownloadById("a")!!.title)
        // The stored row now has the title "Renamed" while a still has "Title a", yet the delete
        // removes it. The match is on the id, not on every field.
        dao.deleteDownload(a)
        assertNull(dao.getDownloadById("a"))
        dao.clearAll()
        assertEquals(0, dao.getAllDownloadsList().size)
    }
}
