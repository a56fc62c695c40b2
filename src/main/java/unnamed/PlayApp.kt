package unnamed

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.pelsavan.playtube.workers.DownloadWorker
import com.pelsavan.playtube.workers.ImportWorker
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider

// The manifest's application; StartupLoader names it. As Hilt's generated application does, it
// creates the app component once (ObjectHolder is its supplier) and takes its own dependencies
// from it before onCreate; services reach the component through generatedComponent(). WorkManager
// starts on first use, with the worker factory that builds the app's workers with their
// dependencies.
class PlayApp : Application(), Configuration.Provider, GeneratedComponentManager<Any> {
    private val componentManager = ApplicationComponentManager(ObjectHolder(this))

    // Set from the app component.
    lateinit var workerFactory: WorkerFactory

    // The start work StartupLoader awaits, begun when first asked for.
    val components by lazy { StartupComponents(generatedComponent() as AppComponentImpl) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        val component = generatedComponent() as AppComponentImpl
        // Worker class name to its assisted factory; the component names the import worker's
        // after the library.
        val factories = mapOf<String, Provider<*>>(
            DownloadWorker::class.java.name to component.downloadWorkerFactoryProvider,
            ImportWorker::class.java.name to component.libraryWorkerFactoryProvider,
        )
        workerFactory = object : WorkerFactory() {
            // Other workers (none of the app's) are left to WorkManager's default factory.
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                (factories[workerClassName]?.get() as AssistedFactoryProvider?)?.create(appContext, workerParameters)
        }
        super.onCreate()
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
}
