package com.pelsavan.playtube.data.local

/**
 * A row of the download_chunks table: one byte range of a mission's video or audio stream.
 * Deleting the mission deletes its chunks (foreign key ON DELETE CASCADE).
 */
data class DownloadChunkEntity(
    val id: Long,
    val missionId: Long,
    val chunkIndex: Int,
    val startByte: Long,
    val endByte: Long,
    val bytesDownloaded: Long,
    val isCompleted: Boolean,
    val type: ChunkType
)
