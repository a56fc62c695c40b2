/*
 * Runs one download mission inside a VideoDownloadService coroutine. It reads the mission row and,
 * if the row has no URLs, resolves the stream and saves the URLs and output path to the mission
 * and its download row before the service downloads. A MissionFailureException gets one retry with
 * freshly resolved URLs. Cancellation marks the mission paused, and any other error marks it
 * failed. The finally block always drops the mission from activeDownloads and hands on or stops
 * the foreground notification.
 */
package unnamed

import android.app.Service
import com.pelsavan.playtube.data.local.DownloadStatus
import com.pelsavan.playtube.data.local.MissionStatus
import com.pelsavan.playtube.services.VideoDownloadService
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

suspend fun MissionDownloadCoroutine(service: VideoDownloadService, missionId: Long) {
    try {
        // A missing mission returns without any notification, but the finally block still removes
        // it from activeDownloads.
        val missionEntity = service.missionDao.getMissionById(missionId) ?: return

        service.updateNotification(missionId, "Preparing...", 0)

        var mission = missionEntity

        // URLs are resolved only when none are stored, so a mission that already has a videoUrl
        // downloads from its saved URLs.
        if (mission.videoUrl.isNullOrBlank()) {
            val stream = service.resolveStream(mission.videoId, mission.quality)
                ?: throw Exception("Failed to resolve stream metadata")

            // The suffix is chosen without regard to case: "WEBM" gives "<videoId>.webm", while
            // "m4a" or any other extension gives "<videoId>.mp4". The format field still keeps the
            // raw extension.
            val localPath = File(service.getExternalFilesDir(null), "${mission.videoId}.${if (stream.extension.equals("webm", ignoreCase = true)) "webm" else "mp4"}").absolutePath
            mission = mission.copy(
                videoUrl = stream.videoUrl,
                audioUrl = stream.audioUrl,
                outputFilePath = localPath,
                format = stream.extension
            )
            // This is saved before downloading because the retry path and markPaused read the row
            // again and must see the resolved fields.
            service.missionDao.updateMission(mission)

            val downloadItem = service.downloadDao.getDownloadById(mission.videoId)
            if (downloadItem != null) {
                service.downloadDao.updateDownload(
                    downloadItem.copy(
                        filePath = localPath,
                        thumbnailUrl = stream.thumbnailUrl,
                        format = stream.extension,
                        videoUrl = stream.videoUrl,
                        audioUrl = stream.audioUrl
                    )
                )
            }
        }

        service.downloadMission(missionId, mission)
    } catch (e: CancellationException) {
        // This catch must stay before the Exception catch.
        // java.util.concurrent.CancellationException is a subclass of Exception, so otherwise a
        // cancelled job would be marked failed instead of paused.
        markPaused(service, missionId)
    } catch (e: Exception) {
        if (e is MissionFailureException) {
            // Resolve the stream again and retry once; any error here ends in the failure handling below
            try {
                // Rethrowing e lands in the ignored catch below, so a vanished mission or an
                // unresolvable stream ends in the usual failure marking.
                val mission = service.missionDao.getMissionById(missionId) ?: throw e
                val stream = service.resolveStream(mission.videoId, mission.quality) ?: throw e
                val localPath = File(
                    service.getExternalFilesDir(null),
                    "${mission.videoId}.${if (stream.extension.equals("webm", ignoreCase = true)) "webm" else "mp4"}"
                ).absolutePath
                val updatedMission = mission.copy(
                    videoUrl = stream.videoUrl,
                    audioUrl = stream.audioUrl,
                    outputFilePath = localPath,
                    format = stream.extension
                )
                service.missionDao.updateMission(updatedMission)
                service.downloadDao.getDownloadById(updatedMission.videoId)?.let {
                    service.downloadDao.updateDownload(
                        it.copy(
                            filePath = localPath,
                            thumbnailUrl = stream.thumbnailUrl,
                            format = stream.extension,
                            videoUrl = stream.videoUrl,
                            audioUrl = stream.audioUrl
                        )
                    )
                }
                service.downloadMission(missionId, updatedMission)
                // Returning here skips the failure marking, but the finally block still runs.
                return
            } catch (ce: CancellationException) {
                // Cancelled during the retry
                markPaused(service, missionId)
                return
            } catch (ignored: Exception) {
                // The retry failed as well
            }
        }
        service.missionDao.updateStatus(missionId, MissionStatus.FAILED)
        // The download row is keyed by videoId, so the mission is read again to find it.
        service.missionDao.getMissionById(missionId)?.let {
            service.downloadDao.setDownloadStatus(it.videoId, DownloadStatus.FAILED)
        }
        service.notifyDownloadFailed(missionId)
    } finally {
        service.activeDownloads.remove(missionId)
        // Only the mission that owns the foreground notification passes it on. The first key left
        // in activeDownloads is promoted. With none left, the notification is removed and the
        // service stops itself.
        if (service.foregroundMissionId == missionId) {
            service.clearForegroundMission()
            val nextMissionId = service.activeDownloads.keys.firstOrNull()
            if (nextMissionId != null) {
                service.promoteToForeground(nextMissionId)
            } else {
                service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                service.stopSelf()
            }
        } else {
            // Any other mission just cancels its own notification, whose id is the mission id plus
            // 1000, so mission 7 uses 1007.
            service.notificationManager.cancel(missionId.toInt() + 1000)
        }
    }
}

// Cancelled: mark the mission and its download as paused (outside the cancelled job, whose own
// database calls would throw)
private suspend fun markPaused(service: VideoDownloadService, missionId: Long) = withContext(NonCancellable) {
    service.missionDao.updateStatus(missionId, MissionStatus.PAUSED)
    // This uses the same videoId lookup as the failure path; if the mission row is gone, the
    // download status stays unchanged.
    service.missionDao.getMissionById(missionId)?.let {
        service.downloadDao.setDownloadStatus(it.videoId, DownloadStatus.PAUSED)
    }
}
