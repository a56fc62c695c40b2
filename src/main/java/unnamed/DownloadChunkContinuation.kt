/*
 * Downloads one chunk over HTTP into chunkFile, resuming from the file's current length with a
 * Range header, and yields the bytes read or -1 on failure. downloadChunk builds a
 * DownloadChunkContinuation and calls invoke, which runs a copy made by create through
 * invokeSuspend. On label 0, invokeSuspend builds the request and runs ChunkDownloadBlock under a
 * five-minute timeout. It closes the response kept in a StateBox once the block returns a result
 * or fails. label and responseHolder carry state from the first run to a resumed one.
 */
package unnamed

import com.pelsavan.playtube.workers.DownloadWorker
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.Request
import okhttp3.Response

/**
 * Suspend block that downloads one chunk into [chunkFile], resuming from its current
 * length. Resolves to the number of bytes read, or -1 when the download failed.
 */
class DownloadChunkContinuation(
    @JvmField val chunkFile: File,
    @JvmField val url: String,
    @JvmField val worker: DownloadWorker,
    @JvmField val fileName: String,
    @JvmField val tag: String,
    @JvmField val estimatedContentLength: Long,
    @JvmField val chunkedMode: Boolean,
    @JvmField val chunkSize: Long,
) {

    /**
     * Keeps the response box across a suspension so that label 1 can close the same response.
     */
    @JvmField
    var responseHolder: StateBox<Response?>? = null

    @JvmField
    var label: Int = 0

    fun create(): DownloadChunkContinuation {
        return DownloadChunkContinuation(
            chunkFile, url, worker, fileName, tag, estimatedContentLength, chunkedMode, chunkSize
        )
    }

    /**
     * Runs a fresh copy, so this instance's label and holder are not changed by the run.
     */
    suspend fun invoke(scope: CoroutineScope): Any? {
        return create()
            .invokeSuspend(Unit)
    }

    suspend fun invokeSuspend(o: Any?): Any? {
        val holder: StateBox<Response?>
        var request: Request? = null
        var startOffset = 0L
        when (label) {
            0 -> {
                // Example: a 4096-byte partial file gives startOffset 4096 and the header
                // "bytes=4096-", while a missing file gives 0 and no Range header.
                startOffset = if (chunkFile.exists()) chunkFile.length() else 0L
                val builder = Request.Builder().url(url).header("User-Agent", worker.userAgent)
                if (startOffset > 0L) {
                    builder.addHeader("Range", "bytes=$startOffset-")
                }
                request = builder.build()
                holder = StateBox(null)
            }
            1 -> holder = responseHolder!!
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        // A timeout yields null, which becomes an IOException that is caught below, so the result
        // is -1.
        val bytesRead: Long = try {
            // request is null only on label 1, where o already holds the block's result.
            val timedResult: Any? = if (request != null) {
                val block = ChunkDownloadBlock(
                    holder, worker, request, fileName, chunkFile, url, tag,
                    estimatedContentLength, chunkedMode, chunkSize, startOffset
                )
                responseHolder = holder
                label = 1
                // Give up on the chunk after five minutes without completion.
                val value = withTimeoutOrNull(300000L) { block.run(this) }
                if (value == COROUTINE_SUSPENDED) {
                    return value
                }
                value
            } else {
                o
            }
            (timedResult as Long?) ?: throw IOException("Network read timeout for $fileName")
        } catch (e: Exception) {
            // Cancellation is rethrown after closing, so the coroutine is still cancelled.
            if (e is CancellationException) {
                holder.value?.close()
                throw e
            }
            // Other exceptions become -1, so callers see a failed chunk without a throw.
            holder.value?.close()
            -1L
        } catch (t: Throwable) {
            holder.value?.close()
            throw t
        }
        holder.value?.close()
        return bytesRead
    }
}

// Downloads url into chunkFile in one request, resuming from the bytes the file already holds.
suspend fun downloadChunk(
    chunkFile: File, url: String, worker: DownloadWorker, downloadId: String, title: String,
    expectedSize: Long, allowResume: Boolean, totalSize: Long,
): Long = coroutineScope {
    // The cast holds because invokeSuspend returns the Long byte count or -1 unless it throws.
    DownloadChunkContinuation(chunkFile, url, worker, downloadId, title, expectedSize, allowResume, totalSize).invoke(this) as Long
}
