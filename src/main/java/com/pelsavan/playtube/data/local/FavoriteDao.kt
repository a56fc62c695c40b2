/*
 * Declares access to stored favourites: suspending one-off calls, plain blocking ones, and Flows
 * for observers.
 */
package com.pelsavan.playtube.data.local

import kotlinx.coroutines.flow.Flow

interface FavoriteDao {
    /**
     * Not suspending, so the caller's thread waits until the batch is written.
     */
    fun insertAllIgnoreSync(entities: List<FavoriteEntity>)

    suspend fun insertAllIgnore(entities: List<FavoriteEntity>)

    suspend fun insertFavorite(item: FavoriteEntity)

    suspend fun deleteFavorite(item: FavoriteEntity)

    fun clearFavorites()

    fun getAllFavorites(): Flow<List<FavoriteEntity>>

    suspend fun getAllFavoritesStatic(): List<FavoriteEntity>

    fun isFavorite(id: String): Flow<Boolean>
}
