package com.pelsavan.playtube.data.local

/**
 * A row of the download_missions table. The id is auto-generated (0 is stored as NULL).
 * outputFilePath and the stream URLs stay null until the stream has been resolved.
 */
data class DownloadMissionEntity(
    val id: Long,
    val videoId: String,
    val title: String,
    val quality: String,
    val totalBytes: Long,
    val downloadedBytes: Long,
    val status: MissionStatus,
    val outputFilePath: String?,
    val creationTime: Long,
    val videoUrl: String?,
    val audioUrl: String?,
    val format: String?
)
