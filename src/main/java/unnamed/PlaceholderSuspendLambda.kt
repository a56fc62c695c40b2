package unnamed

/**
 * Throws unconditionally.
 */
internal suspend fun alwaysThrow() { throw NullPointerException() }
