package unnamed

/**
 * The update check's result. Java callers read the fields directly; every one has a default,
 * so Java can also build the empty state with no arguments.
 */
data class UpdateInfo(
    @JvmField val isUpdateAvailable: Boolean = false,
    @JvmField val latestVersion: String = "",
    // Also holds the error message when status is ERROR.
    @JvmField val releaseNotes: String = "",
    @JvmField val releaseUrl: String = "",
    @JvmField val downloadUrl: String = "",
    @JvmField val status: UpdateCheckStatus = UpdateCheckStatus.IDLE,
    @JvmField val apkSizeBytes: Long = 0L
) : UpdateState {
    // The names the update dialog reads them by.
    @JvmField val available = isUpdateAvailable
    @JvmField val version = latestVersion
    // The names the settings' update group reads them by.
    @JvmField val checking = status == UpdateCheckStatus.CHECKING
    @JvmField val updateAvailable = isUpdateAvailable
    @JvmField val fetchState = status
    @JvmField val errorMessage = releaseNotes
}

/** The update check's result as the search screen's top bar reads it: UpdateInfo. */
interface UpdateState
