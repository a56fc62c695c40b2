package com.pelsavan.playtube.data.local

/**
 * A row of `favorites`. timestamp defaults to epoch milliseconds at construction, since callers
 * build it from a video with four arguments.
 */
data class FavoriteEntity(
    val videoId: String,
    val title: String,
    val thumbnailUrl: String,
    val uploaderName: String,
    val timestamp: Long = System.currentTimeMillis()
)
