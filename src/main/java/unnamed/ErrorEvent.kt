package unnamed

/** A failure shown once, as the download dialog's state; its callers use only the value itself (INSTANCE from Java). */
object ErrorEvent : UiEvent()
