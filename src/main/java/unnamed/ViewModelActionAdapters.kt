package unnamed

import com.pelsavan.playtube.data.repository.VideoRepositoryImpl
import com.pelsavan.playtube.domain.model.ChannelDetails
import com.pelsavan.playtube.domain.model.PaginatedList
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.screens.channel.ChannelViewModel
import com.pelsavan.playtube.ui.screens.home.HomeViewModel
import com.pelsavan.playtube.ui.screens.player.PlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import org.schabi.newpipe.extractor.Page

// The names ViewModelActionAdapter, PlayerActionLambda and PageLoader give the view models' jobs
// and members. The continuation argument of R8's lambdas is always null here.

/** Kotlin's empty list (e). */
object ou0 {
    @JvmField val e: List<Nothing> = emptyList()
}

/** 10: the channel's next page of videos; 22: home's next trending page (none while [page] is null). */
class CoroutineTask private constructor(private val owner: Any, private val url: String?, private val page: Page?) :
    suspend (CoroutineScope) -> Unit {
    constructor(viewModel: ChannelViewModel, url: String, page: Page, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") case: Int) :
        this(viewModel, url, page)

    constructor(viewModel: HomeViewModel, page: Page?, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") case: Int) :
        this(viewModel, null, page)

    override suspend fun invoke(scope: CoroutineScope) {
        if (owner is ChannelViewModel) owner.appendNextPage(url!!, page!!) else (owner as HomeViewModel).appendTrendingPage(page)
    }
}

/** 14: the channel's subscription toggled. */
class ChannelDetailsTask(private val viewModel: ChannelViewModel, private val details: ChannelDetails, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") case: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.toggleSubscription(details)
}

/** 2: home's pull to refresh, a user's reload. */
class HomeRefreshTask(private val viewModel: HomeViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") case: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshByUser()
}

/**
 * The player's library flows for the current video: 0 its favourite (liked) state, 1, 3 and 5
 * whether a local playlist holds it (saved), 2 and 4 whether its channel is subscribed.
 */
class FlowCollectorImpl(private val viewModel: PlayerViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val case: Int) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        when (case) {
            0 -> viewModel.isFavoriteState.value = value
            2, 4 -> viewModel.isSubscribedState.value = value
            else -> viewModel.isInPlaylistState.value = value
        }
    }
}

// PlayerViewModel's members under the names PlayerActionLambda and PageLoader read.
val PlayerViewModel.isCastingState get() = isLoadingComments
val PlayerViewModel.playlistRepository get() = commentsSource
val PlayerViewModel.networkMonitor get() = sponsorSource
var PlayerViewModel.commentsPage
    get() = nextCommentsPage
    set(value) { nextCommentsPage = value }
var PlayerViewModel.playlistPage
    get() = nextRelatedPage
    set(value) { nextRelatedPage = value }
var PlayerViewModel.isSeeking
    get() = isLoadingRelated
    set(value) { isLoadingRelated = value }

/**
 * Related videos after [page]. They come whole with the stream's info, which has no continuation,
 * so the bundle's nextPage is always null and no further page exists to load.
 */
@Suppress("UNUSED_PARAMETER")
fun VideoRepositoryImpl.fetchNextRelatedPage(videoId: String, page: Page) = PaginatedList<VideoItem>(emptyList(), null)
