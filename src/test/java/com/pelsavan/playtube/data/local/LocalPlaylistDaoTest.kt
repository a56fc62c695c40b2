/*
 * Builds a local playlist, adds videos and checks what the DAO derives from them: order,
 * per-playlist counts and thumbnails, and whether a video is in any playlist. The second test
 * checks that deleting a playlist takes its video rows with it.
 */
package com.pelsavan.playtube.data.local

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

@RunWith(RobolectricTestRunner::class)
class LocalPlaylistDaoTest {
    private val db = openAppDatabase()
    private val dao = db.localPlaylistDao()

    @After
    fun close() = db.close()

    /**
     * Each thumbnail carries its video id, so the thumbnail map shows which row it was taken from.
     */
    private fun video(playlistId: Int, videoId: String, addedAt: Long) =
        LocalPlaylistVideoEntity(0, playlistId, videoId, "Title", "thumb-$videoId", "u", 60, addedAt)

    @Test
    fun playlistsWithVideosCountsAndThumbnails() = runBlocking(Dispatchers.IO) {
        // insertPlaylist returns the new row's id as a Long. The tests turn it into the Int that
        // video rows use as their playlist id.
        val id = dao.insertPlaylist(LocalPlaylistEntity(0, "Watch later", null, null, 1L)).toInt()
        assertEquals("Watch later", dao.getPlaylistById(id)!!.name)
        // The playlist starts with no videos, so the wait ends at the first non-empty list,
        // holding only "v2".
        val videos = dao.getPlaylistVideos(id).afterChange({ dao.insertPlaylistVideo(video(id, "v2", 2L)) }) { it.isNotEmpty() }
        assertEquals(listOf("v2"), videos.map { it.videoId })
        dao.insertPlaylistVideo(video(id, "v1", 1L))
        // The same video goes into a playlist once.
        dao.insertPlaylistVideo(video(id, "v1", 3L))
        // The repeated "v1" adds no row. The list holds "v1" then "v2", and the count below is 2.
        assertEquals(listOf("v1", "v2"), dao.getPlaylistVideos(id).first().map { it.videoId })
        assertEquals(mapOf(id to 2), dao.getPlaylistVideoCounts().first())
        // The playlist's thumbnail is "thumb-v1", the thumbnail of the first video in the list
        // above.
        assertEquals(mapOf(id to "thumb-v1"), dao.getPlaylistThumbnails().first())
        assertTrue(dao.isVideoInAnyLocalPlaylist("v2").first())
        dao.removeVideoFromPlaylist(id, "v2")
        // Removing "v2" from its only playlist also ends its membership in any playlist.
        assertFalse(dao.isVideoInAnyLocalPlaylist("v2").first())
    }

    @Test
    fun deletingAPlaylistDeletesItsVideos() = runBlocking(Dispatchers.IO) {
        val id = dao.insertPlaylist(LocalPlaylistEntity(0, "Mix", "desc", null, 1L)).toInt()
        dao.insertPlaylistVideos(listOf(video(id, "v1", 1L), video(id, "v2", 2L)))
        dao.deletePlaylist(id)
        assertNull(dao.getPlaylistById(id))
        // No saved video id is left, so both rows went with their playlist.
        assertEquals(emptyList<String>(), dao.getAllSavedVideoIds().first())
    }
}
