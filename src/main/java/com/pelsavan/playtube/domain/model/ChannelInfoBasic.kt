/*
 * A channel's id, name and optional thumbnail, with a subscriber count that cannot be null.
 */
package com.pelsavan.playtube.domain.model

data class ChannelInfoBasic(
    val id: String,
    val name: String,
    val thumbnailUrl: String?,
    val subscriberCount: Long
)
