/*
 * Downloads a stream as parallel byte ranges into cache files, then joins them in order into the
 * target file. Below 512 KiB it returns -1 without downloading anything. A launched job reports
 * progress from a shared AtomicLong that is passed to every part. The result is that counter's
 * total, or -1 on failure; cancellation and ExpiredUrlException are rethrown.
 */
package unnamed

import com.pelsavan.playtube.data.local.DownloadStatus
import com.pelsavan.playtube.workers.DownloadWorker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicLong

    public suspend fun downloadInParts(

        contentLength: Long,
        startByte: Long,
        resolvedSize: Long,
        worker: DownloadWorker,
        downloadId: String,
        contestedFile: File,
        titleFull: String,
        streamUrl: String,
        isM4a: Boolean

    ): Long = coroutineScope {

        // Larger downloads are split into more parts; small ones are not split at all.
        val partCount = when {
            // The thresholds are 512 KiB, 5 MiB, 20 MiB and 100 MiB.
            contentLength < 524288L -> 1
            contentLength < 5242880L -> 4
            contentLength < 20971520L -> 8
            contentLength < 104857600L -> 12
            else -> 16
        }
        if (partCount == 1) return@coroutineScope -1L

        val partSize = contentLength / partCount
        val downloaded = AtomicLong(0)
        val tempFiles = ArrayList<File>()
        val progressJob = launch {
            trackProgress(startByte, downloaded, resolvedSize, contentLength, worker, titleFull, downloadId)
        }
        return@coroutineScope try {

            val results = (0 until partCount).map { i ->

                val partStart = i * partSize

                // Ranges are inclusive, and the last part takes the remainder. For 10,000,001
                // bytes in 8 parts, partSize is 1,250,000 and the last range is 8,750,000 to
                // 10,000,000.
                val partEnd = if (i == partCount - 1) contentLength - 1 else (i + 1) * partSize - 1

                val partFile = File(worker.applicationContext.cacheDir, contestedFile.name + ".part" + i)
                // tempFiles keeps the parts in index order, so the merge writes them in byte
                // order.
                tempFiles.add(partFile)

                async {

                    worker.downloadPart(streamUrl, partFile, partStart, partEnd, downloadId, titleFull, isM4a, startByte, resolvedSize, downloaded)

                }
            }

            // Merging starts only after every part has finished.
            results.awaitAll()

            progressJob.cancel()

            // The progress job was just cancelled, so the final figure is written here. The total
            // is resolvedSize when it is positive, otherwise startByte plus contentLength.
            worker.downloadDao.updateProgress(

                downloadId, DownloadStatus.DOWNLOADING,
                startByte + downloaded.get(),
                if (resolvedSize > 0) resolvedSize else (startByte + contentLength)
            )

            if (contestedFile.exists()) contestedFile.delete()
            FileOutputStream(contestedFile).use { combined ->
                tempFiles.forEach { part ->
                    FileInputStream(part).use { it.copyTo(combined) }
                    part.delete()
                }
            }

            downloaded.get()
        } catch (e: Exception) {
            // Cancellation is rethrown before the progress job is touched, so the scope's
            // cancellation is not turned into -1.
            if (e is CancellationException) throw e
            progressJob.cancel()

            e.message
            if (e is ExpiredUrlException) throw e

            -1L
        }
    }
