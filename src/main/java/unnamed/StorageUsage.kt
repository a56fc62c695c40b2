package unnamed

/** The space the downloads take, in bytes and as shown to the user. */
data class StorageUsage(val bytes: Long, val formatted: String)
