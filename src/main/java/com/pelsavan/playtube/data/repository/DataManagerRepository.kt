package com.pelsavan.playtube.data.repository

import android.net.Uri
import kotlinx.coroutines.flow.Flow

/** Backup and restore of the user's data, and imports from a Google Takeout export. */
interface DataManagerRepository {
    /** Writes the settings and the rows of the user's own tables to [uri] as JSON. */
    suspend fun exportBackup(uri: Uri)

    /** Restores a backup written by [exportBackup]: rows already in the database are kept. */
    suspend fun importBackup(uri: Uri)

    /** Imports Takeout watch history (watch-history.json) through [com.pelsavan.playtube.workers.ImportWorker]. */
    fun importTakeoutHistory(uri: Uri): Flow<ImportState>

    /** Imports Takeout subscriptions (subscriptions.csv) through [com.pelsavan.playtube.workers.ImportWorker]. */
    fun importTakeoutSubscriptions(uri: Uri): Flow<ImportState>
}
