/*
 * Immutable playlist summary with display text, thumbnail, uploader and stream count; the uploader
 * URL may be null.
 */
package com.pelsavan.playtube.domain.model

data class PlaylistItem(
    val id: String,
    val title: String,
    val thumbnailUrl: String,
    val uploaderName: String,
    val uploaderUrl: String?,
    val streamCount: Long
)
