package unnamed

/** What a screen's download dialog shows: the streams to pick from, a wait for them, or a failure. */
abstract class UiEvent : DownloadQuality, DownloadDialogState, PlaybackStatus

/** The download dialog's state as the search screen reads it: a UiEvent. */
interface DownloadDialogState
