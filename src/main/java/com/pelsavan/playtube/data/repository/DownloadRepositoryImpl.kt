/*
 * Keeps download rows in DownloadDao and runs each download as unique WorkManager work that is
 * named by its video id and tagged download. Enqueue and resume write the row first and then start
 * a worker from the row's URLs and options. Pause, delete and clear wait for the work's
 * cancellation to be recorded before they change rows or files. Finished files go in the app's
 * external files directory.
 */
package com.pelsavan.playtube.data.repository

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.await
import androidx.work.workDataOf
import com.pelsavan.playtube.data.local.DownloadDao
import com.pelsavan.playtube.data.local.DownloadEntity
import com.pelsavan.playtube.data.local.DownloadStatus
import com.pelsavan.playtube.data.local.MissionDao
import com.pelsavan.playtube.workers.DownloadWorker
import java.io.File
import kotlinx.coroutines.flow.Flow

/** Downloads run as WorkManager work named after their video id. */
class DownloadRepositoryImpl(
    private val context: Context,
    private val downloadDao: DownloadDao,
    // The mission service's table; the factory passes it, no member here reads it.
    private val missionDao: MissionDao,
) : DownloadRepository {
    /**
     * Looked up on each use instead of being stored in a field.
     */
    private val workManager get() = WorkManager.getInstance(context)

    override fun getAllDownloads(): Flow<List<DownloadEntity>> = downloadDao.getAllDownloads()

    override suspend fun getDownloadByVideoId(videoId: String): DownloadEntity? = downloadDao.getDownloadById(videoId)

    /**
     * A null id returns null without running a query. Any exception from the query, not only a
     * missing row, also gives null.
     */
    override suspend fun getDownloadByVideoIdResilient(videoId: String?): DownloadEntity? =
        videoId?.let { runCatching { downloadDao.getDownloadById(it) }.getOrNull() }

    override suspend fun enqueue(
        videoId: String, videoUrl: String?, title: String, thumbnailUrl: String, uploaderName: String,
        quality: String?, format: String?, audioUrl: String?,
    ) {
        // The extension comes from format: "WEBM" or "video/webm" give .webm, and anything else,
        // null included, gives .mp4. For example, id abc with a null format becomes abc.mp4.
        val file = File(context.getExternalFilesDir(null), "$videoId.${if (format?.contains("webm", true) == true) "webm" else "mp4"}")
        downloadDao.insertDownload(
            DownloadEntity(videoId, title, thumbnailUrl, uploaderName, file.absolutePath, 0, 0, DownloadStatus.PENDING,
                quality, format, videoUrl, audioUrl, null, null)
        )
        // The row is written before the work starts, so the worker finds a PENDING row when it
        // runs.
        startWork(videoId, videoUrl, audioUrl, title, format, quality)
    }

    override suspend fun pauseDownload(videoId: String) {
        // Waiting on the cancel before writing PAUSED puts the status write after WorkManager has
        // recorded the cancellation.
        workManager.cancelUniqueWork(videoId).await()
        downloadDao.setDownloadStatus(videoId, DownloadStatus.PAUSED)
    }

    override suspend fun resumeDownload(videoId: String) {
        // If no row exists, resume does nothing.
        val download = downloadDao.getDownloadById(videoId) ?: return
        // The worker takes only WAITING or PENDING rows.
        downloadDao.setDownloadStatus(videoId, DownloadStatus.WAITING)
        // The URLs and options come from the stored row, so a resumed download uses what enqueue
        // recorded.
        startWork(videoId, download.videoUrl, download.audioUrl, download.title, download.format, download.quality)
    }

    override suspend fun cancelDownload(videoId: String) = deleteDownload(videoId)

    override suspend fun deleteDownload(videoId: String) {
        workManager.cancelUniqueWork(videoId).await()
        // The work is cancelled even when no row exists, but with no row no files or rows are
        // touched.
        val download = downloadDao.getDownloadById(videoId) ?: return
        deleteFiles(download)
        downloadDao.deleteDownload(download)
    }

    override suspend fun clearAllDownloads() {
        // Cancelling by tag stops every download's work, even work whose row is already gone.
        // Files are deleted for each row before the rows are cleared.
        workManager.cancelAllWorkByTag(TAG).await()
        downloadDao.getAllDownloadsList().forEach { deleteFiles(it) }
        downloadDao.clearAll()
    }

    // The file, and the streams and parts an unfinished download keeps in the cache.
    private fun deleteFiles(download: DownloadEntity) {
        File(download.filePath).delete()
        // The trailing dot keeps id abc from matching files of id abcd. listFiles returns null on
        // an I/O error, and then the loop is skipped.
        context.cacheDir.listFiles { f -> f.name.startsWith(download.videoId + ".") }?.forEach { it.delete() }
    }

    private fun startWork(videoId: String, videoUrl: String?, audioUrl: String?, title: String, format: String?, quality: String?) {
        val request = OneTimeWorkRequestBuilder<DownloadWorker>()
            .setInputData(workDataOf("videoId" to videoId, "url" to videoUrl, "audioUrl" to audioUrl, "title" to title,
                "format" to format, "quality" to quality))
            .addTag(TAG)
            .build()
        // REPLACE cancels any work under the same id and starts this request, so enqueuing one
        // video twice leaves one download running.
        workManager.enqueueUniqueWork(videoId, ExistingWorkPolicy.REPLACE, request)
    }

    private companion object {
        const val TAG = "download"
    }
}
