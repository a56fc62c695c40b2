package com.pelsavan.playtube.ui.screens.playlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.pelsavan.playtube.domain.model.StreamItem

/** The playlist's top bar: Back, and its title once the header has scrolled away. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlaylistTopBar(title: String?, showTitle: Boolean, onBack: () -> Unit) = TopAppBar(
    title = { if (showTitle && title != null) Text(title, maxLines = 1) },
    navigationIcon = { TextButton(onBack) { Text("Back") } },
    colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
)

/** A video's download dialog: one row per stream that has a url; a pick downloads it. */
@Composable
fun StreamPickerDialog(streams: List<StreamItem>, onDismiss: () -> Unit, onSelect: (StreamItem) -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { TextButton(onDismiss) { Text("Cancel") } },
    title = { Text("Download") },
    text = {
        Column {
            streams.filter { it.url != null }.forEach { stream ->
                Text("${stream.quality} ${stream.format}", Modifier.fillMaxWidth().clickable { onSelect(stream) }.padding(vertical = 12.dp))
            }
        }
    },
)

/** The whole playlist's download dialog: the quality its videos download in. */
@Composable
fun PlaylistDownloadDialog(onDismiss: () -> Unit, onDownload: (String) -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { TextButton(onDismiss) { Text("Cancel") } },
    title = { Text("Download playlist") },
    text = {
        Column {
            listOf("1080p", "720p", "480p", "360p").forEach { quality ->
                Text(quality, Modifier.fillMaxWidth().clickable { onDownload(quality) }.padding(vertical = 12.dp))
            }
        }
    },
)
