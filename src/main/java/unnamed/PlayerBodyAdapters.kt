package unnamed

import androidx.compose.runtime.Composable
import androidx.media3.common.Player
import com.pelsavan.playtube.domain.model.CommentItem
import com.pelsavan.playtube.domain.model.PlaylistDetails
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.screens.player.ExpandedPlayer
import com.pelsavan.playtube.ui.screens.player.PlayerDetails
import android.content.Context
import android.media.AudioManager
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import com.pelsavan.playtube.ui.screens.player.PlayerViewModel

// The expanded player's names: PlayerScreenKt's expandedPlayer (the sheet's call) and PlayerScreen,
// whose restart shim is VideoScreenContent, with the types of PlayerScreen's parameters.

/** The player screen's state: the view model's ui state, the video shown and the repeat mode. */
class ScreenStateHolder(@JvmField val uiState: PlayerUiState, @JvmField val video: VideoItem?, @JvmField val repeatMode: RepeatMode)

/** The player's settings panel, which PlayerScreen shows under the controls. */
fun interface BottomSheetModel {
    @Composable
    fun Content()
}

/** The player's download dialog's state, as PlayerScreen takes it (ContentLambda2 reads it as its PlaybackStatus). */
interface DownloadState

/** A download with the quality picked in the player's download dialog (DownloadFunctionAdapter, a SixArgFunction). */
interface MultiArgLambda : d71

// PlayerScreen's parameters of these types are passed on only; the expanded player gives none.
interface CommentSort
interface PlaylistState
interface ExpansionState

object PlayerScreenKt {
    /** The expanded player (app): binds the view model to PlayerScreen. */
    @JvmStatic
    fun expandedPlayer(videoId: String, title: String, thumbnailUrl: String, viewModel: PlayerViewModel, onMinimize: () -> Any?,
        onAddToPlaylist: (Any?) -> Any?, onChannel: (Any?) -> Any?, onPlayVideo: (Any?) -> Any?, composer: z70, changed: Int) =
        composer.compose {
            ExpandedPlayer(videoId, title, thumbnailUrl, viewModel, { onMinimize() }, { onAddToPlaylist(it) }, { onChannel(it) }, { onPlayVideo(it) })
        }

    /**
     * The expanded player's screen (app). Its parameters are VideoScreenContent's, by type and
     * order; the names say what the expanded player passes in each.
     */
    @JvmStatic
    fun PlayerScreen(
        videoId: String?, title: String?, thumbnailUrl: String?, screenState: ScreenStateHolder?, isPlaying: Boolean,
        isLoading: Boolean, statsVisible: Boolean, volumeLevel: Float, statsText: String?, zoomLevel: String?,
        commentsEnabled: Boolean, isRefreshing: Boolean, isCommentsLoading: Boolean, seekingForward: Boolean,
        resumePlayback: String?, likedIds: Set<*>?, downloadedIds: Set<*>?, skippedSeconds: Int, gesturesEnabled: Boolean,
        seekIndicatorVisible: Boolean, rotated: Boolean, cues: List<*>?, timeText: String?, qualitySelector: NoArgLambda?,
        playbackSpeedValue: NoArgLambda?, speedChevron: NoArgLambda?, downloadStatus: DownloadState?, player: Player,
        playerSections: List<*>?, commentSort: CommentSort?, playlistState: PlaylistState?, onThumbnailClick: OneArgLambda?,
        onMinimize: NoArgLambda?, playerPadding: OneArgLambda?, onLike: OneArgLambda?,
        onSubscribe: OneArgLambda?, onSkipBack: NoArgLambda?, loadMoreRelated: OneArgLambda?,
        onSkipForward: NoArgLambda?, onDownload: NoArgLambda?, onLoadComments: NoArgLambda?, onStreamPicked: MultiArgLambda?,
        onSeek: OneArgLambda?, onQualityClick: NoArgLambda?, onTogglePlay: NoArgLambda?,
        onDescriptionClick: NoArgLambda?, onShare: NoArgLambda?, setVolume: OneArgLambda?,
        onChannelClick: NoArgLambda?, onNext: NoArgLambda?, onUiStateChange: OneArgLambda?,
        onRelatedClick: OneArgLambda?, onSave: OneArgLambda?, onRepeat: NoArgLambda?,
        settings: BottomSheetModel?, onSheetDismiss: NoArgLambda?, selectedIndex: Int?, channelSubscribed: Boolean,
        onPlaylistItemClick: OneArgLambda?, channelLoadPlaylists: NoArgLambda?, onToggleStats: NoArgLambda?,
        onPlaylistIndexChange: OneArgLambda?, playbackRate: Float, applyGestureChanges: OneArgLambda?,
        showFooter: Boolean, expansionState: ExpansionState?, onRetry: NoArgLambda?, seekFraction: Float,
        dragOffset: Float, isMinimized: Boolean, comments: List<*>?, replies: List<*>?, hasMoreComments: Boolean,
        onPreviousVideo: NoArgLambda?, onChannelUnsubscribe: NoArgLambda?, relatedItems: List<*>?,
        shouldShowControls: Boolean, selectedComment: CommentItem?, onReplyClick: OneArgLambda?,
        onCloseReplies: NoArgLambda?, onLoadMoreReplies: NoArgLambda?, playlistDetails: PlaylistDetails?,
        playlistIndex: Int, onPlaylistSelect: OneArgLambda?, composer: ComposerApi, changed: Int, changed1: Int,
        changed2: Int, changed3: Int, changed4: Int,
    ) {
        val c = (composer as w71).startRestartGroup(-1_289_404_136)
        c.compose {
            // ContentLambda2 draws the player box, its gestures, controls and seek bar, and the sheet
            // under it; the sheet's details are PlayerDetails.
            val states = remember { PlayerBodyStates() }
            val context = LocalContext.current
            val audio = remember(context) { context.getSystemService(Context.AUDIO_SERVICE) as AudioManager }
            val uiState = screenState?.uiState
            val state = when (uiState) {
                is PlayerUiState.Ready -> StreamPlayerState(uiState.bundle, isPlaying)
                is PlayerUiState.Error -> ErrorPlayerState(PlaybackFailure(uiState.message))
                else -> LoadingPlayerState
            }
            val details = ControlsState {
                PlayerDetails(
                    title.orEmpty(), screenState, likedIds.orEmpty(), downloadedIds.orEmpty(), channelSubscribed, statsVisible, statsText.orEmpty(),
                    settings, comments.orEmpty().filterIsInstance<CommentItem>(), hasMoreComments, isCommentsLoading,
                    onToggleStats = { onToggleStats?.invoke() }, onLike = { onLike?.invoke(it) }, onSave = { onSave?.invoke(it) },
                    onDownload = { onDownload?.invoke() }, onShare = { onShare?.invoke() }, onRepeat = { onRepeat?.invoke() },
                    onSubscribe = { onSubscribe?.invoke(it) }, onChannelClick = { onChannelClick?.invoke() }, onLoadComments = { onLoadComments?.invoke() },
                )
            }
            val duration = remember(player) { noArgValue { player.duration.coerceAtLeast(0L) } }
            val position = remember(player) { noArgValue { player.currentPosition } }
            val buffered = remember(player) { noArgValue { player.bufferedPosition } }
            val related = relatedItems.orEmpty()
            androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.testTag("Player")) {
                withJavaComposer { java ->
                    ContentLambda2(
                        downloadStatus as? PlaybackStatus ?: ErrorEvent, onSheetDismiss, onStreamPicked, rotated, state, thumbnailUrl, videoId.orEmpty(), onSkipBack ?: noArg {},
                        onSkipForward ?: noArg {}, onTogglePlay ?: noArg {}, context, audio, oneArg {}, gesturesEnabled, duration,
                        position, buffered,
                        onSeek ?: oneArg {},
                        emptyList<Any>(), player, seekIndicatorVisible, skippedSeconds, seekingForward, false, null, false, false, onRetry ?: noArg {}, states.controlsVisible,
                        states.volumeDragging, states.volume, states.brightness, states.brightnessShown, states.volumeShown, states.zoomed,
                        rotated, cues.orEmpty(), null, 1f, 16f / 9f, related.isNotEmpty(), true, null,
                        onNext ?: noArg {}, onPreviousVideo ?: noArg {}, noArg {}, onShare ?: noArg {}, onMinimize ?: noArg {},
                        states.queue, states.settings, states.comments, states.description, null, details, playlistDetails, playlistIndex,
                        onPlaylistItemClick ?: oneArg {}, false, screenState?.repeatMode != RepeatMode.OFF, true, likedIds.orEmpty(), related,
                        noArg {}, onRelatedClick ?: oneArg {}, oneArg {}, oneArg { onChannelClick?.invoke() }, noArg {}, onSave ?: oneArg {},
                        downloadedIds.orEmpty(), oneArg { onDownload?.invoke() }, states.sheet,
                    ).invoke(bq2(PaddingValues()), java, 0)
                }
            }
            states.HideIndicators()
        }
        c.endRestartGroup()?.block = VideoScreenContent(
            videoId, title, thumbnailUrl, screenState, isPlaying, isLoading, statsVisible, volumeLevel, statsText, zoomLevel,
            commentsEnabled, isRefreshing, isCommentsLoading, seekingForward, resumePlayback, likedIds, downloadedIds,
            skippedSeconds, gesturesEnabled, seekIndicatorVisible, rotated, cues, timeText, qualitySelector, playbackSpeedValue,
            speedChevron, downloadStatus, player, playerSections, commentSort, playlistState, onThumbnailClick, onMinimize,
            playerPadding, onLike, onSubscribe, onSkipBack, loadMoreRelated, onSkipForward, onDownload, onLoadComments,
            onStreamPicked, onSeek, onQualityClick, onTogglePlay, onDescriptionClick, onShare, setVolume, onChannelClick, onNext,
            onUiStateChange, onRelatedClick, onSave, onRepeat, settings, onSheetDismiss, selectedIndex, channelSubscribed,
            onPlaylistItemClick, channelLoadPlaylists, onToggleStats, onPlaylistIndexChange, playbackRate,
            applyGestureChanges, showFooter, expansionState, onRetry, seekFraction, dragOffset, isMinimized,
            comments, replies, hasMoreComments, onPreviousVideo, onChannelUnsubscribe, relatedItems, shouldShowControls,
            selectedComment, onReplyClick, onCloseReplies, onLoadMoreReplies, playlistDetails, playlistIndex,
            onPlaylistSelect, changed, changed1, changed2, changed3, changed4,
        )
    }
}

/** A Java no-argument lambda returning [value]'s result. */
fun noArgValue(value: () -> Any?): NoArgLambda = object : NoArgLambda {
    override fun invoke() = value()
}

/** The states ContentLambda2 reads and its gestures write: controls shown, levels and their indicators, zoom. */
class PlayerBodyStates {
    @JvmField val controlsVisible = vd2(androidx.compose.runtime.mutableStateOf(true))
    @JvmField val volumeDragging = vd2(androidx.compose.runtime.mutableStateOf(false))
    @JvmField val volume = uq2(androidx.compose.runtime.mutableFloatStateOf(0.5f))
    @JvmField val brightness = uq2(androidx.compose.runtime.mutableFloatStateOf(0.5f))
    @JvmField val brightnessShown = vd2(androidx.compose.runtime.mutableStateOf(false))
    @JvmField val volumeShown = vd2(androidx.compose.runtime.mutableStateOf(false))
    @JvmField val zoomed = vd2(androidx.compose.runtime.mutableStateOf(false))
    @JvmField val queue = vd2(androidx.compose.runtime.mutableStateOf(false))
    @JvmField val settings = vd2(androidx.compose.runtime.mutableStateOf(false))
    @JvmField val comments = vd2(androidx.compose.runtime.mutableStateOf(false))
    @JvmField val description = vd2(androidx.compose.runtime.mutableStateOf(false))
    @JvmField val sheet = vd2(androidx.compose.runtime.mutableStateOf(true))

    /** A level's indicator goes a second after its drag's last step. */
    @Composable
    fun HideIndicators() {
        for (shown in listOf(brightnessShown, volumeShown)) {
            val visible = shown.value == true
            androidx.compose.runtime.LaunchedEffect(visible, brightness.floatValue, volume.floatValue) {
                if (visible) {
                    kotlinx.coroutines.delay(1_000)
                    shown.value = false
                }
            }
        }
    }
}
