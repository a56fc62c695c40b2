/*
 * Function object whose invoke runs one of thirty branches chosen by variant, each using the
 * single string given at construction, and returns what that branch produces. Some branches set
 * entries on a vk3 receiver and return pc4.a. Some hand the string and an lc3 to DAO helper
 * methods. The rest prepare SQL on the lc3 with s0, bind the string to the only placeholder, step
 * with n0, read columns and close the statement. Depending on the branch, the string serves as a
 * work spec id, a work name, a preference key or plain text.
 */
package unnamed;

import com.pelsavan.playtube.data.local.BlacklistDao_Impl;
import com.pelsavan.playtube.data.local.FavoriteDao_Impl;
import com.pelsavan.playtube.data.local.FeedCacheDao_Impl;
import com.pelsavan.playtube.data.local.HistoryDao_Impl;
import com.pelsavan.playtube.data.local.LocalPlaylistDao_Impl;
import com.pelsavan.playtube.data.local.PlaylistFavoriteDao_Impl;
import com.pelsavan.playtube.data.local.SearchHistoryDao_Impl;
import com.pelsavan.playtube.data.local.SubscriptionDao_Impl;
import com.pelsavan.playtube.data.local.UserInterestDao_Impl;

import java.util.ArrayList;

public final class WorkDatabaseTransaction implements l61 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case; every other value,
     * including negatives, takes the default reset of run_attempt_count.
     */
    public final int variant;
    /**
     * Read, bound or passed on in every branch; no branch modifies it.
     */
    public final String workSpecId;

    public WorkDatabaseTransaction(String str, int variant) {
        this.variant = variant;
        this.workSpecId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.variant;
        // Returned by every branch that only changes the receiver or the database and has no value
        // to report.
        pc4 unit = pc4.a;
        String str = this.workSpecId;
        switch (kind) {
            case 0: {
                vk3 receiver = (vk3) obj;
                mp1[] properties = tk3.a;
                uk3 key = rk3.k;
                mp1 property = tk3.a[3];
                // Writes an n02 built with 1 under key rk3.k, then applies tk3.c with the string,
                // so this branch does what case 4 does with that extra entry first.
                receiver.b(key, new n02(1));
                tk3.c(receiver, str);
                return unit;
            }
            case 1:
                // Cases 1 and 2, like the other DAO-class cases, delegate the whole job: the
                // helper gets the string and the database, and its return value is passed straight
                // back.
                return BlacklistDao_Impl.isBlacklistedAction(str, (lc3) obj);
            case 2:
                return BlacklistDao_Impl.deleteByIdAction(str, (lc3) obj);
            case 3:
                // Cases 3 and 4 each apply a single tk3 helper, b or c, to the receiver with the
                // string.
                tk3.b((vk3) obj, str);
                return unit;
            case 4:
                tk3.c((vk3) obj, str);
                return unit;
            case 5: {
                lc3 db = (lc3) obj;
                db.getClass();
                // Collects every work_spec_id whose dependency row names the string as its
                // prerequisite; no match gives an empty list rather than null.
                nc3 statement = db.s0("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                try {
                    statement.F(1, str);
                    ArrayList arrayList = new ArrayList();
                    while (statement.n0()) {
                        arrayList.add(statement.Y(0));
                    }
                    // Closed on both paths, here after the rows are read and in the catch before
                    // rethrowing, so a failing read never leaves the statement open.
                    statement.close();
                    return arrayList;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            case 6: {
                lc3 db = (lc3) obj;
                db.getClass();
                // The query yields 1 when no dependency of this work spec points at a prerequisite
                // whose state is not 2, and 0 otherwise.
                nc3 statement = db.s0("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                try {
                    statement.F(1, str);
                    // True only when a row came back and its value is non-zero. For example, one
                    // prerequisite whose state is not 2 makes COUNT(*) equal 1, the comparison 0,
                    // and z false. A work spec with no dependency rows at all gives true.
                    boolean z = statement.n0() && ((int) statement.getLong(0)) != 0;
                    statement.close();
                    return Boolean.valueOf(z);
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            case 7:
                return FavoriteDao_Impl.isFavoriteQuery(str, (lc3) obj);
            case 8:
                return FeedCacheDao_Impl.deleteFeedBody(str, (lc3) obj);
            case 9:
                return HistoryDao_Impl.queryHistoryEntry(str, (lc3) obj);
            case 10: {
                vk3 receiver = (vk3) obj;
                // Applies tk3.b with the string and then tk3.e with 5 on the same receiver.
                tk3.b(receiver, str);
                tk3.e(receiver, 5);
                return unit;
            }
            case 11:
                return LocalPlaylistDao_Impl.queryPlaylistById(str, (lc3) obj);
            case 12:
                return LocalPlaylistDao_Impl.runPlaylistStatementById(str, (lc3) obj);
            case 13: {
                vk3 receiver = (vk3) obj;
                // Applies tk3.c as case 4 does, then stores Float 0.0 under rk3.u.
                tk3.c(receiver, str);
                uk3 key = rk3.u;
                mp1 property = tk3.a[11];
                Float valueOf = Float.valueOf(0.0f);
                receiver.b(key, valueOf);
                return unit;
            }
            case 14:
                return PlaylistFavoriteDao_Impl.queryIsPlaylistFavorite(str, (lc3) obj);
            case 15: {
                lc3 db = (lc3) obj;
                db.getClass();
                nc3 statement = db.s0("SELECT long_value FROM Preference where `key`=?");
                try {
                    statement.F(1, str);
                    Long value = null;
                    // Returns null both when no Preference row has this key and when that row's
                    // long_value is NULL, so callers cannot tell the two apart.
                    if (statement.n0() && !statement.isNull(0)) {
                        value = Long.valueOf(statement.getLong(0));
                    }
                    statement.close();
                    return value;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            case 16:
                return SearchHistoryDao_Impl.runDeleteSearchQuery(str, (lc3) obj);
            case 17: {
                String text = (String) obj;
                // getClass() throws NullPointerException on a null text before lv3.z0 sees it.
                text.getClass();
                // If lv3.z0 accepts text, the longer of text and the string wins, with text kept
                // on a tie; otherwise the string is put in front of text. With the string ab and
                // text xyz, acceptance gives xyz and rejection gives abxyz. With text a instead,
                // acceptance gives ab.
                return lv3.z0(text) ? text.length() >= str.length() ? text : str : str.concat(text);
            }
            case 18: {
                bl1 range = (bl1) obj;
                range.getClass();
                // The string and the bl1 range go to lv3.Q0, and its result is returned unchanged.
                return lv3.Q0(str, range);
            }
            case 19:
                return SubscriptionDao_Impl.runDeleteSubscriptionByIdFuzzy(str, (lc3) obj);
            case 20:
                return SubscriptionDao_Impl.runIsSubscribed(str, (lc3) obj);
            case 21: {
                lc3 db = (lc3) obj;
                db.getClass();
                nc3 statement = db.s0("DELETE FROM SystemIdInfo where work_spec_id=?");
                try {
                    statement.F(1, str);
                    // One n0 call executes the DELETE. The finally block closes the statement even
                    // if binding or execution throws, and the branch returns unit however many
                    // rows matched.
                    statement.n0();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 22:
                return UserInterestDao_Impl.findInterest(str, (lc3) obj);
            case 23: {
                lc3 db = (lc3) obj;
                db.getClass();
                // Lists every name row attached to the work spec, in the order the database
                // returns them; no match gives an empty list.
                nc3 statement = db.s0("SELECT name FROM workname WHERE work_spec_id=?");
                ArrayList arrayList;
                try {
                    statement.F(1, str);
                    arrayList = new ArrayList();
                    while (statement.n0()) {
                        arrayList.add(statement.Y(0));
                    }
                } finally {
                    statement.close();
                }
                return arrayList;
            }
            case 24: {
                lc3 db = (lc3) obj;
                db.getClass();
                // Same shape as case 21, run against WorkProgress instead of SystemIdInfo.
                nc3 statement = db.s0("DELETE from WorkProgress where work_spec_id=?");
                try {
                    statement.F(1, str);
                    statement.n0();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 25: {
                lc3 db = (lc3) obj;
                db.getClass();
                nc3 statement = db.s0("SELECT * FROM workspec WHERE id=?");
                sn4 workSpec = null;
                try {
                    statement.F(1, str);
                    // Column positions are looked up by name once, before stepping, so the read
                    // below does not depend on the column order that SELECT * produces.
                    int idIndex = gx0.B(statement, "id");
                    int stateIndex = gx0.B(statement, "state");
                    int workerClassNameIndex = gx0.B(statement, "worker_class_name");
                    int inputMergerClassNameIndex = gx0.B(statement, "input_merger_class_name");
                    int inputIndex = gx0.B(statement, "input");
                    int outputIndex = gx0.B(statement, "output");
                    int initialDelayIndex = gx0.B(statement, "initial_delay");
                    int intervalDurationIndex = gx0.B(statement, "interval_duration");
                    int flexDurationIndex = gx0.B(statement, "flex_duration");
                    int runAttemptCountIndex = gx0.B(statement, "run_attempt_count");
                    int backoffPolicyIndex = gx0.B(statement, "backoff_policy");
                    int backoffDelayDurationIndex = gx0.B(statement, "backoff_delay_duration");
                    int lastEnqueueTimeIndex = gx0.B(statement, "last_enqueue_time");
                    int minimumRetentionDurationIndex = gx0.B(statement, "minimum_retention_duration");
                    int scheduleRequestedAtIndex = gx0.B(statement, "schedule_requested_at");
                    int runInForegroundIndex = gx0.B(statement, "run_in_foreground");
                    int outOfQuotaPolicyIndex = gx0.B(statement, "out_of_quota_policy");
                    int periodCountIndex = gx0.B(statement, "period_count");
                    int generationIndex = gx0.B(statement, "generation");
                    int nextScheduleTimeOverrideIndex = gx0.B(statement, "next_schedule_time_override");
                    int nextScheduleTimeOverrideGenerationIndex = gx0.B(statement, "next_schedule_time_override_generation");
                    int stopReasonIndex = gx0.B(statement, "stop_reason");
                    int traceTagIndex = gx0.B(statement, "trace_tag");
                    int backoffOnSystemInterruptionsIndex = gx0.B(statement, "backoff_on_system_interruptions");
                    int requiredNetworkTypeIndex = gx0.B(statement, "required_network_type");
                    int requiredNetworkRequestIndex = gx0.B(statement, "required_network_request");
                    int requiresChargingIndex = gx0.B(statement, "requires_charging");
                    int requiresDeviceIdleIndex = gx0.B(statement, "requires_device_idle");
                    int requiresBatteryNotLowIndex = gx0.B(statement, "requires_battery_not_low");
                    int requiresStorageNotLowIndex = gx0.B(statement, "requires_storage_not_low");
                    int triggerContentUpdateDelayIndex = gx0.B(statement, "trigger_content_update_delay");
                    int triggerMaxContentDelayIndex = gx0.B(statement, "trigger_max_content_delay");
                    int contentUriTriggersIndex = gx0.B(statement, "content_uri_triggers");
                    // Only the first row is read. If the id matches nothing, workSpec stays null
                    // and null is returned.
                    if (statement.n0()) {
                        String id = statement.Y(idIndex);
                        // Integer columns come back as long and are narrowed to int before the y14
                        // helpers convert them; boolean columns are true for any non-zero value.
                        en4 state = y14.p((int) statement.getLong(stateIndex));
                        String workerClassName = statement.Y(workerClassNameIndex);
                        String inputMergerClassName = statement.Y(inputMergerClassNameIndex);
                        byte[] blob = statement.getBlob(inputIndex);
                        af0 emptyData = af0.b;
                        af0 input = wg0.D(blob);
                        af0 output = wg0.D(statement.getBlob(outputIndex));
                        long initialDelay = statement.getLong(initialDelayIndex);
                        long intervalDuration = statement.getLong(intervalDurationIndex);
                        long flexDuration = statement.getLong(flexDurationIndex);
                        int runAttemptCount = (int) statement.getLong(runAttemptCountIndex);
                        ao backoffPolicy = y14.m((int) statement.getLong(backoffPolicyIndex));
                        long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                        long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                        long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                        long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                        boolean runInForeground = ((int) statement.getLong(runInForegroundIndex)) != 0;
                        // The constraint columns are gathered into an ha0 that is passed inside
                        // the sn4 constructor call. trace_tag and backoff_on_system_interruptions
                        // are the only columns checked for NULL, and they become null instead of
                        // being read.
                        workSpec = new sn4(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, new ha0(y14.s(statement.getBlob(requiredNetworkRequestIndex)), y14.n((int) statement.getLong(requiredNetworkTypeIndex)), ((int) statement.getLong(requiresChargingIndex)) != 0, ((int) statement.getLong(requiresDeviceIdleIndex)) != 0, ((int) statement.getLong(requiresBatteryNotLowIndex)) != 0, ((int) statement.getLong(requiresStorageNotLowIndex)) != 0, statement.getLong(triggerContentUpdateDelayIndex), statement.getLong(triggerMaxContentDelayIndex), y14.a(statement.getBlob(contentUriTriggersIndex))), runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, y14.o((int) statement.getLong(outOfQuotaPolicyIndex)), (int) statement.getLong(periodCountIndex), (int) statement.getLong(generationIndex), statement.getLong(nextScheduleTimeOverrideIndex), (int) statement.getLong(nextScheduleTimeOverrideGenerationIndex), (int) statement.getLong(stopReasonIndex), statement.isNull(traceTagIndex) ? null : statement.Y(traceTagIndex), statement.isNull(backoffOnSystemInterruptionsIndex) ? null : Boolean.valueOf(((int) statement.getLong(backoffOnSystemInterruptionsIndex)) != 0));
                    }
                } finally {
                    statement.close();
                }
                return workSpec;
            }
            case 26: {
                lc3 db = (lc3) obj;
                db.getClass();
                nc3 statement = db.s0("SELECT state FROM workspec WHERE id=?");
                try {
                    statement.F(1, str);
                    en4 state = null;
                    if (statement.n0()) {
                        // A missing row and a NULL state column both leave state null; otherwise
                        // the int goes through y14.p.
                        Integer value = statement.isNull(0) ? null : Integer.valueOf((int) statement.getLong(0));
                        if (value != null) {
                            state = y14.p(value);
                        }
                    }
                    statement.close();
                    return state;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            case 27: {
                lc3 db = (lc3) obj;
                db.getClass();
                // Collects the ids of work specs that carry the given name and whose state is none
                // of 2, 3 or 5; the list is empty when none qualify.
                nc3 statement = db.s0("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                ArrayList arrayList;
                try {
                    statement.F(1, str);
                    arrayList = new ArrayList();
                    while (statement.n0()) {
                        arrayList.add(statement.Y(0));
                    }
                } finally {
                    statement.close();
                }
                return arrayList;
            }
            case 28: {
                lc3 db = (lc3) obj;
                db.getClass();
                // Sets state to 5, and sets stop_reason to 1 when the current state was 1 and to
                // -256 otherwise. SQL evaluates every right-hand side against the old row, so the
                // CASE sees the state before it changes.
                nc3 statement = db.s0("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                int changedRows;
                try {
                    statement.F(1, str);
                    statement.n0();
                    // h52.V is called after the step but before close, and its result is returned
                    // as an Integer.
                    changedRows = h52.V(db);
                } finally {
                    statement.close();
                }
                return Integer.valueOf(changedRows);
            }
            default: {
                lc3 db = (lc3) obj;
                db.getClass();
                // Resets run_attempt_count to 0 for the id and, like case 28, returns the h52.V
                // result for the database after the update.
                nc3 statement = db.s0("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
                int changedRows;
                try {
                    statement.F(1, str);
                    statement.n0();
                    changedRows = h52.V(db);
                } finally {
                    statement.close();
                }
                return Integer.valueOf(changedRows);
            }
        }
    }
}
