/*
 * Builds the download notifications on one low-importance channel, and merges separate video and
 * audio files into one MP4 or WebM file. builder creates the channel before each notification is
 * built, so the channel exists whichever notification comes first.
 */
package unnamed

import android.app.Notification
import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMuxer
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.harshguruji.play.R
import java.io.File
import java.nio.ByteBuffer

/** The downloads' notifications, and the muxing of a video-only stream with its audio. */
class DownloadHelper(private val context: Context) {

    /**
     * A determinate bar out of 100, so a progress of 37 fills 37 percent. Ongoing keeps the user
     * from swiping it away while the download runs.
     */
    fun progressNotification(title: String, progress: Int): Notification =
        builder(title).setProgress(100, progress, false).setOngoing(true).build()

    fun failedNotification(title: String): Notification =
        builder(title).setSmallIcon(android.R.drawable.stat_notify_error).setAutoCancel(true).build()

    private fun builder(title: String): NotificationCompat.Builder {
        // Creating a channel whose id already exists leaves it in place and updates only its name,
        // so calling this on every build is harmless.
        NotificationManagerCompat.from(context).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(context.getString(R.string.downloads)).build()
        )
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(title)
            .setOnlyAlertOnce(true)
    }

    // Copies the first track of each file, video then audio, into one file of the container.
    fun mergeStreams(video: File, audio: File, output: File, webm: Boolean) {
        // Created before try, so the finally block can release it on any later failure.
        val muxer = MediaMuxer(
            output.path,
            if (webm) MediaMuxer.OutputFormat.MUXER_OUTPUT_WEBM else MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4,
        )
        val extractors = mutableListOf<MediaExtractor>()
        try {
            // Each extractor is added to the list before its data source is set, so one that fails
            // to open is still released.
            listOf(video, audio).forEach { MediaExtractor().also { e -> extractors += e; e.setDataSource(it.path); e.selectTrack(0) } }
            // tracks[i] is the muxer track for extractors[i], with video at 0 and audio at 1.
            val tracks = extractors.map { muxer.addTrack(it.getTrackFormat(0)) }
            // MediaMuxer needs every addTrack call made before start.
            muxer.start()
            // A 1 MiB (1048576-byte) buffer, reused for every sample.
            val buffer = ByteBuffer.allocate(1 shl 20)
            val info = MediaCodec.BufferInfo()
            extractors.forEachIndexed { i, extractor ->
                while (true) {
                    buffer.clear()
                    // A negative size marks the end of this file's samples and ends its loop, so
                    // all the video is written before any of the audio.
                    val size = extractor.readSampleData(buffer, 0)
                    if (size < 0) break
                    // Carries the sample's presentation time and flags over, so timing and key
                    // frames are kept in the output.
                    info.set(0, size, extractor.sampleTime, extractor.sampleFlags)
                    muxer.writeSampleData(tracks[i], buffer, info)
                    extractor.advance()
                }
            }
            // stop completes the output file. If an exception is thrown first, stop is skipped and
            // only the release calls run.
            muxer.stop()
        } finally {
            extractors.forEach { it.release() }
            muxer.release()
        }
    }

    companion object {
        /**
         * The one channel that both the progress and the failure notifications use.
         */
        const val CHANNEL_ID = "downloads"
    }
}
