/*
 * Checks that MainActivity sends each incoming link to the right screen, both when the link starts
 * the activity and when it reaches an activity that is already running. Onboarding is marked as
 * done first. A screen is recognised by its Compose test tag, and a video by the id that the
 * activity's video loader reports.
 */
package com.pelsavan.playtube

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.ui.appComponent
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LinkIntentTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * The explicit intent targets MainActivity directly while still carrying ACTION_VIEW and the
     * link.
     */
    private fun view(link: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse(link), ApplicationProvider.getApplicationContext(), MainActivity::class.java)

    /**
     * A tag that starts with "video " names a video id; for example, "video dQw4w9WgXcQ" waits
     * until the loader's current id is dQw4w9WgXcQ. Any other tag waits for a node with that test
     * tag. The wait lasts up to 10 s.
     */
    private fun opens(scenario: ActivityScenario<MainActivity>, tag: String) = rule.waitUntil(10_000) {
        if (tag.startsWith("video ")) {
            var id: String? = null
            // onActivity runs on the main thread, so the id is copied out into a local variable.
            scenario.onActivity { id = it.getVideoLoader().currentVideoId }
            id == tag.removePrefix("video ")
        } else {
            rule.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun thePlayerExtraAndEachLinkOpenTheirScreenOnStartAndWhileRunning() {
        runBlocking {
            clearSettings()
            (appComponent().preferencesManagerProvider.get() as PreferencesManager).setOnboardingCompleted(true)
        }
        // The playback notification's intent opens the player.
        val player = ActivityScenario.launch<MainActivity>(
            Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("OPEN_PLAYER", true),
        )
        // The player sheet's expanded flag is read on the main thread until the extra has opened
        // it.
        rule.waitUntil(10_000) { var open = false; player.onActivity { open = it.getPlayerController().expanded.value }; open }
        player.close()
        // The list covers www, m. and youtu.be hosts, several path forms and a bare id. A watch
        // link with a list parameter must open the Playlist screen, not the video.
        val links = listOf(
            "https://www.youtube.com/playlist?list=PL1" to "Playlist",
            "https://m.youtube.com/@someone" to "Channel",
            "https://www.youtube.com/results?search_query=cats" to "Search",
            "https://youtu.be/dQw4w9WgXcQ" to "video dQw4w9WgXcQ",
            "https://www.youtube.com/watch?v=abcdefghij1&list=PL2" to "Playlist",
            "https://www.youtube.com/channel/UC1" to "Channel",
            "https://www.youtube.com/results?q=dogs" to "Search",
            "https://www.youtube.com/watch?v=abcdefghij2" to "video abcdefghij2",
            "https://www.youtube.com/c/someone" to "Channel",
            "https://www.youtube.com/shorts/abcdefghij3" to "video abcdefghij3",
            "https://www.youtube.com/user/someone" to "Channel",
            "abcdefghij4" to "video abcdefghij4",
        )
        // Each link once on start, and the next one handed to the running activity.
        for ((index, link) in links.withIndex()) {
            val scenario = ActivityScenario.launch<MainActivity>(view(link.first))
            opens(scenario, link.second)
            // The index wraps around, so the bare id is followed by the first playlist link, and
            // every link is also delivered once as a new intent.
            val next = links[(index + 1) % links.size]
            // The intent goes through onNewIntent on the existing activity, not to a fresh launch.
            scenario.onActivity { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, view(next.first)) }
            opens(scenario, next.second)
            scenario.close()
        }
    }
}
