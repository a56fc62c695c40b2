/*
 * Polls a shared byte counter once a second and publishes the download's percentage as a
 * foreground notification and as a progress row in the download table. Another writer updates the
 * counter; this loop only reads it, and it runs until its scope is cancelled.
 */
package unnamed

import com.pelsavan.playtube.data.local.DownloadStatus
import com.pelsavan.playtube.workers.DownloadWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.concurrent.atomic.AtomicLong

class DownloadProgressReporter(
    private val offsetBytes: Long,
    private val downloadedBytes: AtomicLong,
    private val contentLength: Long,
    private val estimatedAudioBytes: Long,
    private val worker: DownloadWorker,
    private val videoId: String,
    private val downloadId: String
) {

    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            // The first report comes one second after start, and delay also ends the loop by
            // throwing when the scope is cancelled.
            delay(1000L)
            val totalSoFar = offsetBytes + downloadedBytes.get()
            // A positive content length is the total; otherwise it is the resume offset plus the
            // audio estimate, so offset 200 and estimate 800 give 1000.
            val total = if (contentLength > 0) contentLength else offsetBytes + estimatedAudioBytes
            // Multiplying before dividing keeps integer precision: 300 of 1000 bytes gives 30, and
            // a zero total reports 0 instead of dividing by zero.
            val pct = if (total > 0) (totalSoFar * 100 / total).toInt() else 0
            val progress = worker.createForegroundInfo(pct, videoId, downloadId)
            worker.setForeground(progress)
            worker.downloadDao.updateProgress(downloadId, DownloadStatus.DOWNLOADING, totalSoFar, total)
        }
    }
}

// Reports a parted download's progress every second until cancelled.
suspend fun trackProgress(
    offsetBytes: Long, downloadedBytes: AtomicLong, resolvedSize: Long, contentLength: Long,
    worker: DownloadWorker, title: String, downloadId: String,
) = coroutineScope {
    DownloadProgressReporter(offsetBytes, downloadedBytes, resolvedSize, contentLength, worker, title, downloadId).run(this)
}
