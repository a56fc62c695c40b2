/*
 * Runs mission downloads as a started service that launches one coroutine per mission id and
 * tracks each in activeDownloads. Its two suspend steps both run on the IO dispatcher.
 * resolveStream turns a video id and quality into stream URLs. downloadMission fetches those URLs
 * to disk, reports progress and records the end state through the DAOs. Progress notifications
 * share one id scheme: the mission holding foregroundMissionId posts under its own id, every other
 * mission under its id plus 1000, and failures use a separate tag.
 */
package com.pelsavan.playtube.services

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import androidx.core.app.ServiceCompat
import com.pelsavan.playtube.data.local.DownloadDao
import com.pelsavan.playtube.data.local.DownloadMissionEntity
import com.pelsavan.playtube.data.local.DownloadStatus
import com.pelsavan.playtube.data.local.MissionDao
import com.pelsavan.playtube.data.local.MissionStatus
import com.pelsavan.playtube.data.network.NewPipeInitializer
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.schabi.newpipe.extractor.ServiceList
import org.schabi.newpipe.extractor.stream.StreamInfo
import unnamed.DownloadHelper
import unnamed.DownloadProgressUpdater
import unnamed.HiltServiceBase
import unnamed.MediaUtils
import unnamed.MissionDownloadCoroutine
import unnamed.MissionFailureException

/**
 * Downloads missions (rows of download_missions), each in its own coroutine: an intent with
 * EXTRA_MISSION_ID starts one, the same with ACTION_CANCEL stops it (the mission is then paused).
 * The first mission's notification keeps the service in the foreground; the others post their own.
 */
class VideoDownloadService : HiltServiceBase() {
    // Set by the app's injection before onCreate.
    lateinit var missionDao: MissionDao
    lateinit var downloadDao: DownloadDao
    lateinit var okHttpClient: OkHttpClient
    lateinit var downloadHelper: DownloadHelper

    /**
     * Assigned in onCreate, so it is ready before any onStartCommand call uses it.
     */
    lateinit var notificationManager: NotificationManager
    /**
     * Keyed by mission id; a key here means that mission already has a job, so a repeated start
     * intent is ignored. The concurrent map lets the IO coroutines and the main-thread
     * onStartCommand read and change it together.
     */
    val activeDownloads: MutableMap<Long, Job> = ConcurrentHashMap()
    /**
     * Null means no mission owns the foreground notification, so the next started mission takes it
     * in onStartCommand.
     */
    var foregroundMissionId: Long? = null
    /**
     * SupervisorJob keeps one mission's failure from cancelling the sibling missions; onDestroy
     * cancels all of them at once.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // resolveStream reads through the extractor, set up on the injected client.
    private val newPipe by lazy { NewPipeInitializer(okHttpClient) }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(NotificationManager::class.java)!!
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing intent or extra gives -1, which neither branch below treats as a mission to
        // start.
        val missionId = intent?.getLongExtra(EXTRA_MISSION_ID, -1L) ?: -1L
        if (intent?.action == ACTION_CANCEL) {
            // Cancelling a job that is not running, or an unknown id, does nothing.
            activeDownloads[missionId]?.cancel()
        } else if (missionId != -1L && missionId !in activeDownloads) {
            // The promotion happens before launch, so the notification is foreground before any
            // progress update posts to it.
            if (foregroundMissionId == null) promoteToForeground(missionId)
            // Listed before it runs, so that its own cleanup finds it.
            val job = scope.launch(start = CoroutineStart.LAZY) { MissionDownloadCoroutine(this@VideoDownloadService, missionId) }
            activeDownloads[missionId] = job
            job.start()
        }
        // This also runs after a cancel, so the service stops once nothing is listed, for example
        // after a cancel or start intent that left the map empty.
        if (activeDownloads.isEmpty()) stopSelf()
        // If the process is killed, the system does not restart the service on its own; a new
        // start intent is needed.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    fun promoteToForeground(missionId: Long) {
        foregroundMissionId = missionId
        // Removes the mission's earlier non-foreground notification (id plus 1000) so it is not
        // shown twice once it posts under its own id.
        notificationManager.cancel(missionId.toInt() + 1000)
        ServiceCompat.startForeground(
            this, missionId.toInt(), downloadHelper.progressNotification("Preparing...", 0),
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
        )
    }

    fun clearForegroundMission() {
        foregroundMissionId = null
    }

    fun updateNotification(missionId: Long, text: String, progress: Int) {
        // For example, with mission 7 in the foreground, its updates go to id 7, while mission 8's
        // updates go to 1008.
        val id = if (missionId == foregroundMissionId) missionId.toInt() else missionId.toInt() + 1000
        notificationManager.notify(id, downloadHelper.progressNotification(text, progress))
    }

    fun notifyDownloadFailed(missionId: Long) {
        // The tag keeps this notification apart from a progress notification with the same numeric
        // id, so neither replaces the other.
        notificationManager.notify(FAILED_TAG, missionId.toInt(), downloadHelper.failedNotification("Download failed"))
    }

    /** A video's stream URLs as resolved for a mission. */
    data class ResolvedStream(val videoUrl: String, val audioUrl: String?, val thumbnailUrl: String, val extension: String)

    // The stream of the mission's quality (else the first muxed one), with audio in the same
    // container when it is video-only. Null when the video can't be resolved.
    suspend fun resolveStream(videoId: String, quality: String): ResolvedStream? = withContext(Dispatchers.IO) {
        try {
            // Reading the lazy property runs NewPipeInitializer before StreamInfo is used.
            newPipe
            val info = StreamInfo.getInfo(ServiceList.YouTube, "https://www.youtube.com/watch?v=$videoId")
            // Muxed streams come before video-only ones in this list, so an exact resolution match
            // prefers a muxed stream. With no match it falls back to the first muxed stream;
            // first() throws when there is none, and the catch below turns that into null.
            val video = (info.videoStreams + info.videoOnlyStreams).firstOrNull { it.resolution == quality }
                ?: info.videoStreams.first()
            // The mime subtype names the container, so "video/webm" gives "webm".
            val container = video.format?.mimeType?.substringAfter('/') ?: "mp4"
            val audio = if (!video.isVideoOnly) null else {
                // Only same-container audio is considered, so the streams can be merged into that
                // container. The highest average bitrate wins, and with no match audio stays null.
                info.audioStreams.filter { it.format?.mimeType?.substringAfter('/') == container }.maxByOrNull { it.averageBitrate }
            }
            ResolvedStream(
                video.content, audio?.content,
                info.thumbnails.maxByOrNull { it.width }?.url ?: MediaUtils.getHqThumbnailUrl(videoId), video.format?.suffix ?: "mp4",
            )
        } catch (e: Exception) {
            // Any failure, from the network or from the stream lists, ends in null rather than an
            // exception.
            null
        }
    }

    // Downloads the mission's streams into its output file, muxing separate audio in. A request
    // that fails raises MissionFailureException.
    suspend fun downloadMission(missionId: Long, mission: DownloadMissionEntity) = withContext(Dispatchers.IO) {
        missionDao.updateStatus(missionId, MissionStatus.DOWNLOADING)
        // A mission must already carry its output path and video URL; the !! here and below throw
        // otherwise.
        val output = File(mission.outputFilePath!!)
        val audioUrl = mission.audioUrl
        // Without separate audio, the video is written straight to the output file. Otherwise both
        // streams go to cache files named after the video id and are merged later.
        val videoFile = if (audioUrl == null) output else File(cacheDir, "${mission.videoId}.mission-video")
        val audioFile = File(cacheDir, "${mission.videoId}.mission-audio")
        val streams = listOfNotNull(mission.videoUrl!! to videoFile, audioUrl?.let { it to audioFile })
        // Each stream is first asked for its size with a HEAD request. A missing or unparsable
        // Content-Length counts as 0, so total can undercount.
        val sizes = streams.map { (url, _) ->
            okHttpClient.newCall(Request.Builder().url(url).head().build()).execute().use {
                if (!it.isSuccessful) throw MissionFailureException("Download failed: ${it.code}")
                it.header("Content-Length")?.toLongOrNull() ?: 0L
            }
        }
        val total = sizes.sum()
        var downloaded = 0L
        // Starting at -1 lets the first chunk report 0% as well.
        var shown = -1
        for ((url, file) in streams) {
            okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw MissionFailureException("Download failed: ${response.code}")
                file.outputStream().use { out ->
                    val input = response.body.byteStream()
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        // Cancellation is checked once per 64 KiB read, so a cancel stops the copy
                        // mid-stream by throwing inside this coroutine.
                        ensureActive()
                        out.write(buffer, 0, read)
                        downloaded += read
                        // The count spans both streams. For example, 30 MB done of a 120 MB total
                        // gives 25. A zero total keeps it at 0.
                        val progress = if (total > 0) (downloaded * 100 / total).toInt() else 0
                        // Reports go out only when the whole percent rises, so even a large file
                        // makes about a hundred reports.
                        if (progress > shown) {
                            shown = progress
                            DownloadProgressUpdater(this@VideoDownloadService, downloaded, total, mission, progress.toLong())()
                            updateNotification(missionId, mission.title, progress)
                        }
                    }
                }
            }
        }
        if (audioUrl != null) {
            missionDao.updateStatus(missionId, MissionStatus.MUXING)
            // The last flag tells the merge whether the mission's format is webm, compared without
            // regard to case.
            downloadHelper.mergeStreams(videoFile, audioFile, output, mission.format.equals("webm", ignoreCase = true))
            // The cache copies are deleted only after the merge call returns.
            videoFile.delete()
            audioFile.delete()
        }
        // The final counts are written before the status turns COMPLETED, so a completed row holds
        // its final sizes. The downloads table is updated last, by video id.
        missionDao.updateProgress(missionId, downloaded, total)
        missionDao.updateStatus(missionId, MissionStatus.COMPLETED)
        downloadDao.updateProgress(mission.videoId, DownloadStatus.COMPLETED, downloaded, total)
    }

    companion object {
        const val EXTRA_MISSION_ID = "missionId"
        const val ACTION_CANCEL = "com.pelsavan.playtube.action.CANCEL_MISSION"
        private const val FAILED_TAG = "failed"
    }
}
