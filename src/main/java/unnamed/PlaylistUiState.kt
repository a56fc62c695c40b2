package unnamed

import com.pelsavan.playtube.domain.model.PlaylistDetails

/** What the playlist screen shows: a wait, the playlist, or why it could not be loaded. */
sealed class PlaylistUiState

object PlaylistLoadingState : PlaylistUiState()

/** A loaded playlist, under the name the screen's list reads it by. */
abstract class PlaylistLoaded(@JvmField val details: PlaylistDetails) : PlaylistUiState()

data class PlaylistLoadedState(private val loaded: PlaylistDetails) : PlaylistLoaded(loaded)

data class PlaylistErrorState(@JvmField val error: PlaylistError) : PlaylistUiState()

/** The screen offers the downloads when offline (NetworkError), and a retry with the message otherwise. */
sealed interface PlaylistError {
    fun message(): String

    data class Other(val text: String) : PlaylistError {
        override fun message() = text
    }
}
