// Library cases of the merged unnamed.RoomQueryFunction (verbatim; not built): 4 a list's index
// error, 6 to 8 coil's image-request options, 9 compose-runtime's index emitter in a snapshot, 16
// Ktor's websocket deflate, the default WorkManager's query of enqueued work specs. 5, 10, 11 and 13
// are Room's query lambdas over the app's DAOs (HistoryDao_Impl, LocalPlaylistDao_Impl,
// UserInterestDao_Impl), which run their own copies. Its app cases (0 to 3, 12, 14 and 15: a lazy
// grid item's span of a given column count) are built in src/main/java/unnamed/RoomQueryFunction.java.
package unnamed;

import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import com.pelsavan.playtube.data.local.HistoryDao_Impl;
import com.pelsavan.playtube.data.local.LocalPlaylistDao_Impl;
import com.pelsavan.playtube.data.local.UserInterestDao_Impl;

import io.ktor.websocket.Frame;
import io.ktor.websocket.WebSocketDeflateExtension;

import java.util.ArrayList;
import java.util.LinkedHashSet;

// Single-argument lambdas that capture an int; kind selects the body.
public final class RoomQueryFunction implements Function1 {
    /**
     * Chooses the body in invoke and is set once by either constructor.
     */
    public final int kind;

    /**
     * The captured int that the bodies read. It is an index in case 4, a start index in case 9 and
     * the bound value in the default query.
     */
    public final int argument;

    /**
     * The owner parameter is not stored; this constructor always builds the kind 9 emitter with
     * the given start index.
     */
    public RoomQueryFunction(Owner owner, int argument) {
        kind = 9;
        this.argument = argument;
    }

    /**
     * The captured value comes first and the kind second, so new RoomQueryFunction(3, 16) runs
     * case 16 with 3 as its argument.
     */
    public RoomQueryFunction(int argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object receiver) {
        try {
            // Copied into locals once, so every case reads the same pair of values.
            int k = kind;
            int arg = argument;
            switch (k) {

                case 4: {
                    // Always throws and never returns. With argument 5 the message reads
                    // "Collection doesn't contain element at index 5.", and the receiver is
                    // ignored.
                    throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + arg + ".");
                }

                case 5: {
                    DatabaseConnection lc = (DatabaseConnection) receiver;
                    // The captured int goes first and the connection second, the same order that
                    // cases 10, 11 and 13 use.
                    return HistoryDao_Impl.runWithArgument(arg, lc);
                }

                case 6: {
                    ImageRequest req = (ImageRequest) receiver;
                    // Cases 6 to 8 each pass the captured int first and the cast request second.
                    return ImageRequests_androidKt.b(arg, req);
                }

                case 7: {
                    ImageRequest req = (ImageRequest) receiver;
                    return ImageRequests_androidKt.a(arg, req);
                }

                case 8: {
                    ImageRequest req = (ImageRequest) receiver;
                    return ImageRequests_androidKt.c(arg, req);
                }

                case 9: {
                    // Emits consecutive indices starting at the argument; two when the count is unset (-1).
                    Emitter initialKey = (Emitter) receiver;
                    // The current snapshot is looked up first so that its read observer can be
                    // handed to restoreObserver; the emits run only after that call returns.
                    Snapshot mutableSnapshot = Tracing.current();
                    // Stays null when there is no current snapshot, and restoreObserver then
                    // receives a null snapshot as well.
                    Function1 readObserver = null;
                    if (mutableSnapshot != null) {
                        readObserver = mutableSnapshot.getReadObserver();
                    }
                    Tracing.restoreObserver(mutableSnapshot, Tracing.snapshotOf(mutableSnapshot), readObserver);
                    // The count is read from the emitter itself, not from the captured int.
                    int pagesToLoad = initialKey.count;
                    // Only -1 is replaced. A count of 0, or any value below -1, leaves the loop
                    // with nothing to emit.
                    if (pagesToLoad == -1) {
                        pagesToLoad = 2;
                    }
                    for (int i = 0; i < pagesToLoad; i++) {
                        // With argument 10 and count 3 this emits 10, 11 and 12; with count -1 it
                        // emits 10 and 11. The sum is int arithmetic, so a start near
                        // Integer.MAX_VALUE wraps to negative indices.
                        initialKey.emit(arg + i);
                    }
                    return Unit.INSTANCE;
                }

                case 10: {
                    DatabaseConnection lc = (DatabaseConnection) receiver;
                    return LocalPlaylistDao_Impl.runWithArgument(arg, lc);
                }

                case 11: {
                    DatabaseConnection lc = (DatabaseConnection) receiver;
                    return LocalPlaylistDao_Impl.queryWithArgument(arg, lc);
                }

                case 13: {
                    DatabaseConnection lc = (DatabaseConnection) receiver;
                    return UserInterestDao_Impl.runWithArgument(arg, lc);
                }

                case 16: {
                    // The captured int goes first and the frame second.
                    Frame frame = (Frame) receiver;
                    return WebSocketDeflateExtension.Config.d(arg, frame);
                }

                // Any kind without its own case lands here and treats the receiver as a database
                // connection.
                default: {
                    // Enqueued, not yet scheduled work specs, limited to the given count
                    // minus the work specs already scheduled.
                    DatabaseConnection lc = (DatabaseConnection) receiver;
                    // The LIMIT subquery counts the rows that are already scheduled, have no
                    // content URI triggers and have a state outside 2, 3 and 5, then subtracts
                    // that count from the bound value; MAX(…, 0) keeps the limit from going
                    // negative. With argument 20 and 15 such rows, at most 5 rows come back,
                    // oldest last_enqueue_time first. With argument 10 and 15 rows the limit is 0
                    // and the result is empty.
                    Closeable2 stmt = lc.compileStatement(
                            "SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 " +
                                    "ORDER BY last_enqueue_time LIMIT " +
                                    "(SELECT MAX(?-COUNT(*), 0) FROM workspec " +
                                    "WHERE schedule_requested_at<>-1 " +
                                    "AND LENGTH(content_uri_triggers)=0 " +
                                    "AND state NOT IN (2, 3, 5))");
                    try {
                        // The statement has a single placeholder, in the subquery, so index 1
                        // takes the captured int widened to long.
                        stmt.bindLong(1, (long) arg);
                        // Column positions are looked up by name once, before the loop, so each
                        // row is read by position and the column order of SELECT * does not
                        // matter.
                        int _cursorIndexOfId                   = ResultKt.getColumnIndex(stmt, "id");
                        int _cursorIndexOfState                = ResultKt.getColumnIndex(stmt, "state");
                        int _cursorIndexOfWorkerClassName     = ResultKt.getColumnIndex(stmt, "worker_class_name");
                        int _cursorIndexOfInputMergerClassName = ResultKt.getColumnIndex(stmt, "input_merger_class_name");
                        int _cursorIndexOfInput               = ResultKt.getColumnIndex(stmt, "input");
                        int _cursorIndexOfOutput              = ResultKt.getColumnIndex(stmt, "output");
                        int _cursorIndexOfInitialDelay        = ResultKt.getColumnIndex(stmt, "initial_delay");
                        int _cursorIndexOfIntervalDuration    = ResultKt.getColumnIndex(stmt, "interval_duration");
                        int _cursorIndexOfFlexDuration        = ResultKt.getColumnIndex(stmt, "flex_duration");
                        int _cursorIndexOfRunAttemptCount    = ResultKt.getColumnIndex(stmt, "run_attempt_count");
                        int _cursorIndexOfBackoffPolicy       = ResultKt.getColumnIndex(stmt, "backoff_policy");
                        int _cursorIndexOfBackoffDelayDuration = ResultKt.getColumnIndex(stmt, "backoff_delay_duration");
                        int _cursorIndexOfLastEnqueueTime     = ResultKt.getColumnIndex(stmt, "last_enqueue_time");
                        int _cursorIndexOfMinimumRetentionDuration = ResultKt.getColumnIndex(stmt, "minimum_retention_duration");
                        int _cursorIndexOfScheduleRequestedAt = ResultKt.getColumnIndex(stmt, "schedule_requested_at");
                        int _cursorIndexOfRunInForeground     = ResultKt.getColumnIndex(stmt, "run_in_foreground");
                        int _cursorIndexOfOutOfQuotaPolicy    = ResultKt.getColumnIndex(stmt, "out_of_quota_policy");
                        int _cursorIndexOfPeriodCount        = ResultKt.getColumnIndex(stmt, "period_count");
                        int _cursorIndexOfGeneration         = ResultKt.getColumnIndex(stmt, "generation");
                        int _cursorIndexOfNextScheduleTimeOverride = ResultKt.getColumnIndex(stmt, "next_schedule_time_override");
                        int _cursorIndexOfNextScheduleTimeOverrideGeneration = ResultKt.getColumnIndex(stmt, "next_schedule_time_override_generation");
                        int _cursorIndexOfStopReason         = ResultKt.getColumnIndex(stmt, "stop_reason");
                        int _cursorIndexOfTraceTag           = ResultKt.getColumnIndex(stmt, "trace_tag");
                        int _cursorIndexOfBackoffOnSystemInterruptions = ResultKt.getColumnIndex(stmt, "backoff_on_system_interruptions");
                        // Constraint columns
                        int _cursorIndexOfRequiredNetworkType  = ResultKt.getColumnIndex(stmt, "required_network_type");
                        int _cursorIndexOfRequiredNetworkRequest = ResultKt.getColumnIndex(stmt, "required_network_request");
                        int _cursorIndexOfRequiresCharging     = ResultKt.getColumnIndex(stmt, "requires_charging");
                        int _cursorIndexOfRequiresDeviceIdle   = ResultKt.getColumnIndex(stmt, "requires_device_idle");
                        int _cursorIndexOfRequiresBatteryNotLow = ResultKt.getColumnIndex(stmt, "requires_battery_not_low");
                        int _cursorIndexOfRequiresStorageNotLow = ResultKt.getColumnIndex(stmt, "requires_storage_not_low");
                        int _cursorIndexOfTriggerContentUpdateDelay = ResultKt.getColumnIndex(stmt, "trigger_content_update_delay");
                        int _cursorIndexOfTriggerMaxContentDelay = ResultKt.getColumnIndex(stmt, "trigger_max_content_delay");
                        int _cursorIndexOfContentUriTriggers   = ResultKt.getColumnIndex(stmt, "content_uri_triggers");
                        ArrayList _result = new ArrayList();
                        // step moves to the next row and returns false after the last one; one
                        // record is added per row, in query order.
                        while (stmt.step()) {
                            String _tmpId = stmt.getText(_cursorIndexOfId);
                            // Int-valued columns are read as long and cast, which keeps only the
                            // low 32 bits, and the converters map the stored int to its enum.
                            WorkState _tmpState = WorkTypeConverters.intToState((int) stmt.getLong(_cursorIndexOfState));
                            String _tmpWorkerClassName = stmt.getText(_cursorIndexOfWorkerClassName);
                            String _tmpInputMergerClassName = stmt.getText(_cursorIndexOfInputMergerClassName);
                            byte[] _tmpInputBytes = stmt.getBlob(_cursorIndexOfInput);
                            DataBundle _tmpEmpty = DataBundle.EMPTY;
                            // Both blobs are decoded into DataBundle values by the same helper,
                            // input first and output second.
                            DataBundle _tmpInput = LayoutNodeHelper.fromBytes(_tmpInputBytes);
                            byte[] _tmpOutputBytes = stmt.getBlob(_cursorIndexOfOutput);
                            DataBundle _tmpOutput = LayoutNodeHelper.fromBytes(_tmpOutputBytes);
                            long _tmpInitialDelay = stmt.getLong(_cursorIndexOfInitialDelay);
                            long _tmpIntervalDuration = stmt.getLong(_cursorIndexOfIntervalDuration);
                            long _tmpFlexDuration = stmt.getLong(_cursorIndexOfFlexDuration);
                            int _tmpRunAttemptCount = (int) stmt.getLong(_cursorIndexOfRunAttemptCount);
                            BackoffPolicy _tmpBackoffPolicy = WorkTypeConverters.intToBackoff((int) stmt.getLong(_cursorIndexOfBackoffPolicy));
                            long _tmpBackoffDelayDuration = stmt.getLong(_cursorIndexOfBackoffDelayDuration);
                            long _tmpLastEnqueueTime = stmt.getLong(_cursorIndexOfLastEnqueueTime);
                            long _tmpMinimumRetentionDuration = stmt.getLong(_cursorIndexOfMinimumRetentionDuration);
                            long _tmpScheduleRequestedAt = stmt.getLong(_cursorIndexOfScheduleRequestedAt);
                            // Stored booleans are ints: any nonzero value reads as true and 0 as
                            // false.
                            boolean _tmpRunInForeground = ((int) stmt.getLong(_cursorIndexOfRunInForeground)) != 0;
                            OutOfQuotaPolicy _tmpOutOfQuotaPolicy = WorkTypeConverters.intToOutOfQuota((int) stmt.getLong(_cursorIndexOfOutOfQuotaPolicy));
                            int _tmpPeriodCount = (int) stmt.getLong(_cursorIndexOfPeriodCount);
                            int _tmpGeneration = (int) stmt.getLong(_cursorIndexOfGeneration);
                            long _tmpNextScheduleTimeOverride = stmt.getLong(_cursorIndexOfNextScheduleTimeOverride);
                            int _tmpNextScheduleTimeOverrideGeneration = (int) stmt.getLong(_cursorIndexOfNextScheduleTimeOverrideGeneration);
                            int _tmpStopReason = (int) stmt.getLong(_cursorIndexOfStopReason);
                            String _tmpTraceTag;
                            // trace_tag may be NULL, and then the record carries null instead of
                            // the column being read as text.
                            if (stmt.isNull(_cursorIndexOfTraceTag)) {
                                _tmpTraceTag = null;
                            } else {
                                _tmpTraceTag = stmt.getText(_cursorIndexOfTraceTag);
                            }
                            final Boolean _tmpBackoffOnSystemInterruptions;
                            // This column has three outcomes: NULL gives null, 0 gives false and
                            // any other value gives true, so a missing value stays distinct from
                            // false.
                            final Number _tmpSqliteValue = stmt.isNull(_cursorIndexOfBackoffOnSystemInterruptions) ? null : (int) stmt.getLong(_cursorIndexOfBackoffOnSystemInterruptions);
                            if (_tmpSqliteValue == null) {
                                _tmpBackoffOnSystemInterruptions = null;
                            } else {
                                _tmpBackoffOnSystemInterruptions = _tmpSqliteValue.intValue() != 0;
                            }
                            NetworkType _tmpRequiredNetworkType = WorkTypeConverters.intToNetworkType((int) stmt.getLong(_cursorIndexOfRequiredNetworkType));
                            NetworkRequest _tmpRequiredNetworkRequest = WorkTypeConverters.blobToNetworkRequest(stmt.getBlob(_cursorIndexOfRequiredNetworkRequest));
                            boolean _tmpRequiresCharging = ((int) stmt.getLong(_cursorIndexOfRequiresCharging)) != 0;
                            boolean _tmpRequiresDeviceIdle = ((int) stmt.getLong(_cursorIndexOfRequiresDeviceIdle)) != 0;
                            boolean _tmpRequiresBatteryNotLow = ((int) stmt.getLong(_cursorIndexOfRequiresBatteryNotLow)) != 0;
                            boolean _tmpRequiresStorageNotLow = ((int) stmt.getLong(_cursorIndexOfRequiresStorageNotLow)) != 0;
                            long _tmpTriggerContentUpdateDelay = stmt.getLong(_cursorIndexOfTriggerContentUpdateDelay);
                            long _tmpTriggerMaxContentDelay = stmt.getLong(_cursorIndexOfTriggerMaxContentDelay);
                            LinkedHashSet _tmpContentUriTriggers = WorkTypeConverters.blobToContentUris(stmt.getBlob(_cursorIndexOfContentUriTriggers));
                            // The constraint columns are gathered into one Constraints value,
                            // which the record takes in place of nine separate fields.
                            Constraints _tmpConstraints = new Constraints(_tmpRequiredNetworkRequest, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers);
                            // Fields go to the record in the order they were read, with the
                            // Constraints value placed between flex duration and run attempt
                            // count.
                            final WorkSpecRecord _item = new WorkSpecRecord(_tmpId, _tmpState, _tmpWorkerClassName, _tmpInputMergerClassName, _tmpInput, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpMinimumRetentionDuration, _tmpScheduleRequestedAt, _tmpRunInForeground, _tmpOutOfQuotaPolicy, _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason, _tmpTraceTag, _tmpBackoffOnSystemInterruptions);
                            _result.add(_item);
                        }
                        // An ArrayList, empty when no row matches or when the computed limit is 0.
                        return _result;
                    } finally {
                        // Runs on every exit from the try, including an exception from a
                        // converter, so the statement is closed before the result or the error
                        // leaves.
                        stmt.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Errors from any case pass through rethrow with their own type, including the
            // IndexOutOfBoundsException of case 4 and database failures.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the throwable is not wrapped.
        throw (T) thrown;
    }
}
