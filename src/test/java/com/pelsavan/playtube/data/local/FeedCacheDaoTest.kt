/*
 * Stores a cached feed under a key and reads it back by that key, before and after delete and
 * clear. It also checks the video-list converter on its empty and null edge cases.
 */
package com.pelsavan.playtube.data.local

import com.pelsavan.playtube.domain.model.VideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedCacheDaoTest {
    private val db = openAppDatabase()
    private val dao = db.feedCacheDao()
    /**
     * The round trip compares whole entities, so every set field of this item must come back
     * through the converter unchanged.
     */
    private val video = VideoItem("v1", "Title", "thumb", "Uploader", null, viewCount = 5, duration = 60, publishedAt = 1000L)

    @After
    fun close() = db.close()

    @Test
    fun feedIsStoredAndReadByKey() = runBlocking(Dispatchers.IO) {
        val feed = FeedCacheEntity("home", listOf(video), 42L)
        // getFeed emits null for a missing key. The wait skips that first null and ends at the
        // stored feed.
        assertEquals(feed, dao.getFeed("home").afterChange({ dao.insertFeed(feed) }) { it != null })
        // Another key reads null even while "home" is stored.
        assertNull(dao.getFeed("other").first())
        dao.deleteFeed("home")
        assertNull(dao.getFeed("home").first())
        dao.insertFeed(feed)
        dao.clearAll()
        assertNull(dao.getFeed("home").first())
    }

    @Test
    fun convertersKeepEmptyListsAndPassNullThrough() {
        val converters = Converters()
        // An empty list comes back as an empty list, not as null.
        assertEquals(emptyList<VideoItem>(), converters.toVideoItemList(converters.fromVideoItemList(emptyList())))
        assertNull(converters.fromVideoItemList(null))
        assertNull(converters.toVideoItemList(null))
    }
}
