package com.pelsavan.playtube.data.local

/**
 * A row of the subscriptions table; thumbnailUrl and subscriberCount may be unknown.
 */
data class SubscriptionEntity(
    val channelId: String,
    val name: String,
    val thumbnailUrl: String?,
    val subscriberCount: Long?
)
