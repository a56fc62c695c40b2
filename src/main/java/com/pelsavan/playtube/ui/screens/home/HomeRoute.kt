package com.pelsavan.playtube.ui.screens.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.pelsavan.playtube.MainActivity
import com.pelsavan.playtube.ui.navigation.Destination
import com.pelsavan.playtube.ui.screens.library.LibraryViewModel
import unnamed.ActionDispatcher

/** The home route: [HomeScreen] on the home and library view models (the activity's). */
@Composable
fun HomeRoute(activity: MainActivity, navController: NavHostController) {
    val home = viewModel<HomeViewModel>(activity)
    val library = viewModel<LibraryViewModel>(activity)
    val state by home.feedState.collectAsState()
    val isRefreshing by home.isRefreshing.collectAsState()
    val downloadedIds by library.downloadedIds.collectAsState()
    val favorites by library.favorites.collectAsState()
    val savedIds by library.playlistIds.collectAsState()
    val favorite = remember(home) {
        ActionDispatcher(1, home, HomeViewModel::class.java, "toggleFavorite", "toggleFavorite(Lcom/pelsavan/playtube/domain/model/VideoItem;)V", 0, 6)
    }
    HomeScreen(
        state, isRefreshing, downloadedIds, favorites.mapTo(HashSet()) { it.videoId }, savedIds,
        onRefresh = { home.refresh() }, // ViewModelActionAdapter 8
        onOpenDownloads = { navController.navigate(Destination.Downloads) },
        onLoadMore = { home.loadMore() }, // ViewModelActionAdapter 9
        onVideoClick = { activity.playerViewModel().loadVideo(it, null, null) },
        onFavorite = { favorite.invoke(it) },
        onDownload = {}, // ActionDispatcher 7/8 (HomeJob 0/1) with the download dialog: not joined yet
        onShare = {},
        onSave = {},
        onChannelClick = { video -> video.uploaderUrl?.let { navController.navigate(Destination.Channel(it)) } },
    )
}
