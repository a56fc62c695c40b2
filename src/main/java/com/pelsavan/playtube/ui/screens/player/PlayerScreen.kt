package com.pelsavan.playtube.ui.screens.player

import android.view.SurfaceView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.Player

/**
 * The video of [player] on a surface of its own, which leaves touches to the sheet's gestures.
 * Full screen ([rotated]) fills the surface's box; otherwise it keeps the video's 16:9 box.
 */
@Composable
private fun VideoSurface(player: Player, rotated: Boolean, modifier: Modifier) = AndroidView(
    factory = { SurfaceView(it) },
    modifier = modifier.background(Color.Black).then(if (rotated) Modifier else Modifier.aspectRatio(16f / 9f)),
    update = { player.setVideoSurfaceView(it) },
    onRelease = { player.clearVideoSurfaceView(it) },
)

/** m:ss of [millis]. */
private fun time(millis: Long) = (millis / 1000).let { "%d:%02d".format(it / 60, it % 60) }

/** The mini player over the bars: the video, play/pause and close; a tap elsewhere expands it. */
@Composable
fun MiniPlayer(
    player: Player,
    rotated: Boolean,
    showControls: Boolean,
    onClose: () -> Unit,
    onTogglePlay: () -> Unit,
    onExpand: () -> Unit,
    modifier: Modifier = Modifier,
) = Box(modifier.fillMaxSize().testTag("MiniPlayer")) {
    VideoSurface(player, rotated, Modifier.fillMaxSize())
    if (showControls) {
        Row(Modifier.align(Alignment.BottomCenter).background(Color.Black.copy(alpha = 0.5f))) {
            TextButton(onTogglePlay) { Text(if (player.playWhenReady) "Pause" else "Play", color = Color.White) }
            TextButton(onClose) { Text("Close", color = Color.White) }
        }
    }
}

/**
 * The expanded player: the video, its seek bar and controls, then the title and channel.
 */
@Composable
fun ExpandedPlayer(
    videoId: String,
    title: String,
    thumbnailUrl: String,
    viewModel: PlayerViewModel,
    onMinimize: () -> Unit,
    onAddToPlaylist: (Any?) -> Unit,
    onChannel: (Any?) -> Unit,
    onPlayVideo: (Any?) -> Unit,
) {
    val isPlaying by viewModel.isPlaying.collectAsStateWithLifecycle()
    val position by viewModel.currentPosition.collectAsStateWithLifecycle()
    val duration by viewModel.duration.collectAsStateWithLifecycle()
    val rotated by viewModel.isRotated.collectAsStateWithLifecycle()
    val video by viewModel.miniPlayerController.currentVideo.collectAsStateWithLifecycle()
    // While the thumb is dragged it shows its own place; the seek comes on release.
    var dragged by remember { mutableStateOf<Float?>(null) }
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface).testTag("Player")) {
        VideoSurface(viewModel.player, rotated, Modifier.fillMaxWidth())
        Slider(
            value = dragged ?: position.coerceAtMost(duration).toFloat(),
            onValueChange = { dragged = it },
            onValueChangeFinished = {
                dragged?.let { viewModel.seekTo(it.toLong()) }
                dragged = null
            },
            valueRange = 0f..duration.coerceAtLeast(1L).toFloat(),
            modifier = Modifier.padding(horizontal = 8.dp).testTag("SeekBar"),
        )
        Text("${time(position)} / ${time(duration)}", Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.labelSmall)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            TextButton({ viewModel.playPrevious() }) { Text("Previous") }
            TextButton({ viewModel.skipSeconds(false) }) { Text("-10s") }
            TextButton({ viewModel.togglePlayPause() }) { Text(if (isPlaying) "Pause" else "Play") }
            TextButton({ viewModel.skipSeconds(true) }) { Text("+10s") }
            TextButton({ viewModel.playNext() }) { Text("Next") }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton({ video?.let(onAddToPlaylist) }) { Text("Save") }
            TextButton(onMinimize) { Text("Minimize") }
        }
        // Below the controls, the settings and the video's details scroll.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            PlayerSettings(viewModel)
            Text(title, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
            video?.let { current ->
                Text(
                    current.uploaderName,
                    Modifier.padding(16.dp).clickable { current.uploaderUrl?.let(onChannel) },
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
