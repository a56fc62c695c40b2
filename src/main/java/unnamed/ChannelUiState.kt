package unnamed

/** What the channel screen shows: a wait, the channel (ChannelSuccessState), or why it could not load. */
interface ChannelUiState

object ChannelLoadingState : ChannelUiState

data class ChannelErrorState(val message: String) : ChannelUiState

/** The channel's content shown (ChannelSuccessState), as the screen's callbacks test for it. */
interface ChannelContentState : ChannelUiState
