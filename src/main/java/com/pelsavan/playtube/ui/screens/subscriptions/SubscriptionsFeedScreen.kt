/*
 * Shows the subscriptions feed from SubscriptionsFeedViewModel's feedUiState, with
 * LibraryViewModel's downloadedIds marking cards that are already downloaded. State flows down
 * from the two view models. The chips, the pull to refresh and the cards call back into the feed
 * model, the activity's player controller or its main view model. A chip goes through select.
 * Paging is driven by a trailing list item that calls loadMore.
 */
package com.pelsavan.playtube.ui.screens.subscriptions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.harshguruji.play.R
import com.pelsavan.playtube.MainActivity
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.screens.library.LibraryViewModel
import unnamed.ItemAction
import unnamed.VideoItemComposables
import unnamed.withJavaComposer

/**
 * The subscriptions feed: the sync's progress while the channels load, a chip per subscribed
 * channel (All first), then the chosen feed's videos as the home feed's cards under a pull to
 * refresh; the next page loads at the list's end.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubscriptionsFeedScreen(activity: MainActivity) {
    // Both view models use the activity as their owner, so every screen asking the same activity
    // for these types gets the same instances.
    val feed = viewModel<SubscriptionsFeedViewModel>(activity)
    val library = viewModel<LibraryViewModel>(activity)
    val state by feed.feedUiState.collectAsState()
    val downloadedIds by library.downloadedIds.collectAsState()
    Column(Modifier.fillMaxSize()) {
        // Progress is given as a lambda, so loadProgress is read when the indicator draws rather
        // than during composition.
        if (state.isLoading) LinearProgressIndicator({ state.loadProgress }, Modifier.fillMaxWidth())
        LazyRow(Modifier.padding(horizontal = 8.dp)) {
            // All is selected exactly when selectedChannelId is null, and tapping it clears the
            // choice.
            item { FilterChip(state.selectedChannelId == null, { feed.select(null) }, { Text("All") }, Modifier.padding(4.dp)) }
            // Channel ids are the keys, so the same id appearing twice in state.channels makes the
            // lazy list throw.
            items(state.channels, key = { it.id }) { channel ->
                FilterChip(state.selectedChannelId == channel.id, { feed.select(channel.id) }, { Text(channel.name) }, Modifier.padding(4.dp))
            }
        }
        PullToRefreshBox(state.feed.isRefreshing, { feed.refresh() }, Modifier.fillMaxSize()) {
            LazyColumn(Modifier.fillMaxSize()) {
                // The empty message is shown only when no load or page load is running, so it does
                // not flash before the first results arrive.
                if (state.feed.items.isEmpty() && !state.isLoading && !state.feed.isLoading) {
                    item { Text(stringResource(R.string.no_videos_found), Modifier.padding(16.dp)) }
                }
                items(state.feed.items, key = { it.id }) { video ->
                    FeedCard(video, video.id in downloadedIds, { activity.getPlayerController().play(video) }, { feed.toggleFavorite(video) }) {
                        activity.mainViewModel().showPlaylistPicker(video)
                    }
                }
                // This item composes only once the list is scrolled to its end. The effect is
                // keyed on the item count, so it runs once per size: at 20 items loadMore runs,
                // and when the page grows the list to 40 it runs again if the end is still
                // visible.
                if (state.feed.nextPage != null) item { LaunchedEffect(state.feed.items.size) { feed.loadMore() } }
            }
        }
    }
}

/**
 * Stores the chosen channel, with null meaning All, and then calls maybeLoadFeed, so the selection
 * is already set when that call runs.
 */
private fun SubscriptionsFeedViewModel.select(channelId: String?) {
    selectedChannelId.value = channelId
    maybeLoadFeed()
}

// The home feed's card (VideoItemComposables.VideoItemCard): opens the video; its menu favourites it
// or saves it to a playlist.
@Composable
private fun FeedCard(video: VideoItem, downloaded: Boolean, onClick: () -> Unit, onFavorite: () -> Unit, onSave: () -> Unit) = withJavaComposer { c ->
    VideoItemComposables.VideoItemCard(
        video, downloaded, false, false, ItemAction({ onFavorite() }, video, 1), null, null,
        null, ItemAction({ onSave() }, video, 4), null, ItemAction({ onClick() }, video, 0), c, 0, 0x20,
    )
}
