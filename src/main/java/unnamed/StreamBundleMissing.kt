package unnamed

import com.pelsavan.playtube.data.repository.VideoRepositoryImpl
import com.pelsavan.playtube.domain.model.VideoItem
import kotlinx.coroutines.flow.MutableStateFlow

/** The dialog waits for the video's streams, which are being fetched. */
data class StreamBundleMissing(val video: VideoItem) : UiEvent()

/** Opens the download dialog in [state] with [video]'s streams, from [cache] when it holds video streams. */
suspend fun loadDownloadDialog(state: MutableStateFlow<in UiEvent>, video: VideoItem, cache: VideoRepositoryImpl, loader: VideoUseCases) {
    val cached = cache.getCachedStreamBundle(video.id)
    if (cached != null && cached.videoStreams.isNotEmpty()) {
        state.value = ShowDialog(video, cached)
        return
    }
    state.value = StreamBundleMissing(video)
    loader.fetchStreamBundle(video.id, false)
        .onSuccess { state.value = ShowDialog(video, it) }
        .onFailure { state.value = ErrorEvent }
}
