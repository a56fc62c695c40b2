package unnamed

import com.pelsavan.playtube.data.repository.VideoRepositoryImpl
import com.pelsavan.playtube.domain.model.StreamBundle
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.screens.player.PlayerViewModel
import java.io.File

// The player's view model under the names the sheet's loader (MultiCaseCoroutine case 1) calls.

/** The video repository, whose preload caches the stream's bundle. */
internal val PlayerViewModel.streamRepository: VideoRepositoryImpl get() = commentsSource

/** The stream's bundle: the one the preload cached, else fetched. */
internal val PlayerViewModel.streamUseCase get() = StreamLoader(commentsSource)

class StreamLoader(private val repository: VideoRepositoryImpl) {
    suspend fun load(videoId: String, isIncognito: Boolean): Result<StreamBundle> =
        runCatching { repository.getCachedStreamBundle(videoId) ?: repository.getStreamBundle(videoId, isIncognito) }
}

// The view model's loadVideo plays the video's download from its file when there is one, else it
// loads the stream itself.
internal fun PlayerViewModel.playDownloadedVideo(item: VideoItem, file: File) = loadVideo(item, null, null)

internal fun PlayerViewModel.loadVideo(item: VideoItem, bundle: StreamBundle) = loadVideo(item, null, null)
