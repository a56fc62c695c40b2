package com.pelsavan.playtube.domain.model

import org.schabi.newpipe.extractor.Page

/**
 * Everything the player needs for one video. Preview and local-file bundles have no subscriber
 * count, flags, related videos or subtitles, so those have defaults.
 */
data class StreamBundle(
    val videoStreams: List<StreamItem>,
    val audioStreams: List<StreamItem>,
    val title: String,
    val uploaderName: String,
    val uploaderUrl: String?,
    val uploaderThumbnailUrl: String?,
    val uploaderSubscriberCount: Long? = null,
    val description: String?,
    val viewCount: Long,
    val uploadDate: String?,
    val thumbnailUrl: String?,
    val isLive: Boolean = false,
    val showViewsOnly: Boolean = false,
    val formattedDate: String? = null,
    val relatedVideos: List<VideoItem> = emptyList(),
    // Continuation of relatedVideos.
    val nextPage: Page? = null,
    // Merged with adaptive (video-only) streams.
    val bestAudioStreamUrl: String? = null,
    val subtitles: List<SubtitleItem> = emptyList()
)
