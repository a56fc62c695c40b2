/*
 * Tests SponsorBlockRepository against a local server fed from a temporary folder, using the app's
 * own HTTP clients built by appClients from the preferences. setUp clears stored settings, writes
 * the segment answer for one video, starts the server and then builds the clients. clear wipes the
 * settings again, so a proxy set by one test is gone before the next. The repository returns
 * Result values, so success and failure are both read from the result rather than caught.
 */
package com.pelsavan.playtube.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.pelsavan.playtube.appClients
import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.proxyToNowhere
import com.pelsavan.playtube.put
import com.pelsavan.playtube.startStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SponsorBlockRepository

@RunWith(RobolectricTestRunner::class)
class SponsorBlockRepositoryTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Kept for proxyToNowhere, which takes both the preferences and this client.
     */
    private lateinit var okHttp: OkHttpClient
    private lateinit var preferences: PreferencesManager
    private lateinit var repository: SponsorBlockRepository

    @Before
    fun setUp() = runBlocking {
        clearSettings(context)
        val data = folder.root.toPath()
        // SponsorBlock's answers carry more keys than the app reads.
        data.put(
            "segments/vidSponsor1.json",
            """[{"UUID": "s1", "category": "sponsor", "segment": [12.5, 30.25], "actionType": "skip", "votes": 4},
                {"UUID": "s2", "category": "sponsor", "segment": [100, 112], "actionType": "skip", "votes": 0}]""",
        )
        startStandIn(data)
        preferences = PreferencesManager(context)
        val (okHttpClient, client) = appClients(context, preferences)
        okHttp = okHttpClient
        // The repository gets the second client from appClients, the one built on top of the
        // OkHttp client above.
        repository = SponsorBlockRepositoryImpl_Factory.newInstance(client)
    }

    @After
    fun clear() = runBlocking { clearSettings(context) }

    @Test
    fun aVideosSegmentsComeBackWithTheirTimes() = runBlocking {
        // Segment times in seconds become milliseconds: 12.5 gives 12,500 and 30.25 gives 30,250.
        // The whole numbers 100 and 112 convert too, and s2 is kept despite having zero votes.
        val segments = repository.getSponsorSegments("vidSponsor1").getOrThrow()
        assertEquals(
            listOf(Triple("s1", 12_500L, 30_250L), Triple("s2", 100_000L, 112_000L)),
            segments.map { Triple(it.UUID, it.startMs, it.endMs) },
        )
    }

    @Test
    fun aVideoWithoutSegmentsGivesAnEmptyList() = runBlocking {
        // No file is written for vidNothing1, yet the result is a success holding an empty list.
        assertEquals(emptyList<Any>(), repository.getSponsorSegments("vidNothing1").getOrThrow())
    }

    @Test
    fun anUnreachableServerIsAFailedResult() = runBlocking {
        // After proxyToNowhere the request cannot complete, and the repository reports this as a
        // failed Result instead of throwing.
        preferences.proxyToNowhere(okHttp)
        assertTrue(repository.getSponsorSegments("vidSponsor1").isFailure)
    }
}
