package unnamed

import com.pelsavan.playtube.domain.model.StreamBundle

sealed interface PlayerUiState {
    data object Loading : PlayerUiState
    // ui is the title and streams the uploader's name, as the view model fills them.
    data class Ready(val ui: String, val streams: String, val bundle: StreamBundle) : PlayerUiState
    data class Error(val message: String) : PlayerUiState
}
