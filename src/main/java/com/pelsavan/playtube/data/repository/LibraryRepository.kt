package com.pelsavan.playtube.data.repository

import com.pelsavan.playtube.data.local.BlacklistEntity
import com.pelsavan.playtube.data.local.FavoriteEntity
import com.pelsavan.playtube.data.local.FeedCacheEntity
import com.pelsavan.playtube.data.local.HistoryEntity
import com.pelsavan.playtube.data.local.LocalPlaylistEntity
import com.pelsavan.playtube.data.local.LocalPlaylistVideoEntity
import com.pelsavan.playtube.data.local.PlaylistFavoriteEntity
import com.pelsavan.playtube.data.local.SearchHistoryEntity
import com.pelsavan.playtube.data.local.SubscriptionEntity
import com.pelsavan.playtube.data.local.UserInterestEntity
import com.pelsavan.playtube.domain.model.VideoItem
import kotlinx.coroutines.flow.Flow

/** The user's own data kept on the device: history, subscriptions, favourites, playlists, caches. */
interface LibraryRepository {
    /** Watch history, newest first. */
    val history: Flow<List<HistoryEntity>>

    val subscriptions: Flow<List<SubscriptionEntity>>

    val searchHistory: Flow<List<SearchHistoryEntity>>

    /** Records a watched video; watching it again replaces the entry. */
    suspend fun insert(history: HistoryEntity)

    suspend fun insert(subscription: SubscriptionEntity)

    /** Unsubscribes when [isSubscribed] holds for the channel, else subscribes. */
    suspend fun toggleSubscription(subscription: SubscriptionEntity)

    /** The [limit] most recently watched entries, newest first. */
    suspend fun getRecentHistory(limit: Int): List<HistoryEntity>

    /** Stores the resume position of a video already in the history. */
    suspend fun updateWatchProgress(videoId: String, progressMs: Long, durationMs: Long)

    suspend fun removeFromHistory(videoId: String)

    suspend fun clearHistory()

    /** True while a subscription's channelId equals [channelId] or contains it. */
    fun isSubscribed(channelId: String): Flow<Boolean>

    fun getFavorites(): Flow<List<FavoriteEntity>>

    fun isFavorite(videoId: String): Flow<Boolean>

    /** Likes the video, or unlikes it when it is already liked. */
    suspend fun toggleFavorite(favorite: FavoriteEntity)

    /** Returns the new playlist's id. */
    suspend fun createLocalPlaylist(name: String, description: String?): Long

    suspend fun removeFromLocalPlaylist(playlistId: Int, videoId: String)

    /** True while the online playlist is saved. */
    fun isPlaylistFavorite(playlistId: String): Flow<Boolean>

    /** Saves the online playlist, or unsaves it when it is already saved. */
    suspend fun togglePlaylistFavorite(playlist: PlaylistFavoriteEntity)

    /** Ids of the videos saved in any local playlist. */
    fun getAllSavedVideoIds(): Flow<List<String>>

    fun isVideoInAnyLocalPlaylist(videoId: String): Flow<Boolean>

    suspend fun clearSearchHistory()

    suspend fun addSearchQuery(query: String)

    suspend fun deleteSearchQuery(query: String)

    /** The [limit] heaviest interests, heaviest first. */
    suspend fun getTopInterests(limit: Int): List<UserInterestEntity>

    suspend fun clearAllInterests()

    /** Adds each keyword as an interest of [weight], replacing one of the same keyword. */
    suspend fun addInterests(keywords: List<String>, weight: Float)

    suspend fun getBlacklistStatic(): List<BlacklistEntity>

    /** The feed last stored under [feedKey], or null. */
    fun getCachedFeed(feedKey: String): Flow<FeedCacheEntity?>

    /** Replaces the feed stored under [feedKey]. */
    suspend fun updateCachedFeed(feedKey: String, videos: List<VideoItem>)

    suspend fun deleteSubscription(subscription: SubscriptionEntity)

    /** Newest first. */
    fun getLocalPlaylists(): Flow<List<LocalPlaylistEntity>>

    suspend fun getLocalPlaylist(playlistId: Int): LocalPlaylistEntity?

    fun getLocalPlaylistVideos(playlistId: Int): Flow<List<LocalPlaylistVideoEntity>>

    /** Deletes the playlist with its videos. */
    suspend fun deleteLocalPlaylist(playlistId: Int)

    /** Adds the video at the end of the playlist; one already in it is left as it is. */
    suspend fun addToLocalPlaylist(playlistId: Int, video: VideoItem)
}
