package com.pelsavan.playtube.data.local

import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for the subscriptions table; SubscriptionDao_Impl implements it. The Sync and clear
 * methods block the calling thread.
 */
interface SubscriptionDao {

    suspend fun insertSubscription(subscription: SubscriptionEntity)

    fun insertAllIgnoreSync(subscriptions: List<SubscriptionEntity>)

    suspend fun insertAllIgnore(subscriptions: List<SubscriptionEntity>)

    suspend fun deleteSubscription(subscription: SubscriptionEntity)

    fun getAllSubscriptions(): Flow<List<SubscriptionEntity>>

    suspend fun getAllSubscriptionsStatic(): List<SubscriptionEntity>

    /** True while a channelId equals [query] or contains it. */
    fun isSubscribed(query: String): Flow<Boolean>

    fun clearSubscriptions()

    /** Deletes every row whose channelId equals or contains [query]. */
    suspend fun deleteSubscriptionByIdFuzzy(query: String)
}
