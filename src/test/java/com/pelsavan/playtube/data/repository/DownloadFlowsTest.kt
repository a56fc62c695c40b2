/*
 * Tests the flows built from downloads and from a loaded video. Rows are inserted through the
 * download DAO and read back with DownloadRepositoryImpl.getAllDownloads. PageFlowAdapter turns
 * them into the set of completed ids, and DownloadFlowMapper turns them into the storage total.
 * The second test sends a single VideoDetailLoaded through DownloadFlowMapper to get the chapter
 * list read from the video's description. Each test instance opens its own database, and close()
 * shuts it after the test.
 */
package com.pelsavan.playtube.data.repository

import androidx.test.core.app.ApplicationProvider
import com.pelsavan.playtube.data.local.DownloadEntity
import com.pelsavan.playtube.data.local.DownloadStatus
import com.pelsavan.playtube.data.local.openAppDatabase
import com.pelsavan.playtube.domain.model.StreamBundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Chapter
import unnamed.DownloadFlowMapper
import unnamed.PageFlowAdapter
import unnamed.StorageUsage
import unnamed.VideoDetailLoaded

@RunWith(RobolectricTestRunner::class)
class DownloadFlowsTest {
    /**
     * JUnit makes a new instance for every test, so each test gets a database that close() shuts
     * afterwards.
     */
    private val db = openAppDatabase()
    private val downloads = DownloadRepositoryImpl(ApplicationProvider.getApplicationContext(), db.downloadDao(), db.missionDao())

    @After
    fun close() = db.close()

    /**
     * Downloaded and total bytes are both set to bytes, so each row adds exactly that amount to
     * the storage sum whichever field is counted.
     */
    private fun download(id: String, status: DownloadStatus, bytes: Long) =
        DownloadEntity(id, "Title $id", "thumb", "Garden Notes", "/files/$id.mp4", bytes, bytes, status, "720p", "mp4", null, null, null, null)

    /**
     * Collects the receiving flow into a DownloadFlowMapper that wraps this flow's own collector,
     * so whatever the mapper emits for the given mode becomes this flow's output.
     */
    private fun Flow<*>.mapped(mode: Int) = flow { collect(DownloadFlowMapper(this, mode)) }

    @Test
    fun completedIdsAndStorageUsage() = runBlocking(Dispatchers.IO) {
        // The sizes are 1 MiB, 0.5 MiB and 0, which add up to 1,572,864 bytes, shown as 1.5 MB.
        db.downloadDao().insertDownload(download("a", DownloadStatus.COMPLETED, 1_048_576))
        db.downloadDao().insertDownload(download("b", DownloadStatus.DOWNLOADING, 524_288))
        // A zero-byte download still counts as completed.
        db.downloadDao().insertDownload(download("c", DownloadStatus.COMPLETED, 0))
        // The playlist screen's downloaded marks: completed downloads only.
        assertEquals(setOf("a", "c"), PageFlowAdapter(downloads.getAllDownloads(), 3).first())
        // Storage counts every download's bytes so far.
        assertEquals(StorageUsage(1_572_864, "1.5 MB"), downloads.getAllDownloads().mapped(4).first())
    }

    /**
     * Only the description varies; the rest of the bundle is fixed, and the first value the mapper
     * emits for mode 7 is returned.
     */
    private fun chapters(description: String?) = runBlocking {
        val video = StreamBundle(emptyList(), emptyList(), "Title", "Garden Notes", null, null, description = description,
            viewCount = 0, uploadDate = null, thumbnailUrl = null)
        flowOf(VideoDetailLoaded(video)).mapped(7).first()
    }

    @Test
    fun chaptersFromTheDescription() {
        val description = """
            Intro 0:00
            1:05 - Planting
            Harvest - 1:02:03
            1:05 Planting again
            3:00
            No time on this line
        """.trimIndent()
        // Sorted by start; a repeated start keeps its first title, a bare time gets one made up.
        assertEquals(
            listOf(Chapter("Intro", 0), Chapter("Planting", 65_000), Chapter("Chapter at 3:00", 180_000), Chapter("Harvest", 3_723_000)),
            chapters(description),
        )
        // Fewer than two chapters, or no description, give none.
        assertEquals(emptyList<Chapter>(), chapters("Intro 0:00\nNothing else"))
        // Both lines start at 0:10, so they collapse to a single chapter, which is below the
        // minimum of two.
        assertEquals(emptyList<Chapter>(), chapters("0:10 A\n0:10 B"))
        assertEquals(emptyList<Chapter>(), chapters(null))
    }
}
