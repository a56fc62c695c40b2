/*
 * Clears one kind of stored data for the settings screen, chosen by mode, and can be invoked as a
 * suspend lambda over a coroutine scope.
 */
package unnamed

import com.pelsavan.playtube.ui.screens.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

class SettingsClearTask(
    private val viewModel: SettingsViewModel,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    // As ViewModelActionAdapter launches it (the continuation is always null).
    constructor(viewModel: SettingsViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?, mode: Int) : this(viewModel, mode)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (mode) {
            0 -> {
                viewModel.repository.clearAllDownloads()
            }
            1 -> {
                viewModel.mediaRepository.clearHistory()
            }
            else -> {
                viewModel.mediaRepository.clearAllInterests()
            }
        }
    }
}
