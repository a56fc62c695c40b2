/*
 * Tests UpdateRepositoryImpl's update check against GitHub-shaped answers written into a temporary
 * folder and served locally: the release, a raw version.json and the latest commit on main. check
 * awaits checkForUpdates and then reads updateInfo's value, so each assertion sees the state the
 * check left behind. The tests cover a newer release with an APK, the fallback to the latest
 * commit, a release without an APK, tag-by-tag comparison with the app version, and two ways the
 * check ends in ERROR. Settings are cleared before and after each test, and the repository uses
 * the app's own clients.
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
import java.nio.file.Path
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.UpdateInfo
import unnamed.UpdateCheckStatus

// The app's GitHub repository on the stand-in (UpdateRepositoryImpl asks for example-owner/example-app).
const val APP_REPO = "github/example-owner/example-app"
/**
 * The web base that the expected release, tag, download and commit links are built from.
 */
const val APP_WEB = "https://github.com/example-owner/example-app"

/** Makes tag the only published release; an asset given no bytes is listed but has no file. */
fun Path.release(tag: String, body: String?, vararg assets: Pair<String, ByteArray?>) {
    // The old releases are deleted first, so a test that publishes several tags in turn only ever
    // has the last one.
    resolve("$APP_REPO/releases").toFile().deleteRecursively()
    // The JSON lists assets by name only, so any size the repository reports must come from the
    // files written below.
    val names = assets.joinToString(", ") { """{"name": "${it.first}"}""" }
    put(
        "$APP_REPO/releases/$tag.json",
        """{"tag_name": "$tag", "body": ${body?.let { "\"$it\"" }}, "draft": false, "prerelease": false,
           "published_at": "2026-12-05T12:00:00Z", "assets": [$names]}""",
    )
    // Only assets given bytes get a file; a null entry appears in the listing with nothing to
    // download.
    assets.forEach { (name, bytes) -> if (bytes != null) put("$APP_REPO/releases/$tag/$name", bytes) }
}

/**
 * shaJson is inserted without quoting, so a caller can pass a quoted string or a bare number to
 * make decoding fail.
 */
fun Path.latestCommit(shaJson: String, message: String) =
    put("$APP_REPO/commits/main.json", """{"sha": $shaJson, "commit": {"message": "$message"}}""")

@RunWith(RobolectricTestRunner::class)
class UpdateRepositoryTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var data: Path
    private lateinit var okHttp: OkHttpClient
    private lateinit var preferences: PreferencesManager
    // The concrete class is kept because the tests read its updateInfo state after each check.
    private lateinit var repository: UpdateRepositoryImpl

    @Before
    fun setUp() = runBlocking {
        clearSettings(context)
        data = folder.root.toPath()
        startStandIn(data)
        preferences = PreferencesManager(context)
        val (okHttpClient, client) = appClients(context, preferences)
        okHttp = okHttpClient
        repository = UpdateRepositoryImpl_Factory.newInstance(client)
    }

    @After
    fun clear() = runBlocking { clearSettings(context) }

    // The check is awaited before the read, so the value is the state the check ended in and not
    // one set while it ran.
    private fun check(): UpdateInfo = runBlocking {
        repository.checkForUpdates()
        repository.updateInfo.value
    }

    @Test
    fun aNewerReleaseIsOfferedWithItsApk() {
        // 3000 bytes, the size the result must report for the chosen asset.
        val apk = ByteArray(3000) { it.toByte() }
        // The upper-case .APK asset is the one chosen, ahead of other.apk and notes.txt.
        data.release("v1.1.0", "Faster search", "notes.txt" to ByteArray(5), "Example-App.APK" to apk, "other.apk" to ByteArray(9))
        // The newer release decides here, so the commit's message Old does not appear in the
        // result.
        data.latestCommit("\"baf38a0000000000000000000000000000000000\"", "Old")
        assertEquals(
            UpdateInfo(
                isUpdateAvailable = true,
                latestVersion = "1.1.0",
                releaseNotes = "Faster search",
                releaseUrl = "$APP_WEB/releases/tag/v1.1.0",
                downloadUrl = "$APP_WEB/releases/download/v1.1.0/Example-App.APK",
                status = UpdateCheckStatus.UPDATE_AVAILABLE,
                apkSizeBytes = 3000L,
            ),
            check(),
        )
    }

    @Test
    fun withoutANewerReleaseTheLatestCommitDecides() {
        // raw.githubusercontent.com sends version.json as text/plain, which the JSON client does
        // not decode, so even a newer version there falls through to the release and the commit.
        data.put("$APP_REPO/raw/main/version.json", """{"versionName": "9.0.0", "versionCode": 90, "commitSha": "abc"}""")
        // With no release to compare, the commit is used: its message becomes the notes, its sha
        // goes into the link, and the version reads Latest Build with the default download and a
        // size of 0.
        data.latestCommit("\"3f9c2e7d41a08b5c6e2f1a9d0b7c4e8f2a6d1c35\"", "Release work")
        // No release published at all: GitHub answers 404.
        assertEquals(
            UpdateInfo(
                isUpdateAvailable = true,
                latestVersion = "Latest Build",
                releaseNotes = "Release work",
                releaseUrl = "$APP_WEB/commit/3f9c2e7d41a08b5c6e2f1a9d0b7c4e8f2a6d1c35",
                downloadUrl = "https://raw.githubusercontent.com/example-owner/example-app/main/example-app.apk",
                status = UpdateCheckStatus.UPDATE_AVAILABLE,
                apkSizeBytes = 0L,
            ),
            check(),
        )

        // A release no newer than the app, and a commit with the placeholder prefix: up to date,
        // and no update is offered while the check runs.
        data.release("v1.0.1", "Current")
        data.latestCommit("\"BAF38A0123\"", "Placeholder")
        // Records isUpdateAvailable for each CHECKING state seen while the second check runs.
        val checking = mutableListOf<Boolean>()
        // Unconfined starts the collector at once on this thread, so it is already collecting when
        // the check begins.
        val watch = CoroutineScope(Dispatchers.Unconfined).launch {
            repository.updateInfo.collect { if (it.status == UpdateCheckStatus.CHECKING) checking += it.isUpdateAvailable }
        }
        val upToDate = check()
        watch.cancel()
        // A single CHECKING state was seen, and it did not carry over the update offered by the
        // first check.
        assertEquals(listOf(false), checking)
        assertEquals(listOf(false, "1.0.1", UpdateCheckStatus.UP_TO_DATE), listOf(upToDate.isUpdateAvailable, upToDate.latestVersion, upToDate.status))
    }

    @Test
    fun aReleaseWithoutApkOffersTheDefaultDownload() {
        // The null body is written as JSON null and comes back as empty notes. With no APK among
        // the assets, the default download link is offered with a size of 0.
        data.release("v2.0.0", null, "source.zip" to ByteArray(4))
        val info = check()
        assertEquals(listOf(true, "2.0.0", ""), listOf(info.isUpdateAvailable, info.latestVersion, info.releaseNotes))
        assertEquals("https://raw.githubusercontent.com/example-owner/example-app/main/example-app.apk", info.downloadUrl)
        assertEquals(0L, info.apkSizeBytes)
    }

    @Test
    fun releaseTagsCompareFieldByFieldWithTheAppVersion() {
        // The app is 1.0.1; a placeholder commit keeps every tag that is not newer up to date.
        data.latestCommit("\"baf38a0\"", "Placeholder")
        val newer = listOf("v1.0.2", "1.1", "2", "v1.0.1-beta2", "1.0.1.1", "v1.0.1", "1.0.1.0", "1.0", "0.9.9", "latest")
            .map { tag -> data.release(tag, "n"); check().isUpdateAvailable }
        assertEquals(listOf(true, true, true, true, true, false, false, false, false, false), newer)
    }

    @Test
    fun unreachableHostsEndInAnError() = runBlocking {
        // After proxyToNowhere no request reaches the server, so the check cannot read a release
        // or a commit.
        preferences.proxyToNowhere(okHttp)
        val info = check()
        assertEquals(UpdateCheckStatus.ERROR, info.status)
        // Even on error no update is offered.
        assertFalse(info.isUpdateAvailable)
        // The error takes the release notes' place; the version is the one from before the check.
        assertTrue(info.releaseNotes, info.releaseNotes.isNotBlank())
        assertEquals("1.0.1", info.latestVersion)
    }

    @Test
    fun aCommitThatDoesNotDecodeEndsInAnError() {
        data.release("v1.0.0", "Old")
        // The sha is the bare number 12345 rather than a string, and the older release leaves the
        // commit to decide, so the commit answer fails to decode and the check ends in ERROR.
        data.latestCommit("12345", "Not a string sha")
        val info = check()
        assertEquals(listOf(UpdateCheckStatus.ERROR, false), listOf(info.status, info.isUpdateAvailable))
    }
}
