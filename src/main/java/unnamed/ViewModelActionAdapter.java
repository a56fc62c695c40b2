/*
 * Runs one of many no-argument actions on a bound receiver, chosen by kind: channel, home and
 * settings view models, PlayerViewModel and TimerController. Each branch casts receiver, reads or
 * writes its state flows or fields, and either returns or hands a coroutine task to kb4.Q with the
 * receiver's ViewModelScopes scope; every normal return gives pc4.a. The PlayerViewModel and
 * TimerController constructors derive the reference's name and a no-argument void signature from
 * kind, while the general constructor takes them from the caller.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.pelsavan.playtube.domain.model.ChannelDetails;
import com.pelsavan.playtube.domain.model.CommentItem;
import com.pelsavan.playtube.domain.model.StreamBundle;
import com.pelsavan.playtube.ui.screens.channel.ChannelViewModel;
import com.pelsavan.playtube.ui.screens.home.HomeViewModel;
import com.pelsavan.playtube.ui.screens.player.PlayerViewModel;
import com.pelsavan.playtube.ui.screens.settings.SettingsViewModel;

import org.schabi.newpipe.extractor.Page;

/**
 * Bound no-argument function references to view model and helper methods; {@code kind} selects which one runs.
 */
public final class ViewModelActionAdapter extends l71 implements j61 {
    /**
     * Picks the branch in invoke; it must match the receiver type, since each branch casts
     * receiver unchecked and a mismatch throws ClassCastException.
     */
    public final int kind;

    /**
     * @param arity          arity of this function
     * @param receiver       the bound receiver
     * @param owner          the class in which the referenced declaration is defined
     * @param name           the name of the referenced declaration
     * @param signature      the signature of the referenced declaration
     * @param flags          reference flags
     */
    public ViewModelActionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int i) {
        // The superclass takes arguments in a different order from this constructor: arity, flags,
        // owner, receiver, name, signature.
        super(arity, flags, owner, receiver, name, signature);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // The single value written into the state flows in kinds 3, 10 and 17.
        Object obj = ErrorEvent.INSTANCE;
        switch (this.kind) {
            case 1:
                ChannelViewModel channelViewModel = (ChannelViewModel) this.receiver;
                String str = channelViewModel.channelUrl;
                Page page = channelViewModel.nextPage;
                qu3 stateFlow = channelViewModel.uiState;
                ChannelUiState channelState = (ChannelUiState) stateFlow.getValue();
                // Loads more only when no load is running, a next page and channel URL exist and
                // the state is a success; the flag is set before launching so a second call during
                // the load does nothing.
                if (!channelViewModel.isLoadingMore && page != null && str != null && (channelState instanceof ChannelSuccessState)) {
                    channelViewModel.isLoadingMore = true;
                    // Publishes a copy of the success state with loading-more set to true before
                    // the task starts.
                    stateFlow.k(null, ChannelSuccessState.copyLoadingMore((ChannelSuccessState) channelState, true));
                    kb4.Q(ViewModelScopes.of(channelViewModel), null, null, new CoroutineTask(channelViewModel, str, page, null, 10), 3);
                }
                return pc4.a;
            case 2:
                ChannelViewModel channelViewModel2 = (ChannelViewModel) this.receiver;
                ChannelDetails channelDetails = channelViewModel2.channelDetails;
                // Without loaded channel details there is nothing to pass to the task, so the call
                // is ignored.
                if (channelDetails != null) {
                    kb4.Q(ViewModelScopes.of(channelViewModel2), null, null, new ChannelDetailsTask(channelViewModel2, channelDetails, null, 14), 3);
                }
                return pc4.a;
            case 3:
                qu3 mutableStateFlow = ((ChannelViewModel) this.receiver).errorEvent;
                mutableStateFlow.getClass();
                mutableStateFlow.k(null, obj);
                return pc4.a;
            case 7:
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.receiver;
                settingsViewModel.getClass();
                kb4.Q(ViewModelScopes.of(settingsViewModel), null, null, new SettingsClearTask(settingsViewModel, null, 1), 3);
                return pc4.a;
            case 8:
                HomeViewModel homeViewModel = (HomeViewModel) this.receiver;
                homeViewModel.getClass();
                kb4.Q(ViewModelScopes.of(homeViewModel), null, null, new HomeRefreshTask(homeViewModel, null, 2), 3);
                return pc4.a;
            case 9:
                HomeViewModel homeViewModel2 = (HomeViewModel) this.receiver;
                qu3 mutableStateFlow2 = homeViewModel2.uiState;
                Page page2 = ((HomeState) mutableStateFlow2.getValue()).nextTrendingPage;
                // Only isLoadingMore guards this load; nextTrendingPage is passed as read, null
                // included, unlike the channel and player loaders which require a page.
                if (!((HomeState) mutableStateFlow2.getValue()).isLoadingMore) {
                    kb4.Q(ViewModelScopes.of(homeViewModel2), null, null, new CoroutineTask(homeViewModel2, page2, null, 22), 3);
                }
                return pc4.a;
            case 10:
                qu3 mutableStateFlow3 = ((HomeViewModel) this.receiver).errorEvent;
                mutableStateFlow3.getClass();
                mutableStateFlow3.k(null, obj);
                return pc4.a;
            case 11:
                qu3 mutableStateFlow4 = ((HomeViewModel) this.receiver).uiState;
                // Loops, re-reading the current value each pass, until i returns true for that
                // value and its copy; nothing else ends the loop.
                while (true) {
                    Object value2 = mutableStateFlow4.getValue();
                    qu3 mutableStateFlow5 = mutableStateFlow4;
                    if (mutableStateFlow5.i(value2, HomeState.copy((HomeState) value2, null, null, null, false, false, false, null, 95))) {
                        return pc4.a;
                    }
                    mutableStateFlow4 = mutableStateFlow5;
                }
            case 12:
            case 14:
                PlaybackSession playbackSession = ((PlayerViewModel) this.receiver).playbackSession;
                // Kinds 12 and 14 share this branch: pause when the playing state says playing,
                // otherwise call play on the session.
                if (((Boolean) playbackSession.playingState.isPlaying.getValue()).booleanValue()) {
                    playbackSession.player.pause();
                } else {
                    playbackSession.play();
                }
                return pc4.a;
            case 13:
                PlayerViewModel playerViewModel = (PlayerViewModel) this.receiver;
                // Sets autoplay to the opposite of its current state value.
                playerViewModel.setAutoplay(!((Boolean) playerViewModel.isAutoplayState.getValue()).booleanValue());
                return pc4.a;
            case 15:
                ((PlayerViewModel) this.receiver).playNext();
                return pc4.a;
            case 16:
                ((PlayerViewModel) this.receiver).playPrevious();
                return pc4.a;
            case 17:
                qu3 mutableStateFlow6 = ((PlayerViewModel) this.receiver).downloadDialogState;
                mutableStateFlow6.getClass();
                mutableStateFlow6.k(null, obj);
                return pc4.a;
            case 18:
                PlayerViewModel playerViewModel2 = (PlayerViewModel) this.receiver;
                String videoId = playerViewModel2.currentVideoId;
                Page page3 = playerViewModel2.nextRelatedPage;
                // Same guard as the channel loader: skipped while a related-page load runs or when
                // there is no page or video id; the flag is raised before launching.
                if (!playerViewModel2.isLoadingRelated && page3 != null && videoId != null) {
                    playerViewModel2.isLoadingRelated = true;
                    kb4.Q(ViewModelScopes.of(playerViewModel2), null, null, new PageLoader(playerViewModel2, videoId, page3, null, 1), 3);
                }
                return pc4.a;
            // true seeks forward and false backward, matching the seekForward and seekBackward
            // names in functionName.
            case 19:
                ((PlayerViewModel) this.receiver).skipSeconds(true);
                return pc4.a;
            case 20:
                ((PlayerViewModel) this.receiver).skipSeconds(false);
                return pc4.a;
            case 21:
                PlayerViewModel playerViewModel3 = (PlayerViewModel) this.receiver;
                String videoId2 = playerViewModel3.currentVideoId;
                if (videoId2 != null) {
                    // The shared text is the title, a blank line and a watch link built from the
                    // id; with no streamBundle the title part is the literal text null.
                    String str2 = "https://www.youtube.com/watch?v=" + videoId2;
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    StreamBundle streamBundle = playerViewModel3.streamBundle;
                    intent.putExtra("android.intent.extra.TEXT", (streamBundle != null ? streamBundle.getTitle() : null) + "\n\n" + str2);
                    intent.setType("text/plain");
                    Context context = playerViewModel3.context;
                    // Wrapping in a chooser lets the user pick the target app; the flag is added
                    // before startActivity on the view model's context.
                    Intent intent2 = Intent.createChooser(intent, null);
                    intent2.addFlags(268435456);
                    context.startActivity(intent2);
                }
                return pc4.a;
            case 22:
                PlayerViewModel playerViewModel4 = (PlayerViewModel) this.receiver;
                qu3 mutableStateFlow7 = playerViewModel4.repeatModeState;
                RepeatMode repeatMode;
                // Cycles by ordinal: 0 goes to REPEAT_ONE, 1 to PLAY_NEXT, 2 to OFF; any other
                // ordinal reaches throwUnreachable.
                switch (((RepeatMode) mutableStateFlow7.getValue()).ordinal()) {
                    case 0:
                        repeatMode = RepeatMode.REPEAT_ONE;
                        break;
                    case 1:
                        repeatMode = RepeatMode.PLAY_NEXT;
                        break;
                    case 2:
                        repeatMode = RepeatMode.OFF;
                        break;
                    default:
                        IllegalStateHelper2.throwUnreachable();
                        return null;
                }
                mutableStateFlow7.k(null, repeatMode);
                // The player gets 1 only for REPEAT_ONE and 0 for every other mode; the state flow
                // is updated first, then the player, then a task with the new mode is launched.
                playerViewModel4.playbackSession.player.setRepeatMode(repeatMode == RepeatMode.REPEAT_ONE ? 1 : 0);
                kb4.Q(ViewModelScopes.of(playerViewModel4), null, null, new MultiCaseSuspendLambda2(playerViewModel4, repeatMode, null, 23), 3);
                return pc4.a;
            case 23:
                TimerController sleepTimer = (TimerController) this.receiver;
                sleepTimer.cancelTimer();
                qu3 mutableStateFlow8 = sleepTimer.remainingMinutes;
                mutableStateFlow8.getClass();
                // Case 23 also writes -1 to remainingMinutes, while case 24 only cancels.
                mutableStateFlow8.k(null, -1);
                return pc4.a;
            case 24:
                ((TimerController) this.receiver).cancelTimer();
                return pc4.a;
            case 25:
                qu3 mutableStateFlow9 = ((PlayerViewModel) this.receiver).statsForNerdsVisible;
                // Flips the boolean held in statsForNerdsVisible.
                mutableStateFlow9.k(null, Boolean.valueOf(!((Boolean) mutableStateFlow9.getValue()).booleanValue()));
                return pc4.a;
            case 26:
                PlayerViewModel playerViewModel5 = (PlayerViewModel) this.receiver;
                String videoId3 = playerViewModel5.currentVideoId;
                // Needs a current video and no comment load running; no page is required, unlike
                // kind 27.
                if (videoId3 != null && !((Boolean) playerViewModel5.isLoadingComments.getValue()).booleanValue()) {
                    kb4.Q(ViewModelScopes.of(playerViewModel5), null, null, new PlayerActionLambda(playerViewModel5, videoId3, null, 1), 3);
                }
                return pc4.a;
            case 27:
                PlayerViewModel playerViewModel6 = (PlayerViewModel) this.receiver;
                String videoId4 = playerViewModel6.currentVideoId;
                if (videoId4 != null) {
                    Page page4 = playerViewModel6.nextCommentsPage;
                    // Kind 27 also needs nextCommentsPage and launches PageLoader with last
                    // argument 0, while kind 18 uses 1.
                    if (page4 != null && !((Boolean) playerViewModel6.isLoadingComments.getValue()).booleanValue()) {
                        kb4.Q(ViewModelScopes.of(playerViewModel6), null, null, new PageLoader(playerViewModel6, videoId4, page4, null, 0), 3);
                    }
                }
                return pc4.a;
            case 28:
                PlayerViewModel playerViewModel7 = (PlayerViewModel) this.receiver;
                String videoId5 = playerViewModel7.currentVideoId;
                if (videoId5 != null) {
                    // Replies load only for the selected comment of the current video, with a next
                    // replies page and no replies load running.
                    CommentItem commentItem = (CommentItem) playerViewModel7.selectedComment.getValue();
                    if (commentItem != null) {
                        Page page5 = playerViewModel7.nextRepliesPage;
                        if (page5 != null && !((Boolean) playerViewModel7.isLoadingReplies.getValue()).booleanValue()) {
                            kb4.Q(ViewModelScopes.of(playerViewModel7), null, null, new CoroutineTaskLambda(playerViewModel7, videoId5, commentItem, page5, null, 12), 3);
                        }
                    }
                }
                return pc4.a;
            default:
                // Any kind without its own case lands here: passes null to selectedComment's j,
                // writes ou0.e to replies and drops nextRepliesPage, so kind 28 then does nothing
                // until a page is set again.
                PlayerViewModel playerViewModel8 = (PlayerViewModel) this.receiver;
                playerViewModel8.selectedComment.j(null);
                qu3 mutableStateFlow10 = playerViewModel8.replies;
                mutableStateFlow10.getClass();
                mutableStateFlow10.k(null, ou0.e);
                playerViewModel8.nextRepliesPage = null;
                return pc4.a;
        }
    }

    public ViewModelActionAdapter(PlayerViewModel playerViewModel, int i) {
        // Name and signature come from functionName; the signature appends ()V, the JVM descriptor
        // of a method with no parameters that returns void.
        super(0, 0, PlayerViewModel.class, playerViewModel, functionName(i), functionName(i) + "()V");
        this.kind = i;
    }

    // Name of the PlayerViewModel method that the given kind refers to.
    private static String functionName(int i) {
        // Kinds without an entry here fall to toggleSubtitles.
        switch (i) {
            case 14:
                return "togglePlayPause";
            case 15:
                return "playNext";
            case 16:
                return "playPrevious";
            case 17:
                return "dismissDownloadDialog";
            case 18:
                return "loadNextRelatedPage";
            case 19:
                return "seekForward";
            case 20:
                return "seekBackward";
            case 21:
                return "shareVideo";
            case 22:
                return "cycleRepeatMode";
            case 25:
                return "toggleStatsForNerds";
            case 26:
                return "loadComments";
            case 27:
                return "loadNextCommentsPage";
            case 28:
                return "loadNextRepliesPage";
            case 29:
                return "closeReplies";
            default:
                return "toggleSubtitles";
        }
    }

    public ViewModelActionAdapter(TimerController sleepTimer, int i) {
        // Kind 24 names cancelTimer; any other kind, such as 23, names setEndOfVideo.
        super(0, 0, TimerController.class, sleepTimer, i == 24 ? "cancelTimer" : "setEndOfVideo", i == 24 ? "cancelTimer()V" : "setEndOfVideo()V");
        this.kind = i;
    }
}
