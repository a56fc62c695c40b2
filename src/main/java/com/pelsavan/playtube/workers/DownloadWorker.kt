package com.pelsavan.playtube.workers

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.pelsavan.playtube.data.local.DownloadDao
import com.pelsavan.playtube.data.local.DownloadStatus
import com.pelsavan.playtube.data.repository.VideoRepositoryImpl
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import unnamed.ChunkDownloadTask
import unnamed.DownloadHelper
import unnamed.DownloadWorkerTask
import unnamed.ExpiredUrlException
import unnamed.StateBox
import unnamed.downloadChunk
import unnamed.downloadInParts

/**
 * Downloads one video (input keys videoId, url, audioUrl, title, format, quality) into the app's
 * files folder, with its progress in the downloads table and the foreground notification. A
 * video-only stream is downloaded beside its audio and the two are muxed into one file.
 */
class DownloadWorker(
    appContext: Context,
    params: WorkerParameters,
    val downloadDao: DownloadDao,
    okHttpClient: Provider<OkHttpClient>,
    private val videoRepository: VideoRepositoryImpl,
) : CoroutineWorker(appContext, params) {

    // Fetched when the first request goes out.
    val httpClient: Lazy<OkHttpClient> = lazy { okHttpClient.get() }

    // Sent with every media request.
    val userAgent = "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:128.0) Gecko/20100101 Firefox/128.0"

    private val downloadHelper = DownloadHelper(appContext)

    override suspend fun doWork(): Result = coroutineScope { DownloadWorkerTask(this@DownloadWorker).run(this) as Result }

    fun createForegroundInfo(progress: Int, text: String, downloadId: String): ForegroundInfo {
        val notification = downloadHelper.progressNotification(text, progress)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(downloadId.hashCode(), notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            ForegroundInfo(downloadId.hashCode(), notification)
        }
    }

    // One byte range of a stream into its own part file, resumed from what the file holds.
    suspend fun downloadPart(
        url: String, partFile: File, partStart: Long, partEnd: Long, downloadId: String, title: String,
        isM4a: Boolean, startByte: Long, resolvedSize: Long, downloaded: AtomicLong,
    ) {
        val existing = if (partFile.exists()) partFile.length() else 0L
        val request = Request.Builder().url(url).header("User-Agent", userAgent)
            .header("Range", "bytes=${partStart + existing}-$partEnd").build()
        val state = StateBox<Response?>(null)
        try {
            withContext(Dispatchers.IO) {
                // ChunkDownloadTask hands these back, in this order, to downloadPart when it
                // restarts the part.
                ChunkDownloadTask(state, this@DownloadWorker, request, downloadId, partFile, url, partStart, partEnd,
                    title, isM4a, startByte, resolvedSize, downloaded, existing).run(this)
            }
        } finally {
            state.value?.close()
        }
    }

    // The stream's size; a 403 means its signed URL has expired.
    private fun contentLength(url: String): Long {
        val request = Request.Builder().url(url).head().header("User-Agent", userAgent).build()
        httpClient.value.newCall(request).execute().use { response ->
            if (response.code == 403) throw ExpiredUrlException()
            if (!response.isSuccessful) throw IOException("Download failed: ${response.code}")
            return response.header("Content-Length")?.toLongOrNull() ?: -1L
        }
    }

    // A large stream comes in parts, joined in order; a small one (or one whose parts failed) in
    // one request that resumes by Range. offset and total place it within the whole download.
    private suspend fun downloadStream(
        videoId: String, url: String, file: File, offset: Long, size: Long, total: Long, title: String, isM4a: Boolean,
    ) {
        if (downloadInParts(size, offset, total, this, videoId, file, title, url, isM4a) != -1L) return
        if (downloadChunk(file, url, this, videoId, title, offset, true, total) == -1L) {
            throw IOException("Download failed: $videoId")
        }
    }

    /** A stream's URLs as a fresh fetch gives them. */
    data class StreamUrls(val video: String, val audio: String?, val format: String, val title: String)

    companion object {
        // Held while a download's row is checked and its stream URLs replaced.
        val downloadMutex = Mutex()

        // The stream of the chosen quality (else the first), with audio in the same container when
        // it is video-only. Null when the video can't be resolved.
        suspend fun fetchStreamUrls(worker: DownloadWorker, videoId: String, quality: String?): StreamUrls? = try {
            val bundle = worker.videoRepository.getStreamBundle(videoId, false)
            val streams = bundle.videoStreams.filter { it.url != null }
            val video = streams.firstOrNull { it.quality == quality } ?: streams.first()
            val webm = video.format.contains("webm", true)
            val audio = if (!video.isAdaptive) null else {
                bundle.audioStreams.firstOrNull { it.url != null && it.format.contains("webm", true) == webm }?.url
                    ?: bundle.bestAudioStreamUrl
            }
            StreamUrls(video.url!!, audio, video.format, bundle.title)
        } catch (e: Exception) {
            null
        }

        suspend fun downloadMedia(
            worker: DownloadWorker, videoId: String, videoUrl: String, audioUrl: String?, title: String, extension: String,
        ): Result {
            val webm = extension.contains("webm", true)
            val context = worker.applicationContext
            val output = File(context.getExternalFilesDir(null), "$videoId.${if (webm) "webm" else "mp4"}")
            val videoFile = if (audioUrl == null) output else File(context.cacheDir, "$videoId.video")
            val audioFile = File(context.cacheDir, "$videoId.audio")
            val videoSize = worker.contentLength(videoUrl)
            val audioSize = if (audioUrl == null) 0L else worker.contentLength(audioUrl)
            val total = videoSize + audioSize
            worker.downloadStream(videoId, videoUrl, videoFile, 0L, videoSize, total, title, false)
            if (audioUrl != null) {
                worker.downloadStream(videoId, audioUrl, audioFile, videoSize, audioSize, total, title, !webm)
                worker.downloadHelper.mergeStreams(videoFile, audioFile, output, webm)
                videoFile.delete()
                audioFile.delete()
            }
            worker.downloadDao.updateProgress(videoId, DownloadStatus.COMPLETED, total, total)
            return Result.success()
        }
    }
}
