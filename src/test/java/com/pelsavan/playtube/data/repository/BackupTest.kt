/*
 * Exports the database tables and the settings that a backup carries to a content URI, then
 * imports them again. One import goes into a fresh install and one goes over rows already there.
 * contentUriOf lets the repository's reads and writes reach a temporary file through Robolectric's
 * content resolver. Each repository is built through DataManagerRepositoryImpl_Factory with the
 * given database, a new preferences manager and Gson.
 */
package com.pelsavan.playtube.data.repository

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.pelsavan.playtube.data.local.FavoriteEntity
import com.pelsavan.playtube.data.local.GuruTubeDatabase
import com.pelsavan.playtube.data.local.HistoryEntity
import com.pelsavan.playtube.data.local.PlaylistFavoriteEntity
import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.data.local.SearchHistoryEntity
import com.pelsavan.playtube.data.local.SubscriptionEntity
import com.pelsavan.playtube.data.local.UserInterestEntity
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.data.local.openAppDatabase
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A content URI that Robolectric's resolver serves from [file]: a read opens it, a write replaces it.
fun contentUriOf(file: File): Uri {
    // The path is the file's name, so two files with the same name would map to one URI.
    val uri = Uri.parse("content://com.pelsavan.playtube.test/${file.name}")
    shadowOf(ApplicationProvider.getApplicationContext<Context>().contentResolver).apply {
        // The suppliers run on each open, so every read starts at the file's beginning and sees
        // the latest export.
        registerInputStreamSupplier(uri) { FileInputStream(file) }
        registerOutputStreamSupplier(uri) { FileOutputStream(file) }
    }
    return uri
}

@RunWith(RobolectricTestRunner::class)
class BackupTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private var db = openAppDatabase()

    @After
    fun close() = db.close()

    /**
     * Each call binds a new repository to the database it is given, so after the reopen the import
     * writes into the new database.
     */
    private fun repositoryOf(db: GuruTubeDatabase) =
        DataManagerRepositoryImpl_Factory.newInstance(context, db, PreferencesManager(context), Gson())

    // The settings a backup carries, in GuruTubePreferences' order, then player gestures.
    private suspend fun PreferencesManager.backedUp(): List<Boolean> = listOf(
        isAutoUpdateEnabled, isBackgroundPlayEnabled, isHistoryEnabled, isOnboardingCompleted, isPipEnabled,
        isRecommendationsPaused, isSearchGridView(), isSearchHistoryPaused, isSubtitlesEnabled, isPlayerGesturesEnabled,
    ).map { it.first() }

    /**
     * Snapshots every table the backup covers in one list, so a single equality compares them all,
     * order within each table included.
     */
    private suspend fun GuruTubeDatabase.rows(): List<List<Any>> = listOf(
        historyDao().getAllHistoryStatic(), favoriteDao().getAllFavoritesStatic(),
        playlistFavoriteDao().getAllPlaylistFavoritesStatic(), subscriptionDao().getAllSubscriptionsStatic(),
        searchHistoryDao().getAllSearchHistoryStatic(), userInterestDao().getAllInterestsStatic(),
    )

    @Test
    fun exportThenImportIntoAFreshInstall() = runBlocking(Dispatchers.IO) {
        clearSettings()
        val prefs = PreferencesManager(context)
        // Every backed-up setting turned away from its default.
        val defaults = prefs.backedUp()
        // Each setter gets the negation of the default at the same index in backedUp, so every
        // carried setting is off its default.
        with(prefs) {
            setAutoUpdateEnabled(!defaults[0]); setBackgroundPlayEnabled(!defaults[1]); setHistoryEnabled(!defaults[2])
            setOnboardingCompleted(!defaults[3]); setPipEnabled(!defaults[4]); setRecommendationsPaused(!defaults[5])
            setSearchGridView(!defaults[6]); setSearchHistoryPaused(!defaults[7]); setSubtitlesEnabled(!defaults[8])
            setPlayerGesturesEnabled(!defaults[9])
        }
        // This row also sets the two trailing values, which the comparison of all rows then
        // requires the backup to keep.
        db.historyDao().insertHistory(HistoryEntity("v1", "Compost", "t1", "Garden Notes", 1_000L, 42_000L, 90_000L))
        db.favoriteDao().insertFavorite(FavoriteEntity("v2", "Seeds", "t2", "Garden Notes", 2_000L))
        db.playlistFavoriteDao().insertPlaylistFavorite(PlaylistFavoriteEntity("PL1", "Basics", "t3", "Garden Notes", 3_000L))
        db.subscriptionDao().insertSubscription(SubscriptionEntity("UC1", "Garden Notes", "a1", 1500L))
        db.searchHistoryDao().insertSearchQuery(SearchHistoryEntity("compost", 4_000L))
        db.userInterestDao().insertOrUpdate(UserInterestEntity("garden", 2.5f, 5_000L))
        val backup = contentUriOf(folder.newFile("backup.json"))
        repositoryOf(db).exportBackup(backup)
        // Taken before the reset so the restored tables can be compared with what was exported.
        val rows = db.rows()

        // A fresh install: no database, default settings.
        db.close()
        // Deleting the database named "playtube_db" and clearing the settings make the reopened
        // state match a first start.
        context.deleteDatabase("playtube_db")
        clearSettings()
        db = openAppDatabase()
        // If the reset had left the changed settings in place, the final equality would pass
        // without the import.
        assertNotEquals(defaults.map { !it }, prefs.backedUp())
        repositoryOf(db).importBackup(backup)

        // The restored tables must equal the snapshot exactly, row for row and in order.
        assertEquals(rows, db.rows())
        // A new manager reads the restored settings, all of them again off their defaults.
        assertEquals(defaults.map { !it }, PreferencesManager(context).backedUp())
    }

    @Test
    fun importKeepsRowsAlreadyPresent() = runBlocking(Dispatchers.IO) {
        // Both rows go into the export.
        db.historyDao().insertAllIgnore(listOf(HistoryEntity("v1", "Backed up", "t", "u", 1_000L), HistoryEntity("v2", "Other", "t", "u", 2_000L)))
        val backup = contentUriOf(folder.newFile("backup.json"))
        repositoryOf(db).exportBackup(backup)
        db.historyDao().clearHistory()
        // The local "v1" differs from the backed-up one in title, timestamp and the two trailing
        // values.
        val mine = HistoryEntity("v1", "Watched since", "t", "u", 3_000L, 10_000L, 60_000L)
        db.historyDao().insertHistory(mine)

        repositoryOf(db).importBackup(backup)

        // "v1" stays as written after the export, and "v2" comes back from the backup. The import
        // adds missing rows and leaves existing ones in place. "v1", at 3 000, is listed ahead of
        // "v2" at 2 000.
        assertEquals(listOf(mine, HistoryEntity("v2", "Other", "t", "u", 2_000L)), db.historyDao().getAllHistoryStatic())
    }
}
