package com.pelsavan.playtube.domain.model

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
    val nextPageUrl: PageToken?,
    val playlists: List<PlaylistItem>
)
