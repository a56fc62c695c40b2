package com.pelsavan.playtube.data.repository

import com.pelsavan.playtube.data.local.DownloadEntity
import kotlinx.coroutines.flow.Flow

/** The downloaded and downloading videos, and the download jobs behind them. */
interface DownloadRepository {
    fun getAllDownloads(): Flow<List<DownloadEntity>>

    suspend fun getDownloadByVideoId(videoId: String): DownloadEntity?

    /** Null for a null id or a failed read, so screens can ask before a video is known. */
    suspend fun getDownloadByVideoIdResilient(videoId: String?): DownloadEntity?

    /**
     * Records the video as pending and starts its download. audioUrl is the separate audio of a
     * video-only stream; without URLs the download resolves them itself.
     */
    suspend fun enqueue(
        videoId: String, videoUrl: String?, title: String, thumbnailUrl: String, uploaderName: String,
        quality: String?, format: String?, audioUrl: String?,
    )

    suspend fun pauseDownload(videoId: String)

    /** Starts a paused or failed download again, from the bytes it already has. */
    suspend fun resumeDownload(videoId: String)

    /** Stops the download and removes it with its partial file. */
    suspend fun cancelDownload(videoId: String)

    suspend fun deleteDownload(videoId: String)

    suspend fun clearAllDownloads()
}
