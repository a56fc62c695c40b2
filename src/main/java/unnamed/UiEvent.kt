package unnamed

/** What a screen's download dialog shows: the streams to pick from, a wait for them, or a failure. */
abstract class UiEvent : DownloadQuality
