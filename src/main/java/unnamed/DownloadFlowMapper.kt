/*
 * Adapts an upstream flow for one downstream collector, with an integer mode choosing how each
 * emitted value is converted before it is passed on. Download lists become sets of completed video
 * ids, plain sets or a total storage figure; a connection status becomes a lost-or-unavailable
 * flag; a video detail state becomes its subtitles or chapters parsed from its description. Each
 * value is cast to the type its mode expects, so a mismatched value throws.
 */
package unnamed

import com.pelsavan.playtube.data.local.DownloadEntity
import com.pelsavan.playtube.data.local.DownloadStatus
import java.util.regex.Pattern
import kotlinx.coroutines.flow.FlowCollector

class DownloadFlowMapper(
    val downstream: FlowCollector<Any?>,
    val mode: Int
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The mode picks the mapping; the library's modes (0, 1 and the work-record mapping) are
        // in lib-copies.
        when (mode) {
            2, 8, 10 -> {
                // Ids of the videos whose download has completed
                val completedIds = (value as List<DownloadEntity>)
                    .filter { it.status == DownloadStatus.COMPLETED }
                    .map { it.videoId }
                    .toSet()
                downstream.emit(completedIds)
            }
            3, 9 -> {
                downstream.emit((value as List<*>).toSet())
            }
            4 -> {
                // Sums the downloaded size of every entity, whatever its status.
                val totalSize = (value as List<DownloadEntity>).sumOf { it.downloadedSize }
                val formattedSize = MediaUtils.formatFileSize(totalSize)
                downstream.emit(StorageUsage(totalSize, formattedSize))
            }
            5 -> {
                val status = value as ConnectionStatus
                // Emits true only for the Lost and Unavailable statuses.
                downstream.emit(status == ConnectionStatus.Lost || status == ConnectionStatus.Unavailable)
            }
            6 -> {
                val state = value as VideoDetailState
                // States other than loaded yield an empty list.
                downstream.emit(if (state is VideoDetailLoaded) state.video.subtitles else emptyList<Any>())
            }
            7 -> {
                // Chapters parsed from the timestamps in the video description
                val state = value as VideoDetailState
                var chapters: List<Any> = emptyList()
                if (state is VideoDetailLoaded) {
                    val description = state.video.description
                    if (description != null && !description.isBlank()) {
                        val parsed = ArrayList<Chapter>()
                        for (line in description.lines()) {
                            val match = ChapterParser.timestampRegex.find(line) ?: continue
                            val timestamp = match.value
                            // Non-numeric pieces are dropped, so the count of numeric pieces picks
                            // the formula.
                            val parts = timestamp.split(":").mapNotNull { it.toLongOrNull() }
                            val startMs = when (parts.size) {
                                // Minutes and seconds, e.g. 4:05 gives (4*60+5)*1000 = 245000 ms.
                                2 -> (parts[0] * 60L + parts[1]) * 1000L
                                // Hours, minutes and seconds, e.g. 1:02:03 gives
                                // (2*60+1*3600+3)*1000 = 3723000 ms.
                                3 -> (parts[1] * 60L + parts[0] * 3600L + parts[2]) * 1000L
                                else -> null
                            }
                            if (startMs != null) {
                                val rest = line.replace(timestamp, "").trim()
                                // Strip separators left around the title
                                val separators = Pattern.compile("^[\ufffd\ufffd\\-:\ufffd\\s]+|[\ufffd\ufffd\\-:\ufffd\\s]+$")
                                var title = separators.matcher(rest).replaceAll("").trim()
                                if (title.isBlank()) {
                                    // A line holding only a timestamp still yields a chapter.
                                    title = "Chapter at $timestamp"
                                }
                                parsed.add(Chapter(title, startMs))
                            }
                        }
                        // For repeated start times the first chapter wins; fewer than two chapters
                        // leave the list empty.
                        val sorted = parsed.distinctBy { it.startTimeMs }.sortedBy { it.startTimeMs }
                        if (sorted.size >= 2) {
                            chapters = sorted
                        }
                    }
                }
                downstream.emit(chapters)
            }
            else -> throw AssertionError(mode)
        }
    }
}
