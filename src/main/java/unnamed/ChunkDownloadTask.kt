/*
 * Downloads one byte range of a file over OkHttp and writes it to disk, adding its progress to a
 * shared counter. A 403 raises ExpiredUrlException. A 416 deletes the file and restarts through
 * the worker's downloadPart. Any other unsuccessful status, or a missing body, throws. Writing
 * checks for cancellation between 64 KiB reads.
 */
package unnamed

import com.pelsavan.playtube.workers.DownloadWorker
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.Response
import kotlinx.coroutines.ensureActive

class ChunkDownloadTask(
    private val state: StateBox<Response?>,
    private val worker: DownloadWorker,
    private val request: Request,
    private val url: String,
    private val file: File,
    private val fileTag: String,
    private val startOffset: Long,
    private val endOffset: Long,
    private val mimeType: String,
    private val resumable: Boolean,
    private val chunkSize: Long,
    private val totalSize: Long,
    private val bytesDownloaded: AtomicLong,
    private val chunkLength: Long,
) {
    suspend fun run(scope: CoroutineScope) {
        val result = DownloadWorker.downloadMutex
        val value = worker.httpClient.value
        val newCall = value.newCall(request)
        val response = newCall.execute()
        // Stored before any status check, so holders of the state see the response even when this
        // method throws.
        state.value = response
        if (response.code == 403) {
            throw ExpiredUrlException()
        }
        val code = response.code
        // Range not satisfiable: drop the partial file and download the chunk again
        if (code == 416) {
            file.delete()
            val resumed = worker.downloadPart(fileTag, file, startOffset, endOffset, url, mimeType, resumable, chunkSize, totalSize, bytesDownloaded)
            return resumed
        }
        if (!response.isSuccessful) {
            val code2 = response.code
            val concat = "Chunk download failed: "
            val message = concat + code2
            throw Exception(message)
        }
        val body = response.body
        if (body == null) {
            throw Exception("Empty response body for chunk")
        }
        // Credits chunkLength to the counter before any new bytes are read. The same value decides
        // whether the file is appended to (positive) or truncated (zero or less).
        bytesDownloaded.addAndGet(chunkLength)
        val append = chunkLength > 0L
        val output = FileOutputStream(file, append)
        output.use { stream ->
            val input = body.byteStream()
            input.use { input ->
                val buffer = ByteArray(65536)
                loop@ while (true) {
                    val read = input.read(buffer)
                    if (read == -1) {
                        break@loop
                    }
                    // Checked after each read and before writing, so a cancelled download stops
                    // without writing the buffer it just read.
                    scope.coroutineContext.ensureActive()
                    stream.write(buffer, 0, read)
                    bytesDownloaded.addAndGet(read.toLong())
                }
            }
        }
    }
}
