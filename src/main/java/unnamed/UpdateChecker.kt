package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Contract for running an update check and exposing update info as a StateFlow.
 */
interface UpdateChecker {
    suspend fun checkForUpdates()

    val updateInfo: StateFlow<UpdateInfo>
}
