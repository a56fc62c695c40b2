package com.pelsavan.playtube.data.local

// A row of `playlist_favorites`.
data class PlaylistFavoriteEntity(
    val playlistId: String,
    val title: String,
    val thumbnailUrl: String,
    val uploaderName: String,
    val timestamp: Long
)
