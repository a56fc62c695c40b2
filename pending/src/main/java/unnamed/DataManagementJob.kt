package unnamed

import com.pelsavan.playtube.ui.screens.settings.DataManagementViewModel

class DataManagementJob(
    private val scope: StateSource,
    private val viewModel: DataManagementViewModel,
    private val lock: KeyedMutexGate,
    private val mode: Int,
) {
    suspend fun run() {
        // Runs processDataManagement inside scope, passing mode through unchanged.
        ScopeRunner.runBlock(scope) {
            processDataManagement(viewModel, lock, mode)
        }
    }
}
