package com.pelsavan.playtube.data.local

import com.pelsavan.playtube.domain.model.VideoItem

/**
 * A cached feed's row: its key, video list and timestamp.
 */
data class FeedCacheEntity(
    val feedKey: String,
    val videos: List<VideoItem>,
    val timestamp: Long,
)
