package com.pelsavan.playtube.ui.screens.library

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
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
import unnamed.ComposeLambda
import unnamed.DownloadVideoAction
import unnamed.DownloadVideoIdSetter
import unnamed.JavaContent
import unnamed.javaView
import unnamed.noArg

/**
 * The downloads (Destination.Downloads, from the top bar's overflow menu): its bar's title or search
 * field (ComposeLambda 4) and back (5), then a row per download matching the query, with its
 * progress and state and the actions that state allows; a completed one plays from its file.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DownloadsScreen(activity: MainActivity, onExit: () -> Unit) {
    val library = viewModel<LibraryViewModel>(activity)
    val downloads by library.downloads.collectAsState()
    val query = library.subscriptionSearchQuery.collectAsState()
    val searchActive = remember { mutableStateOf(false) }
    // The video id whose delete waits for confirmation (DownloadVideoIdSetter sets it).
    val pendingDelete = remember { mutableStateOf<String?>(null) }
    val pause = remember(library) { ActionDispatcher(1, library, LibraryViewModel::class.java, "openEntry", "openEntry(Ljava/lang/String;)V", 0, 13) }
    val resume = remember(library) { ActionDispatcher(1, library, LibraryViewModel::class.java, "selectEntry", "selectEntry(Ljava/lang/String;)V", 0, 14) }
    val cancel = remember(library) { ActionDispatcher(1, library, LibraryViewModel::class.java, "removeEntry", "removeEntry(Ljava/lang/String;)V", 0, 15) }
    // Into the player sheet and the player, which plays a completed download from its file.
    val play: (Any?) -> Any? = remember(activity) {
        { video -> activity.getPlayerController().play(video as VideoItem) }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { JavaContent(1_069_393_357, ComposeLambda(library, javaView(searchActive) as Any, javaView(query) as Any, 4)) },
                navigationIcon = { JavaContent(1_070_388_798, ComposeLambda(library, javaView(searchActive) as Any, noArg(onExit) as Any, 5)) },
                actions = { if (!searchActive.value) TextButton({ searchActive.value = true }) { Text(stringResource(R.string.search)) } },
            )
        },
    ) { padding ->
        val shown = downloads.filter { query.value.isBlank() || it.title.contains(query.value.trim(), ignoreCase = true) }
        LazyColumn(Modifier.padding(padding)) {
            items(shown, key = { it.videoId }) { download ->
                DownloadRow(download) {
                    when (download.status) {
                        DownloadStatus.COMPLETED -> {
                            TextButton(remember(download) { DownloadVideoAction(play, download, 0) }::invoke) { Text("Play") }
                            TextButton(remember(download) { DownloadVideoIdSetter(download, pendingDelete, 0) }::invoke) { Text(stringResource(R.string.remove)) }
                        }
                        DownloadStatus.PAUSED, DownloadStatus.FAILED -> TextButton({ resume.invoke(download.videoId) }) { Text("Resume") }
                        else -> TextButton({ pause.invoke(download.videoId) }) { Text("Pause") }
                    }
                    if (download.status != DownloadStatus.COMPLETED) TextButton({ cancel.invoke(download.videoId) }) { Text("Cancel") }
                }
            }
        }
    }
    val deleting = pendingDelete.value
    if (deleting != null) {
        AlertDialog(
            onDismissRequest = { pendingDelete.value = null },
            confirmButton = {
                TextButton({
                    library.deleteDownload(deleting)
                    pendingDelete.value = null
                }) { Text("Delete") }
            },
            dismissButton = { TextButton({ pendingDelete.value = null }) { Text("Cancel") } },
            title = { Text(stringResource(R.string.delete_download_title)) },
            text = { Text(stringResource(R.string.delete_download_desc)) },
        )
    }
}

/** One download: its title, its state with the bytes so far, its progress, then [actions]. */
@Composable
private fun DownloadRow(download: DownloadEntity, actions: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(download.title)
        val state = when (download.status) {
            DownloadStatus.COMPLETED -> stringResource(R.string.downloaded)
            DownloadStatus.DOWNLOADING -> "Downloading"
            DownloadStatus.PAUSED -> "Paused"
            DownloadStatus.FAILED -> "Failed"
            else -> "Waiting"
        }
        val progress = if (download.totalSize > 0) download.downloadedSize.toFloat() / download.totalSize else 0f
        Text("$state · ${(progress * 100).toInt()}%")
        LinearProgressIndicator({ progress }, Modifier.fillMaxWidth().padding(vertical = 4.dp))
        androidx.compose.foundation.layout.Row { actions() }
    }
}
