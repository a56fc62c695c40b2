/*
 * Draws two pieces of the playlist screen: a transparent top bar and a download dialog. The top
 * bar shows a title only when showTitle is true and a title is known. The dialog lists four fixed
 * qualities.
 */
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

/** The playlist's top bar: Back, and its title once the header has scrolled away. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlaylistTopBar(title: String?, showTitle: Boolean, onBack: () -> Unit) = TopAppBar(
    title = { if (showTitle && title != null) Text(title, maxLines = 1) },
    navigationIcon = { TextButton(onBack) { Text("Back") } },
    colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
)

/** The whole playlist's download dialog: the quality its videos download in. */
@Composable
fun PlaylistDownloadDialog(onDismiss: () -> Unit, onDownload: (String) -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { TextButton(onDismiss) { Text("Cancel") } },
    title = { Text("Download playlist") },
    text = {
        Column {
            // Tapping a row passes its label, such as "720p", straight to onDownload. The dialog
            // does not close itself on a pick, so the caller must dismiss it. Its only button,
            // Cancel, sits in the confirm slot and just calls onDismiss.
            listOf("1080p", "720p", "480p", "360p").forEach { quality ->
                Text(quality, Modifier.fillMaxWidth().clickable { onDownload(quality) }.padding(vertical = 12.dp))
            }
        }
    },
)
