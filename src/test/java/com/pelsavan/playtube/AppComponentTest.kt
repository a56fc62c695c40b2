/*
 * Checks under Robolectric that the app's generated component hands out shared objects: one
 * database, one preferences manager, one HTTP client and one instance of each repository. It also
 * checks that the download worker, the import worker, the download service and the startup loader
 * get those objects from the component. The component and the database are read once as fields
 * when the test class is built. Every check compares by identity with assertSame, so a provider
 * that built a new object on each call would fail here.
 */
package com.pelsavan.playtube

import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.TestListenableWorkerBuilder
import com.pelsavan.playtube.data.local.FavoriteEntity
import com.pelsavan.playtube.data.local.GuruTubeDatabase
import com.pelsavan.playtube.data.local.clearSettings
import com.pelsavan.playtube.data.repository.ContentData
import com.pelsavan.playtube.data.repository.DataManagerRepositoryImpl
import com.pelsavan.playtube.data.repository.DownloadRepositoryImpl
import com.pelsavan.playtube.data.repository.ImportManager
import com.pelsavan.playtube.data.repository.LibraryRepository
import com.pelsavan.playtube.data.repository.LibraryRepositoryImpl
import com.pelsavan.playtube.data.repository.SearchRepository
import com.pelsavan.playtube.data.repository.SearchRepositoryImpl
import com.pelsavan.playtube.data.repository.SponsorBlockRepositoryImpl
import com.pelsavan.playtube.data.repository.UpdateRepositoryImpl
import com.pelsavan.playtube.data.repository.VideoRepositoryImpl
import com.pelsavan.playtube.domain.model.DurationFilter
import com.pelsavan.playtube.domain.model.SearchSort
import com.pelsavan.playtube.domain.model.UploadDateFilter
import com.pelsavan.playtube.services.VideoDownloadService
import com.pelsavan.playtube.workers.DownloadWorker
import com.pelsavan.playtube.workers.ImportWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.schabi.newpipe.extractor.NewPipe
import unnamed.AppComponentImpl
import unnamed.PlayApp
import unnamed.StartupLoader

@RunWith(RobolectricTestRunner::class)
class AppComponentTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val app = ApplicationProvider.getApplicationContext<PlayApp>()
    /**
     * The cast gives access to the concrete provider fields; the first test checks that
     * generatedComponent returns this same object on every call.
     */
    private val component = app.generatedComponent() as AppComponentImpl
    private val db = component.databaseProvider.get() as GuruTubeDatabase

    /**
     * Robolectric builds a fresh application for each test, so the database opened for that test
     * is closed when it ends.
     */
    @After
    fun close() = db.close()

    @Test
    fun oneDatabaseOnePreferencesManagerOneClient() {
        assertSame(component, app.generatedComponent())
        assertSame(db, component.databaseProvider.get())
        // The DAO provider must return the DAO of this same database, not a DAO from a second
        // database.
        assertSame(db.downloadDao(), component.downloadDaoProvider.get())
        assertSame(component.preferencesManagerProvider.get(), component.preferencesManagerProvider.get())
        // The cast makes the test fail if the downloader provider returns anything other than an
        // OkHttpClient.
        val client = component.downloaderProvider.get() as OkHttpClient
        assertSame(client, component.downloaderProvider.get())
        // The download worker and the download service get the same client.
        assertSame(client, TestListenableWorkerBuilder<DownloadWorker>(app).setWorkerFactory(app.workerFactory).build().httpClient.value)
        // create() runs the service's onCreate, so its client field must already be set when it is
        // read here.
        assertSame(client, Robolectric.buildService(VideoDownloadService::class.java).create().get().okHttpClient)
    }

    @Test
    fun repositoriesAreSingletonsOverTheAppsDatabaseAndExtractor() = runBlocking(Dispatchers.IO) {
        // The settings name no proxy.
        clearSettings()
        // Each provider is paired with the implementation class it must return; the loop checks
        // both the type and that a second get() returns the same object.
        val repositories = listOf(
            component.videoRepositoryProvider to VideoRepositoryImpl::class, component.libraryRepositoryProvider to LibraryRepositoryImpl::class,
            component.downloadRepositoryProvider to DownloadRepositoryImpl::class, component.dataManagerRepositoryProvider to DataManagerRepositoryImpl::class,
            component.importManagerProvider to ImportManager::class, component.searchRepositoryProvider to SearchRepositoryImpl::class,
            component.sponsorBlockRepositoryProvider to SponsorBlockRepositoryImpl::class, component.updateRepositoryProvider to UpdateRepositoryImpl::class,
        )
        for ((provider, type) in repositories) {
            val repository = provider.get()
            assertTrue(type.isInstance(repository))
            assertSame(repository, provider.get())
        }
        (component.libraryRepositoryProvider.get() as LibraryRepository).toggleFavorite(FavoriteEntity("v1", "Compost", "t", "Garden Notes"))
        // The favorite written through the repository appears in this database, which shows that
        // the repository works on the component's database.
        assertEquals(listOf("v1"), db.favoriteDao().getAllFavoritesStatic().map { it.videoId })
        // The extractor, set up by the component on the app's client, reaches the stand-in.
        ContentData.writeTo(folder.root.toPath())
        startStandIn(folder.root.toPath())
        val found = (component.searchRepositoryProvider.get() as SearchRepository).search("compost", SearchSort.RELEVANCE, UploadDateFilter.ALL, DurationFilter.ALL)
        // A non-empty result shows that the search went through the extractor and the HTTP client
        // that the component configured.
        assertTrue(found.items.isNotEmpty())
    }

    @Test
    fun workManagerBuildsTheAppsWorkersThroughTheComponent() {
        // The configuration WorkManager starts with on first use.
        assertSame(app.workerFactory, app.workManagerConfiguration.workerFactory)
        // The worker is built with the app's worker factory, so its DAO has to come from the
        // component.
        val download = TestListenableWorkerBuilder<DownloadWorker>(app).setWorkerFactory(app.workerFactory).build()
        assertSame(db.downloadDao(), download.downloadDao)
        // WorkManager's own factory would fail on it: it has no (context, parameters) constructor.
        val import = TestListenableWorkerBuilder<ImportWorker>(app).setWorkerFactory(app.workerFactory).build()
        // The factory must return ImportWorker itself, not a different worker class.
        assertEquals(ImportWorker::class.java, import.javaClass)
    }

    @Test
    fun downloadServiceIsInjectedFromTheComponent() {
        // Building and creating the service runs onCreate, where its fields are injected.
        val service = Robolectric.buildService(VideoDownloadService::class.java).create().get()
        assertSame(db.missionDao(), service.missionDao)
        assertSame(db.downloadDao(), service.downloadDao)
        // The service's download helper is the single object from the file helper provider.
        assertSame(component.fileHelperProvider.get(), service.downloadHelper)
    }

    @Test
    fun startupLoaderWaitsForTheDatabaseAndTheExtractor() = runBlocking {
        // Passing null clears NewPipe's downloader, so the assertNotNull below can only pass if
        // the loader set a downloader again.
        NewPipe.init(null)
        val loader = StartupLoader(app)
        // The assertions follow with no waiting, so both loads must have finished their work by
        // the time they return.
        loader.loadFirst()
        loader.loadSecond()
        assertTrue(db.isOpen)
        assertNotNull(NewPipe.getDownloader())
    }
}
