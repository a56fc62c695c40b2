/*
 * Runs one of two playlist actions for a video, chosen by index. Index 0 sets sortState to a
 * dialog using cached stream data; if no streams are cached, it fetches them and reports either
 * the result or ErrorEvent.
 */
package unnamed

import com.pelsavan.playtube.data.local.FavoriteEntity
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.screens.playlist.PlaylistViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class FavoriteToggleLambda(
    private val viewModel: PlaylistViewModel,
    private val video: VideoItem,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    // Index 0 opens the download dialog for the video, 1 likes or unlikes it.
    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> {
                val cached = viewModel.downloadManager.getCachedStreamBundle(video.id)
                // A cached bundle with no video streams counts as missing.
                if (cached != null && cached.videoStreams.isNotEmpty()) {
                    viewModel.sortState.value = ShowDialog(video, cached)
                    return
                }
                // StreamBundleMissing is set before the fetch begins, so the UI can show a waiting
                // state.
                viewModel.sortState.value = StreamBundleMissing(video)
                viewModel.playlistItems.fetchStreamBundle(video.id, false)
                    .onSuccess { viewModel.sortState.value = ShowDialog(video, it) }
                    .onFailure { viewModel.sortState.value = ErrorEvent }
            }
            else -> {
                viewModel.historySource.insert(
                    FavoriteEntity(video.id, video.title, video.thumbnailUrl, video.uploaderName)
                )
                // The flag is read once, after the insert, so the message reflects the state after
                // this change.
                val isFavorite = viewModel.mediaRepository.isFavorite(video.id).first()
                viewModel.events.emit(
                    if (isFavorite) "Added to Liked Videos" else "Removed from Liked Videos"
                )
            }
        }
    }
}
