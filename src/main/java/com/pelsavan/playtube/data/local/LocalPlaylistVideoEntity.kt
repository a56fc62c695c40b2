package com.pelsavan.playtube.data.local

/**
 * A row of the local_playlist_videos table. Deleting the playlist deletes its rows (foreign key
 * ON DELETE CASCADE), and a video appears at most once per playlist (unique playlistId, videoId).
 */
data class LocalPlaylistVideoEntity(
    val id: Long,
    val playlistId: Int,
    val videoId: String,
    val title: String,
    val thumbnailUrl: String,
    val uploaderName: String,
    val duration: Long,
    val addedAt: Long
)
