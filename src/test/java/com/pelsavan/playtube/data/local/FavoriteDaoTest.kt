/*
 * Covers the two favourite DAOs, single videos and saved online playlists. Each goes through
 * insert, the flow and one-shot reads, delete, a bulk insert that skips rows already stored, and
 * clear.
 */
package com.pelsavan.playtube.data.local

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoriteDaoTest {
    private val db = openAppDatabase()

    @After
    fun close() = db.close()

    @Test
    fun favouritesAddListNewestFirstAndRemove() = runBlocking(Dispatchers.IO) {
        val dao = db.favoriteDao()
        val older = FavoriteEntity("v1", "Old", "t", "u", 1L)
        val newer = FavoriteEntity("v2", "New", "t", "u", 2L)
        dao.insertFavorite(older)
        // isFavorite("v1") is already true before this insert. The wait takes the first value
        // after "v2" goes in, so it checks that the flow emits again on a change to another row
        // and still reports "v1".
        assertTrue(dao.isFavorite("v1").afterChange({ dao.insertFavorite(newer) }) { true })
        // "v2", stamped 2, is listed before "v1", stamped 1.
        assertEquals(listOf("v2", "v1"), dao.getAllFavoritesStatic().map { it.videoId })
        dao.deleteFavorite(older)
        assertFalse(dao.isFavorite("v1").first())
        // The copy of "v2" clashes with the stored row and is dropped, so its title stays "New".
        // "v1" was deleted and goes back in.
        dao.insertAllIgnore(listOf(newer.copy(title = "Ignored"), older))
        assertEquals(setOf("New", "Old"), dao.getAllFavorites().first().map { it.title }.toSet())
        dao.clearFavorites()
        assertEquals(0, dao.getAllFavoritesStatic().size)
    }

    @Test
    fun savedOnlinePlaylists() = runBlocking(Dispatchers.IO) {
        val dao = db.playlistFavoriteDao()
        val playlist = PlaylistFavoriteEntity("PL1", "Mix", "t", "u", 1L)
        // The table starts empty, so the wait skips the first empty list and returns the one
        // holding the playlist.
        val listed = dao.getAllPlaylistFavorites().afterChange({ dao.insertPlaylistFavorite(playlist) }) { it.isNotEmpty() }
        assertEquals(listOf(playlist), listed)
        assertTrue(dao.isPlaylistFavorite("PL1").first())
        dao.deletePlaylistFavorite(playlist)
        assertFalse(dao.isPlaylistFavorite("PL1").first())
        // The bulk path goes into an empty table here, so nothing is skipped and the count is 1.
        dao.insertAllIgnoreSync(listOf(playlist))
        assertEquals(1, dao.getAllPlaylistFavoritesStatic().size)
        dao.clearPlaylistFavorites()
        assertEquals(0, dao.getAllPlaylistFavoritesStatic().size)
    }
}
