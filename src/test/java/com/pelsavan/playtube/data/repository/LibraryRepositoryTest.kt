/*
 * Exercises LibraryRepository against a real database opened per test instance. Each test writes
 * through the repository or straight through a DAO, then reads back through repository flows or
 * suspend queries. libraryOf builds the repository from the database's DAOs with
 * LibraryRepositoryImpl_Factory.newInstance, and UseCaseTest reuses it. Where a flow has to
 * reflect a write, the test calls afterChange, passing the write and a condition on the flow's
 * values, instead of reading with first().
 */
package com.pelsavan.playtube.data.repository

import com.pelsavan.playtube.data.local.BlacklistEntity
import com.pelsavan.playtube.data.local.BlacklistType
import com.pelsavan.playtube.data.local.FavoriteEntity
import com.pelsavan.playtube.data.local.HistoryEntity
import com.pelsavan.playtube.data.local.LocalPlaylistVideoEntity
import com.pelsavan.playtube.data.local.SearchHistoryEntity
import com.pelsavan.playtube.data.local.SubscriptionEntity
import com.pelsavan.playtube.data.local.UserInterestEntity
import com.pelsavan.playtube.data.local.WatchProgressProjection
import com.pelsavan.playtube.data.local.afterChange
import com.pelsavan.playtube.data.local.openAppDatabase
import com.pelsavan.playtube.domain.model.VideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Builds the library the way the app's component does.
fun libraryOf(db: com.pelsavan.playtube.data.local.GuruTubeDatabase): LibraryRepository = LibraryRepositoryImpl_Factory.newInstance(
    db.historyDao(), db.favoriteDao(), db.playlistFavoriteDao(), db.subscriptionDao(), db.searchHistoryDao(),
    db.userInterestDao(), db.blacklistDao(), db.localPlaylistDao(), db.feedCacheDao(),
)

@RunWith(RobolectricTestRunner::class)
class LibraryRepositoryTest {
    // This is a new database for every test instance; close() shuts it after the test.
    private val db = openAppDatabase()
    private val library = libraryOf(db)

    @After
    fun close() = db.close()

    // Runs the suspend block on Dispatchers.IO and blocks until it ends, so the test method
    // returns Unit as JUnit expects.
    private fun blocking(block: suspend () -> Unit) = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun favouritesToggleOnAndOff() = blocking {
        val liked = FavoriteEntity("v1", "Title", "t", "u")
        // Toggling a favourite that is not stored adds it; afterChange waits for isFavorite to
        // report true after the toggle.
        assertTrue(library.isFavorite("v1").afterChange({ library.toggleFavorite(liked) }) { it })
        assertEquals(listOf(liked), library.getFavorites().first())
        // A second toggle with the same entity removes it again.
        library.toggleFavorite(liked)
        assertFalse(library.isFavorite("v1").first())
    }

    @Test
    fun subscriptionsListAndMatchTheChannelId() = blocking {
        val channel = SubscriptionEntity("https://www.youtube.com/channel/UC1", "Garden Notes", null, 1500L)
        // The insert runs inside afterChange, so the list is taken once the flow is non-empty, and
        // it must hold exactly the inserted entity.
        assertEquals(listOf(channel), library.subscriptions.afterChange({ library.insert(channel) }) { it.isNotEmpty() })
        // A channel stored by its URL still matches its id.
        assertTrue(library.isSubscribed("UC1").first())
        // A different id gives false, so the match depends on the id and not just on some
        // subscription existing.
        assertFalse(library.isSubscribed("UC2").first())
    }

    @Test
    fun historyKeepsProgressAndRemovesEntries() = blocking {
        library.insert(HistoryEntity("v1", "First", "t", "u", timestamp = 1L))
        // The second insert runs inside afterChange, so the listing is taken only once both rows
        // are present.
        val listed = library.history.afterChange({ library.insert(HistoryEntity("v2", "Second", "t", "u", timestamp = 2L)) }) { it.size == 2 }
        // History is newest first: v2 with timestamp 2 comes before v1 with timestamp 1.
        assertEquals(listOf("v2", "v1"), listed.map { it.videoId })
        // A limit of 1 keeps only the newest entry.
        assertEquals(listOf("v2"), library.getRecentHistory(1).map { it.videoId })
        library.updateWatchProgress("v1", 30_000, 60_000)
        // The stored values 30,000 and 60,000 are read back for v1 through the DAO's projection.
        assertEquals(WatchProgressProjection("v1", 30_000, 60_000), db.historyDao().getWatchProgress("v1"))
        // Removing v1 leaves its progress row gone from the listing as well, so only v2 remains.
        library.removeFromHistory("v1")
        assertEquals(listOf("v2"), library.history.first().map { it.videoId })
    }

    @Test
    fun localPlaylistCreatedFilledAndRead() = blocking {
        // The id returned by createLocalPlaylist is converted to Int for the DAO calls that
        // follow.
        val id = library.createLocalPlaylist("Compost", null).toInt()
        val playlist = db.localPlaylistDao().getPlaylistById(id)!!
        assertEquals("Compost" to null, playlist.name to playlist.description)
        assertFalse(library.isVideoInAnyLocalPlaylist("v1").first())
        // Videos are added by the playlist screens straight through the DAO.
        db.localPlaylistDao().insertPlaylistVideo(LocalPlaylistVideoEntity(0, id, "v1", "Title", "t", "u", 60L, 1L))
        // getAllSavedVideoIds lists the videos held in local playlists, here only v1.
        assertEquals(listOf("v1"), library.getAllSavedVideoIds().first())
        assertTrue(library.isVideoInAnyLocalPlaylist("v1").first())
    }

    @Test
    fun feedCacheKeepsTheLastFeedPerKey() = blocking {
        val video = VideoItem("v1", "Title", "t", "u", null, viewCount = 0L, duration = 60L)
        // A key with no stored feed gives null rather than an empty list.
        assertNull(library.getCachedFeed("subs_all").first())
        library.updateCachedFeed("subs_all", listOf(video))
        // A second update for the same key replaces the first list, so the read shows v1 and v2
        // once each and in that order.
        library.updateCachedFeed("subs_all", listOf(video, video.copy(id = "v2")))
        assertEquals(listOf("v1", "v2"), library.getCachedFeed("subs_all").first()!!.videos.map { it.id })
        // Keys are kept apart: writing subs_all leaves home_trending empty.
        assertNull(library.getCachedFeed("home_trending").first())
    }

    @Test
    fun recommendationInputsAndTheClearActions() = blocking {
        // With values 1 for music and 3 for garden, a limit of 1 returns garden, so interests rank
        // by that value, highest first.
        db.userInterestDao().insertAllIgnore(listOf(UserInterestEntity("music", 1f), UserInterestEntity("garden", 3f)))
        db.blacklistDao().insert(BlacklistEntity("v9", BlacklistType.VIDEO, 1L))
        db.searchHistoryDao().insertSearchQuery(SearchHistoryEntity("compost", 1L))
        // No timestamp is passed here, so the entity's default is used.
        library.insert(HistoryEntity("v1", "First", "t", "u"))
        assertEquals(listOf("garden"), library.getTopInterests(1).map { it.keyword })
        assertEquals(listOf("v9"), library.getBlacklistStatic().map { it.id })
        assertEquals(listOf("compost"), library.searchHistory.first().map { it.query })

        library.clearSearchHistory()
        library.clearHistory()
        library.clearAllInterests()
        assertEquals(0, library.searchHistory.first().size)
        assertEquals(0, library.history.first().size)
        // Even a limit of 10 yields nothing once interests are cleared.
        assertEquals(0, library.getTopInterests(10).size)
        // Clearing the others leaves the blacklist.
        assertEquals(1, library.getBlacklistStatic().size)
    }
}
