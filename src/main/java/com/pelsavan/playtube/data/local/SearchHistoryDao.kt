package com.pelsavan.playtube.data.local

import kotlinx.coroutines.flow.Flow

/**
 * Methods marked suspend are suspending forms. The Sync variants are not, and return only once
 * the work is done.
 */
interface SearchHistoryDao {

    suspend fun insertSearchQuery(search: SearchHistoryEntity)

    fun insertAllIgnoreSync(searches: List<SearchHistoryEntity>)

    suspend fun insertAllIgnore(searches: List<SearchHistoryEntity>)

    suspend fun deleteSearchQuery(query: String)

    suspend fun clearAllSearchHistory()

    fun clearAllSearchHistorySync()

    fun getAllSearchHistory(): Flow<List<SearchHistoryEntity>>

    suspend fun getAllSearchHistoryStatic(): List<SearchHistoryEntity>
}
