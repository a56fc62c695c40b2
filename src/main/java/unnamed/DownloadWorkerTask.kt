/*
 * Runs one download job for a DownloadWorker. It reads a video id plus optional URLs, format and
 * quality from the input data, then, under the shared downloadMutex, checks the stored row's
 * status and fetches stream URLs if none were given. The download itself runs outside the lock. If
 * the URLs have expired, it refetches them under the lock, rewrites the stored row, and downloads
 * once more, and errors on that second attempt decide between retry and failure.
 */
package unnamed

import androidx.work.Data
import androidx.work.ListenableWorker.Result
import com.pelsavan.playtube.data.local.DownloadStatus
import com.pelsavan.playtube.workers.DownloadWorker
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class DownloadWorkerTask(private val worker: DownloadWorker) {
    /**
     * Returns a WorkManager Result on the early exits, otherwise whatever downloadMedia returns.
     */
    suspend fun run(scope: CoroutineScope): Any? {
        val videoId = worker.getInputData().getString(
            "videoId"
        ) ?: return Result.failure()


        // These holders start from the input and are overwritten inside the locked block when
        // stream URLs are fetched.
        val videoUrlHolder = StateBox(worker.getInputData().getString("url"))
        val audioUrlHolder = StateBox(worker.getInputData().getString("audioUrl"))
        val title = worker.getInputData().getString("title") ?: "video"
        val formatHolder = StateBox(worker.getInputData().getString("format") ?: "mp4")
        val qualityStr = worker.getInputData().getString("quality")


        // Holding the lock keeps the status check and the row update together against other
        // holders of downloadMutex. Both a rejected status and a failed fetch yield null, which
        // ends the run with a failure carrying empty data.
        val mediaUrls = DownloadWorker.downloadMutex.withLock {
            val entity = worker.downloadDao.getDownloadById(videoId)
            val currentStatus = entity?.status

            // A missing row has a null status, so it is rejected like any status other than
            // WAITING or PENDING, and the run ends with a failure.
            if (currentStatus != DownloadStatus.WAITING && currentStatus != DownloadStatus.PENDING) {
                return@withLock null
            }

            var streamsValid = true
            if (videoUrlHolder.value == null) {
                // URLs are fetched only when the input had no video URL, and the fetched audio URL
                // and format then replace any from the input.
                val streams = DownloadWorker.fetchStreamUrls(worker, videoId, qualityStr)
                if (streams == null) {
                    // A failed fetch marks the row FAILED and zeroes both progress numbers.
                    worker.downloadDao.updateProgress(videoId, DownloadStatus.FAILED, 0,0)
                    streamsValid = false
                } else {
                    videoUrlHolder.value = streams.video
                    audioUrlHolder.value = streams.audio
                    formatHolder.value = streams.format

                    // The extension test ignores case, so a format containing "WebM" gives
                    // "<id>.webm" and any other format gives "<id>.mp4".
                    entity?.copy(
                        filePath = File(
                            worker.getApplicationContext().getExternalFilesDir(null),
                            "${videoId}.${if (streams.format.contains("webm", true)) "webm" else "mp4"}"
                        ).absolutePath,
                        title = streams.title,
                        format = streams.format,
                        videoUrl = videoUrlHolder.value,
                        audioUrl = audioUrlHolder.value
                    )?.let {
                        worker.downloadDao.updateDownload(it)
                    }
                }
            }
            if (streamsValid) {
                MediaUrls(videoUrlHolder.value!!, audioUrlHolder.value, formatHolder.value)
            } else {
                null
            }
        } ?: return Result.failure(Data.EMPTY)


        try {

            // Only ExpiredUrlException falls through to the retry; any other exception from this
            // first attempt propagates out of run.
            return DownloadWorker.downloadMedia(
                worker,
                videoId,
                mediaUrls.videoUrl,
                mediaUrls.audioUrl,
                title,
                mediaUrls.extension
            )
        } catch (e: ExpiredUrlException) {
            // Fetch fresh stream URLs below and download once more
        }

        // The retry always refetches, even when a URL came in the input. If the fetch fails, it
        // returns a failure and leaves the status unchanged.
        val retryUrls = DownloadWorker.downloadMutex.withLock {
            val streams = DownloadWorker.fetchStreamUrls(worker, videoId, qualityStr)
                ?: return@withLock null

            val entity = worker.downloadDao.getDownloadById(videoId)
            entity?.copy(
                filePath = File(
                    worker.getApplicationContext().getExternalFilesDir(null),
                    "${videoId}.${if (streams.format.contains("webm", true)) "webm" else "mp4"}"
                ).absolutePath,
                format = streams.format,
                videoUrl = streams.video,
                audioUrl = streams.audio
            )?.let {
                worker.downloadDao.updateDownload(it)
            }
            MediaUrls(streams.video, streams.audio, streams.format)
        } ?: return Result.failure()


        try {

            return DownloadWorker.downloadMedia(
                worker,
                videoId,
                retryUrls.videoUrl,
                retryUrls.audioUrl,
                title,
                retryUrls.extension
            )
        } catch (e: Exception) {
            // Cancellation is rethrown so the generic catch does not turn a stopped job into a
            // retry or failure.
            if (e is CancellationException) throw e
            if (e is IOException) {

                // Resetting to WAITING lets the next run pass the status check at the top, and
                // retry asks WorkManager to schedule it again.
                worker.downloadDao.setDownloadStatus(videoId, DownloadStatus.WAITING)
                return Result.retry()
            } else {

                // Any other error is final: the row is marked FAILED with zeroed progress.
                worker.downloadDao.updateProgress(videoId, DownloadStatus.FAILED, 0L, 0L)
                return Result.failure()
            }
        }
    }
}
