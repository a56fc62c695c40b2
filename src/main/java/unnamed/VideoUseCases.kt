package unnamed

import com.pelsavan.playtube.data.repository.VideoRepositoryImpl
import com.pelsavan.playtube.domain.model.ChannelDetails
import com.pelsavan.playtube.domain.model.PaginatedList
import com.pelsavan.playtube.domain.model.PlaylistDetails
import com.pelsavan.playtube.domain.model.StreamBundle
import com.pelsavan.playtube.domain.model.VideoItem

/**
 * The video repository's use cases, merged by R8 into one class; case tells them apart
 * (DaoProviderFactory builds cases 0-3). Failures come back as a Result so that screens can show
 * them.
 */
class VideoUseCases(private val repository: VideoRepositoryImpl, private val case: Int) {
    // Case 0: the channel screen's channel, with its first videos and its playlists.
    suspend fun fetchChannelDetails(url: String): Result<ChannelDetails> = runCatching { repository.getChannelDetails(url) }

    // Case 1: a playlist screen's online playlist.
    suspend fun fetchPlaylistDetails(url: String): Result<PlaylistDetails> = runCatching { repository.getPlaylistDetails(url) }

    // Case 2: the home screen's trending list.
    suspend fun fetchTrending(): Result<PaginatedList<VideoItem>> = runCatching { repository.getTrendingVideos() }

    // Case 3: the streams offered in a screen's download dialog.
    suspend fun fetchStreamBundle(videoId: String, isIncognito: Boolean): Result<StreamBundle> =
        runCatching { repository.getStreamBundle(videoId, isIncognito) }
}
