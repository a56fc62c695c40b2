/*
 * Relays values from an upstream flow to a downstream collector, reshaping each one according to a
 * mode fixed when the mapper is built. Mode 0 drops everything that is not a ForwardedValue. Mode
 * 1 unwraps a stored state, emitting its data or rethrowing its error. Every other mode turns a
 * list of work records into one WorkStatus for the first record, or null. Each incoming value
 * yields at most one downstream emission, made in the caller's coroutine.
 */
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
        when (mode) {
            0 -> {
                // Only values of this type are passed on
                if (value is ForwardedValue) {
                    downstream.emit(value)
                }
            }
            1 -> {
                // A value that is not a StoreState fails the cast, a failure state rethrows its
                // own error, and the uninitialized, unavailable and idle states raise an
                // IllegalStateException, so the collecting coroutine ends with an exception
                // instead of an emission.
                when (val state = value as StoreState) {
                    is StoreFailure -> throw state.error
                    is StoreData -> downstream.emit(state.value)
                    is StoreUninitialized, is StoreUnavailable, is StoreIdle ->
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // Status of the first work record, or null when there is none
                val spec = (value as List<WorkSpecRecord>).firstOrNull()
                var status: WorkStatus? = null
                if (spec != null) {
                    val state = spec.state
                    // Only the first progress entry is used; an empty progress list gives
                    // WorkData.EMPTY instead of failing on index 0.
                    val progress = if (spec.progress.isNotEmpty()) spec.progress[0] else WorkData.EMPTY
                    // UUID.fromString throws IllegalArgumentException when the stored id is not in
                    // UUID form, which aborts this emission.
                    val id = UUID.fromString(spec.id)
                    val tags = HashSet(spec.tags)
                    // A zero interval leaves periodicity null; any non-zero interval is paired
                    // with its flex interval.
                    val periodicity = if (spec.interval != 0L) PeriodicInfo(spec.interval, spec.flexInterval) else null
                    // Inside this branch the first argument reduces to runAttemptCount > 0, e.g.
                    // true for 2 attempts and false for 0; records in any other state get
                    // Long.MAX_VALUE.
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
                // An empty list still emits, passing null downstream rather than skipping the
                // value.
                downstream.emit(status)
            }
        }
    }
}
