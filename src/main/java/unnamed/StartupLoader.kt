/*
 * Exposes suspending waits on the app's primary and secondary startup components.
 */
package unnamed

class StartupLoader(private val app: PlayApp) {
    suspend fun loadFirst() {
        app.components.primaryStartup.await()
    }

    suspend fun loadSecond() {
        app.components.secondaryStartup.awaitReady()
    }
}
