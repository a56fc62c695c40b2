/*
 * Carries a video's saved playback position and total length, both in milliseconds.
 */
package com.pelsavan.playtube.data.local

data class WatchProgressProjection(
    val videoId: String,
    val progressMs: Long,
    val durationMs: Long
)
