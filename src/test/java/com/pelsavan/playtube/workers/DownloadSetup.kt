package com.pelsavan.playtube.workers

import android.media.MediaExtractor
import android.media.MediaFormat
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.testing.WorkManagerTestInitHelper
import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.data.local.openAppDatabase
import com.pelsavan.playtube.data.network.NewPipeInitializer
import com.pelsavan.playtube.data.network.PoTokenProvider
import com.pelsavan.playtube.data.repository.ContentData
import com.pelsavan.playtube.data.repository.DownloadRepositoryImpl
import com.pelsavan.playtube.data.repository.VideoRepositoryImpl
import com.pelsavan.playtube.put
import com.pelsavan.playtube.startStandIn
import java.io.File
import java.nio.file.Path
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlin.random.Random
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import unnamed.ClientProviderFactory
import unnamed.DownloadProviderFactory
import unnamed.PlayApp

// The tests' own media: one video with a muxed stream, a video-only stream and audio in both
// containers, each a file of random bytes the stand-in server serves.
object DownloadData {
    const val VIDEO = "dlvideo0001"
    val muxed = Random(1).nextBytes(200_000)
    val videoOnly = Random(2).nextBytes(600_000)
    val audio = Random(3).nextBytes(100_000)
    val webmAudio = Random(4).nextBytes(90_000)

    fun mediaUrl(file: String) = "https://rr1---sn-standin.googlevideo.com/videoplayback?file=$file"

    fun writeTo(data: Path) {
        ContentData.writeTo(data)
        data.put("media/muxed.mp4", muxed)
        data.put("media/video.mp4", videoOnly)
        data.put("media/audio.m4a", audio)
        data.put("media/audio.webm", webmAudio)
        data.put(
            "videos/$VIDEO.json",
            """{"id": "$VIDEO", "title": "Seed saving", "channelId": "${ContentData.CHANNEL}", "description": "Seeds",
               "viewCount": 10, "likeCount": 1, "duration": 60, "uploaded": "2024-01-01T00:00:00Z", "live": false,
               "keywords": [], "related": [], "subtitles": [], "thumbnail": "clip.mp4",
               "videoStreams": [
                 {"itag": 18, "resolution": "360p", "format": "MPEG_4", "file": "muxed.mp4", "videoOnly": false},
                 {"itag": 137, "resolution": "1080p", "format": "MPEG_4", "file": "video.mp4", "videoOnly": true}],
               "audioStreams": [
                 {"itag": 251, "bitrate": 160, "format": "WEBMA", "file": "audio.webm"},
                 {"itag": 140, "bitrate": 128, "format": "M4A", "file": "audio.m4a"}]}""",
        )
    }
}

/**
 * The app's download pieces over the stand-in server: its HTTP client (which records the media
 * requests and can hold them at a gate), the video repository, and WorkManager with the app's
 * configuration and the download worker's factory.
 */
class DownloadSetup(data: Path) {
    val app = ApplicationProvider.getApplicationContext<PlayApp>()
    val db = openAppDatabase(app)
    // "file Range" of every media request, in order.
    val requests = CopyOnWriteArrayList<String>()
    @Volatile var gate = Gate()
    val client: OkHttpClient
    val videos: VideoRepositoryImpl
    val workers: DownloadProviderFactory
    val downloads: DownloadRepositoryImpl

    init {
        DownloadData.writeTo(data)
        startStandIn(data)
        runBlocking { clearSettings(app) }
        val preferences = PreferencesManager(app)
        client = (ClientProviderFactory(Provider { app }, Provider { preferences }, Provider { PoTokenProvider() }, 2).get() as OkHttpClient)
            .newBuilder().addNetworkInterceptor { chain ->
                val request = chain.request()
                val file = request.url.queryParameter("file")
                if (file != null) {
                    requests += "${request.method} $file ${request.header("Range")}"
                    gate.pass()
                }
                chain.proceed(request)
            }.build()
        videos = VideoRepositoryImpl(preferences, NewPipeInitializer(client))
        workers = DownloadProviderFactory(Provider { db.downloadDao() }, Provider { client }, Provider { videos }, 7)
        // As the app component sets it.
        app.workerFactory = object : WorkerFactory() {
            override fun createWorker(appContext: android.content.Context, workerClassName: String, workerParameters: androidx.work.WorkerParameters) =
                workers.get(appContext, workerParameters) as ListenableWorker
        }
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        downloads = DownloadRepositoryImpl(app, db.downloadDao(), db.missionDao())
    }

    fun output(videoId: String, extension: String = "mp4") = File(app.getExternalFilesDir(null), "$videoId.$extension")

    fun ranges(file: String) = requests.filter { it.startsWith("GET $file ") }.map { it.substringAfterLast(' ') }

    suspend fun awaitWork(videoId: String): WorkInfo = withTimeout(30_000) {
        WorkManager.getInstance(app).getWorkInfosForUniqueWorkFlow(videoId).first { it.isNotEmpty() && it.all { w -> w.state.isFinished } }.single()
    }

    /** Holds media requests while closed; reached counts down when one is held. */
    class Gate {
        @Volatile var closed = false
        val reached = CountDownLatch(1)
        private val opened = CountDownLatch(1)

        fun pass() {
            if (!closed) return
            reached.countDown()
            opened.await(30, TimeUnit.SECONDS)
        }

        fun open() {
            closed = false
            opened.countDown()
        }
    }
}

/**
 * The device's media container parser, which Robolectric lacks: each file reads as one track of
 * its own bytes. Robolectric's MediaMuxer writes the samples it gets one after another, so a
 * muxed file reads as the video's bytes followed by the audio's.
 */
@Implements(MediaExtractor::class)
class FileMediaExtractor : ShadowMediaExtractor() {
    @Implementation
    override fun setDataSource(path: String) {
        val mime = if (path.endsWith("audio")) "audio/mp4a-latm" else "video/avc"
        addTrack(DataSource.toDataSource(path), MediaFormat().apply { setString(MediaFormat.KEY_MIME, mime) }, File(path).readBytes())
        super.setDataSource(path)
    }
}
