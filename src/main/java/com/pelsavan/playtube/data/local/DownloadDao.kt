/*
 * Declares data access for download rows. getAllDownloads returns them as a Flow, and
 * getAllDownloadsList returns them once from a suspend call. The other suspend methods read,
 * insert, change or remove rows, taking either a videoId or a whole DownloadEntity.
 */
package com.pelsavan.playtube.data.local

import kotlinx.coroutines.flow.Flow

interface DownloadDao {
    fun getAllDownloads(): Flow<List<DownloadEntity>>

    suspend fun getAllDownloadsList(): List<DownloadEntity>

    suspend fun getDownloadById(videoId: String): DownloadEntity?

    suspend fun insertDownload(download: DownloadEntity)

    suspend fun updateDownload(download: DownloadEntity)

    suspend fun deleteDownload(download: DownloadEntity)

    suspend fun clearAll()

    // Downloads whose status is DOWNLOADING or PENDING.
    suspend fun getActiveDownloads(): List<DownloadEntity>

    suspend fun getPausedDownloads(): List<DownloadEntity>

    suspend fun setDownloadStatus(videoId: String, status: DownloadStatus)

    suspend fun updateProgress(videoId: String, status: DownloadStatus, downloadedSize: Long, totalSize: Long)
}
