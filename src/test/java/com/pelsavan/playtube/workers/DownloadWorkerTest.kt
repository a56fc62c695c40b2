package com.pelsavan.playtube.workers

import android.app.Notification
import androidx.core.app.NotificationCompat
import androidx.work.WorkInfo
import androidx.work.testing.TestListenableWorkerBuilder
import com.pelsavan.playtube.data.local.DownloadStatus
import com.pelsavan.playtube.workers.DownloadData.VIDEO
import com.pelsavan.playtube.workers.DownloadData.audio
import com.pelsavan.playtube.workers.DownloadData.mediaUrl
import com.pelsavan.playtube.workers.DownloadData.muxed
import com.pelsavan.playtube.workers.DownloadData.videoOnly
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.RemoteRepository
import unnamed.downloadInParts

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FileMediaExtractor::class])
class DownloadWorkerTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val setup by lazy { DownloadSetup(folder.root.toPath()) }
    private val OTHER = "dlvideo0002"
    private val GONE = "dlvideo0404"

    @After
    fun close() = setup.db.close()

    @Test
    fun videoWithSeparateAudioIsDownloadedIntoOneFile() = runBlocking(Dispatchers.IO) {
        // A screen's download button: the 1080p video-only stream with its m4a audio.
        RemoteRepository(setup.downloads, 2).enqueue(VIDEO, mediaUrl("video.mp4"), "Seed saving", "thumb", "Garden Notes", "1080p", "mp4", mediaUrl("audio.m4a"))
        assertEquals(WorkInfo.State.SUCCEEDED, setup.awaitWork(VIDEO).state)

        val row = setup.db.downloadDao().getDownloadById(VIDEO)!!
        assertEquals(DownloadStatus.COMPLETED, row.status)
        assertEquals(700_000L to 700_000L, row.downloadedSize to row.totalSize)
        assertEquals(setup.output(VIDEO).absolutePath, row.filePath)
        assertArrayEquals(videoOnly + audio, setup.output(VIDEO).readBytes())
        // The video (600 000 bytes) came in four parts joined in order, the audio in one request;
        // nothing is left in the cache.
        assertEquals(listOf("bytes=0-149999", "bytes=150000-299999", "bytes=300000-449999", "bytes=450000-599999"), setup.ranges("video.mp4").sorted())
        assertEquals(listOf("null"), setup.ranges("audio.m4a"))
        assertEquals(emptyList<String>(), setup.app.cacheDir.list()!!.filter { it.startsWith(VIDEO) })
        // Progress went to WorkManager's foreground service as the download's notification.
        val notifications = generateSequence { shadowOf(setup.app).nextStartedService }
            .mapNotNull { it.getParcelableExtra<Notification>("KEY_NOTIFICATION") }.toList()
        assertTrue(notifications.isNotEmpty())
        assertEquals("Downloading Seed saving", notifications.first().extras.getString(NotificationCompat.EXTRA_TITLE))
        assertTrue(notifications.all { it.extras.getInt(NotificationCompat.EXTRA_PROGRESS_MAX) == 100 })
    }

    @Test
    fun singleStreamResumesFromTheBytesOnDisk() = runBlocking(Dispatchers.IO) {
        // 50 000 bytes already on disk (zeros here, to tell them apart): only the rest is asked for.
        setup.output(VIDEO).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(50_000)) }
        setup.downloads.enqueue(VIDEO, mediaUrl("muxed.mp4"), "Seed saving", "thumb", "Garden Notes", "360p", "mp4", null)
        assertEquals(WorkInfo.State.SUCCEEDED, setup.awaitWork(VIDEO).state)
        assertEquals(listOf("bytes=50000-"), setup.ranges("muxed.mp4"))
        assertArrayEquals(ByteArray(50_000) + muxed.copyOfRange(50_000, muxed.size), setup.output(VIDEO).readBytes())
        assertEquals(DownloadStatus.COMPLETED, setup.db.downloadDao().getDownloadById(VIDEO)!!.status)
    }

    @Test
    fun expiredUrlFetchesFreshUrlsOnce() = runBlocking(Dispatchers.IO) {
        // The stored URL is past its expiry (403): the video's streams are fetched again, the
        // chosen 360p one downloaded from its fresh URL and the row given that URL.
        setup.downloads.enqueue(VIDEO, mediaUrl("muxed.mp4") + "&expire=1", "Seed saving", "thumb", "Garden Notes", "360p", "mp4", null)
        assertEquals(WorkInfo.State.SUCCEEDED, setup.awaitWork(VIDEO).state)
        val row = setup.db.downloadDao().getDownloadById(VIDEO)!!
        assertEquals(DownloadStatus.COMPLETED to mediaUrl("muxed.mp4"), row.status to row.videoUrl)
        assertArrayEquals(muxed, setup.output(VIDEO).readBytes())
        assertEquals(2, setup.requests.count { it.startsWith("HEAD muxed.mp4") })

        // When the video can't be fetched again, the work fails and the row is left as it was.
        setup.downloads.enqueue(GONE, mediaUrl("muxed.mp4") + "&expire=1", "Gone", "thumb", "Nobody", "360p", "mp4", null)
        assertEquals(WorkInfo.State.FAILED, setup.awaitWork(GONE).state)
        assertEquals(DownloadStatus.PENDING, setup.db.downloadDao().getDownloadById(GONE)!!.status)
    }

    @Test
    fun unsatisfiableRangeStartsTheFileAgain() = runBlocking(Dispatchers.IO) {
        // A file longer than the stream asks for a range past its end: the server answers 416, the
        // file is dropped and the stream downloaded whole.
        setup.output(VIDEO).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(muxed.size + 10)) }
        setup.downloads.enqueue(VIDEO, mediaUrl("muxed.mp4"), "Seed saving", "thumb", "Garden Notes", "360p", "mp4", null)
        assertEquals(WorkInfo.State.SUCCEEDED, setup.awaitWork(VIDEO).state)
        assertEquals(listOf("bytes=200010-", "null"), setup.ranges("muxed.mp4"))
        assertArrayEquals(muxed, setup.output(VIDEO).readBytes())

        // The same for one part of a split stream.
        File(setup.app.cacheDir, "$OTHER.mp4.part0").writeBytes(ByteArray(150_005))
        setup.downloads.enqueue(OTHER, mediaUrl("video.mp4"), "Seed saving", "thumb", "Garden Notes", "1080p", "mp4", null)
        assertEquals(WorkInfo.State.SUCCEEDED, setup.awaitWork(OTHER).state)
        assertEquals(listOf("bytes=150005-149999", "bytes=0-149999"), setup.ranges("video.mp4").filter { it.endsWith("-149999") })
        assertArrayEquals(videoOnly, setup.output(OTHER).readBytes())
    }

    @Test
    fun pauseResumeAndCancel() = runBlocking(Dispatchers.IO) {
        // Paused while its first request is held: the work is stopped and the row marked paused.
        setup.gate.closed = true
        setup.downloads.enqueue(VIDEO, mediaUrl("muxed.mp4"), "Seed saving", "thumb", "Garden Notes", "360p", "mp4", null)
        assertTrue(setup.gate.reached.await(30, TimeUnit.SECONDS))
        setup.downloads.pauseDownload(VIDEO)
        setup.gate.open()
        assertEquals(WorkInfo.State.CANCELLED, setup.awaitWork(VIDEO).state)
        assertEquals(DownloadStatus.PAUSED, setup.db.downloadDao().getDownloadById(VIDEO)!!.status)

        setup.downloads.resumeDownload(VIDEO)
        assertEquals(WorkInfo.State.SUCCEEDED, setup.awaitWork(VIDEO).state)
        assertEquals(DownloadStatus.COMPLETED, setup.db.downloadDao().getDownloadById(VIDEO)!!.status)
        assertArrayEquals(muxed, setup.output(VIDEO).readBytes())

        // Cancelled while held: the work is stopped and nothing of the download is kept.
        setup.gate = DownloadSetup.Gate().apply { closed = true }
        setup.downloads.enqueue(OTHER, mediaUrl("muxed.mp4"), "Seed saving", "thumb", "Garden Notes", "360p", "mp4", null)
        assertTrue(setup.gate.reached.await(30, TimeUnit.SECONDS))
        setup.downloads.cancelDownload(OTHER)
        setup.gate.open()
        assertEquals(WorkInfo.State.CANCELLED, setup.awaitWork(OTHER).state)
        assertNull(setup.db.downloadDao().getDownloadById(OTHER))
        assertFalse(setup.output(OTHER).exists())
    }

    @Test
    fun deleteOneAndClearAll() = runBlocking(Dispatchers.IO) {
        for (id in listOf(VIDEO, OTHER)) {
            setup.downloads.enqueue(id, mediaUrl("muxed.mp4"), "Seed saving", "thumb", "Garden Notes", "360p", "mp4", null)
            setup.awaitWork(id)
        }
        setup.downloads.deleteDownload(VIDEO)
        assertNull(setup.db.downloadDao().getDownloadById(VIDEO))
        assertFalse(setup.output(VIDEO).exists())
        assertTrue(setup.output(OTHER).exists())

        setup.downloads.clearAllDownloads()
        assertEquals(emptyList<Any>(), setup.db.downloadDao().getAllDownloadsList())
        assertFalse(setup.output(OTHER).exists())
    }

    @Test
    fun partCountFollowsTheSize() = runBlocking(Dispatchers.IO) {
        val worker = TestListenableWorkerBuilder<DownloadWorker>(setup.app).setWorkerFactory(setup.app.workerFactory).build()
        // Below 512 KiB a stream is not split; from there 4, 8, 12 and 16 parts at 512 KiB, 5 MiB,
        // 20 MiB and 100 MiB.
        for ((size, parts) in listOf(524_287L to 0, 524_288L to 4, 5_242_880L to 8, 20_971_520L to 12, 104_857_600L to 16)) {
            val name = "size-$size.bin"
            val media = folder.root.resolve("media/$name")
            media.outputStream().buffered().use { out -> for (i in 0 until size) out.write(patternByte(i)) }
            val file = setup.output("parts-$size")
            val joined = downloadInParts(size, 0, size, worker, "parts-$size", file, "Parts", mediaUrl(name), false)

            val ranges = setup.ranges(name)
            assertEquals(parts, ranges.size)
            if (parts == 0) {
                assertEquals(-1L, joined)
                continue
            }
            assertEquals(size, joined)
            // Equal parts, the last one taking the remainder, joined in order.
            val partSize = size / parts
            assertEquals((0 until parts).map { "bytes=${it * partSize}-${if (it == parts - 1) size - 1 else (it + 1) * partSize - 1}" }, ranges.sortedBy { it.substringAfter('=').substringBefore('-').toLong() })
            file.inputStream().buffered().use { input ->
                for (i in 0 until size) if (input.read() != patternByte(i)) throw AssertionError("byte $i of $size differs")
                assertEquals(-1, input.read())
            }
            media.delete()
            file.delete()
        }
    }

    // Differs between any two offsets a part boundary apart.
    private fun patternByte(i: Long) = ((i xor (i ushr 8) xor (i ushr 16) xor (i ushr 24)) and 0xff).toInt()
}
