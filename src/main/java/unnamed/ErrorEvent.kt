package unnamed

/** A failure shown once; its callers use only the value itself (INSTANCE from Java). */
object ErrorEvent
