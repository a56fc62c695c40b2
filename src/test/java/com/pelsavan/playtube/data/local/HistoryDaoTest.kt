/*
 * Records watch history with timestamps, reads it newest first through the flow, the one-shot list
 * and a limited query, and stores and reads resume progress for one video. Rows are removed by a
 * list of ids and by clearing.
 */
package com.pelsavan.playtube.data.local

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryDaoTest {
    private val db = openAppDatabase()
    private val dao = db.historyDao()

    @After
    fun close() = db.close()

    @Test
    fun watchHistoryRecordsResumesAndClears() = runBlocking(Dispatchers.IO) {
        dao.insertHistory(HistoryEntity("v1", "First", "t", "u", timestamp = 1L))
        val listed = dao.getAllHistory().afterChange({ dao.insertHistory(HistoryEntity("v2", "Second", "t", "u", timestamp = 2L)) }) { it.size == 2 }
        assertEquals(listOf("v2", "v1"), listed.map { it.videoId })
        // A limit of 1 keeps only the newest row, "v2" at timestamp 2.
        assertEquals(listOf("v2"), dao.getRecentHistory(1).map { it.videoId })
        dao.updateWatchProgress("v1", 30_000, 60_000)
        // The projection returns the two values written for "v1". An id with no row gives null,
        // not zeros.
        assertEquals(WatchProgressProjection("v1", 30_000, 60_000), dao.getWatchProgress("v1"))
        assertNull(dao.getWatchProgress("unknown"))
        // Removing by a list of ids leaves the row that is not in it.
        dao.deleteHistoryByIds(listOf("v1"))
        assertEquals(listOf("v2"), dao.getAllHistoryStatic().map { it.videoId })
        dao.clearHistory()
        assertEquals(0, dao.getAllHistoryStatic().size)
    }
}
