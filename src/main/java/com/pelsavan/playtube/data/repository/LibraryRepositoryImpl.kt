/*
 * Implements the on-device library by handing each call to one of nine DAOs, so this class keeps
 * no state of its own. Most members forward directly. The three toggles read the current flag once
 * and then insert or delete. Methods that build rows themselves give them an id of 0, where the
 * row has an id, and a timestamp from System.currentTimeMillis().
 */
package com.pelsavan.playtube.data.repository

import com.pelsavan.playtube.data.local.BlacklistDao
import com.pelsavan.playtube.data.local.FavoriteDao
import com.pelsavan.playtube.data.local.FavoriteEntity
import com.pelsavan.playtube.data.local.FeedCacheDao
import com.pelsavan.playtube.data.local.FeedCacheEntity
import com.pelsavan.playtube.data.local.HistoryDao
import com.pelsavan.playtube.data.local.HistoryEntity
import com.pelsavan.playtube.data.local.LocalPlaylistDao
import com.pelsavan.playtube.data.local.LocalPlaylistEntity
import com.pelsavan.playtube.data.local.LocalPlaylistVideoEntity
import com.pelsavan.playtube.data.local.PlaylistFavoriteDao
import com.pelsavan.playtube.data.local.PlaylistFavoriteEntity
import com.pelsavan.playtube.data.local.SearchHistoryDao
import com.pelsavan.playtube.data.local.SearchHistoryEntity
import com.pelsavan.playtube.data.local.SubscriptionDao
import com.pelsavan.playtube.data.local.SubscriptionEntity
import com.pelsavan.playtube.data.local.UserInterestDao
import com.pelsavan.playtube.data.local.UserInterestEntity
import com.pelsavan.playtube.domain.model.VideoItem
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class LibraryRepositoryImpl @Inject constructor(
    private val historyDao: HistoryDao,
    private val favoriteDao: FavoriteDao,
    private val playlistFavoriteDao: PlaylistFavoriteDao,
    private val subscriptionDao: SubscriptionDao,
    private val searchHistoryDao: SearchHistoryDao,
    private val userInterestDao: UserInterestDao,
    private val blacklistDao: BlacklistDao,
    private val localPlaylistDao: LocalPlaylistDao,
    private val feedCacheDao: FeedCacheDao,
) : LibraryRepository {

    /**
     * The three property flows are obtained once, at construction, and every reader shares the
     * same instance.
     */
    override val history = historyDao.getAllHistory()

    override val subscriptions = subscriptionDao.getAllSubscriptions()

    override val searchHistory = searchHistoryDao.getAllSearchHistory()

    override suspend fun insert(history: HistoryEntity) = historyDao.insertHistory(history)

    override suspend fun insert(subscription: SubscriptionEntity) = subscriptionDao.insertSubscription(subscription)

    // Removes what isSubscribed matched, so a channel stored by its URL is removed by its id too.
    override suspend fun toggleSubscription(subscription: SubscriptionEntity) {
        // first() takes one value from the observing flow and stops collecting, turning it into a
        // one-time check.
        if (subscriptionDao.isSubscribed(subscription.channelId).first()) {
            subscriptionDao.deleteSubscriptionByIdFuzzy(subscription.channelId)
        } else {
            subscriptionDao.insertSubscription(subscription)
        }
    }

    override suspend fun getRecentHistory(limit: Int) = historyDao.getRecentHistory(limit)

    override suspend fun updateWatchProgress(videoId: String, progressMs: Long, durationMs: Long) =
        historyDao.updateWatchProgress(videoId, progressMs, durationMs)

    /**
     * Reuses the bulk delete with a one-element list.
     */
    override suspend fun removeFromHistory(videoId: String) = historyDao.deleteHistoryByIds(listOf(videoId))

    override suspend fun clearHistory() = historyDao.clearHistory()

    override fun isSubscribed(channelId: String) = subscriptionDao.isSubscribed(channelId)

    override fun getFavorites() = favoriteDao.getAllFavorites()

    override fun isFavorite(videoId: String) = favoriteDao.isFavorite(videoId)

    override suspend fun toggleFavorite(favorite: FavoriteEntity) {
        // The check uses only videoId, while the delete is given the whole entity the caller
        // passed.
        if (favoriteDao.isFavorite(favorite.videoId).first()) {
            favoriteDao.deleteFavorite(favorite)
        } else {
            favoriteDao.insertFavorite(favorite)
        }
    }

    // Id 0 lets SQLite assign the next one; the thumbnail comes from the first video added.
    override suspend fun createLocalPlaylist(name: String, description: String?) =
        localPlaylistDao.insertPlaylist(LocalPlaylistEntity(0, name, description, null, System.currentTimeMillis()))

    /**
     * Removes one video from one playlist; the playlist row itself stays.
     */
    override suspend fun removeFromLocalPlaylist(playlistId: Int, videoId: String) =
        localPlaylistDao.removeVideoFromPlaylist(playlistId, videoId)

    override fun isPlaylistFavorite(playlistId: String) = playlistFavoriteDao.isPlaylistFavorite(playlistId)

    override suspend fun togglePlaylistFavorite(playlist: PlaylistFavoriteEntity) {
        // Same read-then-write pattern as toggleFavorite, keyed on the online playlist's string
        // id.
        if (playlistFavoriteDao.isPlaylistFavorite(playlist.playlistId).first()) {
            playlistFavoriteDao.deletePlaylistFavorite(playlist)
        } else {
            playlistFavoriteDao.insertPlaylistFavorite(playlist)
        }
    }

    override fun getAllSavedVideoIds() = localPlaylistDao.getAllSavedVideoIds()

    override fun isVideoInAnyLocalPlaylist(videoId: String) = localPlaylistDao.isVideoInAnyLocalPlaylist(videoId)

    override suspend fun clearSearchHistory() = searchHistoryDao.clearAllSearchHistory()

    /**
     * Each call stamps the query with the current time in milliseconds.
     */
    override suspend fun addSearchQuery(query: String) = searchHistoryDao.insertSearchQuery(SearchHistoryEntity(query, System.currentTimeMillis()))

    override suspend fun deleteSearchQuery(query: String) = searchHistoryDao.deleteSearchQuery(query)

    override suspend fun getTopInterests(limit: Int) = userInterestDao.getTopInterests(limit)

    override suspend fun clearAllInterests() = userInterestDao.clearInterests()

    /**
     * One DAO call per keyword, in list order, all with the same weight; an empty list makes no
     * call. For example, listOf("a", "b") with 1.5f writes two rows, each weighted 1.5.
     */
    override suspend fun addInterests(keywords: List<String>, weight: Float) =
        keywords.forEach { userInterestDao.insertOrUpdate(UserInterestEntity(it, weight)) }

    override suspend fun getBlacklistStatic() = blacklistDao.getAllBlacklistedStatic()

    override fun getCachedFeed(feedKey: String) = feedCacheDao.getFeed(feedKey)

    /**
     * The stored row carries the key, the whole video list and the time of the write.
     */
    override suspend fun updateCachedFeed(feedKey: String, videos: List<VideoItem>) =
        feedCacheDao.insertFeed(FeedCacheEntity(feedKey, videos, System.currentTimeMillis()))

    override suspend fun deleteSubscription(subscription: SubscriptionEntity) = subscriptionDao.deleteSubscription(subscription)

    override fun getLocalPlaylists() = localPlaylistDao.getAllPlaylists()

    override suspend fun getLocalPlaylist(playlistId: Int) = localPlaylistDao.getPlaylistById(playlistId)

    override fun getLocalPlaylistVideos(playlistId: Int) = localPlaylistDao.getPlaylistVideos(playlistId)

    override suspend fun deleteLocalPlaylist(playlistId: Int) = localPlaylistDao.deletePlaylist(playlistId)

    /**
     * Id 0 leaves the row id to the database. The video's id, title, thumbnail, uploader name and
     * duration are copied into the row, with the time it was added.
     */
    override suspend fun addToLocalPlaylist(playlistId: Int, video: VideoItem) = localPlaylistDao.insertPlaylistVideo(
        LocalPlaylistVideoEntity(0, playlistId, video.id, video.title, video.thumbnailUrl, video.uploaderName, video.duration, System.currentTimeMillis())
    )
}
