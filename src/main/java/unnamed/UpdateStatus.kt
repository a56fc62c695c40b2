package unnamed

import java.io.File

/** The update APK's download, as UpdateViewModel publishes it (its updateStatus). */
sealed interface UpdateStatus

object UpdateIdle : UpdateStatus

/** progress is 0 to 1 (0 while the size is unknown); statusText is the speed, or "Connecting...". */
data class UpdateDownloading(
    @JvmField val progress: Float,
    @JvmField val downloadedBytes: Long,
    @JvmField val totalBytes: Long,
    @JvmField val statusText: String
) : UpdateStatus

data class UpdateDownloaded(@JvmField val file: File) : UpdateStatus

object DownloadCancelled : UpdateStatus

data class UpdateDownloadFailed(@JvmField val message: String) : UpdateStatus
