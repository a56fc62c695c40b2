/*
 * Renders three pieces of the channel screen: a playlist card's content, the scrolling body, and
 * the loading or error message. ChannelTabs puts the banner, header and tab row into one grid as
 * full-width items, then adds the selected tab's cards. The tab index lives in the caller's
 * MutableIntState, which the tab row writes and the body reads to choose between videos and
 * playlists. A LaunchedEffect watches the grid's scroll and calls onLoadNextPage near the end of
 * the videos, while loadingMore only adds a spinner row. ChannelTabs itself keeps no paging state.
 */
package com.pelsavan.playtube.ui.screens.channel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.pelsavan.playtube.domain.model.ChannelDetails
import com.pelsavan.playtube.domain.model.PlaylistItem
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.components.LoadingPlaceholder
import com.pelsavan.playtube.ui.components.MessageState
import unnamed.KtorMiscFunction

/** A playlist card's content: its thumbnail, title and video count. */
@Composable
fun PlaylistCardContent(item: PlaylistItem) = Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
    // The 96 by 54 dp slot keeps a 16:9 frame, and Crop fills it. The image has no content
    // description; the title text beside it carries the name.
    AsyncImage(item.thumbnailUrl, null, Modifier.size(96.dp, 54.dp), contentScale = ContentScale.Crop)
    Column(Modifier.padding(start = 12.dp)) {
        Text(item.title, style = MaterialTheme.typography.titleSmall, maxLines = 2)
        Text("${item.streamCount} videos", style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * The channel's body: the banner fading as it scrolls away, the header, the Videos and Playlists
 * tabs over a grid of [columns]; the next page loads at the videos' end.
 */
@Composable
fun ChannelTabs(
    padding: PaddingValues,
    details: ChannelDetails,
    loadingMore: Boolean,
    grid: LazyGridState,
    columns: Int,
    bannerAlpha: Float,
    tabs: List<String>,
    selectedTab: MutableIntState,
    onLoadNextPage: () -> Unit,
    header: @Composable () -> Unit,
    videoCard: @Composable (VideoItem) -> Unit,
    playlistCard: @Composable (PlaylistItem) -> Unit,
) {
    // Index 0 of tabs is taken as the videos tab, and paging and the spinner belong to that tab
    // alone.
    val videosTab = selectedTab.intValue == 0
    // Keying on videosTab restarts the collector when the tab changes, so the captured flag never
    // lags. Example: with a banner, the header, the tab row and 17 videos the grid holds 20 items,
    // and once the last visible index reaches 18 (total minus 2) the next page is asked for.
    // snapshotFlow emits only when the pair changes, so scrolling within the same bounds does not
    // call again.
    LaunchedEffect(grid, videosTab) {
        snapshotFlow { grid.layoutInfo.visibleItemsInfo.lastOrNull()?.index to grid.layoutInfo.totalItemsCount }
            .collect { (last, total) -> if (videosTab && last != null && last >= total - 2) onLoadNextPage() }
    }
    // All rows share one grid, so the banner and header scroll away together with the cards.
    LazyVerticalGrid(GridCells.Fixed(columns), Modifier.padding(padding), grid) {
        // A span of maxLineSpan makes an item take the whole row, whatever columns is.
        val full: (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope.() -> GridItemSpan) = { GridItemSpan(maxLineSpan) }
        // Without a banner URL the banner item is left out, so every later index moves up by one.
        if (details.bannerUrl != null) {
            item(span = full) {
                AsyncImage(details.bannerUrl, "Channel banner", Modifier.fillMaxWidth().height(120.dp).alpha(bannerAlpha), contentScale = ContentScale.Crop)
            }
        }
        item(span = full) { header() }
        item(span = full) {
            PrimaryTabRow(selectedTab.intValue) {
                tabs.forEachIndexed { index, title -> Tab(selectedTab.intValue == index, { selectedTab.intValue = index }, text = { Text(title) }) }
            }
        }
        if (videosTab) {
            // Compose requires each key to differ from every other key in the grid. These keys
            // come from KtorMiscFunction(10) and are cast to String.
            items(details.videos, key = { KtorMiscFunction(10).invoke(it) as String }) { videoCard(it) }
            // The spinner is a full-width row after the last video, and it counts towards
            // totalItemsCount in the effect above.
            if (loadingMore) {
                item(span = full) { Box(Modifier.fillMaxWidth().padding(16.dp), Alignment.Center) { CircularProgressIndicator() } }
            }
        } else {
            // Playlists are keyed by their id and are not paged.
            items(details.playlists, key = { it.id }) { Box(Modifier.padding(8.dp)) { playlistCard(it) } }
        }
    }
}

/** The channel's wait and error. */
@Composable
fun ChannelMessage(message: String?, onRetry: () -> Unit) {
    // A null message means the load is still running. Any text, even empty, shows the error with
    // its Retry action.
    if (message == null) {
        LoadingPlaceholder()
    } else {
        MessageState(
            androidx.compose.ui.graphics.vector.rememberVectorPainter(unnamed.vv0.N().vector), "Something went wrong", message, "Retry", onRetry,
        )
    }
}
