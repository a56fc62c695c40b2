package unnamed

/** A chapter of a video, taken from a timestamp line of its description. */
data class Chapter(val title: String, val startTimeMs: Long)
