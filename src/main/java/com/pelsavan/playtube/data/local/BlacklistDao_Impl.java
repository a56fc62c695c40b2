/*
 * Implements the blacklist data access on a Room database. Each write or read runs a lambda on a
 * connection from DBUtil, either suspending for the coroutine methods or blocking for the Sync
 * methods. The reactive list comes from FlowUtil.createFlow, which watches the blacklist table.
 * Writes go through two adapters built once in the constructor: one binds id, type name and
 * timestamp for an insert-or-replace, and the other binds only the id for a delete. Reads turn
 * each row back into a BlacklistEntity by passing the stored type text to __stringToBlacklistType,
 * so the two private converters must stay in step with the enum names.
 */
package com.pelsavan.playtube.data.local;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;

public final class BlacklistDao_Impl implements BlacklistDao {
   private final RoomDatabase __db;
   private final EntityInsertAdapter __insertAdapterOfBlacklistEntity;
   private final EntityDeleteOrUpdateAdapter __deleteAdapterOfBlacklistEntity;
   public static final int $stable = 8;
   public static final BlacklistDao_Impl.Companion Companion = new BlacklistDao_Impl.Companion((DefaultConstructorMarker)null);

   public BlacklistDao_Impl(RoomDatabase db) {
      this.__db = db;
      this.__insertAdapterOfBlacklistEntity = new EntityInsertAdapter<BlacklistEntity>() {
         @Override
         public String createQuery() {
            // OR REPLACE means a row that conflicts on a unique column, such as the key, is
            // replaced rather than raising an error.
            return "INSERT OR REPLACE INTO `blacklist` (`id`,`type`,`timestamp`) VALUES (?,?,?)";
         }

         @Override
         public void bind(SQLiteStatement statement, BlacklistEntity entity) {
            statement.bindText(1, entity.getId());
            // The type is stored as its name text, so a CHANNEL entity writes "CHANNEL", which
            // reads back through __stringToBlacklistType.
            statement.bindText(2, BlacklistDao_Impl.this.__blacklistTypeToString(entity.getType()));
            statement.bindLong(3, entity.getTimestamp());
         }
      };
      this.__deleteAdapterOfBlacklistEntity = new EntityDeleteOrUpdateAdapter<BlacklistEntity>() {
         @Override
         public String createQuery() {
            // Deletion matches on id alone, so an entity with the right id but a different type or
            // timestamp still removes the stored row.
            return "DELETE FROM `blacklist` WHERE `id` = ?";
         }

         @Override
         public void bind(SQLiteStatement statement, BlacklistEntity entity) {
            statement.bindText(1, entity.getId());
         }
      };
   }

   @Override
   public Object insert(BlacklistEntity item, Continuation $completion) {
      // The flags false and true ask for a writable connection and run the lambda inside a
      // transaction.
      Object result = DBUtil.performSuspending(this.__db, false, true, _connection -> insert$lambda$0(this, item, _connection), $completion);
      // The suspension marker must be handed back unchanged so the caller resumes later; any
      // finished result is replaced by Unit because insert returns nothing.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public Object delete(BlacklistEntity item, Continuation $completion) {
      Object result = DBUtil.performSuspending(this.__db, false, true, _connection -> delete$lambda$1(this, item, _connection), $completion);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public Object deleteById(String id, Continuation $completion) {
      // An id that matches no row deletes nothing and raises no error.
      Object result = DBUtil.performSuspending(this.__db, false, true, _connection -> deleteById$lambda$2("DELETE FROM blacklist WHERE id = ?", id, _connection), $completion);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public Flow getAllBlacklisted() {
      // The flow is tied to the blacklist table, so any write to that table makes Room rerun the
      // query and emit a fresh list.
      return FlowUtil.createFlow(this.__db, false, new String[]{"blacklist"}, _connection -> getAllBlacklisted$lambda$3(this, _connection));
   }

   @Override
   public Object getAllBlacklistedStatic(Continuation $completion) {
      // The flags true and false ask for a read-only connection without a transaction, unlike the
      // writes; the list or the suspension marker is returned as is.
      return DBUtil.performSuspending(this.__db, true, false, _connection -> getAllBlacklistedStatic$lambda$4(this, _connection), $completion);
   }

   @Override
   public Object isBlacklisted(String id, Continuation $completion) {
      return DBUtil.performSuspending(this.__db, true, false, _connection -> isBlacklisted$lambda$5("SELECT EXISTS(SELECT 1 FROM blacklist WHERE id = ?)", id, _connection), $completion);
   }

   @Override
   public void insertSync(BlacklistEntity item) {
      // Blocks the calling thread until the write is done, using the same adapter and flags as
      // insert.
      DBUtil.performBlocking(this.__db, false, true, _connection -> insertSync$lambda$6(this, item, _connection));
   }

   @Override
   public void deleteSync(BlacklistEntity item) {
      DBUtil.performBlocking(this.__db, false, true, _connection -> deleteSync$lambda$7(this, item, _connection));
   }

   @Override
   public List<BlacklistEntity> getAllBlacklistedStaticSync() {
      // The cast is needed because performBlocking hands back an untyped result.
      return (List) DBUtil.performBlocking(this.__db, true, false, _connection -> getAllBlacklistedStaticSync$lambda$8(this, _connection));
   }

   private final String __blacklistTypeToString(BlacklistType _value) {
      // A null type throws NullPointerException at the switch before any case is tried. A constant
      // added to the enum without a case here reaches the default branch and throws.
      switch (_value) {
         case VIDEO:
            return "VIDEO";
         case CHANNEL:
            return "CHANNEL";
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Any text other than the two names, null included, ends in the IllegalArgumentException.
    */
   private final BlacklistType __stringToBlacklistType(String _value) {
      if (Intrinsics.areEqual(_value, "VIDEO")) {
         return BlacklistType.VIDEO;
      }
      if (Intrinsics.areEqual(_value, "CHANNEL")) {
         return BlacklistType.CHANNEL;
      }
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
   }

   private static final Unit insert$lambda$0(BlacklistDao_Impl this$0, BlacklistEntity $item, SQLiteConnection _connection) {
      // The adapter prepares its createQuery text, binds the entity and steps the statement on
      // this connection.
      this$0.__insertAdapterOfBlacklistEntity.insert(_connection, $item);
      return Unit.INSTANCE;
   }

   private static final Unit delete$lambda$1(BlacklistDao_Impl this$0, BlacklistEntity $item, SQLiteConnection _connection) {
      this$0.__deleteAdapterOfBlacklistEntity.handle(_connection, $item);
      return Unit.INSTANCE;
   }

   private static final Unit deleteById$lambda$2(String _sql, String $id, SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare(_sql);
         try {
            _stmt.bindText(1, $id);
            // Step runs the DELETE; its boolean result is ignored because a DELETE yields no rows.
            _stmt.step();
         } finally {
            // Closing in finally releases the statement even when bind or step throws.
            _stmt.close();
         }
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // The throwable, including a checked one, leaves the lambda unchanged.
         throw rethrow(thrown);
      }
   }

   private static final List getAllBlacklisted$lambda$3(BlacklistDao_Impl this$0, SQLiteConnection _connection) {
      try {
         // Newest first: stored timestamps 300, 100 and 200 come back in the order 300, 200, 100.
         String _sql = "SELECT * FROM blacklist ORDER BY timestamp DESC";
         SQLiteStatement _stmt = _connection.prepare(_sql);
         List<BlacklistEntity> _result;
         try {
            // Columns are found by name because SELECT * fixes no order; a missing column throws
            // before any row is read.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
            _result = new ArrayList<>();

            // Step returns true while a row remains, so an empty table yields an empty list, not
            // null.
            while (_stmt.step()) {
               String _tmpId = _stmt.getText(_columnIndexOfId);
               String _tmp = _stmt.getText(_columnIndexOfType);
               // One row with unknown type text throws and aborts the whole read, so no partial
               // list is returned.
               BlacklistType _tmpType = this$0.__stringToBlacklistType(_tmp);
               long _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
               _result.add(new BlacklistEntity(_tmpId, _tmpType, _tmpTimestamp));
            }
         } finally {
            _stmt.close();
         }
         return _result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Same query and mapping as the flow's lambda, but it runs once and does not watch for later
    * changes.
    */
   private static final List getAllBlacklistedStatic$lambda$4(BlacklistDao_Impl this$0, SQLiteConnection _connection) {
      try {
         String _sql = "SELECT * FROM blacklist ORDER BY timestamp DESC";
         SQLiteStatement _stmt = _connection.prepare(_sql);
         List<BlacklistEntity> _result;
         try {
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
            _result = new ArrayList<>();

            while (_stmt.step()) {
               String _tmpId = _stmt.getText(_columnIndexOfId);
               String _tmp = _stmt.getText(_columnIndexOfType);
               BlacklistType _tmpType = this$0.__stringToBlacklistType(_tmp);
               long _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
               _result.add(new BlacklistEntity(_tmpId, _tmpType, _tmpTimestamp));
            }
         } finally {
            _stmt.close();
         }
         return _result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private static final boolean isBlacklisted$lambda$5(String _sql, String $id, SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare(_sql);
         try {
            _stmt.bindText(1, $id);
            // EXISTS always yields one row holding 1 or 0, so a present id gives 1, which becomes
            // true.
            if (_stmt.step()) {
               return (int) _stmt.getLong(0) != 0;
            }
            // This is reached only if no row comes back, and it reports the id as absent.
            return false;
         } finally {
            _stmt.close();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private static final Unit insertSync$lambda$6(BlacklistDao_Impl this$0, BlacklistEntity $item, SQLiteConnection conn) {
      // Same path as the suspending insert, but run on the blocking connection.
      this$0.__insertAdapterOfBlacklistEntity.insert(conn, $item);
      return Unit.INSTANCE;
   }

   private static final Unit deleteSync$lambda$7(BlacklistDao_Impl this$0, BlacklistEntity $item, SQLiteConnection conn) {
      this$0.__deleteAdapterOfBlacklistEntity.handle(conn, $item);
      return Unit.INSTANCE;
   }

   private static final List getAllBlacklistedStaticSync$lambda$8(BlacklistDao_Impl this$0, SQLiteConnection conn) {
      try {
         String _sql = "SELECT * FROM blacklist ORDER BY timestamp DESC";
         // Same query and mapping as the other two list reads.
         SQLiteStatement _stmt = conn.prepare(_sql);
         List<BlacklistEntity> _result;
         try {
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
            _result = new ArrayList<>();

            while (_stmt.step()) {
               String _tmpId = _stmt.getText(_columnIndexOfId);
               String _tmp = _stmt.getText(_columnIndexOfType);
               BlacklistType _tmpType = this$0.__stringToBlacklistType(_tmp);
               long _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
               _result.add(new BlacklistEntity(_tmpId, _tmpType, _tmpTimestamp));
            }
         } finally {
            _stmt.close();
         }
         return _result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is erased at runtime, so the original throwable propagates as is; the RuntimeException
      // return type lets callers write throw rethrow(...), and the method never returns.
      throw (T) thrown;
   }

   public static final class Companion {
      /**
       * The list is empty because the type column is converted by this class's own private
       * methods.
       */
      public final List<KClass<?>> getRequiredConverters() {
         return CollectionsKt.emptyList();
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
