/*
 * Ranks keyword interests by weight, scales every weight by a decay factor, and purges those below
 * a threshold. It then counts and clears what is left.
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
class UserInterestDaoTest {
    private val db = openAppDatabase()
    private val dao = db.userInterestDao()

    @After
    fun close() = db.close()

    @Test
    fun interestsRankDecayAndPurge() = runBlocking(Dispatchers.IO) {
        dao.insertOrUpdate(UserInterestEntity("music", 1f, 1L))
        dao.insertOrUpdate(UserInterestEntity("news", 4f, 1L))
        // A second "music" row replaces the weight 1 with 8 instead of adding a row or summing to
        // 9. So the ranking holds two keywords.
        dao.insertOrUpdate(UserInterestEntity("music", 8f, 2L))
        // A limit of 5 with only two rows returns both, heaviest first.
        assertEquals(listOf("music" to 8f, "news" to 4f), dao.getTopInterests(5).map { it.keyword to it.weight })
        assertEquals(listOf("music"), dao.getTopInterests(1).map { it.keyword })
        // A factor of 0.5 halves each weight: news goes from 4 to 2, music from 8 to 4.
        dao.applyDecay(0.5f)
        assertEquals(2f, dao.getInterest("news")!!.weight)
        // With threshold 3, news at 2 is removed and music at 4 stays, so one row is left.
        dao.purgeLowInterests(3f)
        assertNull(dao.getInterest("news"))
        assertEquals(1, dao.getInterestsCount())
        dao.clearInterests()
        assertEquals(0, dao.getInterestsCount())
    }
}
