package com.pelsavan.playtube.data.local;

import unnamed.d01;
import unnamed.zb0;

/**
 * Cached feeds are keyed by feedKey, and getFeed reads a single key.
 */
public interface FeedCacheDao {
    Object clearAll(zb0 continuation);

    Object deleteFeed(String feedKey, zb0 continuation);

    d01 getFeed(String feedKey);

    Object insertFeed(FeedCacheEntity feedCacheEntity, zb0 continuation);
}
