/*
 * Tests the update flow through MainActivity. Setup writes a release v1.1.0 with an APK into a
 * folder served by startStandIn's server, so the update check at start finds a newer version. One
 * test downloads from the dialog, records every download state, and checks both the cached file
 * and the install intent. Another withdraws the release and expects Check now to report no update.
 * A third routes the download through a slow proxy and cancels it partway from the settings card.
 */
package com.pelsavan.playtube.ui.screens.settings

import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.pelsavan.playtube.ConnectProxy
import com.pelsavan.playtube.MainActivity
import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.data.repository.latestCommit
import com.pelsavan.playtube.data.repository.release
import com.pelsavan.playtube.startStandIn
import com.pelsavan.playtube.ui.appComponent
import java.io.File
import java.net.URI
import java.nio.file.Path
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import unnamed.DownloadCancelled
import unnamed.UpdateDownloading

@RunWith(RobolectricTestRunner::class)
class UpdateScreenTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * 200,000 bytes in a repeating, non-constant pattern, compared byte for byte with the
     * downloaded file.
     */
    private val apk = ByteArray(200_000) { (it % 251).toByte() }

    @get:Rule(order = 0)
    val folder = TemporaryFolder()
    private lateinit var server: StandInServer
    /**
     * The server's data folder; tests rewrite its release and commit files while the server runs.
     */
    private lateinit var data: Path

    // Onboarding done, the start's update check on; the stand-in's latest release is newer than the app.
    // FileProvider keeps each authority's folders in a static cache, which outlives a test's
    // own data folder; it is emptied before and after this test.
    private fun clearFileProviderCache() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    @get:Rule(order = 1)
    val setup = object : ExternalResource() {
        override fun after() {
            server.stop()
            // Runs after server.stop(), the reverse of the order in before().
            clearFileProviderCache()
        }

        override fun before() = runBlocking(Dispatchers.IO) {
            clearFileProviderCache()
            data = folder.newFolder("standin").toPath()
            // Written before the server starts, so the first check already sees the newer release.
            data.release("v1.1.0", "Faster search", "example-app-v1.1.0.apk" to apk)
            server = startStandIn(data)
            clearSettings()
            (appComponent().preferencesManagerProvider.get() as PreferencesManager).setOnboardingCompleted(true)
        }
    }

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun shows(text: String) = rule.waitUntil(10_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Restricted to nodes inside a dialog, since labels such as Download also appear on the
     * settings screen.
     */
    private fun dialogButton(label: String) = rule.onNode(hasText(label) and hasAnyAncestor(isDialog()))

    @Test
    fun aNewerReleaseShowsTheRowAndTheDialogWhoseDownloadReachesTheInstall() {
        // The check at start produces both the row text and the dialog; these waits cover both.
        shows("Update available: 1.1.0")
        shows("Update available")
        shows("A new version of GuruTube (v1.1.0) is available on GitHub with new features and improvements.")

        // Every download state, as the dialog and the row are handed them.
        val states = Collections.synchronizedList(ArrayList<Any?>())
        // The list is synchronized because the collector adds from whatever thread emits.
        // Unconfined starts collecting at once on this thread, before the click, so early states
        // are not missed. collect on a StateFlow never returns, hence the cancel in finally.
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { rule.activity.updateViewModel().downloadState.collect { states.add(it) } }
        try {
            dialogButton("Download").performClick()
            shows("Update downloaded")
        } finally {
            watch.cancel()
        }
        // The recorded states form the failure message.
        assertTrue(states.toString(), states.any { it is UpdateDownloading })
        assertArrayEquals(apk, File(context.cacheDir, "updates/GuruTube_update.apk").readBytes())

        // Makes canRequestPackageInstalls return true, so Install starts the intent checked next.
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        dialogButton("Install").performClick()
        val install = shadowOf(rule.activity).nextStartedActivity
        // Action and MIME type are compared as one pair.
        assertEquals(Intent.ACTION_VIEW to "application/vnd.android.package-archive", install.action to install.type)
    }

    @Test
    fun withNoNewerReleaseCheckNowSaysTheAppIsUpToDate() {
        shows("Update available: 1.1.0")
        // The release is withdrawn: the latest is the app's own, the last commit the placeholder.
        data.release("v1.0.1", "Current")
        // v1.0.1, the version named in the up-to-date message, now replaces v1.1.0 as the latest
        // release.
        data.latestCommit("\"baf38a0000000000000000000000000000000000\"", "Placeholder")
        // The dialog shown at start must go before the menu can be used.
        dialogButton("Later").performClick()
        rule.onNodeWithText("More").performClick()
        rule.onNodeWithText("Settings").performClick()

        rule.onNodeWithText("Check now").performScrollTo().performClick()
        shows("No update available")
        shows("GuruTube v1.0.1 is up to date")
        // The row from the earlier check must disappear as well.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Update available: 1.1.0")).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun aDownloadFromSettingsShowsItsProgressCardUntilCancelStopsIt() {
        shows("Update available: 1.1.0")
        dialogButton("Later").performClick()
        // A larger release, over a slow connection (the app's proxy setting): the download takes a while.
        val big = ByteArray(8_000_000)
        // 8,000,000 zero bytes, enough that the download is still running when Cancel is tapped.
        data.release("v1.1.0", "Faster search", "example-app-v1.1.0.apk" to big)
        val updates = rule.activity.updateViewModel()
        // use closes the proxy when the block ends, after the cancel has been checked.
        ConnectProxy(chunk = 16_384).use { proxy ->
            runBlocking(Dispatchers.IO) { (appComponent().preferencesManagerProvider.get() as PreferencesManager).setProxySettings(true, "127.0.0.1", proxy.port) }
            // Waits until the client's proxy selector returns a proxy with an address, meaning the
            // new setting has reached the HTTP client; a direct connection has no address.
            rule.waitUntil(10_000) { updates.httpClient.proxySelector.select(URI("https://github.com/")).single().address() != null }
            rule.onNodeWithText("More").performClick()
            rule.onNodeWithText("Settings").performClick()
            // The settings screen's own Download button, the one with a click action.
            rule.onNode(hasText("Download") and hasClickAction()).performScrollTo().performClick()

            // The settings' card (the root's update dialog comes back while a download runs).
            val card = !hasAnyAncestor(isDialog())
            // The card matcher excludes anything inside a dialog.
            rule.waitUntil(10_000) { rule.onAllNodes(hasText("Downloading Update v1.1.0") and card).fetchSemanticsNodes().isNotEmpty() }
            // Matches 1% through 99%, so the download has started but not finished when Cancel is
            // tapped.
            val percent = SemanticsMatcher("a progress above 0%") { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { Regex("[1-9][0-9]?%").matches(it.text) }
            }
            // Allowed 20 seconds, since progress over the proxy is slow.
            rule.waitUntil(20_000) { rule.onAllNodes(percent and card).fetchSemanticsNodes().isNotEmpty() }
            rule.onNode(hasText("Cancel") and hasClickAction() and card).performScrollTo().performClick()
            rule.waitUntil(10_000) { rule.onAllNodes(hasText("Downloading Update v1.1.0") and card).fetchSemanticsNodes().isEmpty() }
            // The download stops at its next piece, short of the whole file.
            rule.waitUntil(10_000) { updates.downloadState.value is DownloadCancelled }
            // The partial file must be smaller than the 8,000,000-byte release.
            assertTrue(File(context.cacheDir, "updates/GuruTube_update.apk").length() < big.size)
            // performScrollTo fails if no node matches, so the card must offer Download again.
            rule.onNode(hasText("Download") and hasClickAction() and card).performScrollTo()
        }
    }
}
