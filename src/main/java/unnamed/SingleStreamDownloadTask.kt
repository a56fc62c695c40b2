/*
 * Downloads one HTTP response body into a file and returns the byte count, which includes the
 * startBytes already on disk. A 416 reply deletes the file and hands the work to downloadChunk
 * instead. While copying, it checks for coroutine cancellation and for the worker being stopped,
 * and it throttles the foreground notification and DAO progress updates.
 */
package unnamed

import com.pelsavan.playtube.data.local.DownloadStatus
import com.pelsavan.playtube.workers.DownloadWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import okhttp3.Request
import okhttp3.Response

class SingleStreamDownloadTask(
    private val state: StateBox<Response?>,
    private val worker: DownloadWorker,
    private val request: Request,
    private val downloadId: String,
    private val destination: File,
    private val fileName: String,
    private val displayTitle: String,
    private val expectedSize: Long,
    private val allowResume: Boolean,
    private val totalSize: Long,
    private val startBytes: Long
) {
    suspend fun run(scope: CoroutineScope): Long {
        val call = worker.httpClient.value.newCall(request)
        // The response is kept in state, so whoever holds state can reach it outside this method.
        state.value = call.execute()

        if (state.value!!.code == 416) {
            destination.delete()
            // Range not satisfiable: discard the partial file and download it again
            return withContext(Dispatchers.IO) {
               downloadChunk(destination, fileName, worker, downloadId, displayTitle, expectedSize, allowResume, totalSize)
            }
        }

        if (!state.value!!.isSuccessful) throw Exception("Download failed: ${state.value!!.code}")
        val body = state.value!!.body ?: throw Exception("Empty body")
        
        // When resuming, this adds the bytes already on disk: a contentLength of 600 with
        // startBytes of 400 gives 1000.
        val currentLength = if (startBytes > 0) body.contentLength() + startBytes else body.contentLength()
        val dao = worker.downloadDao
        var totalRead = startBytes
        var lastProgress = 0
        var lastUpdateTime = 0L

        // Append mode keeps the partial file when startBytes is positive; otherwise the file is
        // overwritten.
        FileOutputStream(destination, startBytes > 0).use { output ->
            body.byteStream().use { input ->
                val buffer = ByteArray(128 * 1024)
               // The also block handles each read; a result of -1 skips the work and ends the
               // loop.
               while (input.read(buffer).also {
                        if (it == -1) return@also
                        scope.coroutineContext.ensureActive()
                        output.write(buffer, 0, it)
                        totalRead += it 
                        // With totalSize 0, expectedSize 200, currentLength 1000 and totalRead
                        // 700, the total is 1200 and progress is (200+700)*100/1200 = 75.
                        val effectiveTotal = if (totalSize > 0) totalSize else expectedSize + currentLength 
                        val progress = if (effectiveTotal > 0) (((expectedSize + totalRead) * 100) / effectiveTotal).toInt() else 0
                       if (worker.isStopped) throw java.util.concurrent.CancellationException("Worker stopped during single stream download")
                        
                        val now = System.currentTimeMillis()
                        // lastUpdateTime starts at 0, so the first chunk always updates; later
                        // chunks update only when the percent rises or more than a second has
                        // passed.
                        if (progress > lastProgress || (now - lastUpdateTime > 1000)) {
                            lastProgress = progress
                            lastUpdateTime = now
                            val progressInfo = worker.createForegroundInfo(progress, "Downloading $displayTitle", downloadId)
                            worker.setForeground(progressInfo)
                            // maxOf keeps the stored total from falling below the bytes counted.
                            dao.updateProgress(downloadId, DownloadStatus.DOWNLOADING, expectedSize + totalRead, maxOf(effectiveTotal, expectedSize + totalRead))
                        }
                    } != -1);
                output.flush()
            }
        }
        return totalRead
    }
}
