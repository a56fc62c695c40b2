/*
 * Runs one of several suspend blocks chosen by caseIndex: resuming or starting video playback,
 * building a local playlist's details, appending a search results page, refreshing or
 * cache-filling a subscriptions feed, and fetching channel videos in parallel. Each case casts the
 * constructor values arg0..arg2, and for some cases the input argument, to the types it needs,
 * then works through the view model it was given. Only case 2 reads playlistId. All cases return
 * Unit except case 14, which returns the merged video list, and an unknown index throws
 * AssertionError.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.media3.common.Player
import com.pelsavan.playtube.data.local.DownloadEntity
import com.pelsavan.playtube.data.local.DownloadStatus
import com.pelsavan.playtube.data.local.FeedCacheEntity
import com.pelsavan.playtube.data.local.LocalPlaylistEntity
import com.pelsavan.playtube.data.local.LocalPlaylistVideoEntity
import com.pelsavan.playtube.data.local.SubscriptionEntity
import com.pelsavan.playtube.domain.model.DurationFilter
import com.pelsavan.playtube.domain.model.PaginatedList
import com.pelsavan.playtube.domain.model.PlaylistDetails
import com.pelsavan.playtube.domain.model.SearchItem
import com.pelsavan.playtube.domain.model.SearchSort
import com.pelsavan.playtube.domain.model.StreamBundle
import com.pelsavan.playtube.domain.model.UploadDateFilter
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.screens.player.PlayerViewModel
import com.pelsavan.playtube.ui.screens.playlist.PlaylistViewModel
import com.pelsavan.playtube.ui.screens.search.SearchViewModel
import com.pelsavan.playtube.ui.screens.subscriptions.SubscriptionsFeedViewModel
import java.io.File
import java.util.concurrent.locks.ReentrantLock
import org.schabi.newpipe.extractor.Page
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Suspend blocks selected by caseIndex; each case reads its captured values from arg0..arg2.
@Suppress("UNCHECKED_CAST")
class MultiCaseCoroutine(
    private val caseIndex: Int,
    private val arg0: Any? = null,
    private val arg1: Any? = null,
    private val arg2: Any? = null,
    private val playlistId: Int = 0
) {

    /**
     * A value of the wrong type in arg0..arg2 or input fails its cast with ClassCastException
     * before the case does any work. Only cases 2 and 14 read input.
     */
    suspend fun run(input: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Case 0: seeks the player to the stored resume position of a video
                val model = arg0 as PlayerViewModel
                val videoId = arg1 as String

                val player: Player = model.playerController.player

                // The resolved position goes straight to seekTo, so the player is already set up
                // when this case runs.
                val resumePos = model.resolveResumePosition(videoId)
                player.seekTo(resumePos)
                Unit
            }
            1 -> {
                // Case 1: plays a completed download if its file exists, otherwise loads the stream
                val model = arg0 as PlayerViewModel
                val item = arg1 as VideoItem

                val download: DownloadEntity? = model.downloadRepository.getDownloadByVideoId(item.id)

                // A download with any status other than COMPLETED is treated the same as no
                // download, so playback falls through to streaming.
                if (download != null && download.status == DownloadStatus.COMPLETED) {
                    val file = File(download.filePath)

                    // A COMPLETED record whose file is missing on disk also falls through to
                    // streaming.
                    if (file.exists()) {
                        // Playback is switched to the Main dispatcher, while the lookup before it
                        // runs on whatever dispatcher called run.
                        withContext(Dispatchers.Main) { model.playDownloadedVideo(item, file) }

                        // This early return skips both the preload and the stream load below.
                        return Unit
                    }
                }
                model.streamRepository.preloadStreamBundle(item.id)

                // Only a successful result reaches loadVideo, on Main; a failed result is dropped
                // without any further action here.
                model.streamUseCase.load(item.id, false).onSuccess { bundle: StreamBundle ->
                    withContext(Dispatchers.Main) { model.loadVideo(item, bundle) }
                }
                Unit
            }
            2 -> {
                // Case 2: builds the details of a local playlist from its stored videos
                val entity = arg0 as LocalPlaylistEntity
                val rows = input as List<LocalPlaylistVideoEntity>
                val model = arg1 as PlaylistViewModel
                val name = entity.name
                // The entity's own thumbnail wins; if it is null, the first row's thumbnail is
                // used, and if there are no rows, or that thumbnail is null, the empty string is
                // used.
                val thumbnail = entity.thumbnailUrl ?: rows.firstOrNull()?.thumbnailUrl.orEmpty()

                // Rows keep their stored order, and each VideoItem gets two null fields and 0L,
                // since the row has no values for them.
                val videos = rows.map { row ->
                    VideoItem(
                        row.videoId,
                        row.title,
                        row.thumbnailUrl,
                        row.uploaderName,
                        null,
                        null,
                        0L,
                        duration = row.duration
                    )
                }
                // The id is built from the constructor's playlistId, so playlistId 7 gives
                // "local:7".
                model.historyState.value = PlaylistLoadedState(
                    PlaylistDetails(
                        "local:$playlistId",
                        name,
                        "Local Playlist",
                        null,
                        thumbnail,
                        videos
                    )
                )
                Unit
            }
            9 -> {
                // Case 9: loads the next search page and adds results not shown yet
                val model = arg2 as SearchViewModel
                val query = arg1 as String
                val page = arg0 as Page

                // The next page is requested with the current sort and with both filters set to
                // ALL.
                model.streamRepository.fetchNextPage(
                    query,
                    model.sort.value,
                    UploadDateFilter.ALL,
                    DurationFilter.ALL,
                    page
                ).onSuccess { result ->
                    result as PaginatedList<SearchItem>
                    // MutableStateFlow.update may run this lambda more than once if another writer
                    // races it, so the nextPage assignment inside can repeat.
                    model._results.update { state ->
                        if (state is SearchResultsResult.Success) {
                            // nextPage moves forward only while the results are in the Success
                            // state.
                            model.nextPage = result.nextPage
                            // Dedupe by uniqueKey, for example: existing keys {a, b} and a fetched
                            // page [b, c] append only c.
                            val knownKeys = state.items.map { it.uniqueKey }.toSet()
                            val newItems = result.items.filter { it.uniqueKey !in knownKeys }
                            // New items go after the existing ones, and hasMore is kept from the
                            // previous state.
                            SearchResultsResult.Success(state.items + newItems, state.hasMorePages)
                        } else {
                            // Any other state is left as is, and the fetched page is discarded.
                            state
                        }
                    }
                }
                // Loading is cleared once the fetch returns, whether its result was a success or a
                // failure.
                model._isLoading.value = false
                Unit
            }
            12 -> {
                // Case 12: refreshes the feed while flagging the matching state as refreshing
                val model = arg0 as SubscriptionsFeedViewModel
                val channelId = arg1 as String?
                val state = if (channelId == null) {
                    model.feedState
                } else {
                    // A channelId with no entry in channelStates throws here.
                    model.channelStates[channelId]!!
                }
                // loadFeed suspends between these two updates, so isRefreshing stays true for the
                // whole load.
                state.update { it.copy(isRefreshing = true) }
                model.loadFeed(false)
                state.update { it.copy(isRefreshing = false) }
                Unit
            }
            13 -> {
                // Case 13: fills an empty channel feed from the cache
                val model = arg2 as SubscriptionsFeedViewModel
                val channelId = arg1 as String
                val state = arg0 as MutableStateFlow<FeedUiState>
                val cached: FeedCacheEntity? =
                    model.repository.getCachedFeed("subs_channel_$channelId").firstOrNull()
                // Items that are already present are never replaced by cached ones.
                if (cached != null && state.value.items.isEmpty()) {
                    state.update { it.copy(items = cached.videos) }
                }
                Unit
            }
            14 -> {
                // Case 14: fetches all subscribed channels in parallel and merges the results
                val scope = input as CoroutineScope
                val subscriptions = arg0 as List<SubscriptionEntity>
                val model = arg1 as SubscriptionsFeedViewModel
                // One IO task runs per subscription in the caller's scope; awaitAll keeps the
                // subscription order and fails if any task fails, and an empty list yields an
                // empty result.
                subscriptions.map { subscription ->
                    scope.async(Dispatchers.IO) { model.fetchChannelVideos(subscription) }
                }.awaitAll().flatten()
            }
            // The library's cases (3 to 8, 10, 11, 15 to 22) are in lib-copies; case 1 waits in pending.
            else -> throw AssertionError(caseIndex)
        }
    }
}
