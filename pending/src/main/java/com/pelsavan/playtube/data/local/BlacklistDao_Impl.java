package com.pelsavan.playtube.data.local;

import java.util.ArrayList;
import java.util.List;

import unnamed.Closeable2;
import unnamed.Continuation2;
import unnamed.CoroutineSingletons;
import unnamed.DatabaseConnection;
import unnamed.DefaultConstructorMarker;
import unnamed.DeletionAdapter;
import unnamed.EmptyList;
import unnamed.EncodingHandlers;
import unnamed.Flow;
import unnamed.InsertionAdapter;
import unnamed.PaddingModifiers;
import unnamed.ResultKt;
import unnamed.RoomDatabase;
import unnamed.ScoreCalculator;
import unnamed.StringUtilsKt;
import unnamed.TypeConverter;
import unnamed.Unit;

/**
 * Stores each entry's type as the constant's name text, so both enum mappings below must stay in
 * step.
 */
public final class BlacklistDao_Impl implements BlacklistDao {
   private final RoomDatabase __db;
   private final InsertionAdapter __insertAdapterOfBlacklistEntity;
   private final DeletionAdapter __deleteAdapterOfBlacklistEntity;
   public static final int $stable = 8;
   public static final BlacklistDao_Impl.Companion Companion = new BlacklistDao_Impl.Companion((DefaultConstructorMarker)null);

   public BlacklistDao_Impl(RoomDatabase db) {
      this.__db = db;
      this.__insertAdapterOfBlacklistEntity = new InsertionAdapter<BlacklistEntity>() {
         @Override
         public String createQuery() {
            // OR REPLACE makes inserting an existing id overwrite its type and timestamp instead
            // of failing, which moves it up in newest-first lists.
            return "INSERT OR REPLACE INTO `blacklist` (`id`,`type`,`timestamp`) VALUES (?,?,?)";
         }

         @Override
         public void bind(Closeable2 statement, BlacklistEntity entity) {
            statement.bindText(1, entity.getId());
            // Writes the type's name text; rows already stored stop reading back if a constant is
            // renamed.
            statement.bindText(2, BlacklistDao_Impl.this.__blacklistTypeToString(entity.getType()));
            statement.bindLong(3, entity.getTimestamp());
         }
      };
      this.__deleteAdapterOfBlacklistEntity = new DeletionAdapter<BlacklistEntity>() {
         @Override
         public String createQuery() {
            // Matches on id alone, so the entity's type and timestamp are ignored.
            return "DELETE FROM `blacklist` WHERE `id` = ?";
         }

         @Override
         public void bind(Closeable2 statement, BlacklistEntity entity) {
            statement.bindText(1, entity.getId());
         }
      };
   }

   @Override
   public Object insert(BlacklistEntity item, Continuation2 $completion) {
      // Every write here passes false, true, and every read passes true, false; keep new methods
      // on the matching pair.
      Object result = PaddingModifiers.performSuspending($completion, this.__db, false, true, _connection -> insert$lambda$0(this, item, _connection));
      // The suspension marker is passed through; otherwise Unit is returned whatever the block
      // produced.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public Object delete(BlacklistEntity item, Continuation2 $completion) {
      Object result = PaddingModifiers.performSuspending($completion, this.__db, false, true, _connection -> delete$lambda$1(this, item, _connection));
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public Object deleteById(String id, Continuation2 $completion) {
      // An id with no row deletes nothing and raises no error.
      Object result = PaddingModifiers.performSuspending($completion, this.__db, false, true, _connection -> deleteById$lambda$2("DELETE FROM blacklist WHERE id = ?", id, _connection));
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public Flow getAllBlacklisted() {
      // Lists blacklist because it is the only table this query reads.
      return ScoreCalculator.createFlow(this.__db, false, new String[]{"blacklist"}, _connection -> getAllBlacklisted$lambda$3(this, _connection));
   }

   @Override
   public Object getAllBlacklistedStatic(Continuation2 $completion) {
      return PaddingModifiers.performSuspending($completion, this.__db, true, false, _connection -> getAllBlacklistedStatic$lambda$4(this, _connection));
   }

   @Override
   public Object isBlacklisted(String id, Continuation2 $completion) {
      // EXISTS yields exactly one row holding 1 or 0.
      return PaddingModifiers.performSuspending($completion, this.__db, true, false, _connection -> isBlacklisted$lambda$5("SELECT EXISTS(SELECT 1 FROM blacklist WHERE id = ?)", id, _connection));
   }

   @Override
   public void insertSync(BlacklistEntity item) {
      PaddingModifiers.performBlocking(this.__db, false, true, _connection -> insertSync$lambda$6(this, item, _connection));
   }

   @Override
   public void deleteSync(BlacklistEntity item) {
      PaddingModifiers.performBlocking(this.__db, false, true, _connection -> deleteSync$lambda$7(this, item, _connection));
   }

   @Override
   public List<BlacklistEntity> getAllBlacklistedStaticSync() {
      return (List) PaddingModifiers.performBlocking(this.__db, true, false, _connection -> getAllBlacklistedStaticSync$lambda$8(this, _connection));
   }

   /**
    * Any constant added to the enum needs a case here and in __stringToBlacklistType, or it
    * reaches the default branch.
    */
   private final String __blacklistTypeToString(BlacklistType _value) {
      switch (_value) {
         case VIDEO:
            return "VIDEO";
         case CHANNEL:
            return "CHANNEL";
         default:
            EncodingHandlers.noWhenBranchMatched();
            return null;
      }
   }

   /**
    * Any text other than the two names, null included, ends in the illegalArgument call.
    */
   private final BlacklistType __stringToBlacklistType(String _value) {
      if (StringUtilsKt.areEqual(_value, "VIDEO")) {
         return BlacklistType.VIDEO;
      }
      if (StringUtilsKt.areEqual(_value, "CHANNEL")) {
         return BlacklistType.CHANNEL;
      }
      EncodingHandlers.illegalArgument("Can't convert value to enum, unknown value: " + _value);
      return null;
   }

   private static final Unit insert$lambda$0(BlacklistDao_Impl this$0, BlacklistEntity $item, DatabaseConnection _connection) {
      this$0.__insertAdapterOfBlacklistEntity.insert(_connection, $item);
      return Unit.INSTANCE;
   }

   private static final Unit delete$lambda$1(BlacklistDao_Impl this$0, BlacklistEntity $item, DatabaseConnection _connection) {
      this$0.__deleteAdapterOfBlacklistEntity.handle(_connection, $item);
      return Unit.INSTANCE;
   }

   private static final Unit deleteById$lambda$2(String _sql, String $id, DatabaseConnection _connection) {
      try {
         // The statement is closed in finally even if binding or stepping throws.
         Closeable2 _stmt = _connection.compileStatement(_sql);
         try {
            _stmt.bindText(1, $id);
            _stmt.step();
         } finally {
            _stmt.close();
         }
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Rethrows the original throwable unchanged, checked ones included.
         throw rethrow(thrown);
      }
   }

   private static final List getAllBlacklisted$lambda$3(BlacklistDao_Impl this$0, DatabaseConnection _connection) {
      try {
         // Newest first; rows with equal timestamps come back in no fixed order.
         String _sql = "SELECT * FROM blacklist ORDER BY timestamp DESC";
         Closeable2 _stmt = _connection.compileStatement(_sql);
         List<BlacklistEntity> _result;
         try {
            // Columns are looked up by name once, so the column order of SELECT * does not matter.
            int _columnIndexOfId = ResultKt.getColumnIndex(_stmt, "id");
            int _columnIndexOfType = ResultKt.getColumnIndex(_stmt, "type");
            int _columnIndexOfTimestamp = ResultKt.getColumnIndex(_stmt, "timestamp");
            _result = new ArrayList<>();

            // An empty table yields an empty list, not null.
            while (_stmt.step()) {
               String _tmpId = _stmt.getText(_columnIndexOfId);
               String _tmp = _stmt.getText(_columnIndexOfType);
               // One row with unknown type text aborts the whole read.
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
    * Same query and mapping as getAllBlacklisted$lambda$3 and
    * getAllBlacklistedStaticSync$lambda$8; keep all three in step.
    */
   private static final List getAllBlacklistedStatic$lambda$4(BlacklistDao_Impl this$0, DatabaseConnection _connection) {
      try {
         String _sql = "SELECT * FROM blacklist ORDER BY timestamp DESC";
         Closeable2 _stmt = _connection.compileStatement(_sql);
         List<BlacklistEntity> _result;
         try {
            int _columnIndexOfId = ResultKt.getColumnIndex(_stmt, "id");
            int _columnIndexOfType = ResultKt.getColumnIndex(_stmt, "type");
            int _columnIndexOfTimestamp = ResultKt.getColumnIndex(_stmt, "timestamp");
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

   private static final boolean isBlacklisted$lambda$5(String _sql, String $id, DatabaseConnection _connection) {
      try {
         Closeable2 _stmt = _connection.compileStatement(_sql);
         try {
            _stmt.bindText(1, $id);
            if (_stmt.step()) {
               // Column 0 is the EXISTS result, so any nonzero value means the id is present.
               return (int) _stmt.getLong(0) != 0;
            }
            // Reached only if the query returns no row at all.
            return false;
         } finally {
            _stmt.close();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private static final Unit insertSync$lambda$6(BlacklistDao_Impl this$0, BlacklistEntity $item, DatabaseConnection conn) {
      this$0.__insertAdapterOfBlacklistEntity.insert(conn, $item);
      return Unit.INSTANCE;
   }

   private static final Unit deleteSync$lambda$7(BlacklistDao_Impl this$0, BlacklistEntity $item, DatabaseConnection conn) {
      this$0.__deleteAdapterOfBlacklistEntity.handle(conn, $item);
      return Unit.INSTANCE;
   }

   /**
    * Same query and mapping as the other two list readers.
    */
   private static final List getAllBlacklistedStaticSync$lambda$8(BlacklistDao_Impl this$0, DatabaseConnection conn) {
      try {
         String _sql = "SELECT * FROM blacklist ORDER BY timestamp DESC";
         Closeable2 _stmt = conn.compileStatement(_sql);
         List<BlacklistEntity> _result;
         try {
            int _columnIndexOfId = ResultKt.getColumnIndex(_stmt, "id");
            int _columnIndexOfType = ResultKt.getColumnIndex(_stmt, "type");
            int _columnIndexOfTimestamp = ResultKt.getColumnIndex(_stmt, "timestamp");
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
      // The unchecked cast lets a checked throwable pass through without being declared.
      throw (T) thrown;
   }

   public static final class Companion {
      /**
       * Empty because the enum mapping is done by the private methods above.
       */
      public final List<TypeConverter> getRequiredConverters() {
         return EmptyList.INSTANCE;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
