/*
 * Wraps one single-stream download so that its caller can run it off the main thread. run moves to
 * the IO dispatcher, builds a SingleStreamDownloadTask from the eleven values it holds, and
 * returns that task's Long result.
 */
package unnamed

import com.pelsavan.playtube.workers.DownloadWorker
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.Response

/** The timed body of downloadChunk: the single-stream download, run on the IO dispatcher. */
class ChunkDownloadBlock(
    private val state: StateBox<Response?>,
    private val worker: DownloadWorker,
    private val request: Request,
    private val downloadId: String,
    private val file: File,
    private val url: String,
    private val title: String,
    private val expectedSize: Long,
    private val allowResume: Boolean,
    private val totalSize: Long,
    private val startBytes: Long,
) {
    suspend fun run(scope: CoroutineScope): Long = withContext(Dispatchers.IO) {
        // this is the scope of the withContext block, so the task runs on the IO dispatcher until
        // it returns.
        SingleStreamDownloadTask(state, worker, request, downloadId, file, url, title, expectedSize, allowResume, totalSize, startBytes).run(this)
    }
}
