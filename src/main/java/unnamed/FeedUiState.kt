package unnamed

import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.screens.subscriptions.SubscriptionsFeedViewModel
import org.schabi.newpipe.extractor.Page

/** One subscriptions feed: all channels, or one channel with its next page. */
data class FeedUiState(
    val items: List<VideoItem> = emptyList(),
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val error: AppError? = null,
    val nextPage: Page? = null,
)

/** The subscriptions screen: the selected channel (null for all), the channels, the feed shown. */
data class SubscriptionsUiState(
    val selectedChannelId: String?,
    val channels: List<SubscriptionsFeedViewModel.ChannelItem>,
    val feed: FeedUiState,
    val isLoading: Boolean,
    val loadProgress: Float,
)

sealed class ChannelListState {
    object Loading : ChannelListState()

    data class Success(val channels: List<SubscriptionsFeedViewModel.ChannelItem>) : ChannelListState()
}
