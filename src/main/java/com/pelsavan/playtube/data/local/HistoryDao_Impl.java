/*
 * Implements HistoryDao over a RoomDatabase. Each interface method hands a lambda to DBUtil, which
 * supplies an SQLiteConnection, and a public static helper runs the SQL on that connection.
 * Suspending writes return COROUTINE_SUSPENDED when the runner suspends and Unit otherwise. Reads
 * return whatever performSuspending gives back, and the Sync methods block through
 * performBlocking. The three whole-row SELECTs share queryHistoryList, the two clears share
 * clearHistoryTable, and both insert-ignore paths share the ignoring adapter, while the statement
 * helpers rethrow any Throwable unchanged through sneakyThrow.
 */
package com.pelsavan.playtube.data.local;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;

/**
 * DAO for the history table: one row per watched video, with its resume position. The static
 * entry points run the SQL on the connection the runner provides; the names are the ones the
 * merged lambda classes call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDao_Impl implements HistoryDao {
  // The one instance, reached as HistoryDao_Impl.Companion, on which getRequiredConverters is
  // called.
  public static final Companion Companion = new Companion();

  // The database passed to every performSuspending, performBlocking and createFlow call, set once
  // here.
  private final RoomDatabase __db;

  // The first adapter replaces on conflict (recording a video again updates its row), the _1
  // adapter ignores (restore and import keep rows already stored).
  private final EntityInsertAdapter<HistoryEntity> __insertAdapterOfHistoryEntity;

  private final EntityInsertAdapter<HistoryEntity> __insertAdapterOfHistoryEntity_1;

  // Both adapters are built up front and differ only in the conflict clause of their SQL. Both
  // bind through bindHistory, so their column order stays identical.
  public HistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfHistoryEntity = new EntityInsertAdapter<HistoryEntity>() {
      @Override
      protected String createQuery() {
        // On a key conflict SQLite's REPLACE deletes the stored row and inserts the new one, so
        // progressMs and durationMs come from the passed entity. For example, recording a video
        // again with progressMs 0 replaces a saved position of 90000.
        return "INSERT OR REPLACE INTO `history` (`videoId`,`title`,`thumbnailUrl`,`uploaderName`,`timestamp`,`progressMs`,`durationMs`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement statement, HistoryEntity entity) {
        bindHistory(statement, entity);
      }
    };
    this.__insertAdapterOfHistoryEntity_1 = new EntityInsertAdapter<HistoryEntity>() {
      @Override
      protected String createQuery() {
        // A conflicting row is skipped without an error instead of aborting the statement, so one
        // duplicate does not stop the other rows of a list.
        return "INSERT OR IGNORE INTO `history` (`videoId`,`title`,`thumbnailUrl`,`uploaderName`,`timestamp`,`progressMs`,`durationMs`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement statement, HistoryEntity entity) {
        bindHistory(statement, entity);
      }
    };
  }

  // Indexes 1 to 7 follow the column list of both insert queries.
  private static void bindHistory(SQLiteStatement statement, HistoryEntity entity) {
    statement.bindText(1, entity.getVideoId());
    statement.bindText(2, entity.getTitle());
    statement.bindText(3, entity.getThumbnailUrl());
    statement.bindText(4, entity.getUploaderName());
    // timestamp is the column every history SELECT orders by, newest first.
    statement.bindLong(5, entity.getTimestamp());
    // The resume position is written with the row, so insertHistory also sets progressMs and
    // durationMs.
    statement.bindLong(6, entity.getProgressMs());
    statement.bindLong(7, entity.getDurationMs());
  }

  @Override
  public Object insertHistory(final HistoryEntity history,
      final Continuation<? super Unit> $completion) {
    // Writes pass false, true to the runner; reads pass true, false.
    final Object _result = DBUtil.performSuspending(__db, false, true,
        __connection -> insertHistoryInTransaction(this, history, __connection), $completion);
    // When the runner suspends, the marker goes back to the coroutine machinery and Unit arrives
    // later through $completion. Otherwise the write has already finished and Unit is returned
    // directly.
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public void insertAllIgnoreSync(final List<HistoryEntity> history) {
    // Blocks the calling thread. Rows whose videoId is already stored are skipped.
    DBUtil.performBlocking(__db, false, true, __connection ->
        runInsertAllIgnoreSync(this, history, __connection));
  }

  // The whole list goes in through one write transaction, so an exception part way through rolls
  // back the rows already inserted by this call.
  @Override
  public Object insertAllIgnore(final List<HistoryEntity> history,
      final Continuation<? super Unit> $completion) {
    final Object _result = DBUtil.performSuspending(__db, false, true,
        __connection -> runInsertAllIgnore(this, history, __connection), $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  // createFlow watches the "history" table and re-runs readOnConnection whenever that table
  // changes. The list therefore emits again after inserts, progress updates, deletes and clears;
  // the false means the query runs outside a transaction.
  @Override
  public Flow<List<HistoryEntity>> getAllHistory() {
    return FlowUtil.createFlow(__db, false, new String[] {"history"},
        HistoryDao_Impl::readOnConnection);
  }

  // A one-shot read of the same ordered list the Flow emits; an empty table gives an empty list,
  // not null.
  @Override
  public Object getAllHistoryStatic(final Continuation<? super List<HistoryEntity>> $completion) {
    return DBUtil.performSuspending(__db, true, false, HistoryDao_Impl::queryOnConnection,
        $completion);
  }

  // limit becomes the LIMIT value. For example, limit 20 on 50 rows returns the 20 rows with the
  // largest timestamps.
  @Override
  public Object getRecentHistory(final int limit,
      final Continuation<? super List<HistoryEntity>> $completion) {
    return DBUtil.performSuspending(__db, true, false,
        __connection -> runWithArgument(limit, __connection), $completion);
  }

  @Override
  public Object getWatchProgress(final String videoId,
      final Continuation<? super WatchProgressProjection> $completion) {
    // Reads only the three columns the projection needs, not the whole row.
    return DBUtil.performSuspending(__db, true, false,
        __connection -> queryHistoryEntry(videoId, __connection), $completion);
  }

  // An id with no row makes the UPDATE match zero rows. For example, progress 30000 of 600000 for
  // an unknown id changes nothing and raises no error.
  @Override
  public Object updateWatchProgress(final String videoId, final long progressMs,
      final long durationMs, final Continuation<? super Unit> $completion) {
    final Object _result = DBUtil.performSuspending(__db, false, true,
        __connection -> runUpdateWatchProgress(videoId, progressMs, durationMs, __connection),
        $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object deleteHistoryByIds(final List<String> videoIds,
      final Continuation<? super Unit> $completion) {
    // One placeholder per id, so the SQL text depends on the list size.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM history WHERE videoId IN (");
    // appendPlaceholders writes comma-separated question marks, so three ids give "IN (?,?,?)". An
    // empty list gives "IN ()", which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, videoIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final Object _result = DBUtil.performSuspending(__db, false, true,
        __connection -> deleteHistoryByIds(_sql, videoIds, __connection), $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  // Deletes every row in a write transaction, after which getAllHistory observers receive an empty
  // list.
  @Override
  public Object clearHistory(final Continuation<? super Unit> $completion) {
    final Object _result = DBUtil.performSuspending(__db, false, true,
        HistoryDao_Impl::runOnConnection, $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  // Runs the same DELETE as clearHistory, through executeOnConnection.
  @Override
  public void clearHistorySync() {
    // Blocks the calling thread.
    DBUtil.performBlocking(__db, false, true, HistoryDao_Impl::executeOnConnection);
  }

  // insertHistory (DispatchingLambda case 25).
  public static Unit insertHistoryInTransaction(HistoryDao_Impl _this, HistoryEntity history,
      SQLiteConnection __connection) {
    // The replacing adapter, so title, thumbnail, timestamp and progress all take the passed
    // entity's values.
    _this.__insertAdapterOfHistoryEntity.insert(__connection, history);
    return Unit.INSTANCE;
  }

  public static Unit runInsertAllIgnore(HistoryDao_Impl _this, List<HistoryEntity> history,
      SQLiteConnection __connection) {
    _this.__insertAdapterOfHistoryEntity_1.insert(__connection, history);
    return Unit.INSTANCE;
  }

  // Same body as runInsertAllIgnore, used by the blocking path.
  public static Unit runInsertAllIgnoreSync(HistoryDao_Impl _this, List<HistoryEntity> history,
      SQLiteConnection __connection) {
    _this.__insertAdapterOfHistoryEntity_1.insert(__connection, history);
    return Unit.INSTANCE;
  }

  // getAllHistory (KtorMiscFunction case 6).
  public static List<HistoryEntity> readOnConnection(SQLiteConnection __connection) {
    return queryHistoryList("SELECT * FROM history ORDER BY timestamp DESC", -1, __connection);
  }

  // getAllHistoryStatic (KtorMiscFunction case 7).
  public static List<HistoryEntity> queryOnConnection(SQLiteConnection __connection) {
    // Same SQL and result as readOnConnection; only the caller differs.
    return queryHistoryList("SELECT * FROM history ORDER BY timestamp DESC", -1, __connection);
  }

  // getRecentHistory (RoomQueryFunction case 5).
  public static List<HistoryEntity> runWithArgument(int limit, SQLiteConnection __connection) {
    // This is the only history SELECT with a placeholder, the one queryHistoryList binds.
    return queryHistoryList("SELECT * FROM history ORDER BY timestamp DESC LIMIT ?", limit,
        __connection);
  }

  // Runs one of the history SELECTs; a limit of -1 means the SQL has no placeholder.
  private static List<HistoryEntity> queryHistoryList(String _sql, int limit,
      SQLiteConnection __connection) {
    try {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        // -1 marks "no argument", so a value is bound only for the LIMIT query. The other two
        // SELECTs have no placeholder to bind.
        if (limit != -1) {
          _stmt.bindLong(1, limit);
        }
        // Indexes are looked up by name once, so SELECT * column order does not matter.
        final int _columnIndexOfVideoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailUrl");
        final int _columnIndexOfUploaderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploaderName");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfProgressMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progressMs");
        final int _columnIndexOfDurationMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "durationMs");
        final List<HistoryEntity> _result = new ArrayList<HistoryEntity>();
        // step() moves one row per loop and returns false after the last, so an empty result
        // yields an empty, non-null list.
        while (_stmt.step()) {
          // Arguments follow HistoryEntity's constructor order: videoId, title, thumbnailUrl,
          // uploaderName, timestamp, progressMs, durationMs.
          final HistoryEntity _item = new HistoryEntity(
              _stmt.getText(_columnIndexOfVideoId),
              _stmt.getText(_columnIndexOfTitle),
              _stmt.getText(_columnIndexOfThumbnailUrl),
              _stmt.getText(_columnIndexOfUploaderName),
              _stmt.getLong(_columnIndexOfTimestamp),
              _stmt.getLong(_columnIndexOfProgressMs),
              _stmt.getLong(_columnIndexOfDurationMs));
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed on success and on failure, before the catch rethrows.
        _stmt.close();
      }
    } catch (Throwable _e) {
      // sneakyThrow never returns; the throw in front lets Java treat this branch as ending, so no
      // value is needed after it.
      throw sneakyThrow(_e);
    }
  }

  // getWatchProgress (WorkDatabaseTransaction case 9). Null when the video is not in the history.
  public static WatchProgressProjection queryHistoryEntry(String videoId,
      SQLiteConnection __connection) {
    try {
      final SQLiteStatement _stmt = __connection.prepare(
          "SELECT videoId, progressMs, durationMs FROM history WHERE videoId = ?");
      try {
        _stmt.bindText(1, videoId);
        WatchProgressProjection _result = null;
        // Only the first matching row is read, and no match leaves _result null.
        if (_stmt.step()) {
          // Positions 0 to 2 follow the SELECT list: videoId, progressMs, durationMs.
          _result = new WatchProgressProjection(_stmt.getText(0), _stmt.getLong(1),
              _stmt.getLong(2));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable _e) {
      throw sneakyThrow(_e);
    }
  }

  public static Unit runUpdateWatchProgress(String videoId, long progressMs, long durationMs,
      SQLiteConnection __connection) {
    try {
      final SQLiteStatement _stmt = __connection.prepare(
          "UPDATE history SET progressMs = ?, durationMs = ? WHERE videoId = ?");
      try {
        _stmt.bindLong(1, progressMs);
        _stmt.bindLong(2, durationMs);
        _stmt.bindText(3, videoId);
        // step() runs the UPDATE; the changed-row count is not read, so zero matches goes
        // unreported.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    } catch (Throwable _e) {
      throw sneakyThrow(_e);
    }
  }

  // deleteHistoryByIds (DispatchingLambda case 24); _sql holds one placeholder per id.
  public static Unit deleteHistoryByIds(String _sql, List<String> videoIds,
      SQLiteConnection __connection) {
    try {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        // Argument indexes start at 1, so n ids bind to 1 through n in list order and fill the n
        // placeholders in _sql.
        int _argIndex = 1;
        for (String _item : videoIds) {
          _stmt.bindText(_argIndex, _item);
          _argIndex++;
        }
        // A single step runs the whole DELETE for all bound ids.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    } catch (Throwable _e) {
      throw sneakyThrow(_e);
    }
  }

  // clearHistory (KtorMiscFunction case 5).
  public static Unit runOnConnection(SQLiteConnection __connection) {
    return clearHistoryTable(__connection);
  }

  // clearHistorySync (KtorMiscFunction case 8).
  public static Unit executeOnConnection(SQLiteConnection __connection) {
    return clearHistoryTable(__connection);
  }

  // Shared body of both clear entry points; a DELETE with no WHERE removes every row.
  private static Unit clearHistoryTable(SQLiteConnection __connection) {
    try {
      final SQLiteStatement _stmt = __connection.prepare("DELETE FROM history");
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    } catch (Throwable _e) {
      throw sneakyThrow(_e);
    }
  }

  // Rethrows any throwable unchanged without declaring checked exceptions.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call sites and the cast is erased at run time. The
    // original throwable, checked or not, therefore propagates without a wrapper.
    throw (T) thrown;
  }

  public static final class Companion {
    /**
     * The private constructor keeps the static Companion field as the only instance.
     */
    private Companion() {
    }

    public final List<KClass<?>> getRequiredConverters() {
      // No type converters are needed, since the columns map directly to String and Long.
      return CollectionsKt.emptyList();
    }
  }
}
