/*
 * Provides two root-level pieces. One is the add-to-playlist dialog, whose checkboxes reflect the
 * caller's selected set and report taps through onToggle. The other is a small animated chip that
 * shows while visible is true.
 */
package com.pelsavan.playtube.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.harshguruji.play.R
import com.pelsavan.playtube.data.local.LocalPlaylistEntity
import com.pelsavan.playtube.domain.model.VideoItem

/** The add-to-playlist picker: the local playlists, checked where the video is in them, and a new one. */
@Composable
fun PlaylistPicker(
    playlists: List<LocalPlaylistEntity>,
    selected: Set<*>,
    onDismiss: () -> Unit,
    onToggle: (LocalPlaylistEntity) -> Unit,
    onCreate: () -> Unit,
) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { TextButton(onDismiss) { Text("Done") } },
    dismissButton = { TextButton(onCreate) { Text("New playlist") } },
    title = { Text(stringResource(R.string.playlists)) },
    text = {
        LazyColumn {
            // One row per playlist in the given order. An empty list shows only the title and the
            // two buttons.
            items(playlists) { playlist ->
                Row(Modifier.fillMaxWidth().clickable { onToggle(playlist) }, verticalAlignment = Alignment.CenterVertically) {
                    // Membership is tested by playlist.id against a set of unknown element type,
                    // so the caller's set must hold ids of the same type. Both the row and the
                    // checkbox call onToggle, and the caller changes selected.
                    Checkbox(playlist.id in selected, { onToggle(playlist) })
                    Text(playlist.name)
                }
            }
        }
    },
)

/** The "back online" notice; tapping it goes back. */
@Composable
fun BackOnlineNotice(visible: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) =
    AnimatedVisibility(visible, modifier) {
        // The inverse surface colours make the chip contrast with the screen behind it. The whole
        // surface is the tap target.
        Surface(Modifier.clickable(onClick = onClick), RoundedCornerShape(16.dp), MaterialTheme.colorScheme.inverseSurface) {
            Row(Modifier.padding(horizontal = 12.dp, vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // The arrow and label share the small label style and sit 6 dp apart.
                Text("←", style = MaterialTheme.typography.labelSmall)
                Text(stringResource(R.string.back_online), style = MaterialTheme.typography.labelSmall)
            }
        }
    }
