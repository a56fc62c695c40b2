/*
 * Subscribes to a channel and reads it back through the flow, a membership check and a one-shot
 * list. It then checks the partial-id match shared by isSubscribed and
 * deleteSubscriptionByIdFuzzy, and a bulk insert that skips ids already stored.
 */
package com.pelsavan.playtube.data.local

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubscriptionDaoTest {
    private val db = openAppDatabase()
    private val dao = db.subscriptionDao()

    @After
    fun close() = db.close()

    @Test
    fun subscribeListAndUnsubscribe() = runBlocking(Dispatchers.IO) {
        // The fourth field may be null, as the other two tests show.
        val channel = SubscriptionEntity("UCabc", "Channel", null, 10L)
        // The table starts empty, so the wait returns the first list holding the channel.
        val listed = dao.getAllSubscriptions().afterChange({ dao.insertSubscription(channel) }) { it.isNotEmpty() }
        assertEquals(listOf(channel), listed)
        assertTrue(dao.isSubscribed("UCabc").first())
        dao.deleteSubscription(channel)
        assertEquals(emptyList<SubscriptionEntity>(), dao.getAllSubscriptionsStatic())
    }

    @Test
    fun fuzzyIdMatchesAStoredIdThatContainsIt() = runBlocking(Dispatchers.IO) {
        dao.insertSubscription(SubscriptionEntity("UCabc", "Channel", null, null))
        // A bare id without the UC prefix still finds the subscription, and unsubscribes it.
        assertTrue(dao.isSubscribed("abc").first())
        // An id that is not part of any stored id finds nothing.
        assertFalse(dao.isSubscribed("xyz").first())
        // The partial id removes the full "UCabc" row, as the check on the full id below shows.
        dao.deleteSubscriptionByIdFuzzy("abc")
        assertFalse(dao.isSubscribed("UCabc").first())
    }

    @Test
    fun bulkInsertKeepsExistingRowsAndClearEmptiesTheTable() = runBlocking(Dispatchers.IO) {
        dao.insertSubscription(SubscriptionEntity("UC1", "Kept", null, 1L))
        // "UC1" is already stored, so its clashing row is dropped and the name stays "Kept". "UC2"
        // is new and goes in.
        dao.insertAllIgnore(listOf(SubscriptionEntity("UC1", "Ignored", null, 2L), SubscriptionEntity("UC2", "New", null, null)))
        assertEquals(setOf("Kept", "New"), dao.getAllSubscriptionsStatic().map { it.name }.toSet())
        withContext(Dispatchers.IO) { dao.clearSubscriptions() }
        assertEquals(0, dao.getAllSubscriptionsStatic().size)
    }
}
