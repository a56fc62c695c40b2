/*
 * Reads and writes the subscriptions table of a Room database for the subscription DAO. Public
 * methods pass lambdas to DBUtil or FlowUtil, which supply a connection and call the private
 * static helpers. Writes run with the read-only flag false and the transaction flag true. The
 * constructor builds three adapters once: insert-or-replace for single inserts, insert-or-ignore
 * for list inserts, and a delete keyed on channelId. Two queries match a channelId either exactly
 * or as a LIKE substring of the argument, so a single call can hit several rows.
 */
package com.pelsavan.playtube.data.local;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeleteOrUpdateAdapter;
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
public final class SubscriptionDao_Impl implements SubscriptionDao {
  public static final Companion Companion = new Companion();

  private final RoomDatabase __db;

  // Insert-or-replace adapter, used only by insertSubscription.
  private final EntityInsertAdapter<SubscriptionEntity> __insertAdapterOfSubscriptionEntity;

  // Insert-or-ignore adapter, shared by both list inserts and by the public run entry points.
  private final EntityInsertAdapter<SubscriptionEntity> __insertAdapterOfSubscriptionEntity_1;

  // Delete adapter that matches on channelId only.
  private final EntityDeleteOrUpdateAdapter<SubscriptionEntity> __deleteAdapterOfSubscriptionEntity;

  public SubscriptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSubscriptionEntity = new SubscriptionDao_Impl$1();
    this.__insertAdapterOfSubscriptionEntity_1 = new SubscriptionDao_Impl$2();
    this.__deleteAdapterOfSubscriptionEntity = new SubscriptionDao_Impl$3();
  }

  @Override
  public Object insertSubscription(final SubscriptionEntity subscription,
      final Continuation<? super Unit> $completion) {
    // The insert runs in a write transaction. A COROUTINE_SUSPENDED marker is returned untouched
    // so the coroutine can resume later; otherwise the insert has finished and Unit is returned.
    final Object _result = DBUtil.performSuspending(__db, false, true,
        __connection -> insertSubscriptionImpl(this, subscription, __connection), $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public void insertAllIgnoreSync(final List<SubscriptionEntity> subscriptions) {
    // Blocks the calling thread until the whole list has gone in within one transaction; clashing
    // rows are skipped and the rest are still inserted.
    DBUtil.performBlocking(__db, false, true, __connection ->
        insertAllIgnoreSyncImpl(this, subscriptions, __connection));
  }

  @Override
  public Object insertAllIgnore(final List<SubscriptionEntity> subscriptions,
      final Continuation<? super Unit> $completion) {
    // Suspending form of insertAllIgnoreSync, with the same adapter and transaction.
    final Object _result = DBUtil.performSuspending(__db, false, true,
        __connection -> insertAllIgnoreImpl(this, subscriptions, __connection), $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object deleteSubscription(final SubscriptionEntity subscription,
      final Continuation<? super Unit> $completion) {
    // Removes the row whose channelId equals the entity's; if no such row exists, nothing is
    // deleted and no error is raised.
    final Object _result = DBUtil.performSuspending(__db, false, true,
        __connection -> deleteSubscriptionImpl(this, subscription, __connection), $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Flow<List<SubscriptionEntity>> getAllSubscriptions() {
    // The query has no ORDER BY, so SQL guarantees no row order; callers that need an order must
    // sort the list themselves.
    final String _sql = "SELECT * FROM subscriptions";
    // Emits the whole table when collected, and again after each write to subscriptions.
    return FlowUtil.createFlow( __db, false, new String[] {"subscriptions"}, __connection ->
        getAllSubscriptionsImpl(_sql, __connection));
  }

  @Override
  public Object getAllSubscriptionsStatic(
      final Continuation<? super List<SubscriptionEntity>> $completion) {
    final String _sql = "SELECT * FROM subscriptions";
    // One-shot read-only query outside a transaction; the list or the suspension marker is
    // returned as is.
    return DBUtil.performSuspending(__db, true, false, __connection ->
        getAllSubscriptionsStaticImpl(_sql, __connection), $completion);
  }

  @Override
  public Flow<Boolean> isSubscribed(final String query) {
    // True when a channelId equals the argument or contains it: with query abc, the rows abc, xabc
    // and abc2 all count. LIKE treats % and _ in the argument as wildcards and, in SQLite, ignores
    // ASCII case.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM subscriptions WHERE channelId = ? OR channelId LIKE '%' || ? || '%')";
    // The query is re-evaluated after each write to subscriptions, so the flag tracks inserts and
    // deletes.
    return FlowUtil.createFlow( __db, false, new String[] {"subscriptions"}, __connection -> {
      return isSubscribedImpl(_sql, query, __connection);
    });
  }

  @Override
  public void clearSubscriptions() {
    final String _sql = "DELETE FROM subscriptions";
    // Deletes every subscription on the calling thread, blocking until the transaction finishes.
    DBUtil.performBlocking(__db, false, true, __connection ->
        clearSubscriptionsImpl(_sql, __connection));
  }

  @Override
  public Object deleteSubscriptionByIdFuzzy(final String query,
      final Continuation<? super Unit> $completion) {
    // Uses the same match as isSubscribed, so one call can delete several rows: with query abc it
    // removes abc, xabc and abc2 together.
    final String _sql = "DELETE FROM subscriptions WHERE channelId = ? OR channelId LIKE '%' || ? || '%'";
    final Object _result = DBUtil.performSuspending(__db, false, true,
        __connection -> deleteSubscriptionByIdFuzzyImpl(_sql, query, __connection), $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  private static Unit insertSubscriptionImpl(SubscriptionDao_Impl _this,
      SubscriptionEntity subscription, SQLiteConnection __connection) {
    // The single-row insert overwrites a stored row that clashes with it.
    _this.__insertAdapterOfSubscriptionEntity.insert(__connection, subscription);
    return Unit.INSTANCE;
  }

  private static Unit insertAllIgnoreImpl(SubscriptionDao_Impl _this,
      List<SubscriptionEntity> subscriptions, SQLiteConnection __connection) {
    // The list overload runs the insert-or-ignore statement once for each item, so an empty list
    // inserts nothing.
    _this.__insertAdapterOfSubscriptionEntity_1.insert(__connection, subscriptions);
    return Unit.INSTANCE;
  }

  private static Unit insertAllIgnoreSyncImpl(SubscriptionDao_Impl _this,
      List<SubscriptionEntity> subscriptions, SQLiteConnection __connection) {
    // Same body as insertAllIgnoreImpl, but reached from the blocking entry point.
    _this.__insertAdapterOfSubscriptionEntity_1.insert(__connection, subscriptions);
    return Unit.INSTANCE;
  }

  // Entry points for SubscriptionDaoLambda, which can't reach the private helpers above.
  public static Unit runInsertAllIgnore(SubscriptionDao_Impl _this,
      List<SubscriptionEntity> subscriptions, SQLiteConnection __connection) {
    return insertAllIgnoreImpl(_this, subscriptions, __connection);
  }

  // Gives the same result as runInsertAllIgnore, since both paths end in the shared
  // insert-or-ignore adapter.
  public static Unit runInsertAllIgnoreSync(SubscriptionDao_Impl _this,
      List<SubscriptionEntity> subscriptions, SQLiteConnection __connection) {
    return insertAllIgnoreSyncImpl(_this, subscriptions, __connection);
  }

  private static Unit deleteSubscriptionImpl(SubscriptionDao_Impl _this,
      SubscriptionEntity subscription, SQLiteConnection __connection) {
    // handle binds the channelId to the delete statement and executes it.
    _this.__deleteAdapterOfSubscriptionEntity.handle(__connection, subscription);
    return Unit.INSTANCE;
  }

  private static List<SubscriptionEntity> getAllSubscriptionsImpl(String _sql,
      SQLiteConnection __connection) {
    try {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        // Each column position is resolved by name once, before the loop; a missing column throws
        // before any row is read.
        final int _columnIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailUrl");
        final int _columnIndexOfSubscriberCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subscriberCount");
        final List<SubscriptionEntity> _result = new ArrayList<SubscriptionEntity>();
        // Each step yields one entity, so an empty table gives an empty list.
        while (_stmt.step()) {
          final SubscriptionEntity _item;
          final String _tmpChannelId;
          _tmpChannelId = _stmt.getText(_columnIndexOfChannelId);
          final String _tmpName;
          _tmpName = _stmt.getText(_columnIndexOfName);
          final String _tmpThumbnailUrl;
          // Checking isNull first turns a stored NULL back into null, matching the adapters'
          // bindNull.
          if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null;
          } else {
            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl);
          }
          final Long _tmpSubscriberCount;
          // The count works the same way: NULL maps to a null Long, while a stored 0 comes back as
          // 0L.
          if (_stmt.isNull(_columnIndexOfSubscriberCount)) {
            _tmpSubscriberCount = null;
          } else {
            _tmpSubscriberCount = _stmt.getLong(_columnIndexOfSubscriberCount);
          }
          _item = new SubscriptionEntity(_tmpChannelId,_tmpName,_tmpThumbnailUrl,_tmpSubscriberCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        // finally closes the statement even when a read throws.
        _stmt.close();
      }
    } catch (Throwable _e) {
      // Errors are rethrown unchanged through sneakyThrow.
      throw sneakyThrow(_e);
    }
  }

  // Same row mapping as getAllSubscriptionsImpl, but serves the one-shot read.
  private static List<SubscriptionEntity> getAllSubscriptionsStaticImpl(String _sql,
      SQLiteConnection __connection) {
    try {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        final int _columnIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailUrl");
        final int _columnIndexOfSubscriberCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subscriberCount");
        final List<SubscriptionEntity> _result = new ArrayList<SubscriptionEntity>();
        while (_stmt.step()) {
          final SubscriptionEntity _item;
          final String _tmpChannelId;
          _tmpChannelId = _stmt.getText(_columnIndexOfChannelId);
          final String _tmpName;
          _tmpName = _stmt.getText(_columnIndexOfName);
          final String _tmpThumbnailUrl;
          if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null;
          } else {
            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl);
          }
          final Long _tmpSubscriberCount;
          if (_stmt.isNull(_columnIndexOfSubscriberCount)) {
            _tmpSubscriberCount = null;
          } else {
            _tmpSubscriberCount = _stmt.getLong(_columnIndexOfSubscriberCount);
          }
          _item = new SubscriptionEntity(_tmpChannelId,_tmpName,_tmpThumbnailUrl,_tmpSubscriberCount);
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

  private static boolean isSubscribedImpl(String _sql, String query,
      SQLiteConnection __connection) {
    try {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, query);
        _argIndex = 2;
        // The same argument fills both placeholders: the first for the equality test, the second
        // inside the LIKE pattern.
        _stmt.bindText(_argIndex, query);
        final boolean _result;
        if (_stmt.step()) {
          // EXISTS yields one row holding 1 or 0, which becomes true or false; the else branch
          // covers a statement that returns no row.
          _result = (int) (_stmt.getLong(0)) != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable _e) {
      throw sneakyThrow(_e);
    }
  }

  private static Unit clearSubscriptionsImpl(String _sql, SQLiteConnection __connection) {
    try {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        // One step runs the DELETE; nothing is read back.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    } catch (Throwable _e) {
      throw sneakyThrow(_e);
    }
  }

  private static Unit deleteSubscriptionByIdFuzzyImpl(String _sql, String query,
      SQLiteConnection __connection) {
    try {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, query);
        _argIndex = 2;
        // Both placeholders take the same argument, as in isSubscribedImpl.
        _stmt.bindText(_argIndex, query);
        // A single step deletes every matching row at once; when nothing matches, nothing is
        // deleted.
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
     * The converter list is empty because every column is bound and read directly as text or an
     * integer, with nulls handled inline.
     */
    public final List<KClass<?>> getRequiredConverters() {
      return CollectionsKt.emptyList();
    }
  }
}
