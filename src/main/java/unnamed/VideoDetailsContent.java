/*
 * Lambda, called with a column scope, composer and change flags, for a playlist details screen. It
 * fills the weighted column area with a box and shows one of three bodies chosen by contentState:
 * a loading indicator, a loaded playlist with a header image and list, or an error view with an
 * icon, texts and an action. After that box it adds a stream overlay chosen by streamState and,
 * when showDownloads is set, an offline hub entry. Each callback object is cached in the
 * composer's slot and rebuilt only when one of its inputs reports a change. A state outside the
 * handled classes makes it call u43.p and return null.
 */
package unnamed;

import android.content.Context;

import coil3.request.ImageRequest;
import coil3.request.ImageRequestsKt;

import com.pelsavan.playtube.domain.model.PlaylistDetails;
import com.pelsavan.playtube.domain.model.StreamItem;
import com.harshguruji.play.R;

import java.util.List;
import java.util.Set;

public final class VideoDetailsContent implements a71 {
    public final StreamState streamState;
    public final j61 onVideoClick;
    /**
     * Paired with the ShowDialog state to build the SwitchFunction handed to gx0.b.
     */
    public final d71 streamListProvider;
    public final boolean showDownloads;
    public final j61 onOfflineHubClick;
    public final l61 onOfflineHubCallback;
    public final PlaylistUiState contentState;
    /**
     * A change in this value rebuilds the cached ClipShapeLambda on the header.
     */
    public final float cornerRadius;
    /**
     * Passed as the second argument to h52.b together with the playlist list content.
     */
    public final wu1 imageModifier;
    public final boolean isPlaying;
    public final boolean isMuted;
    public final j61 onRetry;
    public final j61 onBack;
    public final Set favoriteIds;
    public final Set downloadedIds;
    public final Set selectedIds;
    public final l61 onFavorite;
    public final l61 onDownload;
    public final l61 onShare;
    public final l61 onAddToPlaylist;
    public final l61 onDismiss;
    public final j61 onOfflineClick;
    /**
     * Given to ErrorActionHandler along with onOfflineClick, the network flag and title.
     */
    public final l61 onErrorAction;
    public final String title;
    public final nu3 shape;

    public VideoDetailsContent(StreamState streamState, j61 onVideoClick, d71 streamListProvider, boolean showDownloads,
            j61 onOfflineHubClick, l61 onOfflineHubCallback, PlaylistUiState contentState, float cornerRadius,
            wu1 imageModifier, boolean isPlaying, boolean isMuted, j61 onRetry, j61 onBack, Set favoriteIds,
            Set downloadedIds, Set selectedIds, l61 onFavorite, l61 onDownload, l61 onShare, l61 onAddToPlaylist,
            l61 onDismiss, j61 onOfflineClick, l61 onErrorAction, String title, nu3 shape) {
        // Every argument is stored as given, with no checks.
        this.streamState = streamState;
        this.onVideoClick = onVideoClick;
        this.streamListProvider = streamListProvider;
        this.showDownloads = showDownloads;
        this.onOfflineHubClick = onOfflineHubClick;
        this.onOfflineHubCallback = onOfflineHubCallback;
        this.contentState = contentState;
        this.cornerRadius = cornerRadius;
        this.imageModifier = imageModifier;
        this.isPlaying = isPlaying;
        this.isMuted = isMuted;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.favoriteIds = favoriteIds;
        this.downloadedIds = downloadedIds;
        this.selectedIds = selectedIds;
        this.onFavorite = onFavorite;
        this.onDownload = onDownload;
        this.onShare = onShare;
        this.onAddToPlaylist = onAddToPlaylist;
        this.onDismiss = onDismiss;
        this.onOfflineClick = onOfflineClick;
        this.onErrorAction = onErrorAction;
        this.title = title;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        bq2 columnScope = (bq2) o;
        z70 composer = (z70) o1;
        // Unboxing a null flags argument throws NullPointerException.
        int changed = (Integer) o2;
        // When the caller left the scope's change bits empty, fill them in: 4 if f reports the
        // scope changed, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= ((w71) composer).f(columnScope) ? 4 : 2;
        }
        // Masks bits 0, 1 and 4. For example, flags 18 give 18, so shouldRender is false, while
        // flags 4 give 4 and shouldRender is true; P then decides using this value and bit 0.
        boolean shouldRender = (changed & 0x13) != 18;
        int skipBit = changed & 1;
        w71 composerImpl = (w71) composer;
        if (composerImpl.P(skipBit, shouldRender)) {
            qa2 modifier = qa2.a;
            // sx.I joins the base modifier with the column scope before fillSize and the lb3.k
            // background are added.
            ta2 weighted = sx.I(modifier, columnScope);
            bz0 fillSize = wp3.c;
            // The color is field n of the d30 value the composer returns for f30.a, and jn4.l is
            // the third argument.
            ta2 background = lb3.k(weighted.then(fillSize), ((d30) composerImpl.j(f30.a)).n, jn4.l);
            tq alignment = ys0.f;
            o62 measurePolicy = fs.d(alignment, false);
            // The key hash is the hash of the composer's T field and is written below without a
            // comparison, followed by the r70.h step.
            int keyHash = Long.hashCode(composerImpl.T);
            us2 localMap = composerImpl.l();
            ta2 materialized = wg0.I(composerImpl, background);
            s70.c.getClass();
            o80 nodeFactory = r70.b;
            // Matched by the p(true) that follows the three content branches.
            composerImpl.b0();
            // With S set a new node is created through nodeFactory; otherwise l0 is called
            // instead.
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            ke setMeasurePolicy = r70.f;
            b44.i(composerImpl, setMeasurePolicy, measurePolicy);
            ke setLocalMap = r70.e;
            b44.i(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            ke setKeyHash = r70.g;
            b44.i(composerImpl, setKeyHash, keyHashValue);
            v8 applyKeyHash = r70.h;
            b44.h(composerImpl, applyKeyHash);
            ke setModifier = r70.d;
            b44.i(composerImpl, setModifier, materialized);
            PlaylistUiState contentState = this.contentState;
            // Content cases are tested in the order loading, loaded, error, and each opens a group
            // with its own fixed key through Y and ends it with p(false).
            boolean isLoading = contentState instanceof PlaylistLoadingState;
            wv empty = y70.a;
            if (isLoading) {
                composerImpl.Y(-1838102166);
                wg0.j(composerImpl, 0);
                composerImpl.p(false);
            } else if (contentState instanceof PlaylistLoadedState) {
                composerImpl.Y(-1837839720);
                PlaylistDetails playlistDetails = ((PlaylistLoadedState) contentState).details;
                // Header modifier: wp3.d with 1.0 and then wp3.e with 200.0, applied to the base
                // modifier.
                ta2 header = wp3.e(wp3.d(modifier, 1.0F), 200.0F);
                float cornerRadius = this.cornerRadius;
                // c compares the float with the slot; on a change, or when the slot still holds
                // y70.a, a ClipShapeLambda of kind 1 is stored.
                boolean radiusChanged = composerImpl.c(cornerRadius);
                Object next = composerImpl.M();
                if (radiusChanged || next == empty) {
                    next = new ClipShapeLambda(cornerRadius, shape, 1);
                    composerImpl.i0(next);
                }
                ta2 clipped = ra4.G(header, (l61) next);
                // The header box repeats the outer box's node setup with the clipped modifier;
                // c72.v covers the key hash and the r70.h step in one call.
                o62 measurePolicy2 = fs.d(alignment, false);
                int keyHash2 = Long.hashCode(composerImpl.T);
                us2 localMap2 = composerImpl.l();
                ta2 materialized2 = wg0.I(composerImpl, clipped);
                composerImpl.b0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.l0();
                }
                b44.i(composerImpl, setMeasurePolicy, measurePolicy2);
                b44.i(composerImpl, setLocalMap, localMap2);
                c72.v(keyHash2, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                b44.i(composerImpl, setModifier, materialized2);
                // Coil loads the playlist's thumbnail URL through a request built with the Context
                // the composer returns for s9.b, with crossfade on and fillSize passed in.
                SingletonAsyncImageKt.AsyncImage_10Xjiaw(ImageRequestsKt.crossfade(new ImageRequest.Builder((Context) composerImpl.j(s9.b))
                        .data(playlistDetails.getThumbnailUrl()), true).build(), null, fillSize, null, null, null, lb0.a, 0.0F, null, 0,
                        false, composerImpl, 1573296, 0, 1976);
                // Ends the header box before the list is composed.
                composerImpl.p(true);
                // All thirteen captured inputs are checked, h for the details and sets, g for the
                // two booleans and f for the callbacks; bitwise | makes every check call run on
                // each pass.
                boolean detailsChanged = composerImpl.h(playlistDetails);
                boolean isPlaying = this.isPlaying;
                boolean zChanged = detailsChanged | composerImpl.g(isPlaying);
                boolean isMuted = this.isMuted;
                zChanged = zChanged | composerImpl.g(isMuted);
                j61 onRetry = this.onRetry;
                zChanged = zChanged | composerImpl.f(onRetry);
                j61 onBack = this.onBack;
                zChanged = zChanged | composerImpl.f(onBack);
                Set set = this.favoriteIds;
                zChanged = zChanged | composerImpl.h(set);
                Set set2 = this.downloadedIds;
                zChanged = zChanged | composerImpl.h(set2);
                Set set3 = this.selectedIds;
                zChanged = zChanged | composerImpl.h(set3);
                l61 function1 = this.onFavorite;
                zChanged = zChanged | composerImpl.f(function1);
                l61 function12 = this.onDownload;
                zChanged = zChanged | composerImpl.f(function12);
                l61 function13 = this.onShare;
                zChanged = zChanged | composerImpl.f(function13);
                l61 function14 = this.onAddToPlaylist;
                zChanged = zChanged | composerImpl.f(function14);
                l61 function15 = this.onDismiss;
                zChanged = zChanged | composerImpl.f(function15);
                Object next2 = composerImpl.M();
                if (zChanged || next2 == empty) {
                    next2 = new PlaylistContentLambda(playlistDetails, isPlaying, isMuted, onRetry, onBack, set, set2, set3,
                            function1, function12, function13, function14, function15);
                    composerImpl.i0(next2);
                }
                l61 listContent = (l61) next2;
                // h52.b receives fillSize, imageModifier and the cached list lambda, with 6 and
                // 508 as the trailing ints.
                h52.b(fillSize, imageModifier, null, null, null, null, false, null, listContent, composerImpl, 6, 508);
                composerImpl.p(false);
            } else {
                // A contentState outside loading, loaded and error opens and ends a group, calls
                // u43.p and returns null, so nothing after this point is composed.
                if (!(contentState instanceof PlaylistErrorState)) {
                    composerImpl.Y(-1860406175);
                    composerImpl.p(false);
                    u43.p();
                    return null;
                }
                composerImpl.Y(-1834175892);
                PlaylistError error = ((PlaylistErrorState) contentState).error;
                // Only a NetworkError selects the offline wording; any other error uses its own
                // message.
                boolean z = error instanceof NetworkError;
                // Icon painter is m24.c() for network errors and vv0.N() otherwise.
                vf1 iconPainterOffline = z ? m24.c() : vv0.N();
                String str;
                if (z) {
                    // The network title comes from the no_internet string resource through vy0.k,
                    // and the other branch opens and ends an empty group with its own key around
                    // the fixed text.
                    str = vy0.k(composerImpl, -1860274412, R.string.no_internet, composerImpl, false);
                } else {
                    composerImpl.Y(-800005215);
                    composerImpl.p(false);
                    str = "Something went wrong";
                }
                // For example, a NetworkError gives the offline hint and Go to Offline Hub, while
                // any other error gives error.message() and the retry string resource.
                String strMessage = z ? "Your downloads are still available offline." : error.message();
                String actionLabel;
                if (z) {
                    composerImpl.Y(1457321416);
                    composerImpl.p(false);
                    actionLabel = "Go to Offline Hub";
                } else {
                    actionLabel = vy0.k(composerImpl, -1860265298, R.string.retry, composerImpl, false);
                }
                // The handler is rebuilt when the network flag, onOfflineClick, onErrorAction or
                // title changes, and ErrorActionHandler receives kind 1.
                boolean zChanged2 = composerImpl.g(z);
                j61 function03 = this.onOfflineClick;
                zChanged2 = zChanged2 | composerImpl.f(function03);
                l61 function16 = this.onErrorAction;
                zChanged2 = zChanged2 | composerImpl.f(function16);
                String str2 = this.title;
                zChanged2 = zChanged2 | composerImpl.f(str2);
                Object next3 = composerImpl.M();
                if (zChanged2 || next3 == empty) {
                    ErrorActionHandler handler = new ErrorActionHandler(z, function03, function16, str2, 1);
                    composerImpl.i0(handler);
                    next3 = handler;
                }
                j61 onAction = (j61) next3;
                tq bottomAlignment = ys0.j;
                // kb4.g receives the icon, title, message, action label and handler, with a
                // modifier aligned to ys0.j through ks.a.
                kb4.g(iconPainterOffline, str, strMessage, actionLabel, onAction, ks.a.align(modifier, bottomAlignment), composerImpl, 0, 0);
                composerImpl.p(false);
            }
            // Ends the outer box, so the stream overlay and offline hub entry below are composed
            // after it.
            composerImpl.p(true);
            ErrorEvent noStream = ErrorEvent.INSTANCE;
            StreamState streamState = this.streamState;
            // ErrorEvent.INSTANCE shows no overlay, only an empty group.
            if (um1.i(streamState, noStream)) {
                composerImpl.Y(1351462954);
                composerImpl.p(false);
            } else {
                boolean bundleMissing = streamState instanceof StreamBundleMissing;
                j61 function04 = this.onVideoClick;
                if (bundleMissing) {
                    composerImpl.Y(1351563890);
                    boolean zF = composerImpl.f(function04);
                    Object next4 = composerImpl.M();
                    if (zF || next4 == empty) {
                        // Rebuilt only when onVideoClick changes; DispatchingLambda kind 25 here,
                        // kind 24 in the ShowDialog branch below.
                        next4 = new DispatchingLambda(25, function04);
                        composerImpl.i0(next4);
                    }
                    ra4.a((j61) next4, jn4.d, null, null, null, jn4.e, jn4.f, null, 0L, 0L, 0L, 0L, null, composerImpl, 1769520,
                            16284);
                    composerImpl.p(false);
                } else {
                    // Any other streamState also calls u43.p and returns null, after the content
                    // box has already been composed.
                    if (!(streamState instanceof ShowDialog)) {
                        composerImpl.Y(1013425038);
                        composerImpl.p(false);
                        u43.p();
                        return null;
                    }
                    composerImpl.Y(1352125548);
                    // Video streams come from the bundle carried by ShowDialog and become the list
                    // passed to gx0.b.
                    List<StreamItem> videoStreams = ((ShowDialog) streamState).bundle.getVideoStreams();
                    boolean zF2 = composerImpl.f(function04);
                    Object next5 = composerImpl.M();
                    if (zF2 || next5 == empty) {
                        next5 = new DispatchingLambda(24, function04);
                        composerImpl.i0(next5);
                    }
                    j61 function06 = (j61) next5;
                    d71 streamListProvider = this.streamListProvider;
                    // SwitchFunction of kind 3 captures the provider and this exact state and is
                    // rebuilt when either one changes.
                    boolean zChanged3 = composerImpl.f(streamListProvider) | composerImpl.h(streamState);
                    Object next6 = composerImpl.M();
                    if (zChanged3 || next6 == empty) {
                        next6 = new SwitchFunction(streamListProvider, streamState, 3);
                        composerImpl.i0(next6);
                    }
                    gx0.b(videoStreams, function06, (l61) next6, composerImpl, 0);
                    composerImpl.p(false);
                }
            }
            // When showDownloads is false, only an empty group with its own key is emitted.
            if (this.showDownloads) {
                composerImpl.Y(1352766969);
                gx0.k(this.onOfflineHubClick, this.onOfflineHubCallback, composerImpl, 0);
                composerImpl.p(false);
            } else {
                composerImpl.Y(1352938988);
                composerImpl.p(false);
            }
        } else {
            // When P declines, S is called and the whole body is skipped.
            composerImpl.S();
        }
        // Every path that does not return null early ends here with pc4.a.
        return pc4.a;
    }
}
