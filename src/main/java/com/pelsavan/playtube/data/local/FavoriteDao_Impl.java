/*
 * Stores, queries and removes favorite videos in the favorites table through a RoomDatabase. Each
 * public DAO method wraps a static run* entry point in a lambda and hands it to DBUtil for
 * one-shot reads and writes, either suspending or blocking, or to FlowUtil for observable reads.
 * The run* method then calls a private helper, which prepares SQL on the supplied connection or
 * calls an adapter. Writes go through three adapters that the constructor builds once and every
 * call shares: an insert that replaces on conflict, an insert that ignores conflicts, and a delete
 * by videoId. Reads map rows to FavoriteEntity by column name.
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
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;

public final class FavoriteDao_Impl implements FavoriteDao {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Database that every query and write runs against; it is passed to each DBUtil and FlowUtil
     * call.
     */
    private final RoomDatabase __db;
    /**
     * REPLACE adapter: insertFavorite uses it, so saving a favorite that conflicts with a stored
     * row overwrites that row with the new fields and timestamp.
     */
    private final EntityInsertAdapter __insertAdapterOfFavoriteEntity;
    /**
     * IGNORE adapter: both bulk inserts use it, so list entries that conflict with stored rows are
     * skipped while the rest are still inserted.
     */
    private final EntityInsertAdapter __insertAdapterOfFavoriteEntity_1;
    /**
     * Removes a row matched by the entity's videoId; deleteFavorite uses it.
     */
    private final EntityDeleteOrUpdateAdapter __deleteAdapterOfFavoriteEntity;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns an empty list, so no type converters are declared for this DAO.
         */
        public final List<KClass<?>> getRequiredConverters() {
            return CollectionsKt.emptyList();
        }
    }

    /**
     * Builds the three adapters once; their SQL depends only on the table, so every call can reuse
     * them.
     */
    public FavoriteDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapterOfFavoriteEntity = new FavoriteDao_Impl$1();
        this.__insertAdapterOfFavoriteEntity_1 = new FavoriteDao_Impl$2();
        this.__deleteAdapterOfFavoriteEntity = new FavoriteDao_Impl$3();
    }

    // Entry points invoked by the lambdas handed to DBUtil and FlowUtil below.
    public static Unit runInsertAllIgnore(FavoriteDao_Impl this$0, List $entities, SQLiteConnection _connection) {
        return insertAllIgnore$lambda$0(this$0, $entities, _connection);
    }

    public static Unit runDeleteFavorite(FavoriteDao_Impl this$0, FavoriteEntity entity, SQLiteConnection _connection) {
        return deleteFavorite$lambda$0(this$0, entity, _connection);
    }

    public static List runGetAllFavoritesStatic(SQLiteConnection _connection) {
        return getAllFavoritesStatic$lambda$0("SELECT * FROM favorites ORDER BY timestamp DESC", _connection);
    }

    public static List runGetAllFavorites(SQLiteConnection _connection) {
        return getAllFavorites$lambda$0("SELECT * FROM favorites ORDER BY timestamp DESC", _connection);
    }

    public static boolean runIsFavorite(String $videoId, SQLiteConnection _connection) {
        return isFavorite$lambda$0("SELECT EXISTS(SELECT 1 FROM favorites WHERE videoId = ?)", $videoId, _connection);
    }

    public static Unit runInsertAllIgnoreSync(FavoriteDao_Impl this$0, List $entities, SQLiteConnection _connection) {
        return insertAllIgnoreSync$lambda$0(this$0, $entities, _connection);
    }

    public static Unit runInsertFavorite(FavoriteDao_Impl this$0, FavoriteEntity entity, SQLiteConnection _connection) {
        return insertFavorite$lambda$0(this$0, entity, _connection);
    }

    public static Unit runClearFavorites(SQLiteConnection _connection) {
        return clearFavorites$lambda$0("DELETE FROM favorites", _connection);
    }

    @Override
    public Flow getAllFavorites() {
        // FlowUtil runs the query outside a transaction and reruns it whenever the favorites table
        // is invalidated, emitting a fresh newest-first list after each insert, delete or clear.
        return FlowUtil.createFlow(this.__db, false, new String[]{"favorites"}, FavoriteDao_Impl::runGetAllFavorites);
    }

    @Override
    public Object getAllFavoritesStatic(Continuation continuation) {
        // Runs once as a read-only, non-transactional suspending call. Unlike getAllFavorites it
        // emits nothing later, so callers see a snapshot that does not track later changes.
        return DBUtil.performSuspending(this.__db, true, false, FavoriteDao_Impl::runGetAllFavoritesStatic, continuation);
    }

    @Override
    public Flow isFavorite(String videoId) {
        // Observes one videoId; the flow re-emits true or false whenever the favorites table
        // changes.
        return FlowUtil.createFlow(this.__db, false, new String[]{"favorites"}, _connection -> runIsFavorite(videoId, _connection));
    }

    @Override
    public Object insertFavorite(FavoriteEntity favoriteEntity, Continuation continuation) {
        // A suspended call must return the suspension marker unchanged. Any other result means the
        // write finished, and the caller gets Unit.INSTANCE instead.
        Object result = DBUtil.performSuspending(this.__db, false, true, _connection -> runInsertFavorite(this, favoriteEntity, _connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertAllIgnore(List<FavoriteEntity> list, Continuation<? super Unit> continuation) {
        // Runs as a write inside a transaction, so the whole list is inserted together; an empty
        // list inserts nothing.
        Object result = DBUtil.performSuspending(this.__db, false, true, _connection -> runInsertAllIgnore(this, list, _connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void insertAllIgnoreSync(List<FavoriteEntity> list) {
        // Same write as insertAllIgnore, but performBlocking holds the calling thread until the
        // transaction finishes instead of suspending.
        DBUtil.performBlocking(this.__db, false, true, _connection -> runInsertAllIgnoreSync(this, list, _connection));
    }

    @Override
    public Object deleteFavorite(FavoriteEntity favoriteEntity, Continuation continuation) {
        // Returns the suspension marker unchanged while pending, otherwise Unit.
        Object result = DBUtil.performSuspending(this.__db, false, true, _connection -> runDeleteFavorite(this, favoriteEntity, _connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void clearFavorites() {
        // Blocking write in a transaction that empties the whole table; the favorites flows then
        // re-emit an empty list and false.
        DBUtil.performBlocking(this.__db, false, true, FavoriteDao_Impl::runClearFavorites);
    }

    private static final Unit insertFavorite$lambda$0(FavoriteDao_Impl this$0, FavoriteEntity entity, SQLiteConnection _connection) {
        // The REPLACE adapter prepares its INSERT statement, binds the entity and executes it on
        // this connection.
        this$0.__insertAdapterOfFavoriteEntity.insert(_connection, entity);
        return Unit.INSTANCE;
    }

    private static final Unit insertAllIgnore$lambda$0(FavoriteDao_Impl this$0, List $entities, SQLiteConnection _connection) {
        this$0.__insertAdapterOfFavoriteEntity_1.insert(_connection, $entities);
        return Unit.INSTANCE;
    }

    private static final Unit insertAllIgnoreSync$lambda$0(FavoriteDao_Impl this$0, List $entities, SQLiteConnection _connection) {
        this$0.__insertAdapterOfFavoriteEntity_1.insert(_connection, $entities);
        return Unit.INSTANCE;
    }

    private static final Unit deleteFavorite$lambda$0(FavoriteDao_Impl this$0, FavoriteEntity entity, SQLiteConnection _connection) {
        // The delete adapter binds the videoId and executes the DELETE; a videoId with no stored
        // row changes nothing.
        this$0.__deleteAdapterOfFavoriteEntity.handle(_connection, entity);
        return Unit.INSTANCE;
    }

    private static final List getAllFavorites$lambda$0(String $sql, SQLiteConnection _connection) {
        try {
            SQLiteStatement statement = _connection.prepare($sql);
            ArrayList arrayList;
            try {
                // Looks up column positions by name, so the order of columns in the table does not
                // matter; a missing column throws before any row is read.
                int columnVideoId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "videoId");
                int columnTitle = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                int columnThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thumbnailUrl");
                int columnUploaderName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uploaderName");
                int columnTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                arrayList = new ArrayList<>();
                // Each step() moves to the next row until none remain, so an empty table yields an
                // empty list, never null. For example, timestamps 100, 300 and 200 come back as
                // 300, 200, 100.
                while (statement.step()) {
                    String videoId = statement.getText(columnVideoId);
                    String title = statement.getText(columnTitle);
                    String thumbnailUrl = statement.getText(columnThumbnailUrl);
                    String uploaderName = statement.getText(columnUploaderName);
                    long timestamp = statement.getLong(columnTimestamp);
                    arrayList.add(new FavoriteEntity(videoId, title, thumbnailUrl, uploaderName, timestamp));
                }
            } finally {
                // Closes the statement even when reading a row throws, so the prepared statement
                // is not left open on the connection.
                statement.close();
            }
            return arrayList;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static final List getAllFavoritesStatic$lambda$0(String $sql, SQLiteConnection _connection) {
        try {
            SQLiteStatement statement = _connection.prepare($sql);
            ArrayList arrayList;
            try {
                int columnVideoId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "videoId");
                int columnTitle = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                int columnThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thumbnailUrl");
                int columnUploaderName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uploaderName");
                int columnTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                arrayList = new ArrayList<>();
                while (statement.step()) {
                    String videoId = statement.getText(columnVideoId);
                    String title = statement.getText(columnTitle);
                    String thumbnailUrl = statement.getText(columnThumbnailUrl);
                    String uploaderName = statement.getText(columnUploaderName);
                    long timestamp = statement.getLong(columnTimestamp);
                    arrayList.add(new FavoriteEntity(videoId, title, thumbnailUrl, uploaderName, timestamp));
                }
            } finally {
                statement.close();
            }
            return arrayList;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static final boolean isFavorite$lambda$0(String $sql, String $videoId, SQLiteConnection _connection) {
        SQLiteStatement statement = _connection.prepare($sql);
        boolean exists = true;
        try {
            statement.bindText(1, $videoId);
            // Reads the single EXISTS column: a value of 1 gives true and 0 gives false. If no row
            // comes back, the result is also false.
            return statement.step() ? (int) statement.getLong(0) == 0 ? false : exists : false;
        } finally {
            statement.close();
        }
    }

    private static final Unit clearFavorites$lambda$0(String $sql, SQLiteConnection _connection) {
        try {
            SQLiteStatement statement = _connection.prepare($sql);
            try {
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
