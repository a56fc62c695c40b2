package unnamed

import androidx.compose.runtime.Composable
import androidx.media3.common.Player
import com.pelsavan.playtube.domain.model.CommentItem
import com.pelsavan.playtube.domain.model.PlaylistDetails
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.screens.player.ExpandedPlayer
import com.pelsavan.playtube.ui.screens.player.PlayerScreenContent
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

// PlayerScreen's parameters of these types are passed on only; the expanded player gives none.
interface DownloadState
interface CommentSort
interface PlaylistState
interface ExpansionState
interface MultiArgLambda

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
        commentsEnabled: Boolean, isRefreshing: Boolean, isCommentsLoading: Boolean, isBuffered: Boolean,
        resumePlayback: String?, likedIds: Set<*>?, downloadedIds: Set<*>?, playbackSpeedIndex: Int, playerReady: Boolean,
        isSeeking: Boolean, rotated: Boolean, videoList: List<*>?, timeText: String?, qualitySelector: NoArgLambda?,
        playbackSpeedValue: NoArgLambda?, speedChevron: NoArgLambda?, closeOverlay: DownloadState?, player: Player,
        playerSections: List<*>?, commentSort: CommentSort?, playlistState: PlaylistState?, onThumbnailClick: OneArgLambda?,
        onMinimize: NoArgLambda?, playerPadding: OneArgLambda?, onLike: OneArgLambda?,
        onSubscribe: OneArgLambda?, onSkipBack: NoArgLambda?, loadMoreRelated: OneArgLambda?,
        onSkipForward: NoArgLambda?, onDownload: NoArgLambda?, onLoadComments: NoArgLambda?, onPrevious: MultiArgLambda?,
        onSeek: OneArgLambda?, onQualityClick: NoArgLambda?, onTogglePlay: NoArgLambda?,
        onDescriptionClick: NoArgLambda?, onShare: NoArgLambda?, setVolume: OneArgLambda?,
        onChannelClick: NoArgLambda?, onNext: NoArgLambda?, onUiStateChange: OneArgLambda?,
        onRelatedClick: OneArgLambda?, onSave: OneArgLambda?, onRepeat: NoArgLambda?,
        settings: BottomSheetModel?, onSheetDismiss: NoArgLambda?, selectedIndex: Int?, channelSubscribed: Boolean,
        onPlaylistItemClick: OneArgLambda?, channelLoadPlaylists: NoArgLambda?, onToggleStats: NoArgLambda?,
        onPlaylistIndexChange: OneArgLambda?, playbackRate: Float, applyGestureChanges: OneArgLambda?,
        showFooter: Boolean, expansionState: ExpansionState?, onVisibilityToggle: NoArgLambda?, seekFraction: Float,
        dragOffset: Float, isMinimized: Boolean, comments: List<*>?, replies: List<*>?, hasMoreComments: Boolean,
        onPreviousVideo: NoArgLambda?, onChannelUnsubscribe: NoArgLambda?, relatedItems: List<*>?,
        shouldShowControls: Boolean, selectedComment: CommentItem?, onReplyClick: OneArgLambda?,
        onCloseReplies: NoArgLambda?, onLoadMoreReplies: NoArgLambda?, playlistDetails: PlaylistDetails?,
        playlistIndex: Int, onPlaylistSelect: OneArgLambda?, composer: ComposerApi, changed: Int, changed1: Int,
        changed2: Int, changed3: Int, changed4: Int,
    ) {
        val c = (composer as w71).startRestartGroup(-1_289_404_136)
        c.compose {
            PlayerScreenContent(
                videoId.orEmpty(), title.orEmpty(), screenState, player, rotated, isPlaying, seekFraction, timeText.orEmpty(),
                likedIds.orEmpty(), downloadedIds.orEmpty(), channelSubscribed, statsVisible, statsText.orEmpty(), settings,
                relatedItems.orEmpty().filterIsInstance<VideoItem>(), comments.orEmpty().filterIsInstance<CommentItem>(),
                hasMoreComments, isCommentsLoading,
                onSeek = { onSeek?.invoke(it) }, onPrevious = { onPreviousVideo?.invoke() }, onSkipBack = { onSkipBack?.invoke() },
                onTogglePlay = { onTogglePlay?.invoke() }, onSkipForward = { onSkipForward?.invoke() }, onNext = { onNext?.invoke() },
                onMinimize = { onMinimize?.invoke() }, onToggleStats = { onToggleStats?.invoke() },
                onLike = { onLike?.invoke(it) }, onSave = { onSave?.invoke(it) }, onDownload = { onDownload?.invoke() },
                onShare = { onShare?.invoke() }, onRepeat = { onRepeat?.invoke() }, onSubscribe = { onSubscribe?.invoke(it) },
                onChannelClick = { onChannelClick?.invoke() }, onRelatedClick = { onRelatedClick?.invoke(it) },
                onLoadComments = { onLoadComments?.invoke() },
            )
        }
        c.endRestartGroup()?.block = VideoScreenContent(
            videoId, title, thumbnailUrl, screenState, isPlaying, isLoading, statsVisible, volumeLevel, statsText, zoomLevel,
            commentsEnabled, isRefreshing, isCommentsLoading, isBuffered, resumePlayback, likedIds, downloadedIds,
            playbackSpeedIndex, playerReady, isSeeking, rotated, videoList, timeText, qualitySelector, playbackSpeedValue,
            speedChevron, closeOverlay, player, playerSections, commentSort, playlistState, onThumbnailClick, onMinimize,
            playerPadding, onLike, onSubscribe, onSkipBack, loadMoreRelated, onSkipForward, onDownload, onLoadComments,
            onPrevious, onSeek, onQualityClick, onTogglePlay, onDescriptionClick, onShare, setVolume, onChannelClick, onNext,
            onUiStateChange, onRelatedClick, onSave, onRepeat, settings, onSheetDismiss, selectedIndex, channelSubscribed,
            onPlaylistItemClick, channelLoadPlaylists, onToggleStats, onPlaylistIndexChange, playbackRate,
            applyGestureChanges, showFooter, expansionState, onVisibilityToggle, seekFraction, dragOffset, isMinimized,
            comments, replies, hasMoreComments, onPreviousVideo, onChannelUnsubscribe, relatedItems, shouldShowControls,
            selectedComment, onReplyClick, onCloseReplies, onLoadMoreReplies, playlistDetails, playlistIndex,
            onPlaylistSelect, changed, changed1, changed2, changed3, changed4,
        )
    }
}
