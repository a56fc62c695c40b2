package com.pelsavan.playtube.data.local

import com.pelsavan.playtube.domain.model.VideoItem

data class DownloadEntity(
    val videoId: String,
    val title: String,
    val thumbnailUrl: String,
    val uploaderName: String,
    val filePath: String,
    val totalSize: Long,
    val downloadedSize: Long,
    val status: DownloadStatus,
    val quality: String?,
    val format: String?,
    val videoUrl: String?,
    val audioUrl: String?,
    val playlistId: String?,
    val playlistTitle: String?,
) {
    // A downloaded video opened from the downloads list; the row keeps no counts or duration.
    fun toVideoItem() = VideoItem(
        id = videoId, title = title, thumbnailUrl = thumbnailUrl, uploaderName = uploaderName,
        uploaderUrl = null, viewCount = -1, duration = 0,
    )
}
