/*
 * Caches video feeds in the feed_cache table, one row per feed key, holding the video list as text
 * plus a timestamp. A shared Converters instance turns the List<VideoItem> into a string on insert
 * and back into a list on read, so both directions must agree on that format. Public methods hand
 * lambdas to FlowUtil for the observable single-feed read and to DBUtil.performSuspending for
 * transactional writes. Each lambda calls a run* entry point, which either uses the insert adapter
 * or prepares its own SQL and closes the statement in a finally block. Inserts replace any
 * conflicting row.
 */
package com.pelsavan.playtube.data.local;

import com.pelsavan.playtube.domain.model.VideoItem;

import java.util.List;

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

public final class FeedCacheDao_Impl implements FeedCacheDao {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * One Converters instance serves both the insert adapter and getFeed, so the list encoding and
     * decoding stay consistent.
     */
    private final Converters __converters = new Converters();
    private final RoomDatabase __db;
    private final EntityInsertAdapter __insertAdapterOfFeedCacheEntity;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns an empty list, so no type converters are declared for this DAO through this
         * method.
         */
        public final List<KClass<?>> getRequiredConverters() {
            return CollectionsKt.emptyList();
        }
    }

    public FeedCacheDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Insert adapter built once per DAO; it uses INSERT OR REPLACE, so writing a feed that
        // conflicts with a stored row overwrites its videos and timestamp.
        this.__insertAdapterOfFeedCacheEntity = new EntityInsertAdapter() {
            public void bind(SQLiteStatement statement, FeedCacheEntity entity) {
                statement.bindText(1, entity.getFeedKey());
                String videoItemList = FeedCacheDao_Impl.this.__converters.fromVideoItemList(entity.getVideos());
                // A null result from the converter is stored as SQL NULL instead of as text.
                if (videoItemList == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, videoItemList);
                }
                statement.bindLong(3, entity.getTimestamp());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `feed_cache` (`feedKey`,`videos`,`timestamp`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SQLiteStatement statement, Object entity) {
                bind(statement, (FeedCacheEntity) entity);
            }
        };
    }

    // Entry points invoked by the lambdas below.
    public static Unit runDeleteFeed(String $feedKey, SQLiteConnection _connection) {
        return deleteFeed$lambda$0("DELETE FROM feed_cache WHERE feedKey = ?", $feedKey, _connection);
    }

    public static Unit runInsertFeed(FeedCacheDao_Impl this$0, FeedCacheEntity entity, SQLiteConnection _connection) {
        return insertFeed$lambda$0(this$0, entity, _connection);
    }

    public static Unit runClearAll(SQLiteConnection _connection) {
        return clearAll$lambda$0("DELETE FROM feed_cache", _connection);
    }

    public static FeedCacheEntity runGetFeed(String $feedKey, FeedCacheDao_Impl this$0, SQLiteConnection _connection) {
        return getFeed$lambda$0("SELECT * FROM feed_cache WHERE feedKey = ?", $feedKey, this$0, _connection);
    }

    @Override
    public Flow getFeed(String feedKey) {
        // Emits the row for feedKey, or null if there is none, and re-queries whenever feed_cache
        // is invalidated, for example after insertFeed, deleteFeed or clearAll.
        return FlowUtil.createFlow(this.__db, false, new String[]{"feed_cache"}, conn -> runGetFeed(feedKey, this, conn));
    }

    @Override
    public Object insertFeed(FeedCacheEntity feedCacheEntity, Continuation continuation) {
        Object result = DBUtil.performSuspending(this.__db, false, true, conn -> runInsertFeed(this, feedCacheEntity, conn), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object deleteFeed(String feedKey, Continuation continuation) {
        // Deleting a key with no stored row changes nothing and still completes with Unit.
        Object result = DBUtil.performSuspending(this.__db, false, true, conn -> runDeleteFeed(feedKey, conn), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object clearAll(Continuation continuation) {
        // Removes every cached feed in one transactional write; any open getFeed flows then emit
        // null.
        Object result = DBUtil.performSuspending(this.__db, false, true, FeedCacheDao_Impl::runClearAll, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    private static final FeedCacheEntity getFeed$lambda$0(String $sql, String $feedKey, FeedCacheDao_Impl this$0, SQLiteConnection _connection) {
        try {
            SQLiteStatement statement = _connection.prepare($sql);
            FeedCacheEntity feedCacheEntity;
            try {
                statement.bindText(1, $feedKey);
                int columnFeedKey = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "feedKey");
                int columnVideos = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "videos");
                int columnTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                // Starts as null, so when no row matches feedKey the method returns null instead
                // of throwing.
                feedCacheEntity = null;
                if (statement.step()) {
                    String feedKey = statement.getText(columnFeedKey);
                    // A NULL videos column is read as null instead of through getText and then
                    // handed to the converter.
                    String videosJson = !statement.isNull(columnVideos) ? statement.getText(columnVideos) : null;
                    List<VideoItem> videos = this$0.__converters.toVideoItemList(videosJson);
                    // A feed row must decode to a non-null list. If the converter returns null,
                    // the read fails with IllegalStateException instead of building an entity with
                    // no list.
                    if (videos == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.pelsavan.playtube.domain.model.VideoItem>', but it was NULL.");
                    }
                    long timestamp = statement.getLong(columnTimestamp);
                    feedCacheEntity = new FeedCacheEntity(feedKey, videos, timestamp);
                }
            } finally {
                statement.close();
            }
            return feedCacheEntity;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static final Unit insertFeed$lambda$0(FeedCacheDao_Impl this$0, FeedCacheEntity entity, SQLiteConnection _connection) {
        // The adapter encodes the video list through the shared converters, binds all three
        // columns and executes the INSERT OR REPLACE.
        this$0.__insertAdapterOfFeedCacheEntity.insert(_connection, entity);
        return Unit.INSTANCE;
    }

    /**
     * Unlike the other helpers, this one has no sneakyThrow wrapper, so exceptions propagate
     * directly.
     */
    private static final Unit deleteFeed$lambda$0(String $sql, String $feedKey, SQLiteConnection _connection) {
        SQLiteStatement statement = _connection.prepare($sql);
        try {
            statement.bindText(1, $feedKey);
            // Executes the DELETE once; it returns no rows, so the step result is not checked.
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }

    private static final Unit clearAll$lambda$0(String $sql, SQLiteConnection _connection) {
        try {
            SQLiteStatement statement = _connection.prepare($sql);
            try {
                // A single step runs the unfiltered DELETE, which empties feed_cache.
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
