package unnamed

import com.pelsavan.playtube.data.local.DownloadMissionEntity
import com.pelsavan.playtube.data.local.DownloadStatus
import com.pelsavan.playtube.services.VideoDownloadService

class DownloadProgressUpdater(
    private val service: VideoDownloadService,
    private val downloaded: Long,
    private val total: Long,
    private val mission: DownloadMissionEntity,
    private val progress: Long,
) {
    /**
     * Stores the mission's byte counts, then marks the video as downloading with the same counts.
     */
    suspend operator fun invoke() {
        service.missionDao.updateProgress(mission.id, downloaded, total)
        service.downloadDao.updateProgress(mission.videoId, DownloadStatus.DOWNLOADING, downloaded, total)
    }
}
