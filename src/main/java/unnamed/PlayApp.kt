package unnamed

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkerFactory

// The manifest's application; StartupLoader names it. WorkManager starts on first use, with the
// worker factory that builds the app's workers with their dependencies.
class PlayApp : Application(), Configuration.Provider {
    // Set by the app component.
    lateinit var workerFactory: WorkerFactory

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
}
