/*
 * Draws the player screen each time invoke runs, using values captured as final fields when the
 * object is built. A root box holds a column: its first child is the player box and its second is
 * an animated playlist and related-content panel. After the column, playbackStatus may add a
 * dialog. What the player box shows depends on playerState. A stream gets the video surface,
 * gesture handling, brightness and volume indicators, controls, a seek bar and a loading overlay.
 * Other states get a thumbnail with an optional message panel. Callbacks are stored in composer
 * slots and rebuilt only when their tracked inputs change.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import androidx.media3.common.Player;

import com.pelsavan.playtube.domain.model.PlaylistDetails;
import com.pelsavan.playtube.domain.model.StreamItem;

import java.util.List;
import java.util.Set;

/**
 * The constructor only stores its arguments and checks none of them, so null or stale values show
 * up only when invoke draws the screen. invoke takes its three inputs in a fixed order: a bq2, a
 * z70 and an Integer of flags.
 */
public final class ContentLambda2 implements a71 {
    /**
     * Chooses the dialog drawn after the player column. ErrorEvent draws none, StreamBundleMissing
     * draws the missing-bundle dialog, and ShowDialog lists its bundle's video streams. Any other
     * value ends invoke early with a null result.
     */
    public final PlaybackStatus playbackStatus;
    /**
     * Wrapped by ComposeCallLambda for both dialogs, with tag 21 for the missing-bundle dialog and
     * tag 22 for the stream list.
     */
    public final j61 onSheetDismiss;
    /**
     * Combined with the current ShowDialog status in a VideoLambda, so a selection is passed on
     * together with that status.
     */
    public final d71 onStreamSelected;
    /**
     * Swaps the player box's second modifier, and hides the playlist and related-content panel
     * while true.
     */
    public final boolean isFullscreen;
    /**
     * Decides the player box content. StreamPlayerState gives the surface and controls; loading,
     * upcoming and error states show a thumbnail, and the last two add a dimmed message panel.
     */
    public final PlayerScreenState playerState;
    /**
     * Second choice for the thumbnail, used only when the upcoming state carries none; when this
     * is also null, a URL is built from videoId.
     */
    public final String thumbnailUrl;
    /**
     * Must be non-null whenever the thumbnail fallback is built, because getClass() is called on
     * it there and would throw NullPointerException.
     */
    public final String videoId;
    public final j61 onTap;
    public final j61 onDoubleTap;
    public final j61 onToggleControls;
    /**
     * context and audioManager are tracked through h. When either changes, the handlers built from
     * it are rebuilt on the next pass; otherwise the stored ones are kept.
     */
    public final Context context;
    public final AudioManager audioManager;
    public final l61 onOverlayToggle;
    public final boolean gesturesEnabled;
    /**
     * Invoked with no argument, and its result is cast to Number. It is read once per stream pass
     * for the seek bar, and is also captured by the seek handlers and by both overlays.
     */
    public final j61 currentPosition;
    public final j61 onSeekBackward;
    public final j61 onSeekForward;
    public final l61 onSeekTo;
    public final List markers;
    public final Player player;
    /**
     * statusVisible, statusValue and statusHighlighted are passed unchanged to sx.m, which is
     * called on every stream pass after the seek bar.
     */
    public final boolean statusVisible;
    public final int statusValue;
    public final boolean statusHighlighted;
    /**
     * indicator is drawn only while showIndicator is true, and only for streams.
     */
    public final boolean showIndicator;
    public final IndicatorState indicator;
    /**
     * Either flag puts the spinner overlay over a stream. Only isWaitingForConnection adds the
     * waiting text and the black-derived background.
     */
    public final boolean isBuffering;
    public final boolean isWaitingForConnection;
    public final j61 onRetry;
    /**
     * A holder read through getValue() as a Boolean. It drives the controls overlay, the seek bar
     * and the auto-hide block. The first StateLambda captures it when created and keeps that
     * instance.
     */
    public final vd2 controlsVisible;
    /**
     * Shared by the volume handler and by the two StateLambdas tagged 16 and 17.
     */
    public final vd2 volumeDragging;
    public final uq2 volumeLevel;
    /**
     * brightnessLevel and volumeLevel are read with g() as floats for the indicators, and are also
     * given to the handlers that change them.
     */
    public final uq2 brightnessLevel;
    /**
     * Both indicator holders go to the brightness handler and to the volume handler in opposite
     * order. Each holder's getValue() decides whether its own indicator is shown.
     */
    public final vd2 brightnessIndicatorVisible;
    public final vd2 volumeIndicatorVisible;
    public final vd2 zoomEnabled;
    /**
     * Shared by the surface snapshot and the controls overlay.
     */
    public final boolean isLandscape;
    /**
     * cues, scale and aspectRatio reach only the PlayerSnapshot, which is built anew on every
     * stream pass.
     */
    public final List cues;
    public final ItemListStateBase listState;
    public final float scale;
    public final float aspectRatio;
    public final boolean hasNext;
    public final boolean hasPrevious;
    public final ScreenMode screenMode;
    public final j61 onNext;
    public final j61 onPrevious;
    public final j61 onOpenSettings;
    public final j61 onShare;
    public final j61 onCollapse;
    /**
     * The four show holders go to the controls overlay. listState goes to both the surface
     * snapshot and the controls overlay.
     */
    public final vd2 showQueue;
    public final vd2 showSettings;
    public final vd2 showComments;
    public final vd2 showDescription;
    /**
     * The fields from scope to sheetVisible are passed only to the playlist and related-content
     * panel, together with state, videoId, screenMode, currentPosition and onCollapse.
     */
    public final CoroutineScopeHolder scope;
    public final ControlsState controlsState;
    public final PlaylistDetails playlist;
    public final int playlistIndex;
    public final l61 onPlaylistItemClick;
    public final boolean shuffleEnabled;
    public final boolean repeatEnabled;
    public final boolean autoplayEnabled;
    public final Set selectedItems;
    public final List relatedItems;
    public final j61 onLoadMore;
    public final l61 onItemClick;
    public final l61 onItemLongClick;
    public final l61 onChannelClick;
    public final j61 onClosePlaylist;
    public final l61 onSaveToPlaylist;
    public final Set savedItems;
    public final l61 onDownload;
    public final vd2 sheetVisible;

    public ContentLambda2(PlaybackStatus playbackStatus, j61 onSheetDismiss, d71 onStreamSelected, boolean isFullscreen,
            PlayerScreenState playerState, String thumbnailUrl, String videoId, j61 onTap, j61 onDoubleTap,
            j61 onToggleControls, Context context, AudioManager audioManager, l61 onOverlayToggle,
            boolean gesturesEnabled, j61 currentPosition, j61 onSeekBackward, j61 onSeekForward, l61 onSeekTo,
            List markers, Player player, boolean statusVisible, int statusValue, boolean statusHighlighted,
            boolean showIndicator, IndicatorState indicator, boolean isBuffering, boolean isWaitingForConnection,
            j61 onRetry, vd2 controlsVisible, vd2 volumeDragging, uq2 volumeLevel, uq2 brightnessLevel,
            vd2 brightnessIndicatorVisible, vd2 volumeIndicatorVisible, vd2 zoomEnabled, boolean isLandscape,
            List cues, ItemListStateBase listState, float scale, float aspectRatio, boolean hasNext,
            boolean hasPrevious, ScreenMode screenMode, j61 onNext, j61 onPrevious, j61 onOpenSettings, j61 onShare,
            j61 onCollapse, vd2 showQueue, vd2 showSettings, vd2 showComments, vd2 showDescription,
            CoroutineScopeHolder scope, ControlsState controlsState, PlaylistDetails playlist, int playlistIndex,
            l61 onPlaylistItemClick, boolean shuffleEnabled, boolean repeatEnabled, boolean autoplayEnabled,
            Set selectedItems, List relatedItems, j61 onLoadMore, l61 onItemClick, l61 onItemLongClick,
            l61 onChannelClick, j61 onClosePlaylist, l61 onSaveToPlaylist, Set savedItems, l61 onDownload,
            vd2 sheetVisible) {
        this.playbackStatus = playbackStatus;
        this.onSheetDismiss = onSheetDismiss;
        this.onStreamSelected = onStreamSelected;
        this.isFullscreen = isFullscreen;
        this.playerState = playerState;
        this.thumbnailUrl = thumbnailUrl;
        this.videoId = videoId;
        this.onTap = onTap;
        this.onDoubleTap = onDoubleTap;
        this.onToggleControls = onToggleControls;
        this.context = context;
        this.audioManager = audioManager;
        this.onOverlayToggle = onOverlayToggle;
        this.gesturesEnabled = gesturesEnabled;
        this.currentPosition = currentPosition;
        this.onSeekBackward = onSeekBackward;
        this.onSeekForward = onSeekForward;
        this.onSeekTo = onSeekTo;
        this.markers = markers;
        this.player = player;
        this.statusVisible = statusVisible;
        this.statusValue = statusValue;
        this.statusHighlighted = statusHighlighted;
        this.showIndicator = showIndicator;
        this.indicator = indicator;
        this.isBuffering = isBuffering;
        this.isWaitingForConnection = isWaitingForConnection;
        this.onRetry = onRetry;
        this.controlsVisible = controlsVisible;
        this.volumeDragging = volumeDragging;
        this.volumeLevel = volumeLevel;
        this.brightnessLevel = brightnessLevel;
        this.brightnessIndicatorVisible = brightnessIndicatorVisible;
        this.volumeIndicatorVisible = volumeIndicatorVisible;
        this.zoomEnabled = zoomEnabled;
        this.isLandscape = isLandscape;
        this.cues = cues;
        this.listState = listState;
        this.scale = scale;
        this.aspectRatio = aspectRatio;
        this.hasNext = hasNext;
        this.hasPrevious = hasPrevious;
        this.screenMode = screenMode;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onOpenSettings = onOpenSettings;
        this.onShare = onShare;
        this.onCollapse = onCollapse;
        this.showQueue = showQueue;
        this.showSettings = showSettings;
        this.showComments = showComments;
        this.showDescription = showDescription;
        this.scope = scope;
        this.controlsState = controlsState;
        this.playlist = playlist;
        this.playlistIndex = playlistIndex;
        this.onPlaylistItemClick = onPlaylistItemClick;
        this.shuffleEnabled = shuffleEnabled;
        this.repeatEnabled = repeatEnabled;
        this.autoplayEnabled = autoplayEnabled;
        this.selectedItems = selectedItems;
        this.relatedItems = relatedItems;
        this.onLoadMore = onLoadMore;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onChannelClick = onChannelClick;
        this.onClosePlaylist = onClosePlaylist;
        this.onSaveToPlaylist = onSaveToPlaylist;
        this.savedItems = savedItems;
        this.onDownload = onDownload;
        this.sheetVisible = sheetVisible;
    }

    /**
     * Runs one pass of the screen. It returns pc4.a when the body runs or is skipped, and null
     * when playerState or playbackStatus is of a type no branch handles.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments are cast in a fixed order. Passing them in another order fails with
        // ClassCastException before anything is drawn.
        bq2 spacingProvider = (bq2) obj;
        z70 composer = (z70) obj2;
        int intValue = (Integer) obj3;
        // Read before the skip test because the nested loading, upcoming and error panels all use
        // these two alignments.
        rq columnAlignment = ys0.s;
        tq overlayAlignment = ys0.j;
        // getClass() makes a null spacingProvider fail here with NullPointerException rather than
        // later inside the layout.
        spacingProvider.getClass();
        // When bits 1 and 2 of the flags are both clear, the flags are completed from
        // f(spacingProvider): 4 when it reports a change, 2 otherwise. Example: flags 0 with no
        // change become 2.
        if ((intValue & 6) == 0) {
            intValue |= ((w71) composer).f(spacingProvider) ? 4 : 2;
        }
        // Masking with 0x13 keeps bits 0, 1 and 4, and only the result 18 (bits 4 and 1) makes
        // shouldExecute false. Example: flags 2 mask to 2, so shouldExecute is true; flags 18 mask
        // to 18, so it is false. P receives the low bit along with this result, and when P returns
        // false only S() runs.
        boolean shouldExecute = (intValue & 0x13) != 18;
        int forceExecute = intValue & 1;
        w71 composerImpl = (w71) composer;
        if (composerImpl.P(forceExecute, shouldExecute)) {
            // fillMaxSize is reused for the root, the stream overlay, the dim panels and the
            // thumbnail, so changing it affects all of them.
            bz0 fillMaxSize = wp3.c;
            zu3 colorSchemeLocal = f30.a;
            // The root background is field n of the value read through f30.a, so it follows
            // whatever that local provides at this point.
            long backgroundColor = ((d30) composerImpl.j(colorSchemeLocal)).n;
            be1 shape = jn4.l;
            ta2 rootModifier = lb3.k(fillMaxSize, backgroundColor, shape);
            tq boxAlignment = ys0.f;
            o62 rootPolicy = fs.d(boxAlignment, false);
            // Every node below is built with the same sequence: hash of T, locals from l(),
            // modifier from wg0.I, then b0. Next comes k(nodeFactory) when S is true or l0
            // otherwise, and finally policy, locals, key hash and modifier are set. Each b0 is
            // matched by a later p(true), closed innermost first.
            int rootKeyHash = Long.hashCode(composerImpl.T);
            us2 rootLocals = composerImpl.l();
            ta2 rootMaterialized = wg0.I(composerImpl, rootModifier);
            s70.c.getClass();
            o80 nodeFactory = r70.b;
            composerImpl.b0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            ke setMeasurePolicy = r70.f;
            b44.i(composerImpl, setMeasurePolicy, rootPolicy);
            ke setLocals = r70.e;
            b44.i(composerImpl, setLocals, rootLocals);
            // Boxed once here so the key hash can be passed to the generic setter.
            Integer rootKey = rootKeyHash;
            ke setKeyHash = r70.g;
            b44.i(composerImpl, setKeyHash, rootKey);
            v8 applyKeyHash = r70.h;
            b44.h(composerImpl, applyKeyHash);
            ke setModifier = r70.d;
            b44.i(composerImpl, setModifier, rootMaterialized);
            // The column modifier mixes in spacingProvider, which is why that argument feeds the
            // change flags tested before drawing.
            ta2 columnModifier = sx.I(fillMaxSize, spacingProvider);
            rq startAlignment = ys0.r;
            uk arrangement = yk.c;
            // Passes flag 0 with startAlignment. The nested loading and upcoming columns pass 48
            // with columnAlignment instead.
            o30 columnPolicy = m30.a(arrangement, startAlignment, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            us2 columnLocals = composerImpl.l();
            ta2 columnMaterialized = wg0.I(composerImpl, columnModifier);
            composerImpl.b0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            b44.i(composerImpl, setMeasurePolicy, columnPolicy);
            b44.i(composerImpl, setLocals, columnLocals);
            // c72.v receives the same key hash, setter and applier that the root node passes to
            // b44 in separate calls.
            c72.v(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            b44.i(composerImpl, setModifier, columnMaterialized);
            qa2 modifierCompanion = qa2.a;
            // The full-width rule is kept in every mode. Only the second modifier follows
            // isFullscreen, so toggling it swaps just that part.
            ta2 fullWidth = wp3.d(modifierCompanion, 1.0F);
            boolean fullscreen = this.isFullscreen;
            ta2 playerModifier = fullWidth.then(fullscreen ? wp3.c(modifierCompanion, 1.0F)
                    : sx.q(g62.I(modifierCompanion, g62.t0)));
            long black = w20.b;
            // The player box is painted black. The same black value fills the two cached icons and
            // is the base of the dim panels.
            ta2 playerBackground = lb3.k(playerModifier, black, shape);
            o62 playerPolicy = fs.d(boxAlignment, false);
            int playerKeyHash = Long.hashCode(composerImpl.T);
            us2 playerLocals = composerImpl.l();
            ta2 playerMaterialized = wg0.I(composerImpl, playerBackground);
            composerImpl.b0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            b44.i(composerImpl, setMeasurePolicy, playerPolicy);
            b44.i(composerImpl, setLocals, playerLocals);
            c72.v(playerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            b44.i(composerImpl, setModifier, playerMaterialized);
            PlayerScreenState state = this.playerState;
            boolean loading = state instanceof LoadingPlayerState;
            String videoId = this.videoId;
            j61 currentPosition = this.currentPosition;
            ScreenMode screenMode = this.screenMode;
            j61 onCollapse = this.onCollapse;
            wv emptyKey = y70.a;
            // Loading, error and upcoming states take the thumbnail branch. Anything else must be
            // a StreamPlayerState; any other type leaves through u43.p() with a null return.
            if (!loading && !(state instanceof ErrorPlayerState) && !(state instanceof UpcomingPlayerState)) {
                if (!(state instanceof StreamPlayerState)) {
                    composerImpl.Y(-599581299);
                    composerImpl.p(false);
                    u43.p();
                    return null;
                }
                // Each stored callback here follows one pattern. M() gives the stored value; when
                // that equals emptyKey or a tracked input changed, a new object is made and stored
                // with i0.
                composerImpl.Y(-1401832630);
                // isLive is read from the stream on each pass and is tracked by the overlay and
                // seek handlers, so a stream switching to or from live rebuilds them.
                boolean isLive = ((StreamPlayerState) state).stream.isLive();
                Object rememberedControls = composerImpl.M();
                vd2 controlsVisible = this.controlsVisible;
                // No tracked input, so this StateLambda is created once and keeps the
                // controlsVisible holder it first captured.
                if (rememberedControls == emptyKey) {
                    rememberedControls = new StateLambda(controlsVisible, 15);
                    composerImpl.i0(rememberedControls);
                }
                j61 controlsCallback = (j61) rememberedControls;
                Context context = this.context;
                // h(context) decides whether the context handler is rebuilt. The same check runs
                // again for the brightness handler because each stored value has its own test.
                boolean contextChanged = composerImpl.h(context);
                Object rememberedContext = composerImpl.M();
                if (contextChanged || rememberedContext == emptyKey) {
                    rememberedContext = new ContextLambda(context, 3);
                    composerImpl.i0(rememberedContext);
                }
                j61 contextCallback = (j61) rememberedContext;
                AudioManager audioManager = this.audioManager;
                boolean audioChanged = composerImpl.h(audioManager);
                Object rememberedVolume = composerImpl.M();
                vd2 volumeDragging = this.volumeDragging;
                uq2 volumeLevel = this.volumeLevel;
                // Rebuilt only when audioManager changes. volumeDragging and volumeLevel are
                // captured but not tracked.
                if (audioChanged || rememberedVolume == emptyKey) {
                    rememberedVolume = new ActionSwitchTask(audioManager, volumeDragging, volumeLevel, 18);
                    composerImpl.i0(rememberedVolume);
                }
                j61 volumeCallback = (j61) rememberedVolume;
                Object rememberedVolumeStart = composerImpl.M();
                // The start and end drag handlers share volumeDragging and differ only in tag, 16
                // versus 17. Neither has a tracked input.
                if (rememberedVolumeStart == emptyKey) {
                    rememberedVolumeStart = new StateLambda(volumeDragging, 16);
                    composerImpl.i0(rememberedVolumeStart);
                }
                j61 volumeStartCallback = (j61) rememberedVolumeStart;
                Object rememberedVolumeEnd = composerImpl.M();
                if (rememberedVolumeEnd == emptyKey) {
                    rememberedVolumeEnd = new StateLambda(volumeDragging, 17);
                    composerImpl.i0(rememberedVolumeEnd);
                }
                j61 volumeEndCallback = (j61) rememberedVolumeEnd;
                boolean contextChanged2 = composerImpl.h(context);
                Object rememberedBrightness = composerImpl.M();
                uq2 brightnessLevel = this.brightnessLevel;
                // Java allows this assignment only because vd2 is a subtype of nu3. Here the
                // holders are read with getValue() and passed to the handlers.
                nu3 brightnessIndicator = this.brightnessIndicatorVisible;
                nu3 volumeIndicator = this.volumeIndicatorVisible;
                if (contextChanged2 || rememberedBrightness == emptyKey) {
                    // The brightness handler, tagged 10, gets the brightness indicator first. The
                    // volume handler, tagged 11, gets the two indicators the other way round.
                    rememberedBrightness = new BranchedAction(context, brightnessLevel, brightnessIndicator,
                            volumeIndicator, 10);
                    composerImpl.i0(rememberedBrightness);
                }
                l61 brightnessChange = (l61) rememberedBrightness;
                boolean audioChanged2 = composerImpl.h(audioManager);
                Object rememberedVolumeChange = composerImpl.M();
                if (audioChanged2 || rememberedVolumeChange == emptyKey) {
                    rememberedVolumeChange = new BranchedAction(audioManager, volumeLevel, volumeIndicator,
                            brightnessIndicator, 11);
                    composerImpl.i0(rememberedVolumeChange);
                }
                l61 volumeChange = (l61) rememberedVolumeChange;
                // The | operator, not ||, makes every change test run on each pass. With ||, a
                // true result from g(isLive) would skip f(onOverlayToggle).
                boolean liveChanged = composerImpl.g(isLive);
                l61 onOverlayToggle = this.onOverlayToggle;
                boolean overlayChanged = liveChanged | composerImpl.f(onOverlayToggle);
                Object rememberedOverlay = composerImpl.M();
                vd2 zoomEnabled = this.zoomEnabled;
                if (overlayChanged || rememberedOverlay == emptyKey) {
                    // Rebuilt when isLive or onOverlayToggle changes. zoomEnabled is captured but
                    // not tracked.
                    rememberedOverlay = new WidgetLambda(4, onOverlayToggle, zoomEnabled, isLive);
                    composerImpl.i0(rememberedOverlay);
                }
                j61 overlayCallback = (j61) rememberedOverlay;
                boolean toggleChanged = composerImpl.f(onOverlayToggle);
                Object rememberedDismiss = composerImpl.M();
                if (toggleChanged || rememberedDismiss == emptyKey) {
                    // Tracks only onOverlayToggle, so a change in isLive leaves this handler as it
                    // is while the overlay handler above is rebuilt.
                    rememberedDismiss = new DialogLambda(onOverlayToggle, zoomEnabled);
                    composerImpl.i0(rememberedDismiss);
                }
                j61 overlayDismiss = (j61) rememberedDismiss;
                Player player = this.player;
                boolean landscape = this.isLandscape;
                ItemListStateBase listState = this.listState;
                // A new PlayerSnapshot is built on every pass and wrapped by ra4.O under a fixed
                // int key, so the surface gets the current field values each pass.
                y50 surface = ra4.O(-2137500483, new PlayerSnapshot(player, landscape, this.cues, listState, zoomEnabled,
                        controlsVisible, this.scale, this.aspectRatio), composerImpl);
                j61 onTap = this.onTap;
                j61 onDoubleTap = this.onDoubleTap;
                j61 onToggleControls = this.onToggleControls;
                // wg0.p gets the raw tap handlers next to the stored ones, plus gesturesEnabled
                // and the surface. Most parameters share type j61, so the argument order must
                // match exactly.
                wg0.p(onTap, onDoubleTap, controlsCallback, onToggleControls, contextCallback, volumeCallback,
                        volumeStartCallback, volumeEndCallback, brightnessChange, volumeChange, overlayCallback,
                        overlayDismiss, this.gesturesEnabled, surface, composerImpl, 14156160);
                // Unboxing getValue() throws NullPointerException if the holder contains null.
                boolean brightnessShown = (Boolean) brightnessIndicator.getValue();
                float brightness = brightnessLevel.g();
                vf1 brightnessIcon = sx.P;
                // Build the icon once and cache it for later compositions.
                if (brightnessIcon == null) {
                    uf1 builder = new uf1("Filled.BrightnessLow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFill = mf4.a;
                    ss3 fill = new ss3(black);
                    pr2 path = new pr2();
                    path.i(20.0F, 15.31F);
                    path.g(23.31F, 12.0F);
                    path.g(20.0F, 8.69F);
                    path.m(4.0F);
                    path.f(-4.69F);
                    path.g(12.0F, 0.69F);
                    path.g(8.69F, 4.0F);
                    path.e(4.0F);
                    path.n(4.69F);
                    path.g(0.69F, 12.0F);
                    path.g(4.0F, 15.31F);
                    path.m(20.0F);
                    path.f(4.69F);
                    path.g(12.0F, 23.31F);
                    path.g(15.31F, 20.0F);
                    path.e(20.0F);
                    path.n(-4.69F);
                    path.b();
                    path.i(12.0F, 18.0F);
                    path.d(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                    path.k(2.69F, -6.0F, 6.0F, -6.0F);
                    path.k(6.0F, 2.69F, 6.0F, 6.0F);
                    path.k(-2.69F, 6.0F, -6.0F, 6.0F);
                    path.b();
                    uf1.a(builder, path.a, 0, fill);
                    brightnessIcon = builder.b();
                    sx.P = brightnessIcon;
                }
                // The two indicators differ in alignment, icon and the boolean after the icon:
                // false for brightness, true for volume.
                tq brightnessAlignment = ys0.i;
                ks boxScope = ks.a;
                rv0.q(brightnessShown, brightness, brightnessIcon, false,
                        boxScope.align(modifierCompanion, brightnessAlignment), composerImpl, 3072);
                boolean volumeShown = (Boolean) volumeIndicator.getValue();
                float volume = volumeLevel.g();
                vf1 volumeIcon = j24.b;
                // Same build-once pattern as the brightness icon, stored in j24.b. Its builder's
                // boolean argument is true, where the brightness builder passes false.
                if (volumeIcon == null) {
                    uf1 builder = new uf1("AutoMirrored.Filled.VolumeUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                    int defaultFill = mf4.a;
                    ss3 fill = new ss3(black);
                    pr2 path = new pr2();
                    path.i(3.0F, 9.0F);
                    path.n(6.0F);
                    path.f(4.0F);
                    path.h(5.0F, 5.0F);
                    path.g(12.0F, 4.0F);
                    path.g(7.0F, 9.0F);
                    path.g(3.0F, 9.0F);
                    path.b();
                    path.i(16.5F, 12.0F);
                    path.d(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                    path.n(8.05F);
                    path.d(1.48F, -0.73F, 2.5F, -2.25F, 2.5F, -4.02F);
                    path.b();
                    path.i(14.0F, 3.23F);
                    path.n(2.06F);
                    path.d(2.89F, 0.86F, 5.0F, 3.54F, 5.0F, 6.71F);
                    path.k(-2.11F, 5.85F, -5.0F, 6.71F);
                    path.n(2.06F);
                    path.d(4.01F, -0.91F, 7.0F, -4.49F, 7.0F, -8.77F);
                    path.k(-2.99F, -7.86F, -7.0F, -8.77F);
                    path.b();
                    uf1.a(builder, path.a, 0, fill);
                    volumeIcon = builder.b();
                    j24.b = volumeIcon;
                }
                rv0.q(volumeShown, volume, volumeIcon, true, boxScope.align(modifierCompanion, ys0.k), composerImpl,
                        3072);
                j61 onSeekBackward = this.onSeekBackward;
                // The controls overlay shows and hides through kx2.c(controlsVisible), with enter
                // and exit values from cv0.d and cv0.e. Its content lambda is rebuilt each pass
                // with the current navigation flags, callbacks and state.
                jn4.c(kx2.c(controlsVisible), null, cv0.d(null, 3), cv0.e(null, 3), null,
                        ra4.O(-87429025,
                        new ControlsOverlayLambda(this.hasNext, onSeekBackward, currentPosition, isLive, landscape,
                        this.hasPrevious, screenMode, state, fullscreen, this.onNext, this.onPrevious,
                        this.onOpenSettings, this.onShare, onCollapse, onToggleControls, this.showQueue,
                        this.showSettings, listState, this.showComments, this.showDescription), composerImpl),
                        composerImpl, 200064, 18);
                boolean seekBarVisible;
                // The seek bar shows only for non-live streams with visible controls. Example:
                // controls visible and isLive true gives false; controls hidden gives false
                // whatever isLive is.
                if ((Boolean) controlsVisible.getValue() && !isLive) {
                    seekBarVisible = true;
                } else {
                    seekBarVisible = false;
                }
                // Invoked exactly once per pass here. The result is cast to Number, so the
                // callback must return a numeric value.
                long position = ((Number) currentPosition.invoke()).longValue();
                ta2 seekBarModifier = wp3.d(boxScope.align(modifierCompanion, ys0.m), 1.0F);
                // Rebuilt when currentPosition, isLive or onSeekBackward changes. The backward and
                // forward SeekLambdas differ only in their callback and in tag, 2 versus 3.
                boolean seekBackChanged = composerImpl.f(currentPosition) | composerImpl.g(isLive)
                        | composerImpl.f(onSeekBackward);
                Object rememberedSeekBack = composerImpl.M();
                if (seekBackChanged || rememberedSeekBack == emptyKey) {
                    rememberedSeekBack = new SeekLambda(currentPosition, isLive, onSeekBackward, 2);
                    composerImpl.i0(rememberedSeekBack);
                }
                j61 seekBack = (j61) rememberedSeekBack;
                boolean positionOrLiveChanged = composerImpl.f(currentPosition) | composerImpl.g(isLive);
                j61 onSeekForward = this.onSeekForward;
                boolean seekForwardChanged = positionOrLiveChanged | composerImpl.f(onSeekForward);
                Object rememberedSeekForward = composerImpl.M();
                if (seekForwardChanged || rememberedSeekForward == emptyKey) {
                    rememberedSeekForward = new SeekLambda(currentPosition, isLive, onSeekForward, 3);
                    composerImpl.i0(rememberedSeekForward);
                }
                j61 seekForward = (j61) rememberedSeekForward;
                boolean positionChanged = composerImpl.f(currentPosition);
                l61 onSeekTo = this.onSeekTo;
                boolean seekToChanged = positionChanged | composerImpl.f(onSeekTo);
                Object rememberedSeekTo = composerImpl.M();
                if (seekToChanged || rememberedSeekTo == emptyKey) {
                    // The seek-to handler does not capture isLive and is rebuilt only when
                    // currentPosition or onSeekTo changes.
                    rememberedSeekTo = new TaggedInvokeLambda(currentPosition, onSeekTo, 18);
                    composerImpl.i0(rememberedSeekTo);
                }
                // The seek bar also gets the markers list and the position read above; the three
                // 0L values are passed as they are.
                ov0.b(seekBack, seekForward, seekBarVisible, (l61) rememberedSeekTo, seekBarModifier, this.markers,
                        position, 0L, 0L, 0L, composerImpl, 0);
                // getClass() on the boxed flag fails early with NullPointerException if the holder
                // returns null.
                Boolean boolValue = (Boolean) controlsVisible.getValue();
                boolValue.getClass();
                // player.isPlaying() is read on each pass and given to sx.h with the controls
                // flag. The MultiCaseSuspendLambda2 block is rebuilt only when player changes, and
                // it captures controlsVisible.
                Boolean isPlaying = player.isPlaying();
                boolean playerChanged = composerImpl.h(player);
                Object rememberedAutoHide = composerImpl.M();
                if (playerChanged || rememberedAutoHide == emptyKey) {
                    rememberedAutoHide = new MultiCaseSuspendLambda2(player, controlsVisible, null, 20);
                    composerImpl.i0(rememberedAutoHide);
                }
                sx.h(boolValue, isPlaying, rememberedAutoHide, composerImpl);
                sx.m(this.statusVisible, this.statusValue, this.statusHighlighted, null, composerImpl, 0);
                // Uses boxAlignment, the alignment of the root and player boxes, with 16.0F passed
                // to sx.J.
                if (this.showIndicator) {
                    composerImpl.Y(-1390716123);
                    ta2 indicatorModifier = sx.J(boxScope.align(modifierCompanion, boxAlignment), 16.0F);
                    kx2.g(this.indicator, indicatorModifier, composerImpl, 0);
                    composerImpl.p(false);
                } else {
                    composerImpl.Y(-1390373046);
                    composerImpl.p(false);
                }
                // The stream branch is entered only when state is not a LoadingPlayerState, so
                // here the overlay depends on isBuffering and isWaitingForConnection alone.
                boolean stillLoading = state instanceof LoadingPlayerState;
                boolean waiting = this.isWaitingForConnection;
                if (!stillLoading && !this.isBuffering && !waiting) {
                    composerImpl.Y(-1388604310);
                    composerImpl.p(false);
                } else {
                    composerImpl.Y(-1390107314);
                    // Waiting for a connection gets a background derived from black with 0.5F;
                    // buffering alone uses w20.h. Example: buffering true and waiting false draws
                    // the spinner over w20.h with no text.
                    ta2 overlayModifier = lb3.k(fillMaxSize, waiting ? w20.b(black, 0.5F) : w20.h, shape);
                    o62 overlayPolicy = fs.d(overlayAlignment, false);
                    int overlayKeyHash = Long.hashCode(composerImpl.T);
                    us2 overlayLocals = composerImpl.l();
                    ta2 overlayMaterialized = wg0.I(composerImpl, overlayModifier);
                    composerImpl.b0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.l0();
                    }
                    b44.i(composerImpl, setMeasurePolicy, overlayPolicy);
                    b44.i(composerImpl, setLocals, overlayLocals);
                    c72.v(overlayKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    b44.i(composerImpl, setModifier, overlayMaterialized);
                    // The spinner and optional text sit in a column aligned with columnAlignment,
                    // inside a box aligned with overlayAlignment.
                    o30 loadingColumnPolicy = m30.a(arrangement, columnAlignment, composerImpl, 48);
                    int loadingKeyHash = Long.hashCode(composerImpl.T);
                    us2 loadingLocals = composerImpl.l();
                    ta2 loadingMaterialized = wg0.I(composerImpl, modifierCompanion);
                    composerImpl.b0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.l0();
                    }
                    b44.i(composerImpl, setMeasurePolicy, loadingColumnPolicy);
                    b44.i(composerImpl, setLocals, loadingLocals);
                    c72.v(loadingKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    b44.i(composerImpl, setModifier, loadingMaterialized);
                    ta2 spinnerModifier = wp3.i(modifierCompanion, 52.0F);
                    long white = w20.c;
                    r33.a(spinnerModifier, white, 3.0F, 0L, 0, 0.0F, composerImpl, 438, 56);
                    // The text under the spinner appears only while waiting. It follows a 16.0F
                    // spacer and uses field k of the typography read through nb4.a.
                    if (waiting) {
                        composerImpl.Y(-1403288543);
                        h52.h(composerImpl, wp3.e(modifierCompanion, 16.0F));
                        String waitingText = fw0.N(composerImpl,
                                com.harshguruji.play.R.string.waiting_for_connection);
                        q54 bodyStyle = ((lb4) composerImpl.j(nb4.a)).k;
                        v44.b(waitingText, null, white, 0L, j41.j, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                                composerImpl, 1573248, 0, 131002);
                        composerImpl.p(false);
                    } else {
                        composerImpl.Y(-1402742695);
                        composerImpl.p(false);
                    }
                    // The two p(true) calls close the column and then the box, and p(false) closes
                    // the group opened before the box.
                    composerImpl.p(true);
                    composerImpl.p(true);
                    composerImpl.p(false);
                }
                // Closes the stream-branch group opened before isLive was read.
                composerImpl.p(false);
            } else {
                // Thumbnail branch, reached for loading, upcoming and error states.
                composerImpl.Y(-1407465640);
                boolean upcoming = state instanceof UpcomingPlayerState;
                String thumbnail;
                // The thumbnail is chosen in this order: the upcoming state's own URL, then the
                // thumbnailUrl field, then a URL built from videoId. Example: a loading state with
                // thumbnailUrl null and videoId x uses the built URL containing x.
                if (upcoming) {
                    thumbnail = ((UpcomingPlayerState) state).thumbnailUrl;
                } else if (state instanceof StreamPlayerState) {
                    thumbnail = ((StreamPlayerState) state).stream.getThumbnailUrl();
                } else {
                    thumbnail = null;
                }
                // Fall back to the default thumbnail derived from the video id.
                if (thumbnail == null) {
                    thumbnail = this.thumbnailUrl;
                    if (thumbnail == null) {
                        videoId.getClass();
                        // Puts videoId between a fixed prefix and suffix as it is, without
                        // encoding it.
                        thumbnail = "https://i.ytimg.com/vi/" + videoId + "/maxresdefault.jpg";
                    }
                }
                // The thumbnail fills the box and is drawn before any panel, so the dim panels
                // cover it.
                bh4.a(videoId, thumbnail, fillMaxSize, ThumbnailQuality.Ultra, lb0.a, 3, composerImpl, 28032, 0);
                if (upcoming) {
                    composerImpl.Y(-1406559944);
                    // Upcoming panel: a box dimmed with black at 0.6F, holding a padded column
                    // with an icon, title, message and optional badge.
                    ta2 dimModifier = lb3.k(fillMaxSize, w20.b(black, 0.6F), shape);
                    o62 dimPolicy = fs.d(overlayAlignment, false);
                    int dimKeyHash = Long.hashCode(composerImpl.T);
                    us2 dimLocals = composerImpl.l();
                    ta2 dimMaterialized = wg0.I(composerImpl, dimModifier);
                    composerImpl.b0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.l0();
                    }
                    b44.i(composerImpl, setMeasurePolicy, dimPolicy);
                    b44.i(composerImpl, setLocals, dimLocals);
                    c72.v(dimKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    b44.i(composerImpl, setModifier, dimMaterialized);
                    ta2 contentModifier = sx.J(modifierCompanion, 24.0F);
                    o30 contentPolicy = m30.a(arrangement, columnAlignment, composerImpl, 48);
                    int contentKeyHash = Long.hashCode(composerImpl.T);
                    us2 contentLocals = composerImpl.l();
                    ta2 contentMaterialized = wg0.I(composerImpl, contentModifier);
                    composerImpl.b0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.l0();
                    }
                    b44.i(composerImpl, setMeasurePolicy, contentPolicy);
                    b44.i(composerImpl, setLocals, contentLocals);
                    c72.v(contentKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    b44.i(composerImpl, setModifier, contentMaterialized);
                    vf1 upcomingIcon = j24.k();
                    long white = w20.c;
                    nf1.a(upcomingIcon, null, wp3.i(modifierCompanion, 48.0F), white, composerImpl, 3504, 0);
                    h52.h(composerImpl, wp3.e(modifierCompanion, 16.0F));
                    zu3 typographyLocal = nb4.a;
                    q54 titleStyle = ((lb4) composerImpl.j(typographyLocal)).g;
                    // The title and message are literal strings rather than resources, and the
                    // message is drawn in white at 0.8F.
                    v44.b("Upcoming Content", null, white, 0L, j41.j, 0L, new c14(3), 0L, 0, false, 0, 0, titleStyle,
                            composerImpl, 1573254, 0, 129978);
                    h52.h(composerImpl, wp3.e(modifierCompanion, 8.0F));
                    q54 bodyStyle = ((lb4) composerImpl.j(typographyLocal)).k;
                    v44.b("This Premiere or Live Stream has not started yet.", null, w20.b(white, 0.8F), 0L, null,
                            0L, new c14(3), 0L, 0, false, 0, 0, bodyStyle, composerImpl, 390, 0, 130042);
                    String badgeText = ((UpcomingPlayerState) state).badgeText;
                    // Whether the badge is drawn or not, a group is opened and closed; the two
                    // keys differ by one.
                    if (badgeText == null) {
                        composerImpl.Y(191772476);
                        composerImpl.p(false);
                    } else {
                        composerImpl.Y(191772477);
                        h52.h(composerImpl, wp3.e(modifierCompanion, 16.0F));
                        // The chip colour is field a of the colour scheme read through f30.a, the
                        // same local used for the root background.
                        long chipColor = ((d30) composerImpl.j(colorSchemeLocal)).a;
                        qy3.a(null, vb3.a(20.0F), chipColor, 0L, 0.0F, 0.0F, null,
                                ra4.O(-1167198238, new ComposeTextLambda(badgeText, 5, (byte) 0), composerImpl),
                                composerImpl, 12582912, 121);
                        composerImpl.p(false);
                    }
                    // Closes the content column, then the dim box, then the upcoming group.
                    composerImpl.p(true);
                    composerImpl.p(true);
                    composerImpl.p(false);
                } else if (state instanceof ErrorPlayerState) {
                    composerImpl.Y(-1403362015);
                    // Errors split by type. NetworkFailure picks the m24.c() icon and the
                    // no_internet string resource; every other failure gets vv0.N() and a literal
                    // title.
                    PlaybackFailure error = ((ErrorPlayerState) state).error;
                    boolean offline = error instanceof NetworkFailure;
                    ta2 dimModifier = lb3.k(fillMaxSize, w20.b(black, 0.6F), shape);
                    o62 dimPolicy = fs.d(overlayAlignment, false);
                    int dimKeyHash = Long.hashCode(composerImpl.T);
                    us2 dimLocals = composerImpl.l();
                    ta2 dimMaterialized = wg0.I(composerImpl, dimModifier);
                    composerImpl.b0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.l0();
                    }
                    b44.i(composerImpl, setMeasurePolicy, dimPolicy);
                    b44.i(composerImpl, setLocals, dimLocals);
                    c72.v(dimKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    b44.i(composerImpl, setModifier, dimMaterialized);
                    vf1 errorIcon = offline ? m24.c() : vv0.N();
                    String errorTitle;
                    if (offline) {
                        errorTitle = vy0.k(composerImpl, -435713126, com.harshguruji.play.R.string.no_internet,
                                composerImpl, false);
                    } else {
                        composerImpl.Y(-1897930819);
                        composerImpl.p(false);
                        errorTitle = "Playback Error";
                    }
                    // The message comes from error.getMessageText() and the button label from the
                    // retry resource. onRetry is passed as it is, without a stored wrapper.
                    kb4.g(errorIcon, errorTitle, error.getMessageText(),
                            fw0.N(composerImpl, com.harshguruji.play.R.string.retry), this.onRetry, null, composerImpl,
                            0, 32);
                    // Closes the dim box and then the error group; no column is opened in this
                    // branch.
                    composerImpl.p(true);
                    composerImpl.p(false);
                } else {
                    // Loading states draw only the thumbnail.
                    composerImpl.Y(-1402338550);
                    composerImpl.p(false);
                }
                composerImpl.p(false);
            }
            // Closes the player box, so the panel below becomes the column's second child.
            composerImpl.p(true);
            // The playlist and related panel is visible only outside fullscreen and when the state
            // is not an error. Example: a stream outside fullscreen shows it; the same stream in
            // fullscreen, or any ErrorPlayerState, hides it. Its enter and exit values extend
            // cv0.d and cv0.e with cv0.c() and cv0.h().
            jn4.b(!fullscreen && !(state instanceof ErrorPlayerState), null, cv0.d(null, 3).a(cv0.c()),
                    cv0.e(null, 3).a(cv0.h()), null,
                    ra4.O(-39949914,
                    new OverlayContentLambda(this.scope, state, this.controlsState, this.playlist, this.playlistIndex,
                    this.onPlaylistItemClick, this.shuffleEnabled, this.repeatEnabled, this.autoplayEnabled,
                    this.selectedItems, videoId, screenMode, this.relatedItems, this.onLoadMore, this.onItemClick,
                    this.onItemLongClick, currentPosition, this.onChannelClick, this.onClosePlaylist, onCollapse,
                    this.onSaveToPlaylist, this.savedItems, this.onDownload, this.sheetVisible), composerImpl),
                    composerImpl, 1600518);
            // Closes the column, so the dialogs below are children of the root box.
            composerImpl.p(true);
            ErrorEvent errorEvent = ErrorEvent.INSTANCE;
            PlaybackStatus playbackStatus = this.playbackStatus;
            // um1.i compares the status with the ErrorEvent singleton, and a match draws no
            // dialog.
            if (um1.i(playbackStatus, errorEvent)) {
                composerImpl.Y(305597612);
                composerImpl.p(false);
            } else {
                boolean bundleMissing = playbackStatus instanceof StreamBundleMissing;
                j61 onSheetDismiss = this.onSheetDismiss;
                // A missing bundle draws the ra4.a dialog with values from kb4.A, kb4.B and kb4.C.
                // Its dismiss handler is rebuilt only when onSheetDismiss changes.
                if (bundleMissing) {
                    composerImpl.Y(305666184);
                    boolean dismissChanged = composerImpl.f(onSheetDismiss);
                    Object rememberedDismiss = composerImpl.M();
                    if (dismissChanged || rememberedDismiss == emptyKey) {
                        rememberedDismiss = new ComposeCallLambda(21, onSheetDismiss);
                        composerImpl.i0(rememberedDismiss);
                    }
                    ra4.a((j61) rememberedDismiss, kb4.A, null, null, null, kb4.B, kb4.C, null, 0L, 0L, 0L, 0L, null,
                            composerImpl, 1769520, 16284);
                    composerImpl.p(false);
                } else {
                    // Any status other than ErrorEvent, StreamBundleMissing or ShowDialog leaves
                    // through u43.p() with a null result.
                    if (!(playbackStatus instanceof ShowDialog)) {
                        composerImpl.Y(-1514164314);
                        composerImpl.p(false);
                        u43.p();
                        return null;
                    }
                    composerImpl.Y(306237049);
                    // The list is read from the bundle on every pass, so the dialog gets whatever
                    // getVideoStreams() returns now.
                    List<StreamItem> videoStreams = ((ShowDialog) playbackStatus).bundle.getVideoStreams();
                    boolean dismissChanged = composerImpl.f(onSheetDismiss);
                    Object rememberedDismiss = composerImpl.M();
                    if (dismissChanged || rememberedDismiss == emptyKey) {
                        rememberedDismiss = new ComposeCallLambda(22, onSheetDismiss);
                        composerImpl.i0(rememberedDismiss);
                    }
                    j61 dismissCallback = (j61) rememberedDismiss;
                    d71 onStreamSelected = this.onStreamSelected;
                    // Rebuilt when onStreamSelected changes or when h reports a change in
                    // playbackStatus, so a new status gets a new select handler.
                    boolean selectChanged = composerImpl.f(onStreamSelected) | composerImpl.h(playbackStatus);
                    Object rememberedSelect = composerImpl.M();
                    if (selectChanged || rememberedSelect == emptyKey) {
                        rememberedSelect = new VideoLambda(onStreamSelected, playbackStatus, 2);
                        composerImpl.i0(rememberedSelect);
                    }
                    gx0.b(videoStreams, dismissCallback, (l61) rememberedSelect, composerImpl, 0);
                    composerImpl.p(false);
                }
            }
            // Closes the root box opened first.
            composerImpl.p(true);
        } else {
            // Reached when P returns false. No node is opened, and the method still returns pc4.a.
            composerImpl.S();
        }
        return pc4.a;
    }
}
