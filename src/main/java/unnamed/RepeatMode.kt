package unnamed

/** What happens at a video's end; stored by name (PreferencesManager.repeatMode, "PLAY_NEXT" by default). */
enum class RepeatMode { OFF, REPEAT_ONE, PLAY_NEXT }
