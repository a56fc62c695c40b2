package com.pelsavan.playtube.data.local;

import com.pelsavan.playtube.domain.model.VideoItem;

import java.util.List;

import unnamed.bq;
import unnamed.c40;
import unnamed.d01;
import unnamed.fi0;
import unnamed.gx0;
import unnamed.kb3;
import unnamed.lc3;
import unnamed.ld0;
import unnamed.lv0;
import unnamed.nc3;
import unnamed.o;
import unnamed.ou0;
import unnamed.pc4;
import unnamed.q9;
import unnamed.uv0;
import unnamed.wo1;
import unnamed.zb0;

/**
 * Implements FeedCacheDao over feed_cache. Each feed's video list is stored as one text column
 * through Converters.
 */
public final class FeedCacheDao_Impl implements FeedCacheDao {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final Converters __converters = new Converters();
    private final kb3 __db;
    private final lv0 __insertAdapterOfFeedCacheEntity;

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

    public FeedCacheDao_Impl(kb3 roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapterOfFeedCacheEntity = new lv0() {
            public void bind(nc3 statement, FeedCacheEntity entity) {
                statement.F(1, entity.getFeedKey());
                // If the converter returns null, index 2 gets SQL NULL instead of a string.
                String videoItemList = FeedCacheDao_Impl.this.__converters.fromVideoItemList(entity.getVideos());
                if (videoItemList == null) {
                    statement.f(2);
                } else {
                    statement.F(2, videoItemList);
                }
                statement.d(3, entity.getTimestamp());
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, a row that conflicts on a unique key is replaced with this
                // entry's videos and timestamp.
                return "INSERT OR REPLACE INTO `feed_cache` (`feedKey`,`videos`,`timestamp`) VALUES (?,?,?)";
            }

            @Override
            public void bind(nc3 statement, Object entity) {
                bind(statement, (FeedCacheEntity) entity);
            }
        };
    }

    // Entry points invoked by the generated lambda classes.
    public static pc4 runDeleteFeed(String $feedKey, lc3 _connection) throws Exception {
        return deleteFeed$lambda$0("DELETE FROM feed_cache WHERE feedKey = ?", $feedKey, _connection);
    }

    public static pc4 runInsertFeed(FeedCacheDao_Impl this$0, FeedCacheEntity entity, lc3 _connection) {
        return insertFeed$lambda$0(this$0, entity, _connection);
    }

    public static pc4 runClearAll(lc3 _connection) {
        return clearAll$lambda$0("DELETE FROM feed_cache", _connection);
    }

    public static FeedCacheEntity runGetFeed(String $feedKey, FeedCacheDao_Impl this$0, lc3 _connection) {
        // At most one row is read, because the query filters on feedKey bound at index 1.
        return getFeed$lambda$0("SELECT * FROM feed_cache WHERE feedKey = ?", $feedKey, this$0, _connection);
    }

    @Override
    public d01 getFeed(String feedKey) {
        return uv0.m(this.__db, false, new String[]{"feed_cache"}, new o(feedKey, this, 18));
    }

    @Override
    public Object insertFeed(FeedCacheEntity feedCacheEntity, zb0 continuation) {
        Object result = q9.C(continuation, this.__db, false, true, new o(this, feedCacheEntity, 19));
        if (result == ld0.COROUTINE_SUSPENDED) {
            return result;
        }
        return pc4.a;
    }

    @Override
    public Object deleteFeed(String feedKey, zb0 continuation) {
        Object result = q9.C(continuation, this.__db, false, true, new bq(feedKey, 8));
        if (result == ld0.COROUTINE_SUSPENDED) {
            return result;
        }
        return pc4.a;
    }

    @Override
    public Object clearAll(zb0 continuation) {
        Object result = q9.C(continuation, this.__db, false, true, new c40(28));
        if (result == ld0.COROUTINE_SUSPENDED) {
            return result;
        }
        return pc4.a;
    }

    private static final FeedCacheEntity getFeed$lambda$0(String $sql, String $feedKey, FeedCacheDao_Impl this$0, lc3 _connection) {
        try {
            nc3 statement = _connection.s0($sql);
            FeedCacheEntity feedCacheEntity;
            try {
                statement.F(1, $feedKey);
                int columnFeedKey = gx0.B(statement, "feedKey");
                int columnVideos = gx0.B(statement, "videos");
                int columnTimestamp = gx0.B(statement, "timestamp");
                // This stays null when no row matches, so a missing feed returns null rather than
                // throwing.
                feedCacheEntity = null;
                if (statement.n0()) {
                    String feedKey = statement.Y(columnFeedKey);
                    // A NULL videos column reaches the converter as null instead of being read as
                    // a string.
                    String videosJson = !statement.isNull(columnVideos) ? statement.Y(columnVideos) : null;
                    List<VideoItem> videos = this$0.__converters.toVideoItemList(videosJson);
                    // If the converter gives a null list, the read fails with
                    // IllegalStateException, because the entity requires a non-null list.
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

    private static final pc4 insertFeed$lambda$0(FeedCacheDao_Impl this$0, FeedCacheEntity entity, lc3 _connection) {
        this$0.__insertAdapterOfFeedCacheEntity.insert(_connection, entity);
        return pc4.a;
    }

    /**
     * Unlike the other helpers, this one has no sneakyThrow wrapper, so it declares throws
     * Exception and exceptions propagate directly.
     */
    private static final pc4 deleteFeed$lambda$0(String $sql, String $feedKey, lc3 _connection) throws Exception {
        nc3 statement = _connection.s0($sql);
        try {
            statement.F(1, $feedKey);
            // Stepping once runs the DELETE. A feedKey with no row deletes nothing and raises no
            // error.
            statement.n0();
        } finally {
            statement.close();
        }
        return pc4.a;
    }

    private static final pc4 clearAll$lambda$0(String $sql, lc3 _connection) {
        try {
            nc3 statement = _connection.s0($sql);
            try {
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
        throw (T) thrown;
    }
}
