/*
 * Composable UI for a search screen, written against the composer object that every function casts
 * to w71. SearchScreen reads each view-model state through fx0.m, turns the favorites list into a
 * set of video ids, binds view-model methods into callback objects, and hands everything to
 * SearchResults. SearchResults builds the page from the ig3, zy and sg3 lambdas it passes to
 * fw0.f. Five smaller functions each draw one piece from plain values and callbacks. Every
 * function uses the same frame: open a group with Z and a fixed int key, fold per-parameter change
 * bits into a dirty mask, run the body only when P returns true and otherwise call S, and finally
 * give the object returned by s() a restart object that holds all the arguments.
 */
package unnamed;

import com.pelsavan.playtube.MainViewModel;
import com.pelsavan.playtube.data.local.FavoriteEntity;
import com.pelsavan.playtube.data.local.SearchHistoryEntity;
import com.pelsavan.playtube.domain.model.SearchItem;
import com.pelsavan.playtube.domain.model.SearchSort;
import com.pelsavan.playtube.domain.model.VideoItem;
import com.pelsavan.playtube.ui.screens.library.LibraryViewModel;
import com.pelsavan.playtube.ui.screens.search.SearchViewModel;
import com.pelsavan.playtube.ui.screens.settings.UpdateViewModel;
import com.harshguruji.play.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds only static functions and no instance state; the one value kept between calls outside the
 * composer is the arrow vector stored in the static field ew0.g.
 */
public abstract class SearchComposablesKt {

    /**
     * Draws a fixed header with no data inputs, so changed is its only parameter. The parts are a
     * qy3.a surface sized by wp3.i at 120, a 24 gap, the discover_new title, an 8 gap, and a
     * literal hint line.
     */
    public static final void DiscoverHeader(z70 composer, int changed) {
        w71 composerVar = (w71) composer;
        composerVar.Z(-827928643);
        // With changed == 0, P receives false as its second argument; whenever P returns false,
        // the else branch calls S and nothing below is drawn.
        if (composerVar.P(changed & 1, changed != 0)) {
            bz0 fillModifier = wp3.c;
            rq horizontalAlignment = ys0.s;
            o30 columnMeasurePolicy = m30.a(yk.e, horizontalAlignment, composerVar, 54);
            // The key hash, the scope from l() and the modifier from wg0.I are read before b0 and
            // written into the node by the b44 calls after it; the node opened by b0 is closed by
            // the p(true) at the end of this branch, and the two must stay paired.
            int compositeKeyHash = Long.hashCode(composerVar.T);
            us2 currentCompositionLocalScope = composerVar.l();
            ta2 materializedModifier = wg0.I(composerVar, fillModifier);
            s70.c.getClass();
            o80 nodeFactory = r70.b;
            composerVar.b0();
            // When S is set, the node is created through k with the r70.b factory; otherwise l0 is
            // called. The same five b44 updates run in both cases.
            if (composerVar.S) {
                composerVar.k(nodeFactory);
            } else {
                composerVar.l0();
            }
            b44.i(composerVar, r70.f, columnMeasurePolicy);
            b44.i(composerVar, r70.e, currentCompositionLocalScope);
            Integer keyHash = compositeKeyHash;
            b44.i(composerVar, r70.g, keyHash);
            b44.h(composerVar, r70.h);
            b44.i(composerVar, r70.d, materializedModifier);
            qa2 modifierCompanion = qa2.a;
            ta2 iconModifier = wp3.i(modifierCompanion, 120.0F);
            zu3 localColorScheme = f30.a;
            // The surface fill is scheme color a passed through w20.b with 0.05F; the 12582918 and
            // 120 flags go to qy3.a as they are.
            long surfaceColor = w20.b(((d30) composerVar.j(localColorScheme)).a, 0.05F);
            qy3.a(iconModifier, vb3.a, surfaceColor, 0L, 0.0F, 0.0F, null, qp4.B, composerVar, 12582918, 120);
            h52.h(composerVar, wp3.e(modifierCompanion, 24.0F));
            // The title comes from a string resource, styled with typography g, scheme color q and
            // weight j41.l, with y24.e(0.5) in the slot after the weight.
            String title = fw0.N(composerVar, R.string.discover_new);
            zu3 localTypography = nb4.a;
            q54 titleStyle = ((lb4) composerVar.j(localTypography)).g;
            j41 titleWeight = j41.l;
            v44.b(title, null, ((d30) composerVar.j(localColorScheme)).q, 0L, titleWeight, y24.e(0.5), null, 0L, 0,
                    false, 0, 0, titleStyle, composerVar, 102236160, 0, 130746);
            h52.h(composerVar, wp3.e(modifierCompanion, 8.0F));
            q54 bodyStyle = ((lb4) composerVar.j(localTypography)).k;
            // The hint is a literal rather than a resource, so it shows the same English text in
            // every locale. It uses typography k and scheme color s through w20.b at 0.7F.
            v44.b("Search for your favorite videos and channels", null,
                    w20.b(((d30) composerVar.j(localColorScheme)).s, 0.7F), 0L, j41.h, 0L, null, 0L, 0, false, 0, 0,
                    bodyStyle, composerVar, 1572870, 0, 131002);
            // Closes the node opened by b0 above.
            composerVar.p(true);
        } else {
            composerVar.S();
        }
        // s() is called on both paths. When it returns an object, that object's d field gets a ud3
        // holding changed and 23, because DiscoverHeader has no other arguments to keep.
        e63 endRestartGroup = composerVar.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ud3(changed, 23);
        }
    }

    /**
     * Draws the search field surface and hands its inner content to an og3 lambda. That lambda
     * receives the query, every callback, and the two values read from p80.l and p80.i. Fill
     * opacity and border colour depend on isVisible. The caller's modifier is extended through
     * wp3.d, sx.M, wp3.e and qp4.k rather than replaced.
     */
    public static final void SearchContainer(String query, l61 onQueryChange, l61 onSortChange, boolean isVisible,
            l61 onSearch, j61 onClose, ta2 modifier, z70 composer, int changed) {
        w71 composerVar = (w71) composer;
        composerVar.Z(-283822207);
        // Each parameter adds one of two values to its own three-bit group: the higher value when
        // f, h or g reports true, and the lower one otherwise. For example, query adds 4 or 2,
        // onQueryChange adds 32 or 16, and isVisible adds 2048 or 1024. onSearch is not tested
        // here, so the group at 8192/16384 holds only what changed brings.
        int dirty = changed | (composerVar.f(query) ? 4 : 2) | (composerVar.h(onQueryChange) ? 32 : 16)
                | (composerVar.h(onSortChange) ? 256 : 128) | (composerVar.g(isVisible) ? 2048 : 1024)
                | (composerVar.h(onClose) ? 131072 : 65536) | (composerVar.f(modifier) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 and the low bit of seven groups. The masked value equals 599186
        // (0x92492) only when bit 0 is clear and every kept group carries its lower value. For
        // example, if query's group holds 4 instead of 2, bit 1 is missing, the value cannot equal
        // 599186, and P gets true.
        if (composerVar.P(dirty & 1, (0x92493 & dirty) != 599186)) {
            tb1 focusManager = (tb1) composerVar.j(p80.l);
            l21 keyboardController = (l21) composerVar.j(p80.i);
            // we.b receives 0.85 when visible and 0.4 otherwise, under the label
            // SearchContainerAlpha. Its current value is read just below as the w20.b factor for
            // scheme color r.
            nu3 alpha = we.b(isVisible ? 0.85F : 0.4F, null, "SearchContainerAlpha", null, composerVar, 3072, 22);
            ta2 containerModifier = qp4.k(wp3.e(sx.M(wp3.d(modifier, 1.0F), 16.0F, 8.0F, 12.0F, 0.0F), 52.0F));
            zu3 localColorScheme = f30.a;
            long containerColor = w20.b(((d30) composerVar.j(localColorScheme)).r,
                    ((Number) alpha.getValue()).floatValue());
            ub3 shape = vb3.a;
            long borderColor;
            // Visible uses scheme color a at 0.5, and hidden uses w20.c at 0.1. Each branch opens
            // its own Y key and closes it with p(false); in the hidden branch the close comes
            // before the colour is computed.
            if (isVisible) {
                composerVar.Y(2124797523);
                borderColor = w20.b(((d30) composerVar.j(localColorScheme)).a, 0.5F);
                composerVar.p(false);
            } else {
                composerVar.Y(2124799347);
                composerVar.p(false);
                borderColor = w20.b(w20.c, 0.1F);
            }
            // The border from um1.b(borderColor, 0.5F) and the og3 content lambda, created through
            // ra4.O with a fixed key, both go to qy3.a. All the field behaviour lives in og3,
            // which holds every callback plus the focus and keyboard values.
            qy3.a(containerModifier, shape, containerColor, 0L, 0.0F, 0.0F, um1.b(borderColor, 0.5F),
                    ra4.O(536792540, new og3(onSearch, isVisible, onSortChange, query, keyboardController,
                            onQueryChange, onClose, focusManager), composerVar),
                    composerVar, 12582912, 56);
        } else {
            composerVar.S();
        }
        e63 endRestartGroup = composerVar.s();
        if (endRestartGroup != null) {
            // pg3 is given the original changed value, not dirty, along with all seven arguments.
            endRestartGroup.d = new pg3(query, onQueryChange, onSortChange, isVisible, onSearch, onClose, modifier,
                    changed);
        }
    }

    /**
     * Builds the search page from values already read. First it stores a vv0.a0(Boolean.FALSE)
     * object and an lr3 across runs and gets a list state from xu1.a. It then sets up a wc1 effect
     * keyed on query and an xy2 effect keyed on the context that takes messages and the lr3.
     * Finally it passes three ra4.O lambdas into fw0.f. The 36 parameters are spread over four
     * masks: changed covers query to downloadDialogState, changedSecond covers visible to
     * onToggleGridView, changedThird covers onSearch to onScroll, and changedFourth covers the
     * item and action callbacks.
     */
    public static final void SearchResults(String query, SearchSort sort, SearchState searchState, List history,
            List results, boolean isGridView, Set libraryVideoIds, Set favoriteVideoIds, Set collectionVideoIds,
            DownloadDialogState downloadDialogState, boolean visible, boolean mainToggle, UpdateState updateState,
            boolean updateFlag, j61 onMainToggle, j61 onUpdateClick, vn3 messages, l61 onQueryChange,
            l61 onSortChange, j61 onToggleGridView, l61 onSearch, j61 onLoadNextPage, l61 onHistoryItemAction,
            j61 onClearHistory, l61 onToggleFavorite, l61 onPrepareDownload, d71 onDownload,
            j61 onDismissDownloadDialog, l61 onToggleSubscription, l61 onScroll, l61 onVideoClick,
            l61 onChannelClick, l61 onPlaylistClick, l61 onSecondaryAction, j61 onContentAction, j61 onTopBarAction,
            z70 composer, int changed, int changedSecond, int changedThird, int changedFourth) {
        w71 composerVar = (w71) composer;
        composerVar.Z(-968250794);
        // Compose change-tracking bits, one group of bits per parameter
        int dirtySort = changed | (composerVar.f(query) ? 4 : 2) | (composerVar.d(sort.ordinal()) ? 32 : 16);
        boolean stateChanged = composerVar.f(searchState);
        // The flagN locals always equal their names and are reused further down as plain
        // constants, for example flag1024 as onClearHistory's lower value and flag256 as
        // onPlaylistClick's higher one.
        int flag256 = 256;
        int dirtyState = dirtySort | (stateChanged ? 256 : 128);
        boolean historyChanged = composerVar.f(history);
        int flag1024 = 1024;
        int dirtyHistory = dirtyState | (historyChanged ? 2048 : 1024);
        boolean resultsChanged = composerVar.f(results);
        int flag8192 = 8192;
        int dirtyResults = dirtyHistory | (resultsChanged ? 16384 : 8192);
        boolean gridChanged = composerVar.g(isGridView);
        int flag65536 = 65536;
        int dirtyGrid = dirtyResults | (gridChanged ? 131072 : 65536);
        boolean libraryChanged = composerVar.f(libraryVideoIds);
        int flag524288 = 524288;
        int dirtyLibrary = dirtyGrid | (libraryChanged ? 1048576 : 524288);
        boolean favoritesChanged = composerVar.f(favoriteVideoIds);
        int flag4194304 = 4194304;
        int dirtyFavorites = dirtyLibrary | (favoritesChanged ? 8388608 : 4194304);
        boolean collectionChanged = composerVar.f(collectionVideoIds);
        int flag33554432 = 33554432;
        int dirtyCollection = dirtyFavorites | (collectionChanged ? 67108864 : 33554432);
        boolean dialogChanged = composerVar.h(downloadDialogState);
        int flag268435456 = 268435456;
        int dirty = dirtyCollection | (dialogChanged ? 536870912 : 268435456);
        int dirtySecond;
        // In the second, third and fourth masks, a group that is already nonzero in the incoming
        // value is kept as the caller gave it; only a zero group is filled by asking the composer.
        // For example, if changedSecond & 6 is 4, visible is not tested and already carries its
        // higher value.
        if ((changedSecond & 6) == 0) {
            dirtySecond = changedSecond | (composerVar.g(visible) ? 4 : 2);
        } else {
            dirtySecond = changedSecond;
        }
        if ((changedSecond & 0x30) == 0) {
            dirtySecond |= composerVar.g(mainToggle) ? 32 : 16;
        }
        if ((changedSecond & 0x180) == 0) {
            // Bit 0x200 of the incoming mask picks the test used for updateState: f when the bit
            // is clear, h when it is set. messages uses bit 0x200000 in the same way.
            dirtySecond |= ((changedSecond & 0x200) == 0 ? composerVar.f(updateState) : composerVar.h(updateState))
                    ? 256 : 128;
        }
        if ((changedSecond & 0xc00) == 0) {
            dirtySecond |= composerVar.g(updateFlag) ? 2048 : 1024;
        }
        if ((changedSecond & 0x6000) == 0) {
            dirtySecond |= composerVar.h(onMainToggle) ? 16384 : 8192;
        }
        if ((changedSecond & 0x30000) == 0) {
            dirtySecond |= composerVar.h(onUpdateClick) ? 131072 : 65536;
        }
        if ((changedSecond & 0x180000) == 0) {
            dirtySecond |= ((changedSecond & 0x200000) == 0 ? composerVar.f(messages) : composerVar.h(messages))
                    ? 1048576 : 524288;
        }
        if ((changedSecond & 0xc00000) == 0) {
            dirtySecond |= composerVar.h(onQueryChange) ? 8388608 : 4194304;
        }
        if ((changedSecond & 0x6000000) == 0) {
            dirtySecond |= composerVar.h(onSortChange) ? 67108864 : 33554432;
        }
        if ((changedSecond & 0x30000000) == 0) {
            dirtySecond |= composerVar.h(onToggleGridView) ? 536870912 : 268435456;
        }
        int dirtyThird;
        if ((changedThird & 6) == 0) {
            dirtyThird = changedThird | (composerVar.h(onSearch) ? 4 : 2);
        } else {
            dirtyThird = changedThird;
        }
        if ((changedThird & 0x30) == 0) {
            dirtyThird |= composerVar.h(onLoadNextPage) ? 32 : 16;
        }
        if ((changedThird & 0x180) == 0) {
            dirtyThird |= composerVar.h(onHistoryItemAction) ? 256 : 128;
        }
        if ((changedThird & 0xc00) == 0) {
            dirtyThird |= composerVar.h(onClearHistory) ? 2048 : flag1024;
        }
        if ((changedThird & 0x6000) == 0) {
            dirtyThird |= composerVar.h(onToggleFavorite) ? 16384 : 8192;
        }
        if ((changedThird & 0x30000) == 0) {
            dirtyThird |= composerVar.h(onPrepareDownload) ? 131072 : 65536;
        }
        if ((changedThird & 0x180000) == 0) {
            dirtyThird |= composerVar.h(onDownload) ? 1048576 : flag524288;
        }
        if ((changedThird & 0xc00000) == 0) {
            dirtyThird |= composerVar.h(onDismissDownloadDialog) ? 8388608 : flag4194304;
        }
        if ((changedThird & 0x6000000) == 0) {
            dirtyThird |= composerVar.h(onToggleSubscription) ? 67108864 : flag33554432;
        }
        if ((changedThird & 0x30000000) == 0) {
            dirtyThird |= composerVar.h(onScroll) ? 536870912 : flag268435456;
        }
        int dirtyFourth;
        if ((changedFourth & 6) == 0) {
            dirtyFourth = changedFourth | (composerVar.h(onVideoClick) ? 4 : 2);
        } else {
            dirtyFourth = changedFourth;
        }
        if ((changedFourth & 0x30) == 0) {
            dirtyFourth |= composerVar.h(onChannelClick) ? 32 : 16;
        }
        if ((changedFourth & 0x180) == 0) {
            // The condition is written inverted, but the result matches the other groups: 256 when
            // h reports true, 128 otherwise.
            dirtyFourth |= !composerVar.h(onPlaylistClick) ? 128 : flag256;
        }
        // The group at 0xc00, onSecondaryAction's slot, is neither filled here nor covered by the
        // 0x12093 mask below, so that callback does not affect whether the body runs.
        if ((changedFourth & 0x6000) == 0) {
            dirtyFourth |= composerVar.h(onContentAction) ? 16384 : flag8192;
        }
        int dirtyLast = (changedFourth & 0x30000) == 0
                ? dirtyFourth | (composerVar.h(onTopBarAction) ? 131072 : flag65536) : dirtyFourth;
        boolean changedFlag = true;
        // The first three masks are each compared with 0x12492492 (306783378) over bit 0 and the
        // low bit of their ten groups. The fourth uses 0x12093 against 73874, which covers bit 0
        // and five groups. P gets true when any covered group is off its lower value or any mask
        // has bit 0 set.
        if (composerVar.P(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirtySecond & 0x12492493) != 306783378
                || (dirtyThird & 0x12492493) != 306783378 || (dirtyLast & 0x12093) != 73874)) {
            l21 keyboardController = (l21) composerVar.j(p80.i);
            // M is read and compared with y70.a. Only on that match is a new vv0.a0(Boolean.FALSE)
            // built and passed to i0; otherwise the object M returned is used as it is. The same
            // pattern gives the lr3 below.
            Object rememberedFlag = composerVar.M();
            wv empty = y70.a;
            if (rememberedFlag == empty) {
                rememberedFlag = vv0.a0(Boolean.FALSE);
                composerVar.i0(rememberedFlag);
            }
            vd2 sharedFlagState = (vd2) rememberedFlag;
            // dirtyThird >> 27 & 0xe moves onScroll's group from bits 28-30 down to bits 1-3 for
            // gx0.O. For example, an onScroll that reported true holds 536870912 there, which
            // becomes 4.
            ff3 scrollCallback = gx0.O(onScroll, composerVar, dirtyThird >> 27 & 0xe);
            Object rememberedHost = composerVar.M();
            if (rememberedHost == empty) {
                rememberedHost = new lr3();
                composerVar.i0(rememberedHost);
            }
            lr3 snackbarHostState = (lr3) rememberedHost;
            wu1 listState = xu1.a(composerVar);
            px1 context = (px1) composerVar.j(r02.a);
            // The wc1 object is rebuilt when query's group equals 4 or f(listState) is true. It is
            // handed to sx.g together with query as the key.
            boolean queryEffectChanged = (dirty & 0xe) == 4 | composerVar.f(listState);
            Object queryEffect = composerVar.M();
            if (queryEffectChanged || queryEffect == empty) {
                queryEffect = new wc1(query, listState, null);
                composerVar.i0(queryEffect);
            }
            sx.g(composerVar, (z61) queryEffect, query);
            // messages counts as changed when its group is exactly 1048576, or when bit 0x200000
            // is set and h(messages) is true. Either of those, or h(context), rebuilds the xy2
            // object, which takes the context, messages and the lr3.
            boolean messageEffectChanged = composerVar.h(context)
                    | ((dirtySecond & 0x380000) != 1048576
                    && ((dirtySecond & 0x200000) == 0 || !composerVar.h(messages)) ? false : changedFlag);
            Object messageEffect = composerVar.M();
            lr3 hostState;
            px1 effectKey;
            // hostState and effectKey are assigned on both branches, so the zy lambda and sx.g
            // below use the same lr3 and context as the xy2 object.
            if (!messageEffectChanged && messageEffect != empty) {
                hostState = snackbarHostState;
                effectKey = context;
            } else {
                messageEffect = new xy2(effectKey = context, messages, hostState = snackbarHostState, null, 1);
                composerVar.i0(messageEffect);
            }
            sx.g(composerVar, (z61) messageEffect, effectKey);
            // jn4.J attaches the scroll callback to qa2.a for the outer fw0.f call.
            // sharedFlagState, query, onQueryChange, onSearch, isGridView and keyboardController
            // go to both ig3 and sg3, so the top part and the content share them. Only sg3 gets
            // results, history, the three id sets and the dialog state.
            fw0.f(jn4.J(qa2.a, scrollCallback, null),
                    ra4.O(769870362, new ig3(sharedFlagState, searchState, query, onQueryChange, onSearch,
                            keyboardController, onTopBarAction, onMainToggle, onUpdateClick, mainToggle, updateFlag,
                            updateState, onToggleGridView, isGridView, sort, onSortChange), composerVar),
                    null, ra4.O(-763329636, new zy(hostState, 6), composerVar), null, 0, 0L, 0L, null,
                    ra4.O(-2078008539,
                            new sg3(query, results, downloadDialogState, onDismissDownloadDialog, onDownload, visible,
                                    searchState, onQueryChange, isGridView, onLoadNextPage, libraryVideoIds,
                                    favoriteVideoIds, collectionVideoIds, onToggleFavorite, onPrepareDownload,
                                    onChannelClick, onVideoClick, onToggleSubscription, onPlaylistClick, listState,
                                    onContentAction, onSearch, sharedFlagState, history, keyboardController,
                                    onHistoryItemAction, onClearHistory), composerVar),
                    composerVar, 805309488, 500);
        } else {
            composerVar.S();
        }
        e63 endRestartGroup = composerVar.s();
        if (endRestartGroup != null) {
            // tg3 holds all 36 arguments, including onSecondaryAction, and the four incoming masks
            // as received rather than the dirty values.
            endRestartGroup.d = new tg3(query, sort, searchState, history, results, isGridView, libraryVideoIds,
                    favoriteVideoIds, collectionVideoIds, downloadDialogState, visible, mainToggle, updateState,
                    updateFlag, onMainToggle, onUpdateClick, messages, onQueryChange, onSortChange, onToggleGridView,
                    onSearch, onLoadNextPage, onHistoryItemAction, onClearHistory, onToggleFavorite, onPrepareDownload,
                    onDownload, onDismissDownloadDialog, onToggleSubscription, onScroll, onVideoClick, onChannelClick,
                    onPlaylistClick, onSecondaryAction, onContentAction, onTopBarAction, changed, changedSecond,
                    changedThird, changedFourth);
        }
    }

    /**
     * Draws one search result by its runtime subtype. A video goes to VideoItemCard when viewMode
     * is true or to VideoListItem when false; a channel goes to ChannelItem and a playlist to
     * PlaylistItem. Each is drawn inside a node built from fs.d with ys0.f. The library, favourite
     * and collection flags come from looking the video id up in the three sets each time the body
     * runs.
     */
    public static final void SearchItemRow(SearchItem item, boolean viewMode, Set libraryVideoIds,
            Set favoriteVideoIds, Set collectionVideoIds, l61 onVideoClick, l61 onVideoAction, l61 onUploaderClick,
            l61 onVideoExtraAction, l61 onChannelClick, l61 onPlaylistClick, z70 composer, int changed) {
        tq alignment = ys0.f;
        w71 composerVar = (w71) composer;
        composerVar.Z(-102458453);
        int dirtyItem = changed | (composerVar.f(item) ? 4 : 2);
        // viewMode is tested only when its group in changed is zero; the other parameters are
        // always tested.
        int dirty = ((changed & 0x30) == 0 ? dirtyItem | (composerVar.g(viewMode) ? 32 : 16) : dirtyItem)
                | (composerVar.f(libraryVideoIds) ? 256 : 128) | (composerVar.f(favoriteVideoIds) ? 2048 : 1024)
                | (composerVar.f(collectionVideoIds) ? 16384 : 8192) | (composerVar.h(onVideoClick) ? 131072 : 65536)
                | (composerVar.h(onVideoAction) ? 1048576 : 524288)
                | (composerVar.h(onUploaderClick) ? 8388608 : 4194304)
                | (composerVar.h(onVideoExtraAction) ? 67108864 : 33554432)
                | (composerVar.h(onChannelClick) ? 536870912 : 268435456);
        // The ten groups above fill bits 1 to 30 of dirty, so onPlaylistClick gets a separate int:
        // 4 when h reports true, 2 otherwise.
        int dirtyPlaylist;
        if (composerVar.h(onPlaylistClick)) {
            dirtyPlaylist = 4;
        } else {
            dirtyPlaylist = 2;
        }
        // P gets true when any of dirty's ten groups is off its lower value, when bit 0 is set, or
        // when dirtyPlaylist & 3 is 0 rather than 2, that is, when dirtyPlaylist is 4.
        if (composerVar.P(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyPlaylist & 3) != 2)) {
            boolean isVideo = item instanceof SearchItem.Video;
            qa2 modifierCompanion = qa2.a;
            wv empty = y70.a;
            if (isVideo) {
                composerVar.Y(1382503863);
                VideoItem video = ((SearchItem.Video) item).getVideo();
                // Each video callback object is rebuilt when f(video id) is true or its callback's
                // group holds the higher value, for example onVideoClick's group under 0x70000
                // equal to 131072. Each rv2 gets the callback, the video and a distinct tag: 1, 2
                // or 3.
                boolean clickChanged = composerVar.f(video.getId()) | (dirty & 0x70000) == 131072;
                Object clickObj = composerVar.M();
                if (clickChanged || clickObj == empty) {
                    clickObj = new rv2(onVideoClick, video, 1);
                    composerVar.i0(clickObj);
                }
                j61 onClick = (j61) clickObj;
                boolean actionChanged = (dirty & 0x380000) == 1048576 | composerVar.f(video.getId());
                Object actionObj = composerVar.M();
                if (actionChanged || actionObj == empty) {
                    actionObj = new rv2(onVideoAction, video, 2);
                    composerVar.i0(actionObj);
                }
                j61 onAction = (j61) actionObj;
                boolean uploaderChanged = composerVar.f(video.getId()) | (dirty & 0x1c00000) == 8388608;
                Object uploaderObj = composerVar.M();
                if (uploaderChanged || uploaderObj == empty) {
                    // A video without an uploader URL stores null here, so both the card and the
                    // list row receive null as the uploader callback.
                    String uploaderUrl = video.getUploaderUrl();
                    if (uploaderUrl != null) {
                        uploaderObj = new sv2(onUploaderClick, uploaderUrl);
                    } else {
                        uploaderObj = null;
                    }
                    composerVar.i0(uploaderObj);
                }
                j61 onUploader = (j61) uploaderObj;
                boolean extraChanged = composerVar.f(video.getId()) | (dirty & 0xe000000) == 67108864;
                Object extraObj = composerVar.M();
                if (extraChanged || extraObj == empty) {
                    extraObj = new rv2(onVideoExtraAction, video, 3);
                    composerVar.i0(extraObj);
                }
                j61 onExtraAction = (j61) extraObj;
                o62 boxMeasurePolicy = fs.d(alignment, false);
                int compositeKeyHash = Long.hashCode(composerVar.T);
                us2 currentCompositionLocalScope = composerVar.l();
                ta2 materializedModifier = wg0.I(composerVar, modifierCompanion);
                s70.c.getClass();
                o80 nodeFactory = r70.b;
                composerVar.b0();
                if (composerVar.S) {
                    composerVar.k(nodeFactory);
                } else {
                    composerVar.l0();
                }
                b44.i(composerVar, r70.f, boxMeasurePolicy);
                b44.i(composerVar, r70.e, currentCompositionLocalScope);
                Integer keyHash = compositeKeyHash;
                b44.i(composerVar, r70.g, keyHash);
                b44.h(composerVar, r70.h);
                b44.i(composerVar, r70.d, materializedModifier);
                // viewMode true picks the card and false picks the list row. The list row is given
                // 0L and several nulls for values it is not passed here; its watch progress comes
                // from the video.
                if (viewMode) {
                    composerVar.Y(1682870496);
                    VideoItemComposables.VideoItemCard(video, libraryVideoIds.contains(video.getId()),
                            favoriteVideoIds.contains(video.getId()), collectionVideoIds.contains(video.getId()),
                            onClick, null, onAction, null, null, onUploader, onExtraAction, composerVar, 0, 416);
                    composerVar.p(false);
                } else {
                    composerVar.Y(1683447747);
                    SearchItemViews.VideoListItem(video.getId(), video.getTitle(), video.getUploaderName(),
                            video.getThumbnailUrl(), 0L, null, null, null, video.getWatchProgress(),
                            libraryVideoIds.contains(video.getId()), favoriteVideoIds.contains(video.getId()),
                            collectionVideoIds.contains(video.getId()), null, null, null, null, null, null, onClick,
                            onAction, null, null, onUploader, false, onExtraAction, null, null, null, composerVar, 0,
                            0, 0, 515109104);
                    composerVar.p(false);
                }
                // p(true) closes the node opened by b0, and p(false) closes the Y group of the
                // video branch; the channel and playlist branches end the same way.
                composerVar.p(true);
                composerVar.p(false);
            } else if (item instanceof SearchItem.Channel) {
                composerVar.Y(1384432218);
                SearchItem.Channel channel = (SearchItem.Channel) item;
                // Channel callbacks are qg3 objects holding the whole item, with tags 0 and 1.
                // Each is rebuilt when f(channel id) is true or its callback's group is at the
                // higher value: 536870912 for onChannelClick, 8388608 for onUploaderClick.
                boolean channelClickChanged = (dirty & 0x70000000) == 536870912 | composerVar.f(channel.getId());
                Object channelClickObj = composerVar.M();
                if (channelClickChanged || channelClickObj == empty) {
                    channelClickObj = new qg3(onChannelClick, item, 0);
                    composerVar.i0(channelClickObj);
                }
                j61 onChannel = (j61) channelClickObj;
                boolean uploaderChanged = composerVar.f(channel.getId()) | (dirty & 0x1c00000) == 8388608;
                Object uploaderObj = composerVar.M();
                if (uploaderChanged || uploaderObj == empty) {
                    uploaderObj = new qg3(onUploaderClick, item, 1);
                    composerVar.i0(uploaderObj);
                }
                j61 onUploader = (j61) uploaderObj;
                ta2 paddedModifier = sx.K(modifierCompanion, 16.0F, 2.0F);
                o62 boxMeasurePolicy = fs.d(alignment, false);
                int compositeKeyHash = Long.hashCode(composerVar.T);
                us2 currentCompositionLocalScope = composerVar.l();
                ta2 materializedModifier = wg0.I(composerVar, paddedModifier);
                s70.c.getClass();
                o80 nodeFactory = r70.b;
                composerVar.b0();
                if (composerVar.S) {
                    composerVar.k(nodeFactory);
                } else {
                    composerVar.l0();
                }
                b44.i(composerVar, r70.f, boxMeasurePolicy);
                b44.i(composerVar, r70.e, currentCompositionLocalScope);
                Integer keyHash = compositeKeyHash;
                b44.i(composerVar, r70.g, keyHash);
                b44.h(composerVar, r70.h);
                b44.i(composerVar, r70.d, materializedModifier);
                // dirty & 0xe passes item's own change bits on as ChannelItem's first group, since
                // channel is the same object as item.
                SearchItemViews.ChannelItem(channel, onChannel, onUploader, composerVar, dirty & 0xe);
                composerVar.p(true);
                composerVar.p(false);
            } else {
                // Any other SearchItem subtype opens and closes an empty group, calls u43.p and
                // returns at once, so the s() step at the end is not reached on that path.
                if (!(item instanceof SearchItem.Playlist)) {
                    composerVar.Y(321691248);
                    composerVar.p(false);
                    u43.p();
                    return;
                }
                composerVar.Y(1385060743);
                SearchItem.Playlist playlist = (SearchItem.Playlist) item;
                // The playlist callback is rebuilt when f(playlist id) is true or dirtyPlaylist &
                // 0xe equals 4, meaning onPlaylistClick reported true; this qg3 carries tag 2.
                boolean playlistClickChanged = composerVar.f(playlist.getPlaylist().getId())
                        | (dirtyPlaylist & 0xe) == 4;
                Object playlistClickObj = composerVar.M();
                if (playlistClickChanged || playlistClickObj == empty) {
                    playlistClickObj = new qg3(onPlaylistClick, item, 2);
                    composerVar.i0(playlistClickObj);
                }
                j61 onPlaylist = (j61) playlistClickObj;
                ta2 paddedModifier = sx.K(modifierCompanion, 16.0F, 2.0F);
                o62 boxMeasurePolicy = fs.d(alignment, false);
                int compositeKeyHash = Long.hashCode(composerVar.T);
                us2 currentCompositionLocalScope = composerVar.l();
                ta2 materializedModifier = wg0.I(composerVar, paddedModifier);
                s70.c.getClass();
                o80 nodeFactory = r70.b;
                composerVar.b0();
                if (composerVar.S) {
                    composerVar.k(nodeFactory);
                } else {
                    composerVar.l0();
                }
                b44.i(composerVar, r70.f, boxMeasurePolicy);
                b44.i(composerVar, r70.e, currentCompositionLocalScope);
                Integer keyHash = compositeKeyHash;
                b44.i(composerVar, r70.g, keyHash);
                b44.h(composerVar, r70.h);
                b44.i(composerVar, r70.d, materializedModifier);
                // PlaylistItem is given 0 as its mask, so none of this row's change bits are
                // passed on.
                SearchItemViews.PlaylistItem(playlist.getPlaylist(), onPlaylist, composerVar, 0);
                composerVar.p(true);
                composerVar.p(false);
            }
        } else {
            composerVar.S();
        }
        e63 endRestartGroup = composerVar.s();
        if (endRestartGroup != null) {
            // rg3 holds all eleven arguments and the original changed value; dirtyPlaylist is not
            // kept.
            endRestartGroup.d = new rg3(item, viewMode, libraryVideoIds, favoriteVideoIds, collectionVideoIds,
                    onVideoClick, onVideoAction, onUploaderClick, onVideoExtraAction, onChannelClick, onPlaylistClick,
                    changed);
        }
    }

    /**
     * Draws a row with a leading icon and the text, which takes the row's remaining width through
     * as1(1.0F, true). At the end it places either a qp4.f button for onIconClick or, when there
     * is none, a small arrow vector built in code. onClick is attached to the whole row through
     * tm1.l.
     */
    public static final void SearchHeaderBar(String text, vf1 icon, j61 onIconClick, j61 onClick, z70 composer,
            int changed, int defaults) {
        w71 composerVar = (w71) composer;
        composerVar.Z(1693350714);
        int dirty = changed | (composerVar.f(text) ? 4 : 2) | (composerVar.f(icon) ? 32 : 16);
        // Bit 4 of defaults marks onIconClick as defaulted. Its group is then set to 0x180 without
        // testing it, and inside the body iconClick becomes null, whatever was passed.
        int iconClickDefaulted = defaults & 4;
        int dirtyIcon;
        j61 iconClick;
        if (iconClickDefaulted != 0) {
            dirtyIcon = dirty | 0x180;
            iconClick = onIconClick;
        } else {
            iconClick = onIconClick;
            dirtyIcon = dirty | (composerVar.h(onIconClick) ? 256 : 128);
        }
        int dirtyAll = dirtyIcon | (composerVar.h(onClick) ? 2048 : 1024);
        // 0x493 covers bit 0 and the low bits of text, icon, onIconClick and onClick; 1170 is
        // 0x492, all four at their lower values. A defaulted onIconClick carries 0x180, whose bit
        // 7 is set, so on its own it does not make P's second argument true.
        if (composerVar.P(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            if (iconClickDefaulted != 0) {
                iconClick = null;
            }
            qa2 modifierCompanion = qa2.a;
            ta2 rowModifier = sx.K(tm1.l(wp3.d(modifierCompanion, 1.0F), false, null, onClick, 15), 24.0F, 14.0F);
            sq verticalAlignment = ys0.p;
            ec3 rowMeasurePolicy = dc3.a(yk.a, verticalAlignment, composerVar, 48);
            int compositeKeyHash = Long.hashCode(composerVar.T);
            us2 currentCompositionLocalScope = composerVar.l();
            ta2 materializedModifier = wg0.I(composerVar, rowModifier);
            s70.c.getClass();
            o80 nodeFactory = r70.b;
            composerVar.b0();
            if (composerVar.S) {
                composerVar.k(nodeFactory);
            } else {
                composerVar.l0();
            }
            b44.i(composerVar, r70.f, rowMeasurePolicy);
            b44.i(composerVar, r70.e, currentCompositionLocalScope);
            Integer keyHash = compositeKeyHash;
            b44.i(composerVar, r70.g, keyHash);
            b44.h(composerVar, r70.h);
            b44.i(composerVar, r70.d, materializedModifier);
            // The leading icon tint depends on whether a button follows: scheme color s at 0.5
            // with a button, scheme color a at 0.6 without.
            long iconTint;
            if (iconClick != null) {
                composerVar.Y(-28024248);
                iconTint = w20.b(((d30) composerVar.j(f30.a)).s, 0.5F);
                composerVar.p(false);
            } else {
                composerVar.Y(-28021784);
                iconTint = w20.b(((d30) composerVar.j(f30.a)).a, 0.6F);
                composerVar.p(false);
            }
            // dirtyAll >> 3 & 0xe moves icon's group (bits 4-6) into the first slot for nf1.a. For
            // example, an icon that reported true holds 32, which becomes 4.
            nf1.a(icon, null, wp3.i(modifierCompanion, 20.0F), iconTint, composerVar, dirtyAll >> 3 & 0xe | 0x1b0, 0);
            h52.h(composerVar, wp3.m(modifierCompanion, 16.0F));
            as1 rowWeight = new as1(1.0F, true);
            q54 textStyle = ((lb4) composerVar.j(nb4.a)).j;
            // text's own group goes through unchanged as dirtyAll & 0xe; 0x180000 is added to it.
            v44.b(text, rowWeight, 0L, 0L, j41.h, 0L, null, 0L, 2, false, 1, 0, textStyle, composerVar,
                    dirtyAll & 0xe | 0x180000, 24960, 110524);
            if (iconClick != null) {
                composerVar.Y(-868248649);
                // dirtyAll >> 6 & 0xe shifts onIconClick's group down in the same way, so 256
                // becomes 4.
                qp4.f(iconClick, wp3.i(modifierCompanion, 24.0F), false, null, null, qp4.A, composerVar,
                        dirtyAll >> 6 & 0xe | 0x180030, 60);
                composerVar.p(false);
            } else {
                composerVar.Y(-867814215);
                // builds the NorthWest arrow icon once and caches it
                vf1 northWest = ew0.g;
                if (northWest == null) {
                    uf1 builder = new uf1("Filled.NorthWest", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = mf4.a;
                    ss3 fill = new ss3(w20.b);
                    pr2 path = new pr2();
                    // The pr2 commands use fixed coordinates between 2 and 20, and b() closes the
                    // outline before uf1.a adds it with the ss3 fill built from w20.b.
                    path.i(5.0F, 15.0F);
                    path.f(2.0F);
                    path.m(8.41F);
                    path.g(18.59F, 20.0F);
                    path.g(20.0F, 18.59F);
                    path.g(8.41F, 7.0F);
                    path.e(15.0F);
                    path.m(5.0F);
                    path.e(5.0F);
                    path.m(15.0F);
                    path.b();
                    uf1.a(builder, path.a, 0, fill);
                    northWest = builder.b();
                    ew0.g = northWest;
                }
                // The fallback arrow is sized 16 and tinted with scheme color s at a w20.b factor
                // of 0.3, lower than either leading-icon tint.
                nf1.a(northWest, null, wp3.i(modifierCompanion, 16.0F), w20.b(((d30) composerVar.j(f30.a)).s, 0.3F),
                        composerVar, 432, 0);
                composerVar.p(false);
            }
            composerVar.p(true);
        } else {
            composerVar.S();
        }
        e63 endRestartGroup = composerVar.s();
        if (endRestartGroup != null) {
            // m6 receives iconClick, which is null when onIconClick was defaulted, together with
            // the original changed and defaults.
            endRestartGroup.d = new m6(text, icon, iconClick, onClick, changed, defaults);
        }
    }

    /**
     * Connects four view models to SearchResults. It reads fourteen state holders through fx0.m,
     * derives favoriteVideoIds, and builds one callback object per view-model action. It then
     * forwards everything with its change masks remapped to SearchResults' layout, while the
     * caller's own callbacks pass straight through.
     */
    public static final void SearchScreen(SearchViewModel viewModel, MainViewModel mainViewModel,
            UpdateViewModel updateViewModel, LibraryViewModel libraryViewModel, l61 onScroll, l61 onVideoClick,
            l61 onChannelClick, l61 onPlaylistClick, l61 onSecondaryAction, j61 onContentAction, j61 onUpdateClick,
            j61 onTopBarAction, z70 composer, int changed) {
        w71 composerVar = (w71) composer;
        composerVar.Z(-1946861698);
        int dirty = changed | (composerVar.h(viewModel) ? 4 : 2) | (composerVar.h(mainViewModel) ? 32 : 16)
                | (composerVar.h(updateViewModel) ? 256 : 128) | (composerVar.h(libraryViewModel) ? 2048 : 1024)
                | (composerVar.h(onScroll) ? 16384 : 8192) | (composerVar.h(onVideoClick) ? 131072 : 65536)
                | (composerVar.h(onChannelClick) ? 1048576 : 524288)
                | (composerVar.h(onPlaylistClick) ? 8388608 : 4194304)
                | (composerVar.h(onSecondaryAction) ? 67108864 : 33554432)
                | (composerVar.h(onContentAction) ? 536870912 : 268435456);
        // The ten parameters fill dirty up to bit 30, so onUpdateClick (4/2) and onTopBarAction
        // (32/16) go into their own int. The mask 0x13 compared with 18 checks both their low bits
        // and bit 0.
        int dirtyExtra = (composerVar.h(onUpdateClick) ? 4 : 2) | (composerVar.h(onTopBarAction) ? 32 : 16);
        int unchanged = 0;
        if (composerVar.P(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x13) != 18)) {
            nu3 queryState = fx0.m(viewModel.query, composerVar);
            nu3 sortState = fx0.m(viewModel.sort, composerVar);
            nu3 searchStateHolder = fx0.m(viewModel.searchState, composerVar);
            nu3 historyState = fx0.m(viewModel.history, composerVar);
            nu3 resultsState = fx0.m(viewModel.results, composerVar);
            nu3 gridViewState = fx0.m(viewModel.isGridView, composerVar);
            nu3 libraryIdsState = fx0.m(libraryViewModel.libraryVideoIds, composerVar);
            nu3 favoritesState = fx0.m(libraryViewModel.favorites, composerVar);
            nu3 collectionIdsState = fx0.m(libraryViewModel.collectionVideoIds, composerVar);
            nu3 downloadDialogStateHolder = fx0.m(viewModel.downloadDialogState, composerVar);
            nu3 visibleState = fx0.m(viewModel.visible, composerVar);
            nu3 mainToggleState = fx0.m(mainViewModel.toggleState, composerVar);
            nu3 updateStateHolder = fx0.m(updateViewModel.updateState, composerVar);
            nu3 updateFlagState = fx0.m(updateViewModel.updateFlag, composerVar);
            // favorite video ids, recomputed when the favorites list changes
            boolean favoritesChanged = composerVar.f((List) favoritesState.getValue());
            Object favoriteIdsObj = composerVar.M();
            wv empty = y70.a;
            if (favoritesChanged || favoriteIdsObj == empty) {
                Iterable favorites = (List) favoritesState.getValue();
                // q20.o0(favorites, 10) only sizes the ArrayList. Ids are added in list order, and
                // p20.g1 produces the Set cast below. For example, favorites with video ids a, b,
                // a give the list [a, b, a], and the Set holds a and b once each.
                ArrayList videoIds = new ArrayList<>(q20.o0(favorites, 10));
                for (FavoriteEntity entity : (Iterable<FavoriteEntity>) favorites) {
                    videoIds.add(entity.getVideoId());
                }
                favoriteIdsObj = p20.g1(videoIds);
                composerVar.i0(favoriteIdsObj);
            }
            Set favoriteVideoIds = (Set) favoriteIdsObj;
            // Every holder is read once per run of the body and passed on as a plain value, so
            // SearchResults only ever sees the current values.
            String query = (String) queryState.getValue();
            SearchSort sort = (SearchSort) sortState.getValue();
            SearchState searchState = (SearchState) searchStateHolder.getValue();
            List history = (List) historyState.getValue();
            List results = (List) resultsState.getValue();
            boolean isGridView = (Boolean) gridViewState.getValue();
            Set libraryVideoIds = (Set) libraryIdsState.getValue();
            Set collectionVideoIds = (Set) collectionIdsState.getValue();
            DownloadDialogState downloadDialogState = (DownloadDialogState) downloadDialogStateHolder.getValue();
            boolean visible = (Boolean) visibleState.getValue();
            boolean mainToggle = (Boolean) mainToggleState.getValue();
            UpdateState updateState = (UpdateState) updateStateHolder.getValue();
            boolean updateFlag = (Boolean) updateFlagState.getValue();
            // onMainToggle is an hb1 over mainViewModel with tag 1. It is rebuilt when
            // mainViewModel's group equals 32 or h(mainViewModel) is true.
            int mainToggleChanged = (dirty & 0x70) != 32 && !composerVar.h(mainViewModel) ? 0 : 1;
            Object mainToggleObj = composerVar.M();
            if (mainToggleChanged != 0 || mainToggleObj == empty) {
                mainToggleObj = new hb1(mainViewModel, 1);
                composerVar.i0(mainToggleObj);
            }
            j61 onMainToggle = (j61) mainToggleObj;
            // messages is passed as the s53 itself rather than through fx0.m; SearchResults keys
            // its xy2 effect on it.
            s53 messages = viewModel.messages;
            int viewModelBits = dirty & 0xe;
            // Every viewModel-bound callback below uses the same rebuild test: viewModel's group
            // equals 4 or h(viewModel) is true. Each yy2, jx2, oz or yg3 gets viewModel,
            // SearchViewModel.class, the method name, its JVM signature string and a trailing tag.
            int queryChangeChanged = viewModelBits != 4 && !composerVar.h(viewModel) ? 0 : 1;
            Object queryChangeObj = composerVar.M();
            if (queryChangeChanged != 0 || queryChangeObj == empty) {
                queryChangeObj = new yy2(1, viewModel, SearchViewModel.class, "onQueryChange",
                        "onQueryChange(Ljava/lang/String;)V", 0, 3);
                composerVar.i0(queryChangeObj);
            }
            l61 onQueryChange = (l61) (zo1) queryChangeObj;
            int sortChangeChanged = viewModelBits != 4 && !composerVar.h(viewModel) ? 0 : 1;
            Object sortChangeObj = composerVar.M();
            if (sortChangeChanged != 0 || sortChangeObj == empty) {
                sortChangeObj = new yy2(1, viewModel, SearchViewModel.class, "onSortChange",
                        "onSortChange(Lcom/pelsavan/playtube/domain/model/SearchSort;)V", 0, 4);
                composerVar.i0(sortChangeObj);
            }
            l61 onSortChange = (l61) (zo1) sortChangeObj;
            int gridToggleChanged = viewModelBits != 4 && !composerVar.h(viewModel) ? 0 : 1;
            Object gridToggleObj = composerVar.M();
            if (gridToggleChanged != 0 || gridToggleObj == empty) {
                gridToggleObj = new jx2(0, viewModel, SearchViewModel.class, "toggleGridView", "toggleGridView()V", 0,
                        7);
                composerVar.i0(gridToggleObj);
            }
            j61 onToggleGridView = (j61) (zo1) gridToggleObj;
            int searchChanged = viewModelBits != 4 && !composerVar.h(viewModel) ? 0 : 1;
            Object searchObj = composerVar.M();
            if (searchChanged != 0 || searchObj == empty) {
                searchObj = new yy2(1, viewModel, SearchViewModel.class, "search", "search(Ljava/lang/String;)V", 0,
                        5);
                composerVar.i0(searchObj);
            }
            l61 onSearch = (l61) (zo1) searchObj;
            int nextPageChanged = viewModelBits != 4 && !composerVar.h(viewModel) ? 0 : 1;
            Object nextPageObj = composerVar.M();
            if (nextPageChanged != 0 || nextPageObj == empty) {
                nextPageObj = new jx2(0, viewModel, SearchViewModel.class, "loadNextPage", "loadNextPage()V", 0, 8);
                composerVar.i0(nextPageObj);
            }
            j61 onLoadNextPage = (j61) (zo1) nextPageObj;
            int historyActionChanged = viewModelBits != 4 && !composerVar.h(viewModel) ? 0 : 1;
            Object historyActionObj = composerVar.M();
            if (historyActionChanged != 0 || historyActionObj == empty) {
                // The history action is an eb3 with tag 4 over viewModel, unlike its neighbours,
                // which name a method and signature.
                historyActionObj = new eb3(4, viewModel);
                composerVar.i0(historyActionObj);
            }
            l61 onHistoryItemAction = (l61) historyActionObj;
            int clearHistoryChanged = viewModelBits != 4 && !composerVar.h(viewModel) ? 0 : 1;
            Object clearHistoryObj = composerVar.M();
            if (clearHistoryChanged != 0 || clearHistoryObj == empty) {
                clearHistoryObj = new jx2(0, viewModel, SearchViewModel.class, "clearSearchHistory",
                        "clearSearchHistory()V", 0, 9);
                composerVar.i0(clearHistoryObj);
            }
            j61 onClearHistory = (j61) (zo1) clearHistoryObj;
            int favoriteChanged = viewModelBits != 4 && !composerVar.h(viewModel) ? 0 : 1;
            Object favoriteObj = composerVar.M();
            if (favoriteChanged != 0 || favoriteObj == empty) {
                favoriteObj = new yy2(1, viewModel, SearchViewModel.class, "toggleFavorite",
                        "toggleFavorite(Lcom/pelsavan/playtube/domain/model/VideoItem;)V", 0, 6);
                composerVar.i0(favoriteObj);
            }
            l61 onToggleFavorite = (l61) (zo1) favoriteObj;
            int prepareDownloadChanged = viewModelBits != 4 && !composerVar.h(viewModel) ? 0 : 1;
            Object prepareDownloadObj = composerVar.M();
            if (prepareDownloadChanged != 0 || prepareDownloadObj == empty) {
                prepareDownloadObj = new yy2(1, viewModel, SearchViewModel.class, "prepareDownload",
                        "prepareDownload(Lcom/pelsavan/playtube/domain/model/VideoItem;)V", 0, 2);
                composerVar.i0(prepareDownloadObj);
            }
            l61 onPrepareDownload = (l61) (zo1) prepareDownloadObj;
            int downloadChanged = viewModelBits != 4 && !composerVar.h(viewModel) ? 0 : 1;
            Object downloadObj = composerVar.M();
            if (downloadChanged != 0 || downloadObj == empty) {
                // The leading 6 matches the six parameters in the download signature (VideoItem,
                // StreamBundle, three Strings and a boolean), just as 1 and 0 match the one- and
                // zero-parameter methods above.
                downloadObj = new oz(6, viewModel, SearchViewModel.class, "download",
                        "download(Lcom/pelsavan/playtube/domain/model/VideoItem;Lcom/pelsavan/playtube/domain/model/StreamBundle;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Z)V",
                        0, 4);
                composerVar.i0(downloadObj);
            }
            d71 onDownload = (d71) (zo1) downloadObj;
            int dismissDialogChanged = viewModelBits != 4 && !composerVar.h(viewModel) ? 0 : 1;
            Object dismissDialogObj = composerVar.M();
            if (dismissDialogChanged != 0 || dismissDialogObj == empty) {
                dismissDialogObj = new jx2(0, viewModel, SearchViewModel.class, "dismissDownloadDialog",
                        "dismissDownloadDialog()V", 0, 6);
                composerVar.i0(dismissDialogObj);
            }
            j61 onDismissDownloadDialog = (j61) (zo1) dismissDialogObj;
            // The condition is written the other way round, with unchanged (0) as the else value,
            // but it yields the same 1 or 0 as the other tests.
            int subscriptionChanged = viewModelBits == 4 || composerVar.h(viewModel) ? 1 : unchanged;
            Object subscriptionObj = composerVar.M();
            if (subscriptionChanged != 0 || subscriptionObj == empty) {
                subscriptionObj = new yg3(1, 0, SearchViewModel.class, viewModel, "toggleSubscription",
                        "toggleSubscription(Lcom/pelsavan/playtube/domain/model/SearchItem$Channel;)V");
                composerVar.i0(subscriptionObj);
            }
            // The masks are remapped into SearchResults' layout. onUpdateClick moves from bits 1-3
            // to 16-18, and onScroll moves from 13-15 to 28-30. The five item and action callbacks
            // shift down by 15 into bits 1-15, with 0xfffe dropping bit 0. onTopBarAction moves
            // from 4-6 to 16-18. For example, an onScroll that reported true holds 16384, and
            // 16384 << 15 is 536870912, its higher value in SearchResults.
            SearchResults(query, sort, searchState, history, results, isGridView, libraryVideoIds, favoriteVideoIds,
                    collectionVideoIds, downloadDialogState, visible, mainToggle, updateState, updateFlag,
                    onMainToggle, onUpdateClick, messages, onQueryChange, onSortChange, onToggleGridView, onSearch,
                    onLoadNextPage, onHistoryItemAction, onClearHistory, onToggleFavorite, onPrepareDownload,
                    onDownload, onDismissDownloadDialog, (l61) (zo1) subscriptionObj, onScroll, onVideoClick,
                    onChannelClick, onPlaylistClick, onSecondaryAction, onContentAction, onTopBarAction, composerVar,
                    1073741824, dirtyExtra << 15 & 0x70000, dirty << 15 & 0x70000000,
                    dirty >> 15 & 0xfffe | 0x70000 & dirtyExtra << 12);
        } else {
            composerVar.S();
        }
        e63 endRestartGroup = composerVar.s();
        if (endRestartGroup != null) {
            // mg3 holds all twelve arguments and the original changed value; dirtyExtra is not
            // kept.
            endRestartGroup.d = new mg3(viewModel, mainViewModel, updateViewModel, libraryViewModel, onScroll,
                    onVideoClick, onChannelClick, onPlaylistClick, onSecondaryAction, onContentAction, onUpdateClick,
                    onTopBarAction, changed);
        }
    }

    /**
     * Shows history filtered by the current query alongside suggestions. The filtered list is
     * computed here and kept until query or history reports a change. The list is then drawn
     * through h52.b with an if0 content lambda.
     */
    public static final void SearchHistoryList(String query, List history, List suggestions, l61 onHistoryClick,
            l61 onDelete, j61 onClearAll, z70 composer, int changed) {
        w71 composerVar = (w71) composer;
        composerVar.Z(240411243);
        int dirtyQuery = changed | (composerVar.f(query) ? 4 : 2);
        List allHistory = history;
        int dirty = dirtyQuery | (composerVar.f(history) ? 32 : 16) | (composerVar.f(suggestions) ? 256 : 128)
                | (composerVar.h(onHistoryClick) ? 2048 : 1024) | (composerVar.h(onDelete) ? 16384 : 8192)
                | (composerVar.h(onClearAll) ? 131072 : 65536);
        boolean unchanged = false;
        // 0x12493 covers bit 0 and the low bit of all six groups; 74898 is 0x12492, with every
        // group at its lower value.
        if (composerVar.P(dirty & 1, (0x12493 & dirty) != 74898)) {
            int queryBits = dirty & 0xe;
            int historyBits = dirty & 0x70;
            // The filter is redone only when query's group is 4 or history's group is 32; changes
            // to suggestions or the callbacks reuse the stored result.
            int filterChanged = (queryBits == 4 ? 1 : 0) | (historyBits != 32 ? 0 : 1);
            Object filteredObj = composerVar.M();
            wv empty = y70.a;
            if (filterChanged != 0 || filteredObj == empty) {
                // An empty query keeps the very list object that was passed in. A non-empty query
                // builds a new list, in history order, of entries for which lv3.o0(entry query,
                // query, true) holds. Any element that is not a SearchHistoryEntity fails the
                // cast.
                if (query.length() == 0) {
                    filteredObj = allHistory;
                } else {
                    // history entries whose query contains the typed text, ignoring case
                    ArrayList matches = new ArrayList<>();
                    filteredObj = matches;
                    Iterator iterator = history.iterator();
                    while (iterator.hasNext()) {
                        Object entry = iterator.next();
                        if (lv3.o0(((SearchHistoryEntity) entry).getQuery(), query, true)) {
                            matches.add(entry);
                        }
                    }
                }
                composerVar.i0(filteredObj);
            }
            List filtered = (List) filteredObj;
            bz0 fillModifier = wp3.c;
            dq2 contentPadding = sx.k(0.0F, 100.0F, 7);
            // The content lambda is rebuilt if any input group is at its higher value or
            // h(filtered) reports true. The last term has unchanged (false) as its else value, so
            // it adds nothing unless suggestions' group is 256.
            boolean contentChanged = queryBits == 4 | historyBits == 32 | (0x70000 & dirty) == 131072
                    | composerVar.h(filtered) | (0xe000 & dirty) == 16384 | (dirty & 0x1c00) == 2048
                    | ((dirty & 0x380) == 256 ? true : unchanged);
            Object contentObj = composerVar.M();
            if (contentChanged || contentObj == empty) {
                // if0 receives both the full history and the filtered list, the three callbacks,
                // and the trailing 3.
                if0 content = new if0(query, history, filtered, suggestions, onClearAll, onDelete, onHistoryClick, 3);
                composerVar.i0(content);
                contentObj = content;
            }
            // fillModifier and the sx.k(0.0F, 100.0F, 7) padding are built from constants; the
            // content object is the only argument that can change between runs.
            h52.b(fillModifier, null, contentPadding, null, null, null, false, null, (l61) contentObj, composerVar,
                    390, 506);
        } else {
            composerVar.S();
        }
        e63 endRestartGroup = composerVar.s();
        if (endRestartGroup != null) {
            // wo0 holds all six arguments and the original changed value.
            endRestartGroup.d = new wo0(query, history, suggestions, onHistoryClick, onDelete, onClearAll, changed);
        }
    }
}
