/*
 * Tests LibraryUseCases and VideoUseCases, each built from a repository and a case number; the
 * tests check what the object built for a given number does. The library cases run against a real
 * database through libraryOf: the player's liked, saved and subscribed marks, and a like toggled
 * through insert. The video cases use VideoRepositoryImpl on canned content that ContentData.serve
 * writes into a temporary folder, covering trending and stream bundles.
 */
package com.pelsavan.playtube.data.repository

import com.pelsavan.playtube.data.local.FavoriteEntity
import com.pelsavan.playtube.data.local.LocalPlaylistVideoEntity
import com.pelsavan.playtube.data.local.SubscriptionEntity
import com.pelsavan.playtube.data.local.openAppDatabase
import com.pelsavan.playtube.data.network.NewPipeInitializer
import com.pelsavan.playtube.data.repository.ContentData.video
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.schabi.newpipe.extractor.exceptions.ExtractionException
import unnamed.LibraryUseCases
import unnamed.VideoUseCases

@RunWith(RobolectricTestRunner::class)
class UseCaseTest {
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * Opened per test instance and closed after each test; library wraps it through libraryOf.
     */
    private val db = openAppDatabase()
    private val library = libraryOf(db)

    @After
    fun close() = db.close()

    /**
     * Serves the canned content from this test's folder and builds the repository on the
     * preferences and client that come back.
     */
    private fun videoRepository(): VideoRepositoryImpl {
        val (preferences, client) = ContentData.serve(folder.root.toPath())
        return VideoRepositoryImpl(preferences, NewPipeInitializer(client))
    }

    @Test
    fun playerStateReadThroughTheLibraryCases() = runBlocking(Dispatchers.IO) {
        // Cases 3, 5 and 6: the player's liked, saved-in-a-playlist and subscribed marks.
        val (liked, saved, subscribed) = listOf(3, 5, 6).map { LibraryUseCases(library, it).dao }
        library.toggleFavorite(FavoriteEntity("v1", "Title", "t", "u"))
        val playlist = library.createLocalPlaylist("Later", null).toInt()
        // The playlist row is written straight through the DAO, so case 5 can only learn of it
        // through the database.
        db.localPlaylistDao().insertPlaylistVideo(LocalPlaylistVideoEntity(0, playlist, "v1", "Title", "t", "u", 60L, 1L))
        // Stored under the plain id UC1, which is then queried exactly.
        library.insert(SubscriptionEntity("UC1", "Garden Notes", null, null))
        assertTrue(liked.isFavorite("v1").first())
        assertTrue(saved.isVideoInAnyLocalPlaylist("v1").first())
        assertTrue(subscribed.isSubscribed("UC1").first())
    }

    @Test
    fun screensToggleTheLikeThroughInsert() = runBlocking(Dispatchers.IO) {
        // Built by IndexedProvider(8, library), whose case number is unknown.
        val toggle = LibraryUseCases(library, 8)
        val video = FavoriteEntity("v1", "Title", "t", "u")
        // Calling insert twice with the same entity adds the like and then removes it, so this
        // case's insert works as a toggle.
        toggle.insert(video)
        assertTrue(library.isFavorite("v1").first())
        toggle.insert(video)
        assertFalse(library.isFavorite("v1").first())
    }

    @Test
    fun trendingCase() = runBlocking {
        val trending = VideoUseCases(videoRepository(), 2).fetchTrending().getOrThrow()
        // Trending lists lessons 12 down to 3, the same ten ids and order that the view-count
        // search returns.
        assertEquals((12 downTo 3).map { video(it) }, trending.items.map { it.id })
    }

    @Test
    fun streamBundleCaseReturnsFailuresAsResults() = runBlocking {
        val streams = VideoUseCases(videoRepository(), 3)
        assertEquals("Compost lesson 3", streams.fetchStreamBundle(video(3), false).getOrThrow().title)
        // An unknown id is not thrown; it comes back as a failed Result holding an
        // ExtractionException.
        assertTrue(streams.fetchStreamBundle("missing0000", false).exceptionOrNull() is ExtractionException)
    }
}
