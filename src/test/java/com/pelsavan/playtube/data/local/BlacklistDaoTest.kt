/*
 * Checks the blacklist DAO on a database opened for each test and closed after it. Videos and
 * channels share one table, are read back through the live flow and the one-shot list, and are
 * removed either by id or by entity.
 */
package com.pelsavan.playtube.data.local

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BlacklistDaoTest {
    private val db = openAppDatabase()
    private val dao = db.blacklistDao()

    @After
    fun close() = db.close()

    @Test
    fun videosAndChannelsAreBlacklistedAndRemoved() = runBlocking(Dispatchers.IO) {
        val video = BlacklistEntity("v1", BlacklistType.VIDEO, 1L)
        val channel = BlacklistEntity("UC1", BlacklistType.CHANNEL, 2L)
        dao.insert(video)
        // The flow's first value holds only the video. Inserting the channel must make it emit
        // again, and the wait ends at the list of two. In that list the channel, stamped 2, comes
        // before the video, stamped 1.
        val listed = dao.getAllBlacklisted().afterChange({ dao.insert(channel) }) { it.size == 2 }
        // The type survives the round trip through its stored name.
        assertEquals(listOf(channel, video), listed)
        assertTrue(dao.isBlacklisted("UC1"))
        dao.deleteById("UC1")
        // Removing by id alone is enough for the channel; the video below goes by its entity.
        assertFalse(dao.isBlacklisted("UC1"))
        dao.delete(video)
        assertEquals(emptyList<BlacklistEntity>(), dao.getAllBlacklistedStatic())
    }
}
