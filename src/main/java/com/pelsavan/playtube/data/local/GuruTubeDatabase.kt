/*
 * Exposes eleven data access objects as abstract getters, and Room's implementation supplies them.
 * Code that holds the database asks it for the DAO it needs; for example, historyDao() returns the
 * HistoryDao for watch history.
 */
package com.pelsavan.playtube.data.local

import androidx.room.RoomDatabase

// The app's database; Room builds GuruTubeDatabase_Impl, found by name, from it.
abstract class GuruTubeDatabase : RoomDatabase() {
    abstract fun downloadDao(): DownloadDao
    abstract fun missionDao(): MissionDao
    abstract fun historyDao(): HistoryDao
    abstract fun favoriteDao(): FavoriteDao
    abstract fun playlistFavoriteDao(): PlaylistFavoriteDao
    abstract fun subscriptionDao(): SubscriptionDao
    abstract fun searchHistoryDao(): SearchHistoryDao
    abstract fun userInterestDao(): UserInterestDao
    abstract fun blacklistDao(): BlacklistDao
    abstract fun localPlaylistDao(): LocalPlaylistDao
    abstract fun feedCacheDao(): FeedCacheDao
}
