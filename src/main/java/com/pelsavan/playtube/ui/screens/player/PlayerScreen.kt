/*
 * Draws the player in its three forms. VideoSurface hosts a SurfaceView and attaches it to the
 * media3 Player on update, then detaches it on release. MiniPlayer overlays play/pause and close
 * controls. ExpandedPlayer collects the view model's flows, listens for subtitle cues and hands
 * everything, with callbacks into the view model, to PlayerScreenKt.PlayerScreen as positional
 * arguments. PlayerDetails draws stats, settings, the video details section and the comments.
 * Player listeners are registered in DisposableEffect and removed when their key changes or the
 * composable leaves.
 */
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
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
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
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import com.pelsavan.playtube.domain.model.CommentItem
import com.pelsavan.playtube.domain.model.VideoItem
import unnamed.BottomSheetModel
import unnamed.DownloadFunctionAdapter
import unnamed.ViewModelActionAdapter
import unnamed.LocalSubtitleStyle
import unnamed.SubtitleStyle
import unnamed.PlayerScreenKt
import unnamed.PlayerUiState
import unnamed.RepeatMode
import unnamed.ScreenStateHolder
import unnamed.UiHelpers
import unnamed.noArg
import unnamed.oneArg
import unnamed.withJavaComposer

/**
 * The video of [player] on a surface of its own, which leaves touches to the sheet's gestures.
 * Full screen ([rotated]) fills the surface's box; otherwise it keeps the video's 16:9 box.
 */
@Composable
internal fun VideoSurface(player: Player, rotated: Boolean, modifier: Modifier) = AndroidView(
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
    // Fills the box; VideoSurface adds the 16:9 aspect ratio only when not rotated.
    VideoSurface(player, rotated, Modifier.fillMaxSize())
    // The label follows the player's play/pause, however it changes.
    var playing by remember(player) { mutableStateOf(player.playWhenReady) }
    // Keyed on the player, so a new Player instance removes the old listener before a new one is
    // registered.
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            // The reason is ignored, so any change of playWhenReady updates the label.
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) { playing = playWhenReady }
        }
        player.addListener(listener)
        // Without this removal the listener would keep writing into state that has left the
        // composition.
        onDispose { player.removeListener(listener) }
    }
    // When the controls are hidden, the video still fills the box and only the overlay row is
    // dropped.
    if (showControls) {
        Row(Modifier.align(Alignment.BottomCenter).background(Color.Black.copy(alpha = 0.5f))) {
            // The label follows playWhenReady, the intent to play, so it reads Pause while
            // buffering too.
            TextButton(onTogglePlay) { Text(if (playing) "Pause" else "Play", color = Color.White) }
            TextButton(onClose) { Text("Close", color = Color.White) }
        }
    }
}

/**
 * The expanded player: binds the view model to PlayerScreen (PlayerScreenKt).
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
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val isPlaying by viewModel.isPlaying.collectAsStateWithLifecycle()
    val position by viewModel.currentPosition.collectAsStateWithLifecycle()
    val duration by viewModel.duration.collectAsStateWithLifecycle()
    val rotated by viewModel.isRotated.collectAsStateWithLifecycle()
    val video by viewModel.miniPlayerController.currentVideo.collectAsStateWithLifecycle()
    val repeatMode by viewModel.repeatModeState.collectAsStateWithLifecycle()
    // Remembered per view model, so recomposition does not create a new flow and restart its
    // collection; it is empty until the first emission.
    val liked by remember(viewModel) { viewModel.historyRepository.getFavorites() }.collectAsStateWithLifecycle(emptyList())
    val downloaded by viewModel.downloadedVideoIds.collectAsStateWithLifecycle()
    val subscribed by viewModel.isSubscribed.collectAsStateWithLifecycle()
    val stats by viewModel.statsForNerdsVisible.collectAsStateWithLifecycle()
    val quality by viewModel.displayedQuality.collectAsStateWithLifecycle()
    val speed by viewModel.playbackSpeed.collectAsStateWithLifecycle()
    val comments by viewModel.comments.collectAsStateWithLifecycle()
    val commentsLoading by viewModel.isCommentsLoading.collectAsStateWithLifecycle()
    val seekShown by viewModel.isSeekIndicatorVisible.collectAsStateWithLifecycle()
    val skipped by viewModel.skipSeconds.collectAsStateWithLifecycle()
    val seekingForward by viewModel.isSeekingForward.collectAsStateWithLifecycle()
    // Defaults to true until the preference emits, so gestures work from the first frame.
    val gestures by viewModel.isPlayerGesturesEnabled.collectAsStateWithLifecycle(true)
    // Font size 16 and opacity 0.5 are used until the preferences emit; both feed SubtitleStyle
    // below.
    val fontSize by viewModel.preferences.subtitleFontSize.collectAsStateWithLifecycle(16f)
    val opacity by viewModel.preferences.subtitleBackgroundOpacity.collectAsStateWithLifecycle(0.5f)
    // openDownloadDialog sets this state, and PlayerScreen receives it to show the quality dialog.
    val downloadStatus by viewModel.downloadDialogState.collectAsStateWithLifecycle()
    // The subtitles' current cues, which the player's body draws over the video.
    var cues by remember { mutableStateOf(emptyList<Cue>()) }
    // Keyed on the view model's player, so swapping the player moves the cue listener to the new
    // one.
    DisposableEffect(viewModel.player) {
        val listener = object : Player.Listener {
            override fun onCues(cueGroup: CueGroup) {
                // Each cue group replaces the list; an empty group clears the subtitles on screen.
                cues = cueGroup.cues
            }
        }
        viewModel.player.addListener(listener)
        onDispose { viewModel.player.removeListener(listener) }
    }
    // Null unless the state is Ready, so the channel action below does nothing while loading or
    // after an error.
    val bundle = (uiState as? PlayerUiState.Ready)?.bundle
    val state = ScreenStateHolder(uiState, video, repeatMode)
    // Example: position 30000 and duration 120000 give 0.25, and a position past the end is
    // clamped to 1. A zero or negative duration gives 0, which avoids dividing by zero.
    val fraction = if (duration > 0) position.coerceIn(0, duration).toFloat() / duration else 0f
    // Kept across recompositions: the seek bar's gestures restart when their callback changes.
    val onSeek = remember(viewModel) { oneArg { viewModel.seekTo(it as Long) } }
    // Remembered per view model, so the settings sheet keeps one model across recompositions.
    val settings = remember(viewModel) { BottomSheetModel { PlayerSettings(viewModel) } }
    // Every composable inside reads LocalSubtitleStyle from here. The time label is m:ss of each
    // value, so 75500 ms reads 1:15.
    CompositionLocalProvider(LocalSubtitleStyle provides SubtitleStyle(fontSize, opacity)) { withJavaComposer { composer ->
        PlayerScreenKt.PlayerScreen(
            videoId, title, thumbnailUrl, state, isPlaying, uiState is PlayerUiState.Loading, stats, 0f,
            "Quality: $quality, speed: ${speed}x, ${player(viewModel).videoSize.width}x${player(viewModel).videoSize.height}", null,
            true, false, commentsLoading, seekingForward, null, liked.map { it.videoId }.toSet(), downloaded, skipped, gestures, seekShown, rotated,
            cues, "${time(position)} / ${time(duration)}", null, null, null, downloadStatus, viewModel.player, null, null, null, null,
            noArg { onMinimize() }, null, oneArg { (it as? VideoItem)?.let(viewModel::toggleFavorite) },
            oneArg { viewModel.toggleSubscription() }, noArg { viewModel.skipSeconds(false) }, null,
            noArg { viewModel.skipSeconds(true) }, noArg { viewModel.openDownloadDialog() },
            noArg { viewModel.loadComments() }, DownloadFunctionAdapter(viewModel), onSeek, null,
            noArg { viewModel.togglePlayPause() }, null, noArg { viewModel.shareVideo() }, null,
            noArg { bundle?.uploaderUrl?.let(onChannel) }, noArg { viewModel.playNext() }, null, oneArg(onPlayVideo),
            oneArg(onAddToPlaylist), noArg { viewModel.cycleRepeatMode() }, settings, noArg { ViewModelActionAdapter(viewModel, 17).invoke() }, null, subscribed, null, null,
            noArg { viewModel.toggleStatsForNerds() }, null, speed, null, false, null, noArg { viewModel.retryLoad() }, fraction, 0f, false, comments,
            emptyList<Any>(), viewModel.nextCommentsPage != null, noArg { viewModel.playPrevious() }, null,
            bundle?.relatedVideos.orEmpty(), true, null, null, null, null, null, -1, null, composer, 0, 0, 0, 0, 0,
        )
    } }
}

/**
 * Reads the view model's player for the video size shown in the stats text; a size not yet known
 * reads as its default.
 */
private fun player(viewModel: PlayerViewModel) = viewModel.player

/**
 * The details in the sheet under the player (ContentLambda2's overlay sheet draws them above the
 * related videos): stats for nerds, the settings, the video's details and the comments.
 */
@Composable
fun PlayerDetails(
    title: String,
    state: ScreenStateHolder?,
    likedIds: Set<*>,
    downloadedIds: Set<*>,
    subscribed: Boolean,
    statsVisible: Boolean,
    statsText: String,
    settings: BottomSheetModel?,
    comments: List<CommentItem>,
    hasMoreComments: Boolean,
    commentsLoading: Boolean,
    onToggleStats: () -> Unit,
    onLike: (VideoItem) -> Unit,
    onSave: (VideoItem) -> Unit,
    onDownload: () -> Unit,
    onShare: () -> Unit,
    onRepeat: () -> Unit,
    onSubscribe: (String?) -> Unit,
    onChannelClick: () -> Unit,
    onLoadComments: () -> Unit,
) {
    // A null state means there is no video, and every field below falls back to null, false or -1.
    val video = state?.video
    // Details come from the loaded bundle when Ready; otherwise they fall back to the video item's
    // fields.
    val bundle = (state?.uiState as? PlayerUiState.Ready)?.bundle
    Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface)) {
        // Right-aligned row holding only the stats toggle.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onToggleStats) { Text("Stats for nerds") }
        }
        // The stats text appears only while statsVisible is true.
        if (statsVisible) Text(statsText, Modifier.padding(horizontal = 16.dp).testTag("Stats"), style = MaterialTheme.typography.labelSmall)
        // Draws the player settings sheet; when settings is null, nothing appears here.
        settings?.Content()
        // A local copy that the callbacks below capture.
        val current = video
        // The view count falls back from the bundle to the video to -1. Like, save and the
        // download mark check the current video's id against the given sets.
        withJavaComposer { composer ->
            UiHelpers.videoDetailsSection(
                title, bundle?.viewCount ?: current?.viewCount ?: -1L, bundle?.uploadDate ?: current?.uploadDate, bundle?.description,
                bundle?.uploaderName ?: current?.uploaderName, bundle?.uploaderThumbnailUrl, bundle?.uploaderUrl ?: current?.uploaderUrl,
                bundle?.uploaderSubscriberCount, subscribed, current?.id in likedIds, false, current?.id in downloadedIds,
                state?.repeatMode ?: RepeatMode.OFF, emptyList<String>(), { onSubscribe(bundle?.uploaderUrl) }, { current?.let(onLike) },
                { current?.let(onSave) }, onDownload, onShare, onRepeat, { onChannelClick() }, {}, composer, 0, 0,
            )
        }
        Text("Comments", Modifier.padding(16.dp), style = MaterialTheme.typography.titleSmall)
        // Each comment is one line of author and text, with no paging of its own.
        comments.forEach { comment ->
            Text("${comment.author}: ${comment.text}", Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
        }
        // The button shows when no comments are loaded yet or more pages remain. It is disabled
        // during a load, so a second tap cannot start another one.
        if (comments.isEmpty() || hasMoreComments) {
            // The label reads Load comments before the first page and More comments after it.
            TextButton(onLoadComments, enabled = !commentsLoading) { Text(if (comments.isEmpty()) "Load comments" else "More comments") }
        }
    }
}
