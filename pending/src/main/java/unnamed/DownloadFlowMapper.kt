package unnamed

import com.pelsavan.playtube.data.local.DownloadEntity
import com.pelsavan.playtube.data.local.DownloadStatus
import java.util.HashSet
import java.util.UUID
import java.util.regex.Pattern
import kotlinx.coroutines.flow.FlowCollector

class DownloadFlowMapper(
    val downstream: FlowCollector<Any?>,
    val mode: Int
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The mode picks the mapping; unlisted modes fall through to the work-record mapping at
        // the end.
        when (mode) {
            0 -> {
                // Only values of this type are passed on
                if (value is ForwardedValue) {
                    downstream.emit(value)
                }
            }
            1 -> {
                // A non-StoreState value throws ClassCastException here. A failure state rethrows
                // its error into the collector instead of emitting.
                when (val state = value as StoreState) {
                    is StoreFailure -> throw state.error
                    is StoreData -> downstream.emit(state.value)
                    is StoreUninitialized, is StoreUnavailable, is StoreIdle ->
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Modes 2, 8 and 10 share the same mapping to the set of completed video ids.
            2, 8, 10 -> {
                // Ids of the videos whose download has completed
                val completedIds = (value as List<DownloadEntity>)
                    .filter { it.status == DownloadStatus.COMPLETED }
                    .map { it.videoId }
                    .toSet()
                downstream.emit(completedIds)
            }
            3, 9 -> {
                // Converting to a set drops duplicate elements.
                downstream.emit((value as List<*>).toSet())
            }
            4 -> {
                // Sums downloadedSize over every entry, whatever its status.
                val totalSize = (value as List<DownloadEntity>).sumOf { it.downloadedSize }
                val formattedSize = MediaUtils.formatFileSize(totalSize)
                downstream.emit(StorageUsage(totalSize, formattedSize))
            }
            5 -> {
                val status = value as ConnectionStatus
                // Emits true only for Lost or Unavailable; every other status emits false.
                downstream.emit(status == ConnectionStatus.Lost || status == ConnectionStatus.Unavailable)
            }
            6 -> {
                val state = value as VideoDetailState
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
                            // Non-numeric pieces are dropped, so a timestamp that yields neither 2
                            // nor 3 numbers skips the line.
                            val parts = timestamp.split(":").mapNotNull { it.toLongOrNull() }
                            val startMs = when (parts.size) {
                                2 -> (parts[0] * 60L + parts[1]) * 1000L
                                // With three parts the first is hours, e.g. "1:02:03" gives (2*60
                                // + 1*3600 + 3)*1000 = 3723000 ms; "4:05" above gives 245000 ms.
                                3 -> (parts[1] * 60L + parts[0] * 3600L + parts[2]) * 1000L
                                else -> null
                            }
                            if (startMs != null) {
                                val rest = line.replace(timestamp, "").trim()
                                // Strip separators left around the title
                                val separators = Pattern.compile("^[\ufffd\ufffd\\-:\ufffd\\s]+|[\ufffd\ufffd\\-:\ufffd\\s]+$")
                                var title = separators.matcher(rest).replaceAll("").trim()
                                if (title.isBlank()) {
                                    title = "Chapter at $timestamp"
                                }
                                parsed.add(Chapter(title, startMs))
                            }
                        }
                        // distinctBy keeps the first chapter seen for each start time, then the
                        // list is ordered by start.
                        val sorted = parsed.distinctBy { it.startTimeMs }.sortedBy { it.startTimeMs }
                        // Fewer than two distinct chapters leaves the emitted list empty.
                        if (sorted.size >= 2) {
                            chapters = sorted
                        }
                    }
                }
                downstream.emit(chapters)
            }
            else -> {
                // Status of the first work record, or null when there is none
                val spec = (value as List<WorkSpecRecord>).firstOrNull()
                var status: WorkStatus? = null
                if (spec != null) {
                    val state = spec.state
                    // Only the first progress entry is used; with none, WorkData.EMPTY stands in.
                    val progress = if (spec.progress.isNotEmpty()) spec.progress[0] else WorkData.EMPTY
                    // UUID.fromString throws IllegalArgumentException if the stored id is
                    // malformed.
                    val id = UUID.fromString(spec.id)
                    val tags = HashSet(spec.tags)
                    // An interval of 0 marks non-periodic work, which gets no PeriodicInfo.
                    val periodicity = if (spec.interval != 0L) PeriodicInfo(spec.interval, spec.flexInterval) else null
                    val nextRunTime = if (state == WorkState.ENQUEUED) {
                        ScheduleCalculator.nextRunTime(
                            state == WorkState.ENQUEUED && spec.runAttemptCount > 0,
                            spec.runAttemptCount,
                            spec.backoffPolicy,
                            spec.backoffDelay,
                            spec.lastEnqueueTime,
                            spec.periodCount,
                            spec.interval != 0L,
                            spec.initialDelay,
                            spec.flexInterval,
                            spec.interval,
                            spec.scheduleOverride
                        )
                    } else {
                        // Work that is not enqueued has no next run, so Long.MAX_VALUE is
                        // reported.
                        Long.MAX_VALUE
                    }
                    status = WorkStatus(
                        id,
                        state,
                        tags,
                        spec.output,
                        progress,
                        spec.runAttemptCount,
                        spec.generation,
                        spec.constraints,
                        spec.initialDelay,
                        periodicity,
                        nextRunTime,
                        spec.stopReason
                    )
                }
                downstream.emit(status)
            }
        }
    }
}
