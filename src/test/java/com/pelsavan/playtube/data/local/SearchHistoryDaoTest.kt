/*
 * Records search queries with timestamps and lists them newest first through the flow and the
 * one-shot read. It then deletes one query and clears the rest.
 */
package com.pelsavan.playtube.data.local

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchHistoryDaoTest {
    private val db = openAppDatabase()
    private val dao = db.searchHistoryDao()

    @After
    fun close() = db.close()

    @Test
    fun recordListNewestFirstDeleteAndClear() = runBlocking(Dispatchers.IO) {
        dao.insertSearchQuery(SearchHistoryEntity("cats", 1L))
        // "cats", stamped 1, is already stored. The wait ends once "dogs", stamped 2, joins it and
        // is listed ahead of it.
        val listed = dao.getAllSearchHistory().afterChange({ dao.insertSearchQuery(SearchHistoryEntity("dogs", 2L)) }) { it.size == 2 }
        assertEquals(listOf("dogs", "cats"), listed.map { it.query })
        // The query is the key: searching again moves it to the top.
        dao.insertSearchQuery(SearchHistoryEntity("cats", 3L))
        // There are still two rows. "cats" now carries timestamp 3 and comes before "dogs" at 2.
        assertEquals(listOf("cats", "dogs"), dao.getAllSearchHistoryStatic().map { it.query })
        // Deleting goes by the query text alone.
        dao.deleteSearchQuery("cats")
        assertEquals(listOf("dogs"), dao.getAllSearchHistoryStatic().map { it.query })
        dao.clearAllSearchHistory()
        assertEquals(0, dao.getAllSearchHistoryStatic().size)
    }
}
