/*
 * Shows the library's downloads with their progress and the controls each state allows, along with
 * a delete confirmation and a clean-up confirmation. DownloadsScreen builds, once per
 * LibraryViewModel, the adapters that turn row actions into calls on that view model. It passes
 * them with the view model to ChannelScreenAction, which JavaContent renders. DownloadsContent
 * reads the downloads and the search query from the view model and filters the downloads by title.
 * It lists downloads without a playlist first, then each playlist's header, with that playlist's
 * entries below it only while it is open. Delete and clean-up run only from their dialog's confirm
 * button.
 */
package com.pelsavan.playtube.ui.screens.library

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.harshguruji.play.R
import com.pelsavan.playtube.MainActivity
import com.pelsavan.playtube.data.local.DownloadEntity
import com.pelsavan.playtube.data.local.DownloadStatus
import com.pelsavan.playtube.domain.model.VideoItem
import unnamed.ActionDispatcher
import unnamed.ChannelScreenAction
import unnamed.ComposeContentLambda
import unnamed.ComposeLambda
import unnamed.DownloadVideoAction
import unnamed.DownloadVideoIdSetter
import unnamed.JavaContent
import unnamed.ListItemScope
import unnamed.RowContentScope
import unnamed.SwitchComposeLambda
import unnamed.j61
import unnamed.javaView
import unnamed.l61
import unnamed.noArg
import unnamed.oneArg
import unnamed.withJavaComposer

/**
 * The downloads route (Destination.Downloads, from the top bar's overflow menu): ChannelScreenAction
 * mode 1 with the library's view model and the rows' jobs (pause, resume and cancel through
 * ActionDispatcher 13 to 15; play; the confirmed delete), back and the confirmed smart clean-up.
 */
@Composable
fun DownloadsScreen(activity: MainActivity, onExit: () -> Unit) {
    val library = viewModel<LibraryViewModel>(activity)
    val screen = remember(library) {
        // Each dispatcher targets a LibraryViewModel method that takes one String, the row's video
        // id, and returns nothing.
        fun dispatch(name: String, case: Int) = ActionDispatcher(1, library, LibraryViewModel::class.java, name, "$name(Ljava/lang/String;)V", 0, case)
        // Pause, resume and cancel call openEntry, selectEntry and removeEntry, in that order.
        val pause = dispatch("openEntry", 13)
        val resume = dispatch("selectEntry", 14)
        val cancel = dispatch("removeEntry", 15)
        // Into the player sheet and the player, which plays a completed download from its file.
        val play = oneArg { video -> activity.getPlayerController().play(video as VideoItem) }
        // Remembering on library builds the adapters and this object once per view model rather
        // than on every recomposition. Delete hands the id to deleteDownload, and the clean-up
        // calls cleanWatchedDownloads.
        ChannelScreenAction(
            library, oneArg { pause.invoke(it) }, oneArg { resume.invoke(it) }, oneArg { cancel.invoke(it) }, play,
            oneArg { library.deleteDownload(it as String) }, noArg(onExit), noArg { library.cleanWatchedDownloads() }, noArg {}, 0,
        )
    }
    JavaContent(1_070_388_799, screen)
}

/**
 * The downloads (LayoutNodeHelper.h): the bar's title or search field (ComposeLambda 4), back (5),
 * the search's show and clear (SwitchComposeLambda's default) and the smart clean-up; then a row per
 * download matching the query, a playlist's downloads under its row (SwitchComposeLambda 2), each
 * with its progress and state and the actions that state allows. Delete and the clean-up ask first.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DownloadsContent(library: LibraryViewModel, onPause: l61, onResume: l61, onCancel: l61, onPlay: l61, onDelete: l61, onBack: j61, onCleanUp: j61) {
    val downloads by library.downloads.collectAsState()
    // The query is kept as a State object rather than delegated, because the same object goes to
    // the bar's title through javaView and its value also filters the list.
    val query = library.subscriptionSearchQuery.collectAsState()
    // searchActive is shared by the bar's title, the back button and the search action, so all
    // three switch together.
    val searchActive = remember { mutableStateOf(false) }
    // The open playlist's id ("" when none is open).
    val openPlaylist = remember { mutableStateOf("") }
    // The video id whose delete waits for confirmation (DownloadVideoIdSetter sets it).
    val pendingDelete = remember { mutableStateOf<String?>(null) }
    // True while the clean-up confirmation shows.
    val cleaning = remember { mutableStateOf(false) }
    // Remembering the handler gives the search field the same handler on each recomposition.
    val onQueryChange = remember(library) { oneArg { library.onSubscriptionSearchQueryChange(it as String) } }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { JavaContent(1_069_393_357, ComposeLambda(library, javaView(searchActive) as Any, javaView(query) as Any, 4)) },
                navigationIcon = { JavaContent(1_070_388_798, ComposeLambda(library, javaView(searchActive) as Any, noArg { onBack() } as Any, 5)) },
                actions = {
                    withJavaComposer { c -> SwitchComposeLambda(query.value, onQueryChange, javaView(searchActive), 9).invoke(RowContentScope(this), c, 0) }
                    IconButton({ cleaning.value = true }) { JavaContent(1_070_388_800, ComposeContentLambda(21, 0.toByte())) }
                },
            )
        },
    ) { padding ->
        val shown = downloads.filter { query.value.isBlank() || it.title.contains(query.value.trim(), ignoreCase = true) }
        // The filter just before leaves only non-null playlistId values, so the !! cannot throw,
        // and groupBy keeps the groups in order of first appearance. Example: A and B in playlist
        // P plus C with no playlist give one standalone row for C and one group P holding A then
        // B.
        val groups = shown.filter { it.playlistId != null }.groupBy { it.playlistId!! }
        LazyColumn(Modifier.padding(padding)) {
            // Standalone downloads come first, keyed by videoId.
            items(shown.filter { it.playlistId == null }, key = { it.videoId }) { download -> DownloadRow(download, onPause, onResume, onCancel, onPlay, pendingDelete) }
            groups.forEach { (playlistId, entries) ->
                item(key = "playlist:$playlistId") {
                    withJavaComposer { c -> SwitchComposeLambda(entries, playlistId, javaView(openPlaylist), 2).invoke(ListItemScope(this), c, 0) }
                }
                // Only the playlist whose id openPlaylist holds lists its downloads, so at most
                // one playlist is open at a time.
                if (openPlaylist.value == playlistId) {
                    items(entries, key = { it.videoId }) { download -> DownloadRow(download, onPause, onResume, onCancel, onPlay, pendingDelete) }
                }
            }
        }
    }
    // Reading the id once into a local makes the confirm button delete the same id the dialog was
    // composed for.
    val deleting = pendingDelete.value
    if (deleting != null) {
        AlertDialog(
            onDismissRequest = { pendingDelete.value = null },
            confirmButton = {
                TextButton({
                    // The download is deleted first and the dialog closes afterwards. Dismissing
                    // or pressing Cancel only clears the pending id.
                    onDelete(deleting)
                    pendingDelete.value = null
                }) { Text("Delete") }
            },
            dismissButton = { TextButton({ pendingDelete.value = null }) { Text("Cancel") } },
            title = { JavaContent(1_070_388_801, ComposeContentLambda(16, 0.toByte())) },
            text = { JavaContent(1_070_388_802, ComposeContentLambda(17, 0.toByte())) },
        )
    }
    // The clean-up runs only from the Clean up button; any dismissal just hides the dialog.
    if (cleaning.value) {
        AlertDialog(
            onDismissRequest = { cleaning.value = false },
            confirmButton = {
                TextButton({
                    onCleanUp()
                    cleaning.value = false
                }) { Text("Clean up") }
            },
            dismissButton = { TextButton({ cleaning.value = false }) { Text("Cancel") } },
            icon = { JavaContent(1_070_388_803, ComposeContentLambda(23, 0.toByte())) },
            title = { JavaContent(1_070_388_804, ComposeContentLambda(24, 0.toByte())) },
            text = { JavaContent(1_070_388_805, ComposeContentLambda(25, 0.toByte())) },
        )
    }
}

/** One download: its title, its state with the bytes so far, its progress, then what its state allows. */
@Composable
private fun DownloadRow(download: DownloadEntity, onPause: l61, onResume: l61, onCancel: l61, onPlay: l61, pendingDelete: androidx.compose.runtime.MutableState<String?>) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(download.title)
        // Only COMPLETED uses a string resource, and any status not listed here reads Waiting.
        val state = when (download.status) {
            DownloadStatus.COMPLETED -> stringResource(R.string.downloaded)
            DownloadStatus.DOWNLOADING -> "Downloading"
            DownloadStatus.PAUSED -> "Paused"
            DownloadStatus.FAILED -> "Failed"
            else -> "Waiting"
        }
        // A total of zero or less gives 0 instead of dividing by it. Example: 3,000,000 of
        // 12,000,000 bytes gives 0.25, shown as 25%, and toInt cuts 0.999 down to 99%.
        val progress = if (download.totalSize > 0) download.downloadedSize.toFloat() / download.totalSize else 0f
        Text("$state · ${(progress * 100).toInt()}%")
        // The lambda form lets the indicator read progress when it draws.
        LinearProgressIndicator({ progress }, Modifier.fillMaxWidth().padding(vertical = 4.dp))
        androidx.compose.foundation.layout.Row {
            // COMPLETED offers Play and remove, PAUSED and FAILED offer Resume, and every other
            // status offers Pause.
            when (download.status) {
                DownloadStatus.COMPLETED -> {
                    // Remembering per download builds a new action whenever the entity changes.
                    // Play hands the download to onPlay through DownloadVideoAction. Remove only
                    // puts the id into pendingDelete, so the dialog asks before anything is
                    // deleted.
                    TextButton(remember(download) { DownloadVideoAction({ onPlay(it) }, download, 0) }::invoke) { Text("Play") }
                    TextButton(remember(download) { DownloadVideoIdSetter(download, pendingDelete, 0) }::invoke) { Text(stringResource(R.string.remove)) }
                }
                DownloadStatus.PAUSED, DownloadStatus.FAILED -> TextButton({ onResume(download.videoId) }) { Text("Resume") }
                else -> TextButton({ onPause(download.videoId) }) { Text("Pause") }
            }
            // Every unfinished download can be cancelled, whatever its state.
            if (download.status != DownloadStatus.COMPLETED) TextButton({ onCancel(download.videoId) }) { Text("Cancel") }
        }
    }
}
