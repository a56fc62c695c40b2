package unnamed

import com.pelsavan.playtube.ui.screens.settings.SettingsViewModel

class SettingsClearTask(
    private val viewModel: SettingsViewModel,
    private val mode: Int
) {
    suspend fun run() {
        // Any mode other than 0 or 1, including negatives, clears interests.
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
