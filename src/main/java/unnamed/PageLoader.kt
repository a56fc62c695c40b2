/*
 * Fetches a further page for a video through the view model's playlistRepository and merges it
 * into the view model's state. Comments are appended to selectedTracksState, with commentsPage
 * holding the continuation. Related videos are merged into the Ready state's bundle, with
 * playlistPage holding the continuation. Exceptions are swallowed on both paths, so the state
 * stays as it was.
 */
package unnamed

import com.pelsavan.playtube.ui.screens.player.PlayerViewModel
import kotlinx.coroutines.CoroutineScope
import org.schabi.newpipe.extractor.Page

// Loads the next page of comments (kind 0) or of related videos (any other kind).
class PageLoader(private val viewModel: PlayerViewModel, private val videoId: String, private val page: Page, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    // As ViewModelActionAdapter launches it (the continuation is always null).
    constructor(viewModel: PlayerViewModel, videoId: String, page: Page, @Suppress("UNUSED_PARAMETER") continuation: Any?, kind: Int) : this(viewModel, videoId, page, kind)

    /**
     * The scope is ignored, and the fetch runs in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        when (kind) {
            0 -> loadComments()
            else -> loadRelated()
        }
    }

    private suspend fun loadComments() {
        viewModel.isCastingState.value = true
        try {
            val nextPage = viewModel.playlistRepository.fetchNextCommentsPage(videoId, page)
            // Fetched items go after those already held.
            viewModel.selectedTracksState.value = viewModel.selectedTracksState.value + nextPage.items
            viewModel.commentsPage = nextPage.nextPage
        } catch (_: Exception) {}
        finally {
            // This sits in finally, so the flag is cleared even when the fetch throws.
            viewModel.isCastingState.value = false
        }
    }

    private suspend fun loadRelated() {
        try {
            val nextPage = viewModel.playlistRepository.fetchNextRelatedPage(videoId, page)
            val st = viewModel.playerState.value
            // If the player is not Ready when the page arrives, the page is dropped and nothing is
            // updated.
            if (st is PlayerUiState.Ready) {
                viewModel.playlistPage = nextPage.nextPage
                val newBundle = st.bundle.copy(
                    relatedVideos = st.bundle.relatedVideos + nextPage.items,
                    nextPage = nextPage.nextPage
                )
                viewModel.streamBundle = newBundle
                // The new Ready keeps the current ui and streams and carries the new bundle.
                viewModel.playerState.value = PlayerUiState.Ready(st.ui, st.streams, newBundle)
            }
        } catch (_: Exception) {}
        // This sits outside the try, so it runs after both success and failure.
        viewModel.isSeeking = false
    }
}
