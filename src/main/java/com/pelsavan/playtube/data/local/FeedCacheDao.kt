/*
 * Declares the feed cache keyed by feedKey; getFeed emits null when no feed is stored.
 */
package com.pelsavan.playtube.data.local

import kotlinx.coroutines.flow.Flow

interface FeedCacheDao {
    suspend fun clearAll()

    suspend fun deleteFeed(feedKey: String)

    fun getFeed(feedKey: String): Flow<FeedCacheEntity?>

    suspend fun insertFeed(feedCacheEntity: FeedCacheEntity)
}
