package com.pelsavan.playtube.domain.model

import org.schabi.newpipe.extractor.Page

data class ChannelDetails(
    val id: String,
    val name: String,
    val description: String?,
    val bannerUrl: String?,
    val thumbnailUrl: String?,
    // Negative when the channel hides its subscribers; null draws no count.
    val subscriberCount: Long?,
    val videos: List<VideoItem>,
    // Continuation of videos.
    val nextPageUrl: Page?,
    val playlists: List<PlaylistItem>
) {
    // The avatar the player's channel row shows (SwitchLambda 0).
    val avatarUrl: String? get() = thumbnailUrl
}
