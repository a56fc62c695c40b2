/*
 * Stores and queries weighted keyword interests in the user_interests table of a Room database.
 * Each DAO method wraps its SQL in a DBUtil block. Writes run with read-only off and inside a
 * transaction, and reads run read-only without one. Suspending variants take a Continuation, while
 * the Sync variants block the calling thread. Two insert adapters share one column order and
 * differ only in how they handle conflicts. Rows come back as UserInterestEntity built from
 * keyword, weight and lastUpdated, and the only state kept is the database handle and the two
 * adapters.
 */
package com.pelsavan.playtube.data.local;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import androidx.room.util.DBUtil;
import kotlin.collections.CollectionsKt;
import androidx.room.EntityInsertAdapter;
import kotlin.reflect.KClass;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.Unit;

/**
 * Room DAO implementation for the user_interests table.
 */
public final class UserInterestDao_Impl implements UserInterestDao {
    /**
     * Shared holder for getRequiredConverters, which reports an empty converter list for this DAO.
     */
    public static final Companion Companion = new Companion();

    private final RoomDatabase __db;
    /**
     * Overwrites on conflict: an insert that collides with an existing row on a uniqueness
     * constraint replaces that row, so insertOrUpdate acts as an upsert.
     */
    private final EntityInsertAdapter<UserInterestEntity> __insertAdapterOfUserInterestEntity;
    /**
     * Skips on conflict: a row that collides with an existing one is left as it was, so existing
     * weights survive a bulk insert of the same keywords.
     */
    private final EntityInsertAdapter<UserInterestEntity> __insertAdapterOfUserInterestEntity_1;

    public UserInterestDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfUserInterestEntity = new EntityInsertAdapter<UserInterestEntity>() {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `user_interests` (`keyword`,`weight`,`lastUpdated`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SQLiteStatement statement, UserInterestEntity entity) {
                // Parameter positions 1 to 3 must match the column list in createQuery, or values
                // land in the wrong columns.
                statement.bindText(1, entity.getKeyword());
                statement.bindDouble(2, entity.getWeight());
                statement.bindLong(3, entity.getLastUpdated());
            }
        };
        this.__insertAdapterOfUserInterestEntity_1 = new EntityInsertAdapter<UserInterestEntity>() {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `user_interests` (`keyword`,`weight`,`lastUpdated`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SQLiteStatement statement, UserInterestEntity entity) {
                statement.bindText(1, entity.getKeyword());
                statement.bindDouble(2, entity.getWeight());
                statement.bindLong(3, entity.getLastUpdated());
            }
        };
    }

    @Override
    public Object insertOrUpdate(final UserInterestEntity interest, Continuation<? super Unit> continuation) {
        // The flags false, true mean not read-only and run inside a transaction, so a failure
        // inside the block leaves the table unchanged.
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            __insertAdapterOfUserInterestEntity.insert(_connection, interest);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public void insertAllIgnoreSync(final List<UserInterestEntity> interests) {
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            // The whole list is written inside one transaction, so it lands together or not at all
            // if a statement throws; an empty list writes nothing.
            __insertAdapterOfUserInterestEntity_1.insert(_connection, interests);
            return Unit.INSTANCE;
        });
    }

    @Override
    public Object insertAllIgnore(final List<UserInterestEntity> interests, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            __insertAdapterOfUserInterestEntity_1.insert(_connection, interests);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object applyDecay(final float decayFactor, Continuation<? super Unit> continuation) {
        // Scales every row's weight by the same factor. For example, 0.8 turns weight 2.0 into 1.6
        // and 0.5 into 0.4; a factor of 1 leaves weights unchanged and 0 zeroes them all. Decay
        // alone never deletes rows.
        final String _sql = "UPDATE user_interests SET weight = weight * ?";
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindDouble(_argIndex, decayFactor);
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, continuation);
    }

    @Override
    public Object purgeLowInterests(final float threshold, Continuation<? super Unit> continuation) {
        // The comparison is strict less-than: with threshold 0.5, a row at 0.4 is removed and one
        // at exactly 0.5 stays. Calling it after applyDecay drops rows the decay pushed below the
        // threshold.
        final String _sql = "DELETE FROM user_interests WHERE weight < ?";
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindDouble(_argIndex, threshold);
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, continuation);
    }

    @Override
    public Object clearInterests(Continuation<? super Unit> continuation) {
        // Removes every row because there is no WHERE clause. The statement is stepped once and
        // closed in finally even if the step throws.
        final String _sql = "DELETE FROM user_interests";
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, continuation);
    }

    /**
     * Same delete as clearInterests, but it blocks the caller instead of suspending.
     */
    @Override
    public void clearInterestsSync() {
        final String _sql = "DELETE FROM user_interests";
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public Object getTopInterests(final int limit, Continuation<? super List<UserInterestEntity>> continuation) {
        // Highest weights come first, and equal weights come back in no defined order. The limit
        // is bound as a long, so 0 yields an empty list, and in SQLite a negative value removes
        // the limit.
        final String _sql = "SELECT * FROM user_interests ORDER BY weight DESC LIMIT ?";
        // The flags true, false mean read-only and outside a transaction.
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, limit);
                // Column positions are looked up by name from SELECT *, so a missing column throws
                // rather than reading the wrong field.
                final int _columnIndexOfKeyword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keyword");
                final int _columnIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
                final int _columnIndexOfLastUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdated");
                final List<UserInterestEntity> _result = new ArrayList<>();
                while (_stmt.step()) {
                    final UserInterestEntity _item;
                    final String _tmpKeyword;
                    _tmpKeyword = _stmt.getText(_columnIndexOfKeyword);
                    final float _tmpWeight;
                    // The weight is read as a double and narrowed to float for the entity, which
                    // can drop precision stored in the column.
                    _tmpWeight = (float) (_stmt.getDouble(_columnIndexOfWeight));
                    final long _tmpLastUpdated;
                    _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated);
                    _item = new UserInterestEntity(_tmpKeyword, _tmpWeight, _tmpLastUpdated);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, continuation);
    }

    @Override
    public Object getAllInterestsStatic(Continuation<? super List<UserInterestEntity>> continuation) {
        // Returns every row in no defined order, mapped the same way as in getTopInterests; an
        // empty table gives an empty list.
        final String _sql = "SELECT * FROM user_interests";
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final int _columnIndexOfKeyword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keyword");
                final int _columnIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
                final int _columnIndexOfLastUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdated");
                final List<UserInterestEntity> _result = new ArrayList<>();
                while (_stmt.step()) {
                    final UserInterestEntity _item;
                    final String _tmpKeyword;
                    _tmpKeyword = _stmt.getText(_columnIndexOfKeyword);
                    final float _tmpWeight;
                    _tmpWeight = (float) (_stmt.getDouble(_columnIndexOfWeight));
                    final long _tmpLastUpdated;
                    _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated);
                    _item = new UserInterestEntity(_tmpKeyword, _tmpWeight, _tmpLastUpdated);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, continuation);
    }

    @Override
    public Object getInterest(final String keyword, Continuation<? super UserInterestEntity> continuation) {
        final String _sql = "SELECT * FROM user_interests WHERE keyword = ?";
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindText(_argIndex, keyword);
                final int _columnIndexOfKeyword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keyword");
                final int _columnIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
                final int _columnIndexOfLastUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdated");
                final UserInterestEntity _result;
                // Only the first matching row is read, and a keyword with no row yields null
                // rather than an exception.
                if (_stmt.step()) {
                    final String _tmpKeyword;
                    _tmpKeyword = _stmt.getText(_columnIndexOfKeyword);
                    final float _tmpWeight;
                    _tmpWeight = (float) (_stmt.getDouble(_columnIndexOfWeight));
                    final long _tmpLastUpdated;
                    _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated);
                    _result = new UserInterestEntity(_tmpKeyword, _tmpWeight, _tmpLastUpdated);
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, continuation);
    }

    @Override
    public Object getInterestsCount(Continuation<? super Integer> continuation) {
        final String _sql = "SELECT COUNT(*) FROM user_interests";
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final Integer _result;
                // COUNT(*) always produces one row, so the zero branch only guards against a step
                // that returns nothing. The long count is narrowed to int.
                if (_stmt.step()) {
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(0));
                    _result = _tmp;
                } else {
                    _result = 0;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, continuation);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns an empty list, so no type converter classes are required by this DAO's mapping.
         */
        public final List<KClass<?>> getRequiredConverters() {
            return CollectionsKt.emptyList();
        }
    }
}
