/*
 * Reads and writes the search_history table of a Room database for the search history DAO. Each
 * public method hands a lambda to DBUtil or FlowUtil, which supplies a connection and calls one of
 * the private static helpers below. Those helpers prepare a statement, bind it, step it and close
 * it. Writes pass the read-only flag false and the transaction flag true, so each one runs inside
 * a transaction; the one-shot read runs read-only. The constructor builds both insert adapters
 * once, and every call afterwards shares them.
 */
package com.pelsavan.playtube.data.local;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import androidx.room.util.DBUtil;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.Flow;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.coroutines.FlowUtil;
import kotlin.reflect.KClass;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  public static final Companion Companion = new Companion();

  // All DBUtil and FlowUtil calls take their connections from this database; the field is final
  // and is set only in the constructor.
  private final RoomDatabase __db;

  // Insert-or-replace adapter, used only for single inserts through insertSearchQuery.
  private final EntityInsertAdapter<SearchHistoryEntity> __insertAdapterOfSearchHistoryEntity;

  // Insert-or-ignore adapter, used by both list inserts, so rows already stored survive a bulk
  // insert.
  private final EntityInsertAdapter<SearchHistoryEntity> __insertAdapterOfSearchHistoryEntity_1;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSearchHistoryEntity = new SearchHistoryDao_Impl$1();
    this.__insertAdapterOfSearchHistoryEntity_1 = new SearchHistoryDao_Impl$2();
  }

  @Override
  public Object insertSearchQuery(final SearchHistoryEntity entity,
      final Continuation<? super Unit> $completion) {
    // The insert runs in a write transaction. If the work cannot finish at once, the
    // COROUTINE_SUSPENDED marker comes back and must be returned untouched so the caller's
    // coroutine resumes later.
    final Object _result = DBUtil.performSuspending(__db, false, true,
        __connection -> insertSearchQueryImpl(this, entity, __connection), $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    // Reaching this line means the insert finished without suspending, so Unit is returned
    // directly.
    return Unit.INSTANCE;
  }

  @Override
  public void insertAllIgnoreSync(final List<SearchHistoryEntity> items) {
    // Blocks the calling thread until the whole list has been inserted inside one transaction.
    DBUtil.performBlocking(__db, false, true, __connection ->
        insertAllIgnoreSyncImpl(this, items, __connection));
  }

  @Override
  public Object insertAllIgnore(final List<SearchHistoryEntity> items,
      final Continuation<? super Unit> $completion) {
    // Suspending form of insertAllIgnoreSync with the same adapter and transaction: a clashing row
    // is skipped while the other rows are still inserted.
    final Object _result = DBUtil.performSuspending(__db, false, true,
        __connection -> insertAllIgnoreImpl(this, items, __connection), $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Flow<List<SearchHistoryEntity>> getAllSearchHistory() {
    // Newest rows come first, so timestamps 100, 300, 200 come out as 300, 200, 100.
    final String _sql = "SELECT * FROM search_history ORDER BY timestamp DESC";
    // The flow reruns the query and emits a fresh list after each write to search_history; the
    // boolean argument is the transaction flag, here false.
    return FlowUtil.createFlow( __db, false, new String[] {"search_history"}, __connection ->
        getAllSearchHistoryImpl(_sql, __connection));
  }

  @Override
  public Object getAllSearchHistoryStatic(
      final Continuation<? super List<SearchHistoryEntity>> $completion) {
    final String _sql = "SELECT * FROM search_history ORDER BY timestamp DESC";
    // Read-only and outside a transaction; the list or the suspension marker is passed straight
    // back, without the Unit mapping that the writes use.
    return DBUtil.performSuspending(__db, true, false, __connection ->
        getAllSearchHistoryStaticImpl(_sql, __connection), $completion);
  }

  @Override
  public void clearAllSearchHistorySync() {
    final String _sql = "DELETE FROM search_history";
    // Removes every row, blocking the calling thread until the transaction finishes; a collected
    // getAllSearchHistory flow then re-emits.
    DBUtil.performBlocking(__db, false, true, __connection ->
        clearAllSearchHistorySyncImpl(_sql, __connection));
  }

  @Override
  public Object clearAllSearchHistory(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM search_history";
    final Object _result = DBUtil.performSuspending(__db, false, true,
        __connection -> clearAllSearchHistoryImpl(_sql, __connection), $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object deleteSearchQuery(final String query, final Continuation<? super Unit> $completion)
      {
    // Only rows whose query exactly equals the argument match; the backticks quote the column
    // name.
    final String _sql = "DELETE FROM search_history WHERE `query` = ?";
    final Object _result = DBUtil.performSuspending(__db, false, true,
        __connection -> deleteSearchQueryImpl(_sql, query, __connection), $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  private static Unit insertSearchQueryImpl(SearchHistoryDao_Impl _this, SearchHistoryEntity entity,
      SQLiteConnection __connection) {
    // insert binds the entity to the adapter's statement and executes it on the given connection.
    _this.__insertAdapterOfSearchHistoryEntity.insert(__connection, entity);
    return Unit.INSTANCE;
  }

  private static Unit insertAllIgnoreImpl(SearchHistoryDao_Impl _this,
      List<SearchHistoryEntity> items, SQLiteConnection __connection) {
    // The list overload runs the statement once for each item, so an empty list inserts nothing.
    _this.__insertAdapterOfSearchHistoryEntity_1.insert(__connection, items);
    return Unit.INSTANCE;
  }

  private static Unit insertAllIgnoreSyncImpl(SearchHistoryDao_Impl _this,
      List<SearchHistoryEntity> items, SQLiteConnection __connection) {
    // Same body as insertAllIgnoreImpl, but reached from the blocking entry point.
    _this.__insertAdapterOfSearchHistoryEntity_1.insert(__connection, items);
    return Unit.INSTANCE;
  }

  private static List<SearchHistoryEntity> getAllSearchHistoryImpl(String _sql,
      SQLiteConnection __connection) {
    try {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        // Each column is looked up by name once, before the loop, because SELECT * leaves column
        // positions to the table layout. A missing column throws before any row is read.
        final int _columnIndexOfQuery = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "query");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final List<SearchHistoryEntity> _result = new ArrayList<SearchHistoryEntity>();
        // step moves to the next row and returns false after the last one, so an empty table
        // yields an empty list rather than null.
        while (_stmt.step()) {
          final SearchHistoryEntity _item;
          final String _tmpQuery;
          _tmpQuery = _stmt.getText(_columnIndexOfQuery);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          // Each row becomes one entity, and the list keeps the query's newest-first order.
          _item = new SearchHistoryEntity(_tmpQuery,_tmpTimestamp);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a read throws.
        _stmt.close();
      }
    } catch (Throwable _e) {
      // Any error from prepare, step or close is rethrown unchanged through sneakyThrow, not
      // wrapped.
      throw sneakyThrow(_e);
    }
  }

  // Same row mapping as getAllSearchHistoryImpl, but serves the one-shot suspending read instead
  // of the flow.
  private static List<SearchHistoryEntity> getAllSearchHistoryStaticImpl(String _sql,
      SQLiteConnection __connection) {
    try {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        final int _columnIndexOfQuery = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "query");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final List<SearchHistoryEntity> _result = new ArrayList<SearchHistoryEntity>();
        while (_stmt.step()) {
          final SearchHistoryEntity _item;
          final String _tmpQuery;
          _tmpQuery = _stmt.getText(_columnIndexOfQuery);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item = new SearchHistoryEntity(_tmpQuery,_tmpTimestamp);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable _e) {
      throw sneakyThrow(_e);
    }
  }

  private static Unit clearAllSearchHistoryImpl(String _sql, SQLiteConnection __connection) {
    try {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        // A single step executes the DELETE; it produces no rows, so the return value of step is
        // not used.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    } catch (Throwable _e) {
      throw sneakyThrow(_e);
    }
  }

  // Same statement and steps as clearAllSearchHistoryImpl, reached from the blocking clear.
  private static Unit clearAllSearchHistorySyncImpl(String _sql, SQLiteConnection __connection) {
    try {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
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

  private static Unit deleteSearchQueryImpl(String _sql, String query,
      SQLiteConnection __connection) {
    try {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The only placeholder is bound at index 1; when no row matches, nothing is deleted and no
        // error is raised.
        _stmt.bindText(_argIndex, query);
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
    throw (T) thrown;
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * The converter list is empty because every column here is bound and read directly as text or
     * an integer.
     */
    public final List<KClass<?>> getRequiredConverters() {
      return CollectionsKt.emptyList();
    }
  }
}
