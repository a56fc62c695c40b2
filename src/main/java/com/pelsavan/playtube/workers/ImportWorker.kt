package com.pelsavan.playtube.workers

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.gson.Gson
import com.pelsavan.playtube.data.local.GuruTubeDatabase
import com.pelsavan.playtube.data.local.HistoryEntity
import com.pelsavan.playtube.data.local.SubscriptionEntity
import com.pelsavan.playtube.data.repository.VideoRepositoryImpl
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import unnamed.ListActionFunction

/**
 * Imports a Google Takeout file given by the input `uri`: watch history (watch-history.json) when
 * `type` is "history", subscriptions (subscriptions.csv) when it is "subscriptions". Publishes
 * `status` and `progress` while it runs and ends with `count` imported, or fails with `error`.
 */
class ImportWorker(
    context: Context,
    params: WorkerParameters,
    private val database: GuruTubeDatabase,
    private val videoRepository: VideoRepositoryImpl,
    private val gson: Gson,
) : CoroutineWorker(context, params) {

    // The fields of a watch-history.json entry that the import reads.
    private class WatchEntry(val title: String?, val titleUrl: String?, val subtitles: List<Channel>?, val time: String?)

    private class Channel(val name: String?)

    override suspend fun doWork(): Result = try {
        val uri = Uri.parse(inputData.getString("uri"))
        val count = if (inputData.getString("type") == "subscriptions") importSubscriptions(uri) else importHistory(uri)
        Result.success(workDataOf("count" to count))
    } catch (e: Exception) {
        Result.failure(workDataOf("error" to (e.message ?: "Import failed")))
    }

    private fun open(uri: Uri) =
        (applicationContext.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())).bufferedReader()

    private suspend fun importHistory(uri: Uri): Int {
        setProgress(workDataOf("status" to "Reading watch history...", "progress" to 0f))
        val entries = open(uri).use { gson.fromJson(it, Array<WatchEntry>::class.java) }
        // Times are UTC, with fractions of a second that this pattern leaves unread.
        val time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // Takeout lists every viewing, newest first, so a video's first entry is its last viewing.
        val history = entries.mapNotNull { entry ->
            // Entries without a watch link (removed videos, ads) are left out.
            val videoId = entry.titleUrl?.substringAfter("watch?v=", "")?.substringBefore('&')
            if (videoId.isNullOrEmpty()) return@mapNotNull null
            HistoryEntity(
                videoId = videoId,
                title = entry.title.orEmpty().removePrefix("Watched "),
                thumbnailUrl = "https://i.ytimg.com/vi/$videoId/hqdefault.jpg",
                uploaderName = entry.subtitles?.firstOrNull()?.name.orEmpty(),
                timestamp = entry.time?.let { time.parse(it)?.time } ?: System.currentTimeMillis(),
            )
        }.distinctBy { it.videoId }
        setProgress(workDataOf("status" to "Saving ${history.size} videos...", "progress" to 0.5f))
        // A video already in the history keeps its entry and resume position.
        database.historyDao().insertAllIgnore(history)
        return history.size
    }

    private suspend fun importSubscriptions(uri: Uri): Int {
        setProgress(workDataOf("status" to "Reading subscriptions...", "progress" to 0f))
        val found = ArrayList<String>()
        // Keeps the channel id of each line; the header and other lines are passed over.
        @Suppress("UNCHECKED_CAST")
        open(uri).use { it.forEachLine(ListActionFunction(found, 1) as (String) -> Unit) }
        val channelIds = found.distinct()
        val subscriptions = channelIds.mapIndexed { index, channelId ->
            setProgress(workDataOf("status" to "Fetching channel ${index + 1} of ${channelIds.size}", "progress" to index.toFloat() / channelIds.size))
            // The file names only the channel; a channel that can't be fetched is kept under its id.
            val channel = runCatching { videoRepository.getChannelInfo(channelId) }.getOrNull()
            SubscriptionEntity(channelId, channel?.name ?: channelId, channel?.thumbnailUrl, channel?.subscriberCount)
        }
        // A channel already subscribed to keeps its row.
        database.subscriptionDao().insertAllIgnore(subscriptions)
        return subscriptions.size
    }
}
