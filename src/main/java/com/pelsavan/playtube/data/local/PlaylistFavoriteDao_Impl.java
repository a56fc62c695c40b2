/*
 * Reads and writes rows of the playlist_favorites table through Room. Public methods hand a
 * connection-taking function to DBUtil.performBlocking for blocking calls, to
 * DBUtil.performSuspending for coroutine calls, or to FlowUtil.createFlow for queries that re-run
 * when that table changes. Each such function reaches a private static lambda body through a
 * public static run* method, while the single insert and delete go through
 * PlaylistFavoriteFunction with the entity and a numeric code. The SQL and parameter binding for
 * writes live in three adapters built once in the constructor.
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
import unnamed.PlaylistFavoriteFunction;

public final class PlaylistFavoriteDao_Impl implements PlaylistFavoriteDao {
    /**
     * Database every public method passes to DBUtil or FlowUtil, which supply the connection each
     * lambda body receives.
     */
    private final RoomDatabase __db;
    /**
     * Deletes by playlistId alone and is used only by deletePlaylistFavorite$lambda$0.
     */
    private final EntityDeleteOrUpdateAdapter __deleteAdapterOfPlaylistFavoriteEntity;
    /**
     * Replacing insert, used only by insertPlaylistFavorite$lambda$0.
     */
    private final EntityInsertAdapter __insertAdapterOfPlaylistFavoriteEntity;
    /**
     * Ignoring insert, shared by insertAllIgnoreSync$lambda$0 and insertAllIgnore$lambda$0, so
     * both list imports keep existing rows.
     */
    private final EntityInsertAdapter __insertAdapterOfPlaylistFavoriteEntity_1;
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public PlaylistFavoriteDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        __insertAdapterOfPlaylistFavoriteEntity = new EntityInsertAdapter() {
            // Binds the five parameters in the same order as the column list in createQuery, so
            // changing one without the other shifts values into the wrong columns.
            public void bind(SQLiteStatement statement, PlaylistFavoriteEntity entity) {
                statement.bindText(1, entity.getPlaylistId());
                statement.bindText(2, entity.getTitle());
                statement.bindText(3, entity.getThumbnailUrl());
                statement.bindText(4, entity.getUploaderName());
                statement.bindLong(5, entity.getTimestamp());
            }

            @Override
            public String createQuery() {
                // On a uniqueness conflict the existing row is removed and this one is written, so
                // saving an entry again refreshes its title, thumbnail, uploader and timestamp
                // instead of failing.
                return "INSERT OR REPLACE INTO `playlist_favorites` (`playlistId`,`title`,`thumbnailUrl`,`uploaderName`,`timestamp`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SQLiteStatement statement, Object entity) {
                bind(statement, (PlaylistFavoriteEntity) entity);
            }
        };
        __insertAdapterOfPlaylistFavoriteEntity_1 = new EntityInsertAdapter() {
            // Same binding as the replacing adapter; only the conflict clause in the query
            // differs.
            public void bind(SQLiteStatement statement, PlaylistFavoriteEntity entity) {
                statement.bindText(1, entity.getPlaylistId());
                statement.bindText(2, entity.getTitle());
                statement.bindText(3, entity.getThumbnailUrl());
                statement.bindText(4, entity.getUploaderName());
                statement.bindLong(5, entity.getTimestamp());
            }

            @Override
            public String createQuery() {
                // On a uniqueness conflict the new row is skipped and the stored one is kept
                // unchanged, so importing a list never overwrites an existing favorite.
                return "INSERT OR IGNORE INTO `playlist_favorites` (`playlistId`,`title`,`thumbnailUrl`,`uploaderName`,`timestamp`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SQLiteStatement statement, Object entity) {
                bind(statement, (PlaylistFavoriteEntity) entity);
            }
        };
        __deleteAdapterOfPlaylistFavoriteEntity = new EntityDeleteOrUpdateAdapter() {
            // Only the playlistId is bound, so the title, thumbnail, uploader and timestamp of the
            // passed entity play no part in choosing which row is deleted.
            public void bind(SQLiteStatement statement, PlaylistFavoriteEntity entity) {
                statement.bindText(1, entity.getPlaylistId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `playlist_favorites` WHERE `playlistId` = ?";
            }

            @Override
            public void bind(SQLiteStatement statement, Object entity) {
                bind(statement, (PlaylistFavoriteEntity) entity);
            }
        };
    }
    
    @java.lang.Override()
    public void insertAllIgnoreSync(java.util.List<com.pelsavan.playtube.data.local.PlaylistFavoriteEntity> playlists) {
        // Blocks the calling thread. The flags request a writable connection inside a transaction,
        // so the whole list is written as one unit and a thrown error rolls back every row of it.
        DBUtil.performBlocking(__db, false, true, _connection -> runInsertAllIgnoreSync(this, playlists, _connection));
    }
    
    @java.lang.Override()
    public void clearPlaylistFavorites() {
        // Runs the fixed DELETE that empties the table on the caller's thread, within a write
        // transaction.
        DBUtil.performBlocking(__db, false, true, PlaylistFavoriteDao_Impl::runClearPlaylistFavorites);
    }
    
    @java.lang.Override()
    public java.lang.Object insertPlaylistFavorite(com.pelsavan.playtube.data.local.PlaylistFavoriteEntity playlistFavorite, Continuation continuation) {
        // The code passed here is 1, while deletePlaylistFavorite passes 0 with the same other
        // arguments.
        java.lang.Object result = DBUtil.performSuspending(__db, false, true, new PlaylistFavoriteFunction(this, playlistFavorite, 1), continuation);
        // COROUTINE_SUSPENDED means the work has not finished and the coroutine will resume later,
        // so the marker must be passed up unchanged. Any other result means the write completed,
        // and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    @java.lang.Override()
    public java.lang.Object deletePlaylistFavorite(com.pelsavan.playtube.data.local.PlaylistFavoriteEntity playlistFavorite, Continuation continuation) {
        java.lang.Object result = DBUtil.performSuspending(__db, false, true, new PlaylistFavoriteFunction(this, playlistFavorite, 0), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    @java.lang.Override()
    public java.lang.Object insertAllIgnore(java.util.List<com.pelsavan.playtube.data.local.PlaylistFavoriteEntity> playlists, Continuation<? super Unit> continuation) {
        // Suspending counterpart of insertAllIgnoreSync, with the same transaction flags and the
        // same ignoring adapter.
        java.lang.Object result = DBUtil.performSuspending(__db, false, true, _connection -> runInsertAllIgnore(this, playlists, _connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    @java.lang.Override()
    public Flow getAllPlaylistFavorites() {
        // The flow runs the query on collection and again whenever a write invalidates
        // playlist_favorites, emitting a fresh list each time. The false flag means the read is
        // not wrapped in a transaction.
        return FlowUtil.createFlow(__db, false, new java.lang.String[]{"playlist_favorites"}, PlaylistFavoriteDao_Impl::runGetAllPlaylistFavorites);
    }
    
    @java.lang.Override()
    public java.lang.Object getAllPlaylistFavoritesStatic(Continuation continuation) {
        // Read-only and outside a transaction, this runs the query once. The result, either the
        // list or the suspension marker, is returned without the Unit substitution used by the
        // write methods.
        return DBUtil.performSuspending(__db, true, false, PlaylistFavoriteDao_Impl::runGetAllPlaylistFavoritesStatic, continuation);
    }
    
    @java.lang.Override()
    public Flow isPlaylistFavorite(java.lang.String playlistId) {
        // Emits true or false for the id and re-emits whenever playlist_favorites changes, so
        // callers watching one playlist also see a new value after writes to other rows.
        return FlowUtil.createFlow(__db, false, new java.lang.String[]{"playlist_favorites"}, _connection -> runIsPlaylistFavorite(playlistId, _connection));
    }
    
    private static final Unit insertPlaylistFavorite$lambda$0(com.pelsavan.playtube.data.local.PlaylistFavoriteDao_Impl this$0, com.pelsavan.playtube.data.local.PlaylistFavoriteEntity $playlistFavorite, SQLiteConnection _connection) {
        // Unlike the list inserts, this uses the replacing adapter, so a single save overwrites a
        // clashing row.
        this$0.__insertAdapterOfPlaylistFavoriteEntity.insert(_connection, $playlistFavorite);
        return Unit.INSTANCE;
    }
    
    private static final Unit insertAllIgnoreSync$lambda$0(com.pelsavan.playtube.data.local.PlaylistFavoriteDao_Impl this$0, java.util.List $playlists, SQLiteConnection _connection) {
        // Inserts each list element with the ignoring adapter; an empty list writes nothing.
        this$0.__insertAdapterOfPlaylistFavoriteEntity_1.insert(_connection, $playlists);
        return Unit.INSTANCE;
    }
    
    private static final Unit clearPlaylistFavorites$lambda$0(java.lang.String $sql, SQLiteConnection _connection) {
        try {
            // The statement is stepped once, which is all a DELETE needs, and it is closed in the
            // finally block even when step throws.
            SQLiteStatement _stmt = _connection.prepare($sql);
            try {
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through rethrow unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }
    
    private static final Unit deletePlaylistFavorite$lambda$0(com.pelsavan.playtube.data.local.PlaylistFavoriteDao_Impl this$0, com.pelsavan.playtube.data.local.PlaylistFavoriteEntity $playlistFavorite, SQLiteConnection _connection) {
        // handle runs the DELETE for this entity. The count of affected rows it reports is
        // discarded, so deleting an absent favorite completes silently.
        this$0.__deleteAdapterOfPlaylistFavoriteEntity.handle(_connection, $playlistFavorite);
        return Unit.INSTANCE;
    }
    
    private static final Unit insertAllIgnore$lambda$0(com.pelsavan.playtube.data.local.PlaylistFavoriteDao_Impl this$0, java.util.List $playlists, SQLiteConnection _connection) {
        this$0.__insertAdapterOfPlaylistFavoriteEntity_1.insert(_connection, $playlists);
        return Unit.INSTANCE;
    }
    
    private static final java.util.List getAllPlaylistFavorites$lambda$0(java.lang.String $sql, SQLiteConnection _connection) {
        try {
            SQLiteStatement _stmt = _connection.prepare($sql);
            ArrayList _result;
            try {
                // Column positions are looked up by name once, before the loop. A missing column
                // throws at once instead of producing wrong data for each row.
                int _columnIndexOfPlaylistId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlistId");
                int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                int _columnIndexOfThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailUrl");
                int _columnIndexOfUploaderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploaderName");
                int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
                _result = new ArrayList<>();
                // step returns true once per result row. An empty table skips the loop and yields
                // an empty list, never null.
                while (_stmt.step()) {
                    String playlistId = _stmt.getText(_columnIndexOfPlaylistId);
                    String title = _stmt.getText(_columnIndexOfTitle);
                    String thumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl);
                    String uploaderName = _stmt.getText(_columnIndexOfUploaderName);
                    long timestamp = _stmt.getLong(_columnIndexOfTimestamp);
                    // Each row is copied into a new entity before the next step, because the
                    // statement's values change when it advances.
                    _result.add(new PlaylistFavoriteEntity(playlistId, title, thumbnailUrl, uploaderName, timestamp));
                }
            } finally {
                _stmt.close();
            }
            return _result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    private static final java.util.List getAllPlaylistFavoritesStatic$lambda$0(java.lang.String $sql, SQLiteConnection _connection) {
        try {
            SQLiteStatement _stmt = _connection.prepare($sql);
            ArrayList _result;
            try {
                // Repeats the row mapping of getAllPlaylistFavorites$lambda$0, so both must change
                // together if the entity's columns change.
                int _columnIndexOfPlaylistId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlistId");
                int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                int _columnIndexOfThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailUrl");
                int _columnIndexOfUploaderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploaderName");
                int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
                _result = new ArrayList<>();
                while (_stmt.step()) {
                    String playlistId = _stmt.getText(_columnIndexOfPlaylistId);
                    String title = _stmt.getText(_columnIndexOfTitle);
                    String thumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl);
                    String uploaderName = _stmt.getText(_columnIndexOfUploaderName);
                    long timestamp = _stmt.getLong(_columnIndexOfTimestamp);
                    _result.add(new PlaylistFavoriteEntity(playlistId, title, thumbnailUrl, uploaderName, timestamp));
                }
            } finally {
                _stmt.close();
            }
            return _result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    private static final boolean isPlaylistFavorite$lambda$0(java.lang.String $sql, java.lang.String $playlistId, SQLiteConnection _connection) {
        // Unlike the list readers, this method lets failures propagate directly without the
        // rethrow wrapper; the finally block still closes the statement.
        SQLiteStatement _stmt = _connection.prepare($sql);
        try {
            _stmt.bindText(1, $playlistId);
            // EXISTS returns one row holding 0 or 1. A stored id yields 1 and true, and an absent
            // id yields 0 and false; if no row came back, step would be false and so would the
            // result.
            return _stmt.step() && (int) _stmt.getLong(0) != 0;
        } finally {
            _stmt.close();
        }
    }

    // Entry points invoked by the lambdas above and by PlaylistFavoriteFunction.

    public static Unit runInsertAllIgnore(PlaylistFavoriteDao_Impl impl, List list, SQLiteConnection _connection) {
        return insertAllIgnore$lambda$0(impl, list, _connection);
    }

    public static Unit runClearPlaylistFavorites(SQLiteConnection _connection) {
        // Deletes every row. The fixed SQL has no parameters, so nothing is bound.
        return clearPlaylistFavorites$lambda$0("DELETE FROM playlist_favorites", _connection);
    }

    public static Unit runDeletePlaylistFavorite(PlaylistFavoriteDao_Impl impl, PlaylistFavoriteEntity entity, SQLiteConnection _connection) {
        return deletePlaylistFavorite$lambda$0(impl, entity, _connection);
    }

    public static List runGetAllPlaylistFavoritesStatic(SQLiteConnection _connection) {
        // Newest first: rows with timestamps 300, 100 and 200 come back in the order 300, 200,
        // 100.
        return getAllPlaylistFavoritesStatic$lambda$0("SELECT * FROM playlist_favorites ORDER BY timestamp DESC", _connection);
    }

    public static boolean runIsPlaylistFavorite(String playlistId, SQLiteConnection _connection) {
        // The id is bound as a parameter, so its text is never spliced into the SQL.
        return isPlaylistFavorite$lambda$0("SELECT EXISTS(SELECT 1 FROM playlist_favorites WHERE playlistId = ?)", playlistId,
                _connection);
    }

    public static List runGetAllPlaylistFavorites(SQLiteConnection _connection) {
        // Same query and ordering as the one-shot read, but this one feeds the observed flow.
        return getAllPlaylistFavorites$lambda$0("SELECT * FROM playlist_favorites ORDER BY timestamp DESC", _connection);
    }

    public static Unit runInsertAllIgnoreSync(PlaylistFavoriteDao_Impl impl, List list, SQLiteConnection _connection) {
        return insertAllIgnoreSync$lambda$0(impl, list, _connection);
    }

    public static Unit runInsertPlaylistFavorite(PlaylistFavoriteDao_Impl impl, PlaylistFavoriteEntity entity, SQLiteConnection _connection) {
        return insertPlaylistFavorite$lambda$0(impl, entity, _connection);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at run time, so the original throwable, checked or
        // not, is thrown as is. The RuntimeException return type only lets callers write throw
        // rethrow(...) so the compiler treats that path as ending; the method never returns.
        throw (T) thrown;
    }
    
    public static final class Companion {

        /**
         * This public constructor ignores the marker argument and delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        private Companion() {
            super();
        }
        
        public final java.util.List<KClass<?>> getRequiredConverters() {
            // Returns an empty list because this DAO requires no type converters.
            return CollectionsKt.emptyList();
        }
    }
}
