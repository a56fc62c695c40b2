/*
 * Connects the home feed to its view models and to navigation. Both view models are taken with the
 * activity as owner, so the feed, the library sets and the refresh flag outlive this route's
 * composition. Each StateFlow is collected into Compose state and handed to HomeScreen as a plain
 * value. Actions reach HomeViewModel through adapters built once per view model instance. Video
 * taps go to the activity's player controller, saving and incognito go to the main view model, and
 * the channel, downloads and share actions leave the screen.
 */
package com.pelsavan.playtube.ui.screens.home

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.pelsavan.playtube.MainActivity
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.navigation.Destination
import com.pelsavan.playtube.ui.screens.library.LibraryViewModel
import unnamed.ActionDispatcher
import unnamed.DownloadFunctionAdapter
import unnamed.ViewModelActionAdapter

/** The home route: [HomeScreen] on the home and library view models (the activity's). */
@Composable
fun HomeRoute(activity: MainActivity, navController: NavHostController) {
    val home = viewModel<HomeViewModel>(activity)
    val library = viewModel<LibraryViewModel>(activity)
    val state by home.feedState.collectAsState()
    val isRefreshing by home.isRefreshing.collectAsState()
    // downloadedIds, favorites and savedIds mark each card's state. Favorites are reduced to their
    // video ids further down.
    val downloadedIds by library.downloadedIds.collectAsState()
    val favorites by library.favorites.collectAsState()
    val savedIds by library.playlistIds.collectAsState()
    // The download dialog's state is read from errorEvent.
    val downloadDialog by home.errorEvent.collectAsState()
    val main = activity.getMainViewModel()
    // The incognito flag comes from the main view model's toggleState, and the bar's toggle writes
    // it back through toggleIncognito.
    val incognito by main.toggleState.collectAsState()
    // Remembering on home keeps one adapter object across recompositions. Its descriptor names
    // HomeViewModel.toggleFavorite, which takes a VideoItem and returns nothing.
    val favorite = remember(home) {
        ActionDispatcher(1, home, HomeViewModel::class.java, "toggleFavorite", "toggleFavorite(Lcom/pelsavan/playtube/domain/model/VideoItem;)V", 0, 6)
    }
    val refresh = remember(home) { ViewModelActionAdapter(0, home, HomeViewModel::class.java, "refresh", "refresh()V", 0, 8) }
    val loadMore = remember(home) { ViewModelActionAdapter(0, home, HomeViewModel::class.java, "loadMore", "loadMore()V", 0, 9) }
    // Dismissing the download dialog is routed to HomeViewModel's dismissError.
    val dismissDownload = remember(home) { ViewModelActionAdapter(0, home, HomeViewModel::class.java, "dismissError", "dismissError()V", 0, 10) }
    val prepareDownload = remember(home) {
        ActionDispatcher(1, home, HomeViewModel::class.java, "prepareDownload", "prepareDownload(Lcom/pelsavan/playtube/domain/model/VideoItem;)V", 0, 7)
    }
    // This adapter takes the six values the dialog hands over: the video, its streams, the
    // address, the quality, the format and the audio-only flag.
    val download = remember(home) {
        DownloadFunctionAdapter(6, home, HomeViewModel::class.java, "download", "download(Lcom/pelsavan/playtube/domain/model/VideoItem;Lcom/pelsavan/playtube/domain/model/StreamBundle;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Z)V", 0, 1)
    }
    // favoriteIds is a new HashSet of each favourite's videoId, built on every recomposition. A
    // video without uploaderUrl opens no channel.
    HomeScreen(
        state, isRefreshing, downloadedIds, favorites.mapTo(HashSet()) { it.videoId }, savedIds,
        onRefresh = { refresh.invoke() },
        onOpenDownloads = { navController.navigate(Destination.Downloads) },
        onLoadMore = { loadMore.invoke() },
        onVideoClick = { activity.getPlayerController().play(it) },
        onFavorite = { favorite.invoke(it) },
        onDownload = { prepareDownload.invoke(it) },
        onShare = { shareVideo(activity, it) },
        onSave = { main.showPlaylistPicker(it) },
        onChannelClick = { video -> video.uploaderUrl?.let { navController.navigate(Destination.Channel(it)) } },
        downloadDialog = downloadDialog,
        onDismissDownload = { dismissDownload.invoke() },
        onDownloadStream = { video, streams, url, quality, format, audioOnly -> download.invoke(video, streams, url, quality, format, audioOnly) },
        incognito = incognito,
        onToggleIncognito = { main.toggleIncognito() },
        messages = home.messages,
    )
}

/** A video's link shared as the player shares it: its title, then its watch address. */
private fun shareVideo(context: Context, video: VideoItem) {
    // The shared text is the title, a blank line, then the watch address built from the video's
    // id, sent as plain text.
    val intent = Intent(Intent.ACTION_SEND)
        .putExtra(Intent.EXTRA_TEXT, video.title + "\n\nhttps://www.youtube.com/watch?v=" + video.id)
        .setType("text/plain")
    // The chooser asks for the receiving app each time, and its null title leaves the system's
    // default heading.
    context.startActivity(Intent.createChooser(intent, null))
}
