package com.pelsavan.playtube.data.local

import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object for the `blacklist` table.
 * Provides methods to manage blacklisted items (videos and channels).
 */
interface BlacklistDao {
    /**
     * Add an item to the blacklist.
     */
    suspend fun insert(item: BlacklistEntity)

    /**
     * Blocking counterpart of insert; it returns only once the write has run.
     */
    fun insertSync(item: BlacklistEntity)

    /**
     * Remove an item from the blacklist by its ID.
     */
    suspend fun delete(item: BlacklistEntity)

    /**
     * Blocking counterpart of delete.
     */
    fun deleteSync(item: BlacklistEntity)

    /**
     * Remove an item from the blacklist by its ID directly.
     */
    suspend fun deleteById(id: String)

    /**
     * Get all blacklisted items as a Flow.
     */
    fun getAllBlacklisted(): Flow<List<BlacklistEntity>>

    /**
     * Get all blacklisted items statically.
     */
    suspend fun getAllBlacklistedStatic(): List<BlacklistEntity>

    /**
     * Blocking read that returns the rows newest first, by timestamp.
     */
    fun getAllBlacklistedStaticSync(): List<BlacklistEntity>

    /**
     * Check if a specific ID is in the blacklist.
     */
    suspend fun isBlacklisted(id: String): Boolean
}
