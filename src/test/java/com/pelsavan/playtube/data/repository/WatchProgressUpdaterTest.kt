/*
 * Checks WatchProgressUpdater.saveWatchProgress against a database from openAppDatabase and a
 * PreferencesManager. Every case goes through save, which inserts history row v1, saves one
 * position and reads back the WatchProgressProjection, so each assertion shows what that single
 * save left. Each test begins with clearSettings so that a mode set by another test cannot change
 * the outcome.
 */
package com.pelsavan.playtube.data.repository

import androidx.test.core.app.ApplicationProvider
import com.pelsavan.playtube.data.local.HistoryEntity
import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.data.local.WatchProgressProjection
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.data.local.openAppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.WatchProgressUpdater

@RunWith(RobolectricTestRunner::class)
class WatchProgressUpdaterTest {
    private val db = openAppDatabase()
    private val preferences = PreferencesManager(ApplicationProvider.getApplicationContext())
    private val updater = WatchProgressUpdater(libraryOf(db), preferences)

    @After
    fun close() = db.close()

    // Saves into a freshly opened entry of a 10-minute video and returns what was stored.
    private suspend fun save(position: Long, duration: Long = 600_000): WatchProgressProjection? {
        db.historyDao().insertHistory(HistoryEntity("v1", "Title", "t", "u"))
        updater.saveWatchProgress("v1", position, duration)
        return db.historyDao().getWatchProgress("v1")
    }

    @Test
    fun progressIsSavedFromTenSecondsAndAsTheWholeVideoNearItsEnd() = runBlocking(Dispatchers.IO) {
        clearSettings()
        // 9_999 ms is one short of the 10_000 start, so nothing is written and the row keeps its
        // zero position and duration.
        assertEquals(WatchProgressProjection("v1", 0, 0), save(9_999))
        assertEquals(WatchProgressProjection("v1", 10_000, 600_000), save(10_000))
        // Past 95 % the video counts as watched to the end.
        assertEquals(WatchProgressProjection("v1", 600_000, 600_000), save(580_000))
    }

    @Test
    fun incognitoAndUnknownDurationsSaveNothing() = runBlocking(Dispatchers.IO) {
        clearSettings()
        // With a duration of 0 nothing is written, even at 30_000, which is past the start.
        assertEquals(WatchProgressProjection("v1", 0, 0), save(30_000, duration = 0))
        preferences.setIncognitoMode(true)
        assertEquals(WatchProgressProjection("v1", 0, 0), save(30_000))
        // Incognito is cleared again so it does not stay on for later tests.
        clearSettings()
    }
}
