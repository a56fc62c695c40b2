/*
 * Declares the queries on favorite playlists: plain functions for a batch insert and a clear,
 * suspending forms for single-row and batch writes and a one-shot read, and flows that watch the
 * whole list or one id.
 */
package com.pelsavan.playtube.data.local

import kotlinx.coroutines.flow.Flow

// Members in the order PlaylistFavoriteDao_Impl implements them.
interface PlaylistFavoriteDao {
    /**
     * DataManagerRepositoryImpl.importBackup calls this inside runInTransaction, whose block
     * cannot suspend, so a plain form is needed there.
     */
    fun insertAllIgnoreSync(playlists: List<PlaylistFavoriteEntity>)

    fun clearPlaylistFavorites()

    suspend fun insertPlaylistFavorite(playlistFavorite: PlaylistFavoriteEntity)

    suspend fun deletePlaylistFavorite(playlistFavorite: PlaylistFavoriteEntity)

    suspend fun insertAllIgnore(playlists: List<PlaylistFavoriteEntity>)

    fun getAllPlaylistFavorites(): Flow<List<PlaylistFavoriteEntity>>

    suspend fun getAllPlaylistFavoritesStatic(): List<PlaylistFavoriteEntity>

    fun isPlaylistFavorite(playlistId: String): Flow<Boolean>
}
