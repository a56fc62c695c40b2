/*
 * Packs several view-model actions into one suspend function object over a CoroutineScope. The
 * action is chosen by the variant number given at construction. Each variant works on the
 * PlayerViewModel for the held videoId: download lookups, a comment page load, collecting DAO
 * flows into FlowCollectorImpl, fetching sponsor segments, or applying a subtitle choice. Results
 * land in the view model's state fields or are returned from invoke().
 */
package unnamed

import com.pelsavan.playtube.domain.model.SponsorSegment
import com.pelsavan.playtube.ui.screens.player.PlayerViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Variants 1 to 5 and 7 to 9 cast videoId to String, so a null id fails there. Variants 0, 6, 10
 * and 11 pass it through as it is, and the else branch handles null itself.
 */
final class PlayerActionLambda(private val variant: Int, private val viewModel: PlayerViewModel, private val videoId: String?) : suspend (CoroutineScope) -> Unit {
    // As ViewModelActionAdapter launches it (the continuation is always null).
    constructor(viewModel: PlayerViewModel, videoId: String?, @Suppress("UNUSED_PARAMETER") continuation: Any?, variant: Int) : this(variant, viewModel, videoId)

    /**
     * The scope is never used, and the result of invoke() is dropped so the function type returns
     * Unit.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke(): Any? {
        return when (variant) {
            0 -> {
                viewModel.downloadRepository.getDownloadByVideoIdResilient(videoId)
            }
            1 -> {
                // The flag is set before the request, and the finally block clears it after both
                // success and failure.
                viewModel.isCastingState.value = true
                try {
                    val page = viewModel.playlistRepository.getComments(videoId as String)
                    // The loaded items replace the current list rather than being added to it.
                    viewModel.selectedTracksState.value = page.items
                    viewModel.commentsPage = page.nextPage
                } catch (e: Exception) {
                    // A failed load keeps whatever comments are already shown
                } finally { viewModel.isCastingState.value = false }
            }
            2 -> {
                // Each collecting branch passes a different last argument, from 0 to 5, so one
                // collector class serves all six flows.
                viewModel.commentsUseCase.dao.isFavorite(videoId as String).collect(unnamed.FlowCollectorImpl(viewModel, null, 0)) 
            }
            3 -> {
                viewModel.relatedUseCase.dao.isVideoInAnyLocalPlaylist(videoId as String).collect(unnamed.FlowCollectorImpl(viewModel, null, 1)) 
            }
            4 -> {
                val res = viewModel.networkMonitor.fetchSponsorSegments(videoId as String)
                // On failure the existing segments stay as they are. getOrThrow cannot throw here
                // because isSuccess was checked first.
                if (res.isSuccess) {
                    viewModel.playbackSession.sponsorSegments = res.getOrThrow() as List<SponsorSegment>
                }
                // This gives the branch a value, because an if without else cannot serve as one.
                Unit
            }
            5 -> {
                viewModel.trendingUseCase.dao.isSubscribed(videoId as String).collect(unnamed.FlowCollectorImpl(viewModel, null, 2)) 
            }
            6 -> {
                viewModel.downloadRepository.getDownloadByVideoIdResilient(videoId)
            }
            7 -> {
                viewModel.relatedUseCase.dao.isVideoInAnyLocalPlaylist(videoId as String).collect(unnamed.FlowCollectorImpl(viewModel, null, 3)) 
            }
            8 -> {
                viewModel.trendingUseCase.dao.isSubscribed(videoId as String).collect(unnamed.FlowCollectorImpl(viewModel, null, 4)) 
            }
            9 -> {
                viewModel.relatedUseCase.dao.isVideoInAnyLocalPlaylist(videoId as String).collect(unnamed.FlowCollectorImpl(viewModel, null, 5)) 
            }
            10 -> {
                viewModel.downloadRepository.getDownloadByVideoIdResilient(videoId)
            }
            11 -> {
                viewModel.downloadRepository.getDownloadByVideoIdResilient(videoId)
            }
            else -> {
                // Every variant outside 0 to 11 comes here, negatives included. With "en" as the
                // id, the state, the player and both preferences all get "en". A null id only
                // turns autoplay off.
                if (videoId == null) {
                    viewModel.setAutoplay(false)
                } else {
                    viewModel.isAutoplayState.value = true
                    viewModel.subtitleLanguageState.value = videoId
                    viewModel.playerController.selectSubtitle(videoId, true)
                    viewModel.preferences.setSubtitlesEnabled(true)
                    viewModel.preferences.setPreferredSubtitleLanguage(videoId)
                }
            }
        }
    }

}
