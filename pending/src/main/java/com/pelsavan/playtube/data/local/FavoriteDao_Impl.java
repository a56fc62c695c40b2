package com.pelsavan.playtube.data.local;

import java.util.ArrayList;
import java.util.List;

import unnamed.bq;
import unnamed.by0;
import unnamed.c40;
import unnamed.cy0;
import unnamed.d01;
import unnamed.fi0;
import unnamed.gx0;
import unnamed.kb3;
import unnamed.kv0;
import unnamed.lc3;
import unnamed.ld0;
import unnamed.lv0;
import unnamed.nc3;
import unnamed.ou0;
import unnamed.pc4;
import unnamed.q9;
import unnamed.uv0;
import unnamed.wo1;
import unnamed.zb0;

/**
 * Implements FavoriteDao over the favorites table. The three statement adapters are built once per
 * instance, and every write reuses them.
 */
public final class FavoriteDao_Impl implements FavoriteDao {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final kb3 __db;
    /**
     * The two insert adapters bind the same columns and differ only in conflict handling: $1
     * replaces and $2 ignores.
     */
    private final lv0 __insertAdapterOfFavoriteEntity;
    private final lv0 __insertAdapterOfFavoriteEntity_1;
    private final kv0 __deleteAdapterOfFavoriteEntity;

    public static final class Companion {
        private Companion() {
        }

        public Companion(fi0 marker) {
            this();
        }

        public final List<wo1> getRequiredConverters() {
            return ou0.e;
        }
    }

    public FavoriteDao_Impl(kb3 roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapterOfFavoriteEntity = new FavoriteDao_Impl$1();
        this.__insertAdapterOfFavoriteEntity_1 = new FavoriteDao_Impl$2();
        this.__deleteAdapterOfFavoriteEntity = new FavoriteDao_Impl$3();
    }

    // Entry points invoked by the generated lambda classes.
    public static pc4 runInsertAllIgnore(FavoriteDao_Impl this$0, List $entities, lc3 _connection) {
        return insertAllIgnore$lambda$0(this$0, $entities, _connection);
    }

    public static pc4 runDeleteFavorite(FavoriteDao_Impl this$0, FavoriteEntity entity, lc3 _connection) {
        return deleteFavorite$lambda$0(this$0, entity, _connection);
    }

    public static List runGetAllFavoritesStatic(lc3 _connection) {
        // Rows come newest first because they are ordered by timestamp descending. The static read
        // and the observed read use the same SQL.
        return getAllFavoritesStatic$lambda$0("SELECT * FROM favorites ORDER BY timestamp DESC", _connection);
    }

    public static List runGetAllFavorites(lc3 _connection) {
        return getAllFavorites$lambda$0("SELECT * FROM favorites ORDER BY timestamp DESC", _connection);
    }

    public static boolean runIsFavorite(String $videoId, lc3 _connection) throws Exception {
        // The single ? is bound to videoId at index 1 inside isFavorite$lambda$0.
        return isFavorite$lambda$0("SELECT EXISTS(SELECT 1 FROM favorites WHERE videoId = ?)", $videoId, _connection);
    }

    public static pc4 runInsertAllIgnoreSync(FavoriteDao_Impl this$0, List $entities, lc3 _connection) {
        return insertAllIgnoreSync$lambda$0(this$0, $entities, _connection);
    }

    public static pc4 runInsertFavorite(FavoriteDao_Impl this$0, FavoriteEntity entity, lc3 _connection) {
        return insertFavorite$lambda$0(this$0, entity, _connection);
    }

    public static pc4 runClearFavorites(lc3 _connection) {
        return clearFavorites$lambda$0("DELETE FROM favorites", _connection);
    }

    @Override
    public d01 getAllFavorites() {
        // Only the favorites table is listed because the query reads no other table.
        return uv0.m(this.__db, false, new String[]{"favorites"}, new c40(25));
    }

    @Override
    public Object getAllFavoritesStatic(zb0 continuation) {
        return q9.C(continuation, this.__db, true, false, new c40(26));
    }

    @Override
    public d01 isFavorite(String videoId) {
        return uv0.m(this.__db, false, new String[]{"favorites"}, new bq(videoId, 7));
    }

    @Override
    public Object insertFavorite(FavoriteEntity favoriteEntity, zb0 continuation) {
        // A suspended call must return the suspension marker unchanged. Any other result means the
        // write finished, and the caller gets pc4.a instead.
        Object result = q9.C(continuation, this.__db, false, true, new cy0(this, favoriteEntity, 0));
        if (result == ld0.COROUTINE_SUSPENDED) {
            return result;
        }
        return pc4.a;
    }

    @Override
    public Object insertAllIgnore(List<FavoriteEntity> list, zb0 continuation) {
        // Rows whose key already exists are skipped, not replaced, because this call uses the
        // INSERT OR IGNORE adapter.
        Object result = q9.C(continuation, this.__db, false, true, new by0(this, list, 1));
        if (result == ld0.COROUTINE_SUSPENDED) {
            return result;
        }
        return pc4.a;
    }

    @Override
    public void insertAllIgnoreSync(List<FavoriteEntity> list) {
        // This uses the same IGNORE adapter as insertAllIgnore, but it takes no continuation and
        // returns nothing.
        q9.B(this.__db, false, true, new by0(this, list, 0));
    }

    @Override
    public Object deleteFavorite(FavoriteEntity favoriteEntity, zb0 continuation) {
        // Deletion matches on videoId alone, so the other fields of favoriteEntity play no part.
        Object result = q9.C(continuation, this.__db, false, true, new cy0(this, favoriteEntity, 1));
        if (result == ld0.COROUTINE_SUSPENDED) {
            return result;
        }
        return pc4.a;
    }

    @Override
    public void clearFavorites() {
        // Removes every row, and the statement binds nothing.
        q9.B(this.__db, false, true, new c40(27));
    }

    private static final pc4 insertFavorite$lambda$0(FavoriteDao_Impl this$0, FavoriteEntity entity, lc3 _connection) {
        // This uses the INSERT OR REPLACE adapter, so a favorite that conflicts on a unique key
        // overwrites the stored row, timestamp included.
        this$0.__insertAdapterOfFavoriteEntity.insert(_connection, entity);
        return pc4.a;
    }

    private static final pc4 insertAllIgnore$lambda$0(FavoriteDao_Impl this$0, List $entities, lc3 _connection) {
        this$0.__insertAdapterOfFavoriteEntity_1.insert(_connection, $entities);
        return pc4.a;
    }

    private static final pc4 insertAllIgnoreSync$lambda$0(FavoriteDao_Impl this$0, List $entities, lc3 _connection) {
        this$0.__insertAdapterOfFavoriteEntity_1.insert(_connection, $entities);
        return pc4.a;
    }

    private static final pc4 deleteFavorite$lambda$0(FavoriteDao_Impl this$0, FavoriteEntity entity, lc3 _connection) {
        this$0.__deleteAdapterOfFavoriteEntity.handle(_connection, entity);
        return pc4.a;
    }

    /**
     * Column positions are looked up by name once, so the loop does not depend on the column order
     * of SELECT *. An empty table gives an empty list, never null.
     */
    private static final List getAllFavorites$lambda$0(String $sql, lc3 _connection) {
        try {
            nc3 statement = _connection.s0($sql);
            ArrayList arrayList;
            try {
                int columnVideoId = gx0.B(statement, "videoId");
                int columnTitle = gx0.B(statement, "title");
                int columnThumbnailUrl = gx0.B(statement, "thumbnailUrl");
                int columnUploaderName = gx0.B(statement, "uploaderName");
                int columnTimestamp = gx0.B(statement, "timestamp");
                arrayList = new ArrayList<>();
                while (statement.n0()) {
                    String videoId = statement.Y(columnVideoId);
                    String title = statement.Y(columnTitle);
                    String thumbnailUrl = statement.Y(columnThumbnailUrl);
                    String uploaderName = statement.Y(columnUploaderName);
                    long timestamp = statement.getLong(columnTimestamp);
                    arrayList.add(new FavoriteEntity(videoId, title, thumbnailUrl, uploaderName, timestamp));
                }
            } finally {
                // Closing in finally releases the statement even when a read or the entity
                // constructor throws.
                statement.close();
            }
            return arrayList;
        } catch (Throwable th) {
            // The throwable is rethrown unchanged, so callers see the original exception type
            // rather than a wrapper.
            throw sneakyThrow(th);
        }
    }

    /**
     * This is the same mapping as getAllFavorites$lambda$0, so a column change must be made in
     * both.
     */
    private static final List getAllFavoritesStatic$lambda$0(String $sql, lc3 _connection) {
        try {
            nc3 statement = _connection.s0($sql);
            ArrayList arrayList;
            try {
                int columnVideoId = gx0.B(statement, "videoId");
                int columnTitle = gx0.B(statement, "title");
                int columnThumbnailUrl = gx0.B(statement, "thumbnailUrl");
                int columnUploaderName = gx0.B(statement, "uploaderName");
                int columnTimestamp = gx0.B(statement, "timestamp");
                arrayList = new ArrayList<>();
                while (statement.n0()) {
                    String videoId = statement.Y(columnVideoId);
                    String title = statement.Y(columnTitle);
                    String thumbnailUrl = statement.Y(columnThumbnailUrl);
                    String uploaderName = statement.Y(columnUploaderName);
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

    private static final boolean isFavorite$lambda$0(String $sql, String $videoId, lc3 _connection) throws Exception {
        nc3 statement = _connection.s0($sql);
        boolean exists = true;
        try {
            statement.F(1, $videoId);
            // EXISTS yields one row holding 1 or 0 in column 0. A value of 0, or no row at all,
            // gives false.
            return statement.n0() ? (int) statement.getLong(0) == 0 ? false : exists : false;
        } finally {
            statement.close();
        }
    }

    private static final pc4 clearFavorites$lambda$0(String $sql, lc3 _connection) {
        try {
            nc3 statement = _connection.s0($sql);
            try {
                // Stepping once runs the DELETE, which returns no rows to read.
                statement.n0();
            } finally {
                statement.close();
            }
            return pc4.a;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, leaves this method unchanged
        // and the declared return is never reached.
        throw (T) thrown;
    }
}
