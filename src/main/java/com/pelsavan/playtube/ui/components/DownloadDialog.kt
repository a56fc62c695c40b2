package com.pelsavan.playtube.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.harshguruji.play.R
import com.pelsavan.playtube.domain.model.StreamBundle
import com.pelsavan.playtube.domain.model.StreamItem
import com.pelsavan.playtube.domain.model.VideoItem
import unnamed.ShowDialog
import unnamed.StreamBundleMissing
import unnamed.UiEvent

/** The download dialog's quality choice (gx0.b): one row per stream; picking one downloads it. */
@Composable
fun DownloadQualityDialog(streams: List<StreamItem>, onDismiss: () -> Unit, onSelect: (StreamItem) -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { TextButton(onDismiss) { Text("Cancel") } },
    title = { Text(stringResource(R.string.download)) },
    text = {
        LazyColumn {
            items(streams) { stream ->
                Text("${stream.quality} ${stream.format}", Modifier.fillMaxWidth().clickable { onSelect(stream) }.padding(vertical = 12.dp))
            }
        }
    },
)

/**
 * A screen's download dialog for its [state]: a wait while the video's streams load
 * (StreamBundleMissing), then their qualities (ShowDialog), offering the video streams; nothing
 * otherwise. A picked stream goes to [onDownload] as a view model's download takes it: the video,
 * its streams, the stream's URL, quality and container, and whether it needs a separate audio track.
 */
@Composable
fun DownloadDialog(state: UiEvent?, onDismiss: () -> Unit, onDownload: (VideoItem, StreamBundle, String, String, String, Boolean) -> Unit) {
    when (state) {
        is StreamBundleMissing -> AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onDismiss) { Text("Cancel") } },
            title = { Text(stringResource(R.string.download)) },
            text = { CircularProgressIndicator() },
        )
        is ShowDialog -> DownloadQualityDialog(state.bundle.videoStreams.filter { it.url != null }, onDismiss) { stream ->
            onDownload(state.video, state.bundle, stream.url ?: "", stream.quality, stream.format, stream.isAdaptive)
        }
        else -> {}
    }
}
