package unnamed

import com.pelsavan.playtube.data.local.GuruTubeDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * The app's start work, run off the main thread through the app component: the database opened
 * (created or migrated), and the extractor set up on the app's client.
 */
class StartupComponents(component: AppComponentImpl) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val primaryStartup: Deferred<Any> = scope.async { (component.databaseProvider.get() as GuruTubeDatabase).openHelper.writableDatabase }

    val secondaryStartup = StartupStep(scope.async { component.newPipeInitializerProvider.get() })
}

/** A start step under way; awaitReady suspends until it has run, and rethrows its failure. */
class StartupStep(private val work: Deferred<Any>) {
    suspend fun awaitReady() {
        work.await()
    }
}
