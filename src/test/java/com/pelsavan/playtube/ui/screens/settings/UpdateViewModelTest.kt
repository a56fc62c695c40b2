/*
 * Tests the update view model end to end. setUp writes a release with an APK into a temporary
 * folder, starts a local server over that folder, and takes the preferences, HTTP client and
 * update repository from the app's component. Each download test builds a view model whose start
 * check must first report an available update, then drives download, cancel or install. Because
 * the view model runs on the main looper, the tests poll its state flows with until. Settings are
 * cleared before and after each test, so an auto-update flag set by one test never reaches the
 * next.
 */
package com.pelsavan.playtube.ui.screens.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.data.repository.UpdateRepositoryImpl
import com.pelsavan.playtube.data.repository.release
import com.pelsavan.playtube.startStandIn
import com.pelsavan.playtube.ui.appComponent
import com.pelsavan.playtube.ui.appViewModel
import java.io.File
import java.nio.file.Path
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DownloadCancelled
import unnamed.UpdateDownloadFailed
import unnamed.UpdateDownloaded
import unnamed.UpdateDownloading
import unnamed.UpdateIdle
import unnamed.UpdateInfo
import unnamed.UpdateCheckStatus

@RunWith(RobolectricTestRunner::class)
class UpdateViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * 200,000 bytes of a repeating 0..250 pattern, so comparing the arrays byte for byte catches a
     * truncated or shifted download.
     */
    private val apk = ByteArray(200_000) { (it % 251).toByte() }
    /**
     * A getter, so it follows context.cacheDir on each access; it is the path the view model is
     * expected to download to and install from.
     */
    private val apkFile get() = File(context.cacheDir, "updates/GuruTube_update.apk")
    private lateinit var data: Path
    private lateinit var okHttp: OkHttpClient
    private lateinit var preferences: PreferencesManager
    private lateinit var repository: UpdateRepositoryImpl

    @Before
    fun setUp() = runBlocking {
        // Clearing first means no flag left by an earlier test is in effect when the view model is
        // created.
        clearSettings(context)
        data = folder.root.toPath()
        // Publishes release v1.1.0 with its notes and one named asset holding the APK bytes; the
        // missing-APK test calls it again with null for the asset.
        data.release("v1.1.0", "Faster search", "example-app-v1.1.0.apk" to apk)
        startStandIn(data)
        // The app's own, from its component.
        val component = appComponent()
        // The tests need the concrete types: the cancel test derives a client from okHttp, and the
        // direct constructor calls take all three.
        preferences = component.preferencesManagerProvider.get() as PreferencesManager
        okHttp = component.downloaderProvider.get() as OkHttpClient
        repository = component.updateRepositoryProvider.get() as UpdateRepositoryImpl
    }

    @After
    fun clear() = runBlocking { clearSettings(context) }

    // The view model works on the main looper, which is this thread.
    private fun until(condition: () -> Boolean) {
        // Ten-second limit; check throws IllegalStateException with "timed out" when a condition
        // never holds.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // idle runs the tasks queued on the main looper, and the sleep gives network and IO
            // threads time to make progress between polls.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    // Created through the app's component (or over another client); it checks for updates at
    // start. The screen collects updateInfo,
    // which the download reads.
    private fun checkedViewModel(client: OkHttpClient? = null): UpdateViewModel {
        // Without a client it goes through the app's view model factory; with one it is built
        // directly, so that a test can slip in an interceptor.
        val vm = if (client == null) appViewModel(UpdateViewModel::class.java) else UpdateViewModel(repository, preferences, client)
        // Launched in viewModelScope, so the collector lives exactly as long as the view model.
        vm.viewModelScope.launch { vm.updateInfo.collect {} }
        // The download reads updateInfo, so downloadUpdate must not be called before the check has
        // found release v1.1.0.
        until { (vm.updateInfo.value as UpdateInfo).status == UpdateCheckStatus.UPDATE_AVAILABLE }
        return vm
    }

    @Test
    fun theReleaseApkIsDownloadedIntoTheCache() {
        val vm = checkedViewModel()
        vm.downloadUpdate(context)
        until { vm.downloadState.value is UpdateDownloaded }
        // A finished download holds the file in its state, records it in downloadedFile and sets
        // installing to true, so the install step follows on its own.
        assertEquals(UpdateDownloaded(apkFile), vm.downloadState.value)
        assertArrayEquals(apk, apkFile.readBytes())
        assertEquals(apkFile, vm.downloadedFile.value)
        assertEquals(true, vm.installing.value)
    }

    @Test
    fun aMissingApkEndsInAFailedDownload() {
        // The release stays listed but its APK is no longer served, so the server answers 404 and
        // the failure message carries that code.
        data.release("v1.1.0", "Faster search", "example-app-v1.1.0.apk" to null)
        val vm = checkedViewModel()
        vm.downloadUpdate(context)
        until { vm.downloadState.value is UpdateDownloadFailed }
        assertEquals(UpdateDownloadFailed("HTTP download failed: 404"), vm.downloadState.value)
        assertNull(vm.downloadedFile.value)
    }

    @Test
    fun cancellingStopsTheDownload() {
        // Holds the request, so that the download is seen connecting.
        val gate = CountDownLatch(1)
        // The interceptor blocks OkHttp's call thread on the latch, so the state stays at the
        // connecting stage until gate.countDown.
        val vm = checkedViewModel(okHttp.newBuilder().addInterceptor { gate.await(); it.proceed(it.request()) }.build())
        vm.downloadUpdate(context)
        until { vm.downloadState.value is UpdateDownloading }
        // The total is already the APK's 200,000 bytes while no byte has arrived yet.
        assertEquals(UpdateDownloading(0f, 0L, apk.size.toLong(), "Connecting..."), vm.downloadState.value)
        // Kept here because cancelDownload sets downloadJob to null.
        val job = vm.downloadJob
        vm.cancelDownload()
        assertEquals(UpdateIdle, vm.downloadState.value)
        assertTrue(job.isCancelled)
        assertNull(vm.downloadJob)
        // Opening the gate lets the cancelled job finish. After join, its final state
        // DownloadCancelled replaces the UpdateIdle that cancelDownload set, and no file or
        // install is recorded.
        gate.countDown()
        runBlocking { job.join() }
        assertEquals(DownloadCancelled, vm.downloadState.value)
        assertNull(vm.downloadedFile.value)
        assertEquals(false, vm.installing.value)
    }

    @Test
    fun theStartCheckFollowsTheSettingAndAskedForChecksAlwaysRun() = runBlocking {
        // With auto-update off, the constructor must not check. The half-second wait, with the
        // looper pumped, gives a start check time to run, so status must still be IDLE.
        preferences.setAutoUpdateEnabled(false)
        val vm = UpdateViewModel(repository, preferences, okHttp)
        val settle = System.currentTimeMillis() + 500
        until { System.currentTimeMillis() > settle }
        assertEquals(UpdateCheckStatus.IDLE, repository.updateInfo.value.status)
        // An explicit checkForUpdates runs even though the setting is off.
        vm.checkForUpdates()
        until { repository.updateInfo.value.status == UpdateCheckStatus.UPDATE_AVAILABLE }
    }

    @Test
    fun installAsksForUnknownSourcesThenHandsTheApkToTheInstaller() = runBlocking {
        // No start check runs, so the test sets downloadedFile and installing by hand instead of
        // downloading.
        preferences.setAutoUpdateEnabled(false)
        val vm = UpdateViewModel(repository, preferences, okHttp)
        apkFile.parentFile!!.mkdirs()
        apkFile.writeBytes(apk)
        vm.downloadedFile.value = apkFile
        vm.installing.value = true
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val packages = shadowOf(context.packageManager)

        // Without permission to request installs, the view model opens the unknown-sources
        // settings screen for the app's package and leaves installing true, so the install can be
        // retried.
        packages.setCanRequestPackageInstalls(false)
        vm.installUpdate(activity)
        val ask = shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", ask.action)
        assertEquals(Uri.parse("package:com.harshguruji.play"), ask.data)
        assertEquals(true, vm.installing.value)

        packages.setCanRequestPackageInstalls(true)
        vm.installUpdate(activity)
        val install = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals(Uri.parse("content://com.harshguruji.play.fileprovider/updates/GuruTube_update.apk"), install.data)
        assertEquals("application/vnd.android.package-archive", install.type)
        val flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
        // Masking compares only the two flags the installer needs; other flags on the intent are
        // allowed.
        assertEquals(flags, install.flags and flags)
        // The app's FileProvider resolves the URI to the downloaded APK.
        context.contentResolver.query(install.data!!, null, null, null, null)!!.use {
            it.moveToFirst()
            // Column 0 is the display name and column 1 the size, so the URI must resolve to the
            // same file with all 200,000 bytes.
            assertEquals(listOf("GuruTube_update.apk", apk.size.toLong()), listOf(it.getString(0), it.getLong(1)))
        }
        assertEquals(false, vm.installing.value)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anApkOutsideTheSharedFolderFailsToInstall() = runBlocking {
        preferences.setAutoUpdateEnabled(false)
        val vm = UpdateViewModel(repository, preferences, okHttp)
        // The APK sits in filesDir rather than under cacheDir/updates. Building the URI fails,
        // installUpdate reports the error as UpdateDownloadFailed prefixed "Installation failed:
        // ", and it starts no activity.
        vm.downloadedFile.value = File(context.filesDir, "elsewhere.apk").apply { writeBytes(apk) }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        vm.installUpdate(activity)
        val state = vm.downloadState.value as UpdateDownloadFailed
        assertTrue(state.message, state.message.startsWith("Installation failed: "))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun speedIsShownInBytesKilobytesOrMegabytesPerSecond() {
        assertEquals(
            listOf("512 B/s", "2 KB/s", "1.5 MB/s"),
            listOf(512.0, 2048.0, 1.5 * 1_048_576).map { UpdateViewModel.formatSpeed(null, it) },
        )
    }
}
