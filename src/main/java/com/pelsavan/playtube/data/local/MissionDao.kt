package com.pelsavan.playtube.data.local

/**
 * Room DAO for the download_missions table; MissionDao_Impl implements it. MissionStatus is
 * stored as its name.
 */
interface MissionDao {

    /** Inserts a new mission and returns its generated id. */
    suspend fun insertMission(mission: DownloadMissionEntity): Long

    suspend fun getMissionById(id: Long): DownloadMissionEntity?

    /** The newest mission of [videoId], or null when there is none. */
    suspend fun getMissionByVideoId(videoId: String): DownloadMissionEntity?

    suspend fun updateMission(mission: DownloadMissionEntity)

    suspend fun updateStatus(id: Long, status: MissionStatus)

    suspend fun updateProgress(id: Long, downloadedBytes: Long, totalBytes: Long)
}
