/*
 * Runs one of two search-screen actions chosen by mode. Mode 0 clears the library's search
 * history. Any other value saves the inverse of the current grid-view flag to preferences.
 */
package unnamed

import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.data.repository.LibraryRepository
import com.pelsavan.playtube.ui.screens.search.SearchViewModel

class SearchSettingsJob(
    private val viewModel: SearchViewModel,
    private val mode: Int,
) {
    suspend fun run() {
        when (mode) {
            0 -> {
                var repo = viewModel.libraryRepository
                val clear: suspend LibraryRepository.() -> Unit = LibraryRepository::clearSearchHistory
                clear(repo)
            }
            else -> {
                var prefs: PreferencesManager = viewModel.preferencesManager
                // The view model's flag is only read here; just the stored preference is written.
                val newValue = !viewModel.isGridView.value
                prefs.setSearchGridView(newValue)
            }
        }
    }
}
