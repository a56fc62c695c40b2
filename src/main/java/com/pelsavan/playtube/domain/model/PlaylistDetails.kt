package com.pelsavan.playtube.domain.model

/**
 * Local playlists use the id "local:N" and the uploader name "Local Playlist".
 */
data class PlaylistDetails(
    val id: String,
    val title: String,
    val uploaderName: String,
    val uploaderUrl: String?,
    val thumbnailUrl: String,
    val videos: List<VideoItem>
)
