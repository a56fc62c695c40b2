package com.pelsavan.playtube.data.local

/**
 * A row of the history table. A new entry (video opened) has no progress yet; progressMs and
 * durationMs are filled in later by updateWatchProgress.
 */
data class HistoryEntity(
    val videoId: String,
    val title: String,
    val thumbnailUrl: String,
    val uploaderName: String,
    val timestamp: Long = System.currentTimeMillis(),
    val progressMs: Long = 0L,
    val durationMs: Long = 0L
)
