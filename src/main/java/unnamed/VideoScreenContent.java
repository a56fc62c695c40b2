/*
 * Captures every argument of the player screen so the screen can be composed later through a
 * two-argument callback. The constructor copies each value into a final field. invoke casts its
 * first argument to the composer, null-checks the second, and calls PlayerScreenKt.PlayerScreen
 * with the fields in the same order plus five flag words. The first flag word has bit 0 set before
 * it goes through updateChangedFlags, while the other four go through unchanged.
 */
package unnamed;

import androidx.media3.common.Player;

import com.pelsavan.playtube.domain.model.CommentItem;
import com.pelsavan.playtube.domain.model.PlaylistDetails;

import java.util.List;
import java.util.Set;

/**
 * All 89 fields are final and assigned only in the constructor, so an instance always replays the
 * same call, and new arguments need a new instance.
 */
public final class VideoScreenContent implements TwoArgLambda {
    public final String videoId;
    public final String uploader;
    public final String thumbnail2;
    public final ScreenStateHolder screenState;
    public final boolean isPlaying;
    public final boolean isLoading;
    public final boolean isMuted;
    /**
     * Floats such as volumeLevel, playbackRate, seekFraction and dragOffset are primitive copies,
     * so they keep the values they had at construction.
     */
    public final float volumeLevel;
    public final String volume;
    public final String zoomLevel;
    public final boolean commentsEnabled;
    public final boolean isRefreshing;
    public final boolean isCommentsLoading;
    public final boolean isBuffered;
    public final String resumePlayback;
    /**
     * The raw Sets and Lists are held by reference, so a later change to the same collection
     * elsewhere is what PlayerScreen sees when invoke runs.
     */
    public final Set progress;
    public final Set playlistItems;
    public final int playbackSpeedIndex;
    public final boolean playerReady;
    public final boolean isSeeking;
    public final boolean isLooping;
    public final List videoList;
    public final String tabs;
    public final NoArgLambda qualitySelector;
    public final NoArgLambda playbackSpeedValue;
    public final NoArgLambda speedChevron;
    public final DownloadState closeOverlay;
    /**
     * The Player is only held and forwarded, and this class makes no calls on it.
     */
    public final Player player;
    public final List playerSections;
    public final CommentSort commentSort;
    public final PlaylistState playlistState;
    public final OneArgLambda onThumbnailClick;
    public final NoArgLambda hapticFeedback;
    public final OneArgLambda playerPadding;
    public final OneArgLambda onLikeChange;
    public final OneArgLambda onSubscribeChange;
    public final NoArgLambda onPositionReset;
    public final OneArgLambda loadMoreRelated;
    public final NoArgLambda stopProgress;
    public final NoArgLambda downloadAction;
    public final NoArgLambda onCommentInput;
    public final MultiArgLambda onPrevious;
    public final OneArgLambda onProgressChange;
    public final NoArgLambda onQualityClick;
    public final NoArgLambda playWhenReadyAction;
    public final NoArgLambda onDescriptionClick;
    public final NoArgLambda onIndexReset;
    public final OneArgLambda setVolume;
    public final NoArgLambda onChannelClick;
    public final NoArgLambda onRelatedVideos;
    public final OneArgLambda onUiStateChange;
    public final OneArgLambda onRelatedClick;
    public final OneArgLambda onButtonClick;
    public final NoArgLambda videoGestures;
    public final BottomSheetModel sheetModel;
    public final NoArgLambda onSheetDismiss;
    /**
     * selectedIndex is a boxed Integer and can hold null, unlike playlistIndex, which is a
     * primitive int.
     */
    public final Integer selectedIndex;
    public final boolean channelSubscribed;
    public final OneArgLambda onPlaylistItemClick;
    public final NoArgLambda channelLoadPlaylists;
    public final NoArgLambda onLongPress;
    public final OneArgLambda onPlaylistIndexChange;
    public final float playbackRate;
    public final OneArgLambda applyGestureChanges;
    public final boolean showFooter;
    public final ExpansionState expansionState;
    public final NoArgLambda onVisibilityToggle;
    public final float seekFraction;
    public final float dragOffset;
    public final boolean isMinimized;
    public final List comments;
    public final List replies;
    public final boolean hasMoreComments;
    public final NoArgLambda onRestorePrevious;
    public final NoArgLambda onChannelUnsubscribe;
    public final List relatedItems;
    public final boolean shouldShowControls;
    public final CommentItem selectedComment;
    public final OneArgLambda onReplyClick;
    public final NoArgLambda onCloseReplies;
    public final NoArgLambda onLoadMoreReplies;
    public final PlaylistDetails playlistDetails;
    public final int playlistIndex;
    public final OneArgLambda onPlaylistSelect;
    /**
     * The five flag words are stored as given and converted only at invoke time, so each replay
     * derives its flags from the same stored words.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;
    public final int changed4;

    /**
     * Parameters map one to one onto fields of the same name and order, which is also the order
     * PlayerScreen receives them. Adding an argument means editing the field list, this
     * constructor and the call in invoke together.
     */
    public VideoScreenContent(String videoId, String uploader, String thumbnail2, ScreenStateHolder screenState, boolean isPlaying,
            boolean isLoading, boolean isMuted, float volumeLevel, String volume, String zoomLevel,
            boolean commentsEnabled, boolean isRefreshing, boolean isCommentsLoading, boolean isBuffered,
            String resumePlayback, Set progress, Set playlistItems, int playbackSpeedIndex, boolean playerReady,
            boolean isSeeking, boolean isLooping, List videoList, String tabs, NoArgLambda qualitySelector,
            NoArgLambda playbackSpeedValue, NoArgLambda speedChevron, DownloadState closeOverlay, Player player,
            List playerSections, CommentSort commentSort, PlaylistState playlistState, OneArgLambda onThumbnailClick,
            NoArgLambda hapticFeedback, OneArgLambda playerPadding, OneArgLambda onLikeChange,
            OneArgLambda onSubscribeChange, NoArgLambda onPositionReset, OneArgLambda loadMoreRelated,
            NoArgLambda stopProgress, NoArgLambda downloadAction, NoArgLambda onCommentInput, MultiArgLambda onPrevious,
            OneArgLambda onProgressChange, NoArgLambda onQualityClick, NoArgLambda playWhenReadyAction,
            NoArgLambda onDescriptionClick, NoArgLambda onIndexReset, OneArgLambda setVolume,
            NoArgLambda onChannelClick, NoArgLambda onRelatedVideos, OneArgLambda onUiStateChange,
            OneArgLambda onRelatedClick, OneArgLambda onButtonClick, NoArgLambda videoGestures,
            BottomSheetModel sheetModel, NoArgLambda onSheetDismiss, Integer selectedIndex, boolean channelSubscribed,
            OneArgLambda onPlaylistItemClick, NoArgLambda channelLoadPlaylists, NoArgLambda onLongPress,
            OneArgLambda onPlaylistIndexChange, float playbackRate, OneArgLambda applyGestureChanges,
            boolean showFooter, ExpansionState expansionState, NoArgLambda onVisibilityToggle, float seekFraction,
            float dragOffset, boolean isMinimized, List comments, List replies, boolean hasMoreComments,
            NoArgLambda onRestorePrevious, NoArgLambda onChannelUnsubscribe, List relatedItems,
            boolean shouldShowControls, CommentItem selectedComment, OneArgLambda onReplyClick,
            NoArgLambda onCloseReplies, NoArgLambda onLoadMoreReplies, PlaylistDetails playlistDetails,
            int playlistIndex, OneArgLambda onPlaylistSelect, int changed, int changed1, int changed2, int changed3,
            int changed4) {
        this.videoId = videoId;
        this.uploader = uploader;
        this.thumbnail2 = thumbnail2;
        this.screenState = screenState;
        this.isPlaying = isPlaying;
        this.isLoading = isLoading;
        this.isMuted = isMuted;
        this.volumeLevel = volumeLevel;
        this.volume = volume;
        this.zoomLevel = zoomLevel;
        this.commentsEnabled = commentsEnabled;
        this.isRefreshing = isRefreshing;
        this.isCommentsLoading = isCommentsLoading;
        this.isBuffered = isBuffered;
        this.resumePlayback = resumePlayback;
        this.progress = progress;
        this.playlistItems = playlistItems;
        this.playbackSpeedIndex = playbackSpeedIndex;
        this.playerReady = playerReady;
        this.isSeeking = isSeeking;
        this.isLooping = isLooping;
        this.videoList = videoList;
        this.tabs = tabs;
        this.qualitySelector = qualitySelector;
        this.playbackSpeedValue = playbackSpeedValue;
        this.speedChevron = speedChevron;
        this.closeOverlay = closeOverlay;
        this.player = player;
        this.playerSections = playerSections;
        this.commentSort = commentSort;
        this.playlistState = playlistState;
        this.onThumbnailClick = onThumbnailClick;
        this.hapticFeedback = hapticFeedback;
        this.playerPadding = playerPadding;
        this.onLikeChange = onLikeChange;
        this.onSubscribeChange = onSubscribeChange;
        this.onPositionReset = onPositionReset;
        this.loadMoreRelated = loadMoreRelated;
        this.stopProgress = stopProgress;
        this.downloadAction = downloadAction;
        this.onCommentInput = onCommentInput;
        this.onPrevious = onPrevious;
        this.onProgressChange = onProgressChange;
        this.onQualityClick = onQualityClick;
        this.playWhenReadyAction = playWhenReadyAction;
        this.onDescriptionClick = onDescriptionClick;
        this.onIndexReset = onIndexReset;
        this.setVolume = setVolume;
        this.onChannelClick = onChannelClick;
        this.onRelatedVideos = onRelatedVideos;
        this.onUiStateChange = onUiStateChange;
        this.onRelatedClick = onRelatedClick;
        this.onButtonClick = onButtonClick;
        this.videoGestures = videoGestures;
        this.sheetModel = sheetModel;
        this.onSheetDismiss = onSheetDismiss;
        this.selectedIndex = selectedIndex;
        this.channelSubscribed = channelSubscribed;
        this.onPlaylistItemClick = onPlaylistItemClick;
        this.channelLoadPlaylists = channelLoadPlaylists;
        this.onLongPress = onLongPress;
        this.onPlaylistIndexChange = onPlaylistIndexChange;
        this.playbackRate = playbackRate;
        this.applyGestureChanges = applyGestureChanges;
        this.showFooter = showFooter;
        this.expansionState = expansionState;
        this.onVisibilityToggle = onVisibilityToggle;
        this.seekFraction = seekFraction;
        this.dragOffset = dragOffset;
        this.isMinimized = isMinimized;
        this.comments = comments;
        this.replies = replies;
        this.hasMoreComments = hasMoreComments;
        this.onRestorePrevious = onRestorePrevious;
        this.onChannelUnsubscribe = onChannelUnsubscribe;
        this.relatedItems = relatedItems;
        this.shouldShowControls = shouldShowControls;
        this.selectedComment = selectedComment;
        this.onReplyClick = onReplyClick;
        this.onCloseReplies = onCloseReplies;
        this.onLoadMoreReplies = onLoadMoreReplies;
        this.playlistDetails = playlistDetails;
        this.playlistIndex = playlistIndex;
        this.onPlaylistSelect = onPlaylistSelect;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.changed4 = changed4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the composer is taken from the arguments, and the flags for this call come from the
        // stored words instead of the second argument.
        ComposerApi composer = (ComposerApi) obj;
        ((Integer) obj2).getClass();
        // Only the first word gets bit 0 forced on. For example, a stored changed of 6 becomes 7
        // before updateChangedFlags, while changed1 to changed4 are converted as stored.
        int updatedChanged = ComposeSupport.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = ComposeSupport.updateChangedFlags(this.changed1);
        int updatedChanged2 = ComposeSupport.updateChangedFlags(this.changed2);
        int updatedChanged3 = ComposeSupport.updateChangedFlags(this.changed3);
        int updatedChanged4 = ComposeSupport.updateChangedFlags(this.changed4);
        // The 84 stored values come first in field order, then the composer, then the five
        // converted words. Swapping two neighbours of the same type, such as two NoArgLambda
        // callbacks, would still compile but would pass each to the wrong parameter.
        PlayerScreenKt.PlayerScreen(this.videoId, this.uploader, this.thumbnail2, this.screenState, this.isPlaying, this.isLoading,
                this.isMuted, this.volumeLevel, this.volume, this.zoomLevel, this.commentsEnabled, this.isRefreshing,
                this.isCommentsLoading, this.isBuffered, this.resumePlayback, this.progress, this.playlistItems,
                this.playbackSpeedIndex, this.playerReady, this.isSeeking, this.isLooping, this.videoList, this.tabs,
                this.qualitySelector, this.playbackSpeedValue, this.speedChevron, this.closeOverlay, this.player,
                this.playerSections, this.commentSort, this.playlistState, this.onThumbnailClick, this.hapticFeedback,
                this.playerPadding, this.onLikeChange, this.onSubscribeChange, this.onPositionReset,
                this.loadMoreRelated, this.stopProgress, this.downloadAction, this.onCommentInput, this.onPrevious,
                this.onProgressChange, this.onQualityClick, this.playWhenReadyAction, this.onDescriptionClick,
                this.onIndexReset, this.setVolume, this.onChannelClick, this.onRelatedVideos, this.onUiStateChange,
                this.onRelatedClick, this.onButtonClick, this.videoGestures, this.sheetModel, this.onSheetDismiss,
                this.selectedIndex, this.channelSubscribed, this.onPlaylistItemClick, this.channelLoadPlaylists,
                this.onLongPress, this.onPlaylistIndexChange, this.playbackRate, this.applyGestureChanges,
                this.showFooter, this.expansionState, this.onVisibilityToggle, this.seekFraction, this.dragOffset,
                this.isMinimized, this.comments, this.replies, this.hasMoreComments, this.onRestorePrevious,
                this.onChannelUnsubscribe, this.relatedItems, this.shouldShowControls, this.selectedComment,
                this.onReplyClick, this.onCloseReplies, this.onLoadMoreReplies, this.playlistDetails,
                this.playlistIndex, this.onPlaylistSelect, composer, updatedChanged, updatedChanged1, updatedChanged2,
                updatedChanged3, updatedChanged4);
        // Returns the shared unit value, since the screen call produces no result.
        return UnitValue.INSTANCE;
    }
}
