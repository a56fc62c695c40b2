package unnamed

/** The playing video's size, as PlayerEventListener publishes it from the player. */
data class VideoState(val width: Int, val height: Int)
