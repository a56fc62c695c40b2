package com.pelsavan.playtube.ui.screens.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import com.pelsavan.playtube.domain.model.StreamBundle
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.components.DownloadDialog
import kotlinx.coroutines.flow.Flow
import unnamed.ComposableContent
import unnamed.Density
import unnamed.HomeFeedContent
import unnamed.HomeState
import unnamed.JavaContent
import unnamed.ProgressTracker
import unnamed.UiEvent
import unnamed.javaBlock

/**
 * The home screen body (kb4.h): the feed of [state] (HomeFeedContent: the loading placeholder,
 * the error or empty state with its action, or the video grid with load-more at its end) under a
 * pull to refresh, with the top bar over it; the feed's top padding follows the bar's height.
 * Per-video callbacks are in GridVideos' order: open, favourite, download, share, save, uploader.
 * Over it, the download dialog of [downloadDialog], and [messages] (the view model's notices) in a
 * snackbar. The bar's toggle switches [incognito].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    state: HomeState,
    isRefreshing: Boolean,
    downloadedIds: Set<String>,
    favoriteIds: Set<String>,
    savedIds: Set<String>,
    onRefresh: () -> Unit,
    onOpenDownloads: () -> Unit,
    onLoadMore: () -> Unit,
    onVideoClick: (VideoItem) -> Unit,
    onFavorite: (VideoItem) -> Unit,
    onDownload: (VideoItem) -> Unit,
    onShare: (VideoItem) -> Unit,
    onSave: (VideoItem) -> Unit,
    onChannelClick: (VideoItem) -> Unit,
    downloadDialog: UiEvent?,
    onDismissDownload: () -> Unit,
    onDownloadStream: (VideoItem, StreamBundle, String, String, String, Boolean) -> Unit,
    incognito: Boolean,
    onToggleIncognito: () -> Unit,
    messages: Flow<String>,
) {
    val snackbar = remember { SnackbarHostState() }
    LaunchedEffect(messages) { messages.collect { snackbar.showSnackbar(it) } }
    val barHeight = remember { mutableFloatStateOf(0f) }
    val density = Density(LocalDensity.current)
    // The Java feed takes plain Kotlin functions of objects.
    val feed = HomeFeedContent(
        state, state.trendingVideos, { onOpenDownloads() }, { onRefresh() }, isRefreshing,
        downloadedIds, favoriteIds, savedIds,
        { onVideoClick(it as VideoItem) }, { onFavorite(it as VideoItem) }, { onDownload(it as VideoItem) },
        { onShare(it as VideoItem) }, { onSave(it as VideoItem) }, { onChannelClick(it as VideoItem) },
        { onLoadMore() }, density, ProgressTracker { barHeight.floatValue },
    )
    PullToRefreshBox(isRefreshing, onRefresh, Modifier.fillMaxSize()) {
        // The placeholder stands only while the first load runs with nothing to show.
        val loading = isRefreshing && state.trendingVideos.isEmpty() && state.error == null
        rememberComposableLambda(-1_602_337_415, true, javaBlock(feed)).invoke(this, loading, currentComposer, 0)
        // The logo (with its badge while incognito) and the incognito toggle, as ComposableContent draws them.
        TopAppBar(
            title = { JavaContent(-1_384_912_101, ComposableContent(incognito, 0)) },
            modifier = Modifier.onSizeChanged { barHeight.floatValue = it.height.toFloat() },
            actions = { IconButton(onToggleIncognito) { JavaContent(-1_384_912_102, ComposableContent(incognito, 1)) } },
        )
        SnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter))
    }
    DownloadDialog(downloadDialog, onDismissDownload, onDownloadStream)
}
