/*
 * Turns the user's settings and table rows into one Gson JSON document and reads it back, and
 * hands the Takeout imports to flows whose failures go to error handlers. Export reads ten
 * settings with first() and each table's full list, then writes the file. Import parses the whole
 * file, inserts all the rows in one database transaction, and only then restores the same ten
 * settings. Export and import both run on the IO dispatcher.
 */
package com.pelsavan.playtube.data.repository

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.pelsavan.playtube.data.local.FavoriteEntity
import com.pelsavan.playtube.data.local.GuruTubeDatabase
import com.pelsavan.playtube.data.local.HistoryEntity
import com.pelsavan.playtube.data.local.PlaylistFavoriteEntity
import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.data.local.SearchHistoryEntity
import com.pelsavan.playtube.data.local.SubscriptionEntity
import com.pelsavan.playtube.data.local.UserInterestEntity
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class DataManagerRepositoryImpl @Inject constructor(
    internal val context: Context,
    private val database: GuruTubeDatabase,
    internal val preferencesManager: PreferencesManager,
    private val gson: Gson,
) : DataManagerRepository {

    // A backup file's JSON: the settings and the rows of the tables that hold the user's own data.
    private class Backup(
        val preferences: GuruTubePreferences,
        // GuruTubePreferences has no field for it.
        val isPlayerGesturesEnabled: Boolean,
        val history: List<HistoryEntity>,
        val favorites: List<FavoriteEntity>,
        val playlistFavorites: List<PlaylistFavoriteEntity>,
        val subscriptions: List<SubscriptionEntity>,
        val searchHistory: List<SearchHistoryEntity>,
        val userInterests: List<UserInterestEntity>,
    )

    /**
     * Everything is collected in memory before the output is opened, so a failed read leaves the
     * target file untouched.
     */
    override suspend fun exportBackup(uri: Uri) = withContext(Dispatchers.IO) {
        val prefs = preferencesManager
        val backup = Backup(
            GuruTubePreferences(
                isAutoUpdateEnabled = prefs.isAutoUpdateEnabled.first(),
                isBackgroundPlayEnabled = prefs.isBackgroundPlayEnabled.first(),
                isHistoryEnabled = prefs.isHistoryEnabled.first(),
                isOnboardingCompleted = prefs.isOnboardingCompleted.first(),
                isPipEnabled = prefs.isPipEnabled.first(),
                isRecommendationsPaused = prefs.isRecommendationsPaused.first(),
                isSearchGridView = prefs.isSearchGridView().first(),
                isSearchHistoryPaused = prefs.isSearchHistoryPaused.first(),
                isSubtitlesEnabled = prefs.isSubtitlesEnabled.first(),
            ),
            prefs.isPlayerGesturesEnabled.first(),
            database.historyDao().getAllHistoryStatic(),
            database.favoriteDao().getAllFavoritesStatic(),
            database.playlistFavoriteDao().getAllPlaylistFavoritesStatic(),
            database.subscriptionDao().getAllSubscriptionsStatic(),
            database.searchHistoryDao().getAllSearchHistoryStatic(),
            database.userInterestDao().getAllInterestsStatic(),
        )
        /**
         * The resolver can return null; that becomes a FileNotFoundException carrying the uri.
         */
        val output = context.contentResolver.openOutputStream(uri) ?: throw FileNotFoundException(uri.toString())
        /**
         * Closing the writer also closes the stream under it, and this happens even if Gson fails
         * partway through.
         */
        output.writer().use { gson.toJson(backup, it) }
    }

    override suspend fun importBackup(uri: Uri) = withContext(Dispatchers.IO) {
        val input = context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
        // The whole file is parsed before any write, so malformed JSON throws here and nothing is
        // inserted or restored.
        val backup = input.reader().use { gson.fromJson(it, Backup::class.java) }
        // One transaction: a row that fails to insert leaves every table as it was.
        database.runInTransaction {
            // These are the blocking Sync forms because runInTransaction takes a plain block that
            // cannot suspend.
            database.historyDao().insertAllIgnoreSync(backup.history)
            database.favoriteDao().insertAllIgnoreSync(backup.favorites)
            database.playlistFavoriteDao().insertAllIgnoreSync(backup.playlistFavorites)
            database.subscriptionDao().insertAllIgnoreSync(backup.subscriptions)
            database.searchHistoryDao().insertAllIgnoreSync(backup.searchHistory)
            database.userInterestDao().insertAllIgnoreSync(backup.userInterests)
        }
        // Settings are restored only after the transaction has committed. A failure among them
        // leaves the imported rows in place and the remaining settings unchanged.
        val prefs = backup.preferences
        restoreAutoUpdateEnabled(prefs)
        restoreBackgroundPlayEnabled(prefs)
        restoreHistoryEnabled(prefs)
        restoreOnboardingCompleted(prefs)
        restorePipEnabled(prefs)
        // This restore takes the Boolean held in the backup itself, not a field of prefs.
        restorePlayerGesturesEnabled(backup.isPlayerGesturesEnabled)
        restoreRecommendationsPaused(prefs)
        restoreSearchGridView(prefs)
        restoreSearchHistoryPaused(prefs)
        restoreSubtitlesEnabled(prefs)
    }

    /**
     * The catch sits after the whole import flow, so a failure from reading or inserting goes to
     * onImportError.
     */
    override fun importTakeoutHistory(uri: Uri): Flow<ImportState> =
        importTakeoutHistoryFlow(uri).catch { onImportError(it) }

    /**
     * Same shape as the history import, with its own error handler.
     */
    override fun importTakeoutSubscriptions(uri: Uri): Flow<ImportState> =
        importTakeoutSubscriptionsFlow(uri).catch { onSubscriptionsImportError(it) }
}
