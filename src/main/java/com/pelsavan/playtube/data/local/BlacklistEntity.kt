package com.pelsavan.playtube.data.local

// A row of `blacklist`; type is stored as the constant's name.
data class BlacklistEntity(
    val id: String,
    val type: BlacklistType,
    val timestamp: Long
)
