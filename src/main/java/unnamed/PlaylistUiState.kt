package unnamed

import com.pelsavan.playtube.domain.model.PlaylistDetails

/** What the playlist screen shows: a wait, the playlist, or why it could not be loaded. */
sealed class PlaylistUiState

object PlaylistLoadingState : PlaylistUiState()

data class PlaylistLoadedState(@JvmField val details: PlaylistDetails) : PlaylistUiState()

data class PlaylistErrorState(val error: PlaylistError) : PlaylistUiState()

/** The screen offers the downloads when offline, and a retry with the message otherwise. */
sealed class PlaylistError {
    abstract fun message(): String

    object Network : PlaylistError() {
        override fun message() = "No internet connection"
    }

    data class Other(val text: String) : PlaylistError() {
        override fun message() = text
    }
}
