/*
 * Runs the NewPipe extractor over the HTTP client the app builds, against test data that
 * startStandIn serves from a temporary folder. Before each test the settings are cleared and the
 * folder is filled with one channel, one video and its media file. The tests check three things:
 * the video's details and its single stream are found, and a byte range of it comes back; an
 * unknown id is an error; with the proxy setting on, requests tunnel through a local proxy. The
 * factory case 2 gives the client the app's component uses.
 */
package com.pelsavan.playtube.data.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.pelsavan.playtube.ConnectProxy
import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.put
import com.pelsavan.playtube.startStandIn
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.schabi.newpipe.extractor.ServiceList
import org.schabi.newpipe.extractor.exceptions.ContentNotAvailableException
import org.schabi.newpipe.extractor.stream.StreamInfo
import unnamed.ClientProviderFactory

@RunWith(RobolectricTestRunner::class)
class AppClientStandInTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The media is 64 bytes holding the values 0 to 63, so any slice is known exactly and the
     * range check can compare bytes.
     */
    private val media = ByteArray(64) { it.toByte() }

    @Before
    fun serveTestData() = runBlocking<Unit> {
        clearSettings(context)
        val data = folder.root.toPath()
        data.put("media/clip.mp4", media)
        // The video's channelId points at this channel, which supplies the uploader name "Test
        // channel" that the first test expects.
        data.put("channels/UCtest0000000000000000001.json", """{"id": "UCtest0000000000000000001", "name": "Test channel", "subscriberCount": 3}""")
        data.put(
            "videos/vid00000001.json",
            """{"id": "vid00000001", "title": "A test video", "channelId": "UCtest0000000000000000001", "description": "line one",
               "viewCount": 12, "likeCount": 1, "duration": 61, "uploaded": "2026-01-02T03:04:05Z", "live": false,
               "videoStreams": [{"itag": 18, "resolution": "360p", "format": "MPEG_4", "file": "clip.mp4", "videoOnly": false}],
               "audioStreams": [], "subtitles": [], "related": []}""",
        )
        // Started only after every file is in place.
        startStandIn(data)
    }

    // The client as the app builds it (AppComponentImpl's downloaderProvider).
    private fun appClient(preferences: PreferencesManager) = ClientProviderFactory(
        Provider { context }, Provider { preferences }, Provider { PoTokenProvider() }, 2,
    ).get() as OkHttpClient

    @Test
    fun extractorFindsTheVideoAndItsStreamThroughTheAppClient() {
        val client = appClient(PreferencesManager(context))
        // The client is passed to NewPipeInitializer before any extractor call in this test.
        NewPipeInitializer(client)
        val info = StreamInfo.getInfo(ServiceList.YouTube, "https://www.youtube.com/watch?v=vid00000001")
        // Title, uploader and duration 61 all come from the two JSON files written above.
        assertEquals(listOf("A test video", "Test channel", 61L), listOf(info.name, info.uploaderName, info.duration))
        val stream = info.videoStreams.single()
        assertEquals("360p", stream.resolution)
        // Bytes 2 to 5 inclusive must come back as 206 Partial Content holding exactly four bytes.
        // copyOfRange(2, 6) takes the same four, since its end index is exclusive.
        client.newCall(Request.Builder().url(stream.content).header("Range", "bytes=2-5").build()).execute().use {
            assertEquals(206, it.code)
            assertEquals(media.copyOfRange(2, 6).toList(), it.body!!.bytes().toList())
        }
    }

    @Test
    fun anUnknownVideoIsAnError() {
        // The URL is well formed, but no file under videos/ matches its id.
        NewPipeInitializer(appClient(PreferencesManager(context)))
        assertThrows(ContentNotAvailableException::class.java) {
            StreamInfo.getInfo(ServiceList.YouTube, "https://www.youtube.com/watch?v=unknown0000")
        }
    }

    @Test
    fun withTheProxySettingOnTheClientGoesThroughTheProxy() = runBlocking<Unit> {
        // use closes the proxy when the block ends, even if an assertion fails.
        ConnectProxy().use { proxy ->
            val preferences = PreferencesManager(context)
            // The proxy listens on loopback at a port of its own choosing, which is read back from
            // proxy.port.
            preferences.setProxySettings(true, "127.0.0.1", proxy.port)
            val client = appClient(preferences)
            // The selector picks up the setting in the background. The loop polls for up to five
            // seconds until it returns a proxy with an address, since a direct connection has
            // none. A timeout falls through to the request below.
            val selector = client.proxySelector as DynamicProxySelector
            val deadline = System.currentTimeMillis() + 5_000
            while (selector.select(java.net.URI("https://www.youtube.com/")).single().address() == null &&
                System.currentTimeMillis() < deadline) Thread.sleep(10)
            NewPipeInitializer(client)
            assertEquals("A test video", StreamInfo.getInfo(ServiceList.YouTube, "https://www.youtube.com/watch?v=vid00000001").name)
            // Every tunnel the proxy opened went to the extractor's host on port 443, and at least
            // one was opened. So the requests went through the proxy, not straight to the test
            // data.
            assertEquals(listOf("www.youtube.com:443"), proxy.tunnels.distinct())
        }
    }
}
