package com.pelsavan.playtube.data.local

/**
 * A row of the local_playlists table. The id is auto-generated: an id of 0 is stored as NULL, so
 * SQLite assigns the next one. Callers use it as an Int ("local:<id>" routes).
 */
data class LocalPlaylistEntity(
    val id: Int,
    val name: String,
    val description: String?,
    val thumbnailUrl: String?,
    val createdAt: Long
)
