package unnamed

import com.pelsavan.playtube.data.repository.DownloadRepository

/**
 * The download use cases, merged by R8 into one class; case tells them apart (DaoProviderFactory
 * builds cases 0-3). R8 inlined the one-line ones, so the library screen reads downloadRepository
 * (cancel, delete, pause, resume).
 */
class RemoteRepository(val downloadRepository: DownloadRepository, private val case: Int) {
    // Case 2: every screen's download button. sourceLabel is the chosen quality, selectedExt the
    // container.
    suspend fun enqueue(
        videoId: String, videoUrl: String, title: String, thumbnailUrl: String, uploaderName: String,
        sourceLabel: String?, selectedExt: String?, audioUrl: String?,
    ) = downloadRepository.enqueue(videoId, videoUrl, title, thumbnailUrl, uploaderName, sourceLabel, selectedExt, audioUrl)
}
