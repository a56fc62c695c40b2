package com.pelsavan.playtube.data.local

import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for the watch history table; HistoryDao_Impl implements it. The Sync methods block the
 * calling thread (backup restore runs them inside one transaction).
 */
interface HistoryDao {

    /** Records a watched video; an existing row for the same videoId is replaced. */
    suspend fun insertHistory(history: HistoryEntity)

    fun insertAllIgnoreSync(history: List<HistoryEntity>)

    suspend fun insertAllIgnore(history: List<HistoryEntity>)

    /** Newest first. */
    fun getAllHistory(): Flow<List<HistoryEntity>>

    suspend fun getAllHistoryStatic(): List<HistoryEntity>

    /** The [limit] most recently watched entries, newest first. */
    suspend fun getRecentHistory(limit: Int): List<HistoryEntity>

    /** The saved resume position of [videoId], or null when it is not in the history. */
    suspend fun getWatchProgress(videoId: String): WatchProgressProjection?

    /** Stores the resume position; a video not in the history is left out. */
    suspend fun updateWatchProgress(videoId: String, progressMs: Long, durationMs: Long)

    suspend fun deleteHistoryByIds(videoIds: List<String>)

    suspend fun clearHistory()

    fun clearHistorySync()
}
