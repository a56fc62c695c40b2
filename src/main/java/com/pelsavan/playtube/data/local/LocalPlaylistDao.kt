package com.pelsavan.playtube.data.local

import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for the local playlists and their videos; LocalPlaylistDao_Impl implements it.
 * Deleting a playlist deletes its videos through the foreign key cascade.
 */
interface LocalPlaylistDao {

    /** Inserts a new playlist and returns its generated id. */
    suspend fun insertPlaylist(playlist: LocalPlaylistEntity): Long

    /** Newest first. */
    fun getAllPlaylists(): Flow<List<LocalPlaylistEntity>>

    /** Playlist id to its number of videos; a playlist without videos is absent. */
    fun getPlaylistVideoCounts(): Flow<Map<Int, Int>>

    /** Playlist id to the thumbnail of its first added video; a playlist without videos is absent. */
    fun getPlaylistThumbnails(): Flow<Map<Int, String>>

    suspend fun getPlaylistById(playlistId: Int): LocalPlaylistEntity?

    suspend fun deletePlaylist(playlistId: Int)

    /** A video already in the playlist is left as it is. */
    suspend fun insertPlaylistVideo(video: LocalPlaylistVideoEntity)

    suspend fun insertPlaylistVideos(videos: List<LocalPlaylistVideoEntity>)

    suspend fun deletePlaylistVideos(videos: List<LocalPlaylistVideoEntity>)

    suspend fun removeVideoFromPlaylist(playlistId: Int, videoId: String)

    /** In the order they were added. */
    fun getPlaylistVideos(playlistId: Int): Flow<List<LocalPlaylistVideoEntity>>

    fun isVideoInAnyLocalPlaylist(videoId: String): Flow<Boolean>

    /** The ids of the videos saved in any playlist; a video in two playlists appears twice. */
    fun getAllSavedVideoIds(): Flow<List<String>>
}
