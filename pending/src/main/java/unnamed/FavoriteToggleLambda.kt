package unnamed

import com.pelsavan.playtube.data.local.FavoriteEntity
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.screens.playlist.PlaylistViewModel
import kotlinx.coroutines.flow.first

class FavoriteToggleLambda(
    private val viewModel: PlaylistViewModel,
    private val video: VideoItem,
    private val index: Int
) {

    suspend operator fun invoke() {
        when (index) {
            0 -> {
                val cached = viewModel.streamRepository.getCachedStreamBundle(video.id)
                // A cached bundle with no video streams counts as a miss and is loaded again.
                if (cached != null && cached.videoStreams.isNotEmpty()) {
                    viewModel.streamState.value = StreamReady(video, cached)
                    return
                }
                // This is set before the suspending load. It stays in place until success or
                // failure replaces it.
                viewModel.streamState.value = StreamLoading(video)
                viewModel.streamBundleLoader.load(video.id, false)
                    .onSuccess { viewModel.streamState.value = StreamReady(video, it) }
                    .onFailure { viewModel.streamState.value = StreamFailed }
            }
            else -> {
                viewModel.favoriteToggler.toggle(
                    FavoriteEntity(video.id, video.title, video.thumbnailUrl, video.uploaderName)
                )
                // The message reflects the stored state after the toggle. first() takes one value
                // and then stops collecting.
                val isFavorite = viewModel.favoriteRepository.isFavorite(video.id).first()
                viewModel.messages.emit(
                    if (isFavorite) "Added to Liked Videos" else "Removed from Liked Videos"
                )
            }
        }
    }
}
