/*
 * Builds a playlist screen from a view model, plus a header and a progress overlay driven only by
 * their arguments. PlaylistScreenContent reads the view model's state values and the repository's
 * saved and favorite sources, turns the favorites into a set of video ids, wraps view-model
 * methods as callback objects and passes all of it to PlaylistVideoList. PlaylistVideoList holds
 * list and scroll state, derives a collapse fraction and whether every video is downloaded, and
 * hands everything to fw0.f through content lambdas. Every method follows the same order: derive
 * per-parameter flag bits, run the body only when P accepts them (otherwise call S()), reuse
 * objects from M unless a flag changed or M returns y70.a, and store a restart object in scope.d
 * when s() returns one.
 */
package unnamed;

import com.pelsavan.playtube.data.local.FavoriteEntity;
import com.pelsavan.playtube.domain.model.PlaylistDetails;
import com.pelsavan.playtube.domain.model.VideoItem;
import com.pelsavan.playtube.ui.screens.playlist.PlaylistViewModel;
import com.harshguruji.play.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds only static methods, four of them, and being abstract it cannot be instantiated, so
 * callers use the methods directly.
 */
public abstract class PlaylistScreens {

    /**
     * Lays out a full-width column with a gradient background: title, a by-author line, then a row
     * of two buttons whose colours follow primarySelected and secondarySelected. The changed
     * argument packs three bits per parameter in declaration order from bit 1: playlistDetails
     * 1–3, secondarySelected 4–6, primarySelected 7–9, onPrimaryClick 10–12, onSecondaryClick
     * 13–15. A group the caller left at zero is filled here from the check on that argument, with
     * the group's 4-style bit when the check returns true and its 2-style bit when it returns
     * false.
     */
    public static final void PlaylistHeader(PlaylistDetails playlistDetails, boolean secondarySelected, boolean primarySelected, j61 onPrimaryClick, j61 onSecondaryClick, z70 composer, int changed) {
        int dirty;
        w71 composerImpl = (w71) composer;
        composerImpl.Z(1643293881);
        // For playlistDetails, bit 8 of changed picks the check: f when it is clear, h when it is
        // set; the caller's bits are kept by the OR.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.f(playlistDetails) : composerImpl.h(playlistDetails)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.g(secondarySelected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.g(primarySelected) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.h(onPrimaryClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.h(onSecondaryClick) ? 16384 : 8192;
        }
        // The mask 9363 is bit 0 plus the 2-style bit of each of the five groups (2, 16, 128,
        // 1024, 8192), which sum to 9362. The second argument is false only when bit 0 is clear
        // and all five groups carry their 2-style bit; if primarySelected's check returned true,
        // 256 is set instead of 128, the masked value becomes 9234, and the body runs.
        if (composerImpl.P(dirty & 1, (dirty & 9363) != 9362)) {
            qa2 baseModifier = qa2.a;
            ta2 width = wp3.d(baseModifier, 1.0f);
            // Three gradient stops in this order: w20.h, then uv0.s colour n passed through w20.b
            // with 0.95f, then n itself; the result goes to ys0.o with 12, and 20f and 24f are
            // passed with it to sx.K.
            w20[] gradientColors = {new w20(w20.h), new w20(w20.b(uv0.s(composerImpl).n, 0.95f)), new w20(uv0.s(composerImpl).n)};
            ta2 headerModifier = sx.K(lb3.j(width, ys0.o(12, kb4.T(gradientColors))), 20.0f, 24.0f);
            rq horizontalAlignment = ys0.s;
            o30 columnPolicy = m30.a(yk.c, horizontalAlignment, composerImpl, 48);
            // keyHash is read from composerImpl.T before the node is set up and is later handed to
            // setKeyHash; the row reads its own value the same way.
            int keyHash = Long.hashCode(composerImpl.T);
            us2 localMap = composerImpl.l();
            ta2 columnModifier = wg0.I(composerImpl, headerModifier);
            s70.c.getClass();
            o80 nodeFactory = r70.b;
            composerImpl.b0();
            // composerImpl.S chooses between k with nodeFactory and l0; the row repeats the same
            // branch with the same nodeFactory.
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            // The column is configured in a fixed order: measure policy, local map, key hash (set,
            // then applyKeyHash), and last the modifier from wg0.I. The row below reuses these
            // four setter objects in the same order.
            ke setMeasurePolicy = r70.f;
            b44.i(composerImpl, setMeasurePolicy, columnPolicy);
            ke setLocalMap = r70.e;
            b44.i(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            ke setKeyHash = r70.g;
            b44.i(composerImpl, setKeyHash, keyHashValue);
            v8 applyKeyHash = r70.h;
            b44.h(composerImpl, applyKeyHash);
            ke setModifier = r70.d;
            b44.i(composerImpl, setModifier, columnModifier);
            String title = playlistDetails.getTitle();
            q54 titleStyle = uv0.D(composerImpl).f;
            v44.b(title, null, 0L, 0L, j41.l, y24.e(-0.5), new c14(3), 0L, 2, false, 2, 0, titleStyle, composerImpl, 1572864, 24960, 109246);
            // Vertical spacers of 8f between title and author and 28f before the buttons, plus 12f
            // after the row, set the header's spacing.
            h52.h(composerImpl, wp3.e(baseModifier, 8.0f));
            // R.string.by_author is formatted with the uploader name as its only argument; its
            // colour is uv0.s colour s passed through w20.b with 0.7f.
            String byAuthor = fw0.M(R.string.by_author, new Object[]{playlistDetails.getUploaderName()}, composerImpl);
            q54 authorStyle = uv0.D(composerImpl).k;
            v44.b(byAuthor, null, w20.b(uv0.s(composerImpl).s, 0.7f), 0L, j41.j, 0L, null, 0L, 0, false, 0, 0, authorStyle, composerImpl, 1572864, 0, 131002);
            h52.h(composerImpl, wp3.e(baseModifier, 28.0f));
            ta2 buttonsWidth = wp3.d(baseModifier, 1.0f);
            // The row places the two buttons 12f apart; each button is built from as1(1.0f, true)
            // with a 48f height, so both get the same settings.
            ec3 rowPolicy = dc3.a(new wk(12.0f, new d8()), ys0.o, composerImpl, 6);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            us2 rowLocalMap = composerImpl.l();
            ta2 rowModifier = wg0.I(composerImpl, buttonsWidth);
            composerImpl.b0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            b44.i(composerImpl, setMeasurePolicy, rowPolicy);
            b44.i(composerImpl, setLocalMap, rowLocalMap);
            // c72.v receives rowKeyHash with setKeyHash and applyKeyHash, covering in one call the
            // steps written out separately for the column.
            c72.v(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            b44.i(composerImpl, setModifier, rowModifier);
            // 896 is the primarySelected group (bits 7–9) and 7168 the onPrimaryClick group (bits
            // 10–12); 256 or 2048 there means that argument's check returned true. The click
            // object is rebuilt when either holds or M returns y70.a, so it captures the current
            // pair; otherwise the earlier object from M is reused.
            boolean primaryClickChanged = (dirty & 896) == 256 | (dirty & 7168) == 2048;
            Object primaryClick = composerImpl.M();
            if (primaryClickChanged || primaryClick == y70.a) {
                primaryClick = new ClickLambdas(primarySelected, 1, onPrimaryClick);
                composerImpl.i0(primaryClick);
            }
            j61 primaryAction = (j61) primaryClick;
            ta2 primaryModifier = wp3.e(new as1(1.0f, true), 48.0f);
            ub3 primaryShape = vb3.a(12.0f);
            vu primaryColors;
            // Selected: wu.a builds colours from uv0.s colours r and a; unselected: wu.b uses the
            // d30 read from f30.a. Each branch starts with its own Y key and ends with its own
            // p(false).
            if (primarySelected) {
                composerImpl.Y(-921320211);
                dq2 buttonDefaults = wu.a;
                primaryColors = wu.a(uv0.s(composerImpl).r, uv0.s(composerImpl).a, composerImpl, 12);
                composerImpl.p(false);
            } else {
                composerImpl.Y(-168259027);
                dq2 buttonDefaults = wu.a;
                primaryColors = wu.b((d30) composerImpl.j(f30.a));
                composerImpl.p(false);
            }
            q9.a(primaryAction, primaryModifier, false, primaryShape, primaryColors, null, null, null, ra4.O(-170764241, new LabelLambdas(primarySelected, 2), composerImpl), composerImpl, 805306368, 484);
            ta2 secondaryModifier = wp3.e(new as1(1.0f, true), 48.0f);
            ub3 secondaryShape = vb3.a(12.0f);
            long borderColor;
            // The border is colour a when secondarySelected holds, otherwise colour A through
            // w20.b with 0.3f. Both Y calls here share the single p(false) after the if/else, so
            // every path still makes one Y and one p call.
            if (secondarySelected) {
                composerImpl.Y(-168225946);
                borderColor = uv0.s(composerImpl).a;
            } else {
                composerImpl.Y(-168224431);
                borderColor = w20.b(uv0.s(composerImpl).A, 0.3f);
            }
            composerImpl.p(false);
            qr border = um1.b(borderColor, 1.0f);
            vu secondaryColors;
            if (secondarySelected) {
                composerImpl.Y(-919906952);
                long selectedContent = uv0.s(composerImpl).a;
                long otherColor = w20.i;
                // Selected secondary colours start from wu.c and are overridden through a(...),
                // with colour a in the second position and w20.i in the other three.
                secondaryColors = wu.c((d30) composerImpl.j(f30.a)).a(otherColor, selectedContent, otherColor, otherColor);
                composerImpl.p(false);
            } else {
                composerImpl.Y(-168215755);
                secondaryColors = wu.c((d30) composerImpl.j(f30.a));
                composerImpl.p(false);
            }
            // (dirty >> 12) & 14 moves the onSecondaryClick group from bits 13–15 to bits 1–3, the
            // group of q9.d's first argument: 16384 becomes 4 and 8192 becomes 2. The constant
            // 805306368 is ORed in unchanged.
            q9.d(onSecondaryClick, secondaryModifier, false, secondaryShape, secondaryColors, border, null, ra4.O(-428226707, new LabelLambdas(secondarySelected, 3), composerImpl), composerImpl, ((dirty >> 12) & 14) | 805306368, 420);
            composerImpl.p(true);
            h52.h(composerImpl, wp3.e(baseModifier, 12.0f));
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        // s() may return null, and then nothing is stored. Otherwise scope.d gets a
        // PlaylistHeaderRestart holding every argument and the caller's original changed, not the
        // locally derived dirty.
        e63 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new PlaylistHeaderRestart(playlistDetails, secondarySelected, primarySelected, onPrimaryClick, onSecondaryClick, changed);
        }
    }

    /**
     * Builds the screen around fw0.f: keeps a host state, a list state and a scroll offset, passes
     * a load object and an event object to sx.g, and hands the rest to TopBarLambdas, HostLambdas
     * and VideoDetailsContent. Flags span three ints, three bits per parameter from bit 1: changed
     * covers playlistId through loadPlaylist, changed1 showPlaylistDownloadDialog through
     * openSearch, changed2 the last four.
     */
    public static final void PlaylistVideoList(String playlistId, PlaylistUiState uiState, boolean isPlaying, Set downloadedIds, Set savedIds, Set favoriteIds, DownloadQuality quality, boolean downloadAvailable, vn3 events, l61 loadPlaylist, j61 showPlaylistDownloadDialog, l61 downloadPlaylist, j61 dismissPlaylistDownloadDialog, j61 togglePlaylistFavorite, l61 toggleVideoFavorite, l61 prepareDownload, d71 download, j61 dismissDownloadDialog, l61 goBack, j61 openSearch, j61 openQueue, l61 onArtistClick, l61 onVideoClick, l61 removeFromPlaylist, z70 composer, int changed, int changed1, int changed2) {
        w71 composerImpl = (w71) composer;
        composerImpl.Z(126800007);
        // All ten groups of dirty are filled from their checks and ORed onto changed, whatever
        // changed already holds, while dirty1 and dirty2 below check only the groups the caller
        // left at zero.
        int dirty = changed | (composerImpl.f(playlistId) ? 4 : 2) | (composerImpl.f(uiState) ? 32 : 16) | (composerImpl.g(isPlaying) ? 256 : 128) | (composerImpl.f(downloadedIds) ? 2048 : 1024) | (composerImpl.f(savedIds) ? 16384 : 8192) | (composerImpl.f(favoriteIds) ? 131072 : 65536) | (composerImpl.h(quality) ? 1048576 : 524288) | (composerImpl.g(downloadAvailable) ? 8388608 : 4194304) | (composerImpl.f(events) ? 67108864 : 33554432) | (composerImpl.h(loadPlaylist) ? 536870912 : 268435456);
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composerImpl.h(showPlaylistDownloadDialog) ? 4 : 2) : changed1;
        if ((changed1 & 48) == 0) {
            dirty1 |= composerImpl.h(downloadPlaylist) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= composerImpl.h(dismissPlaylistDownloadDialog) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= composerImpl.h(togglePlaylistFavorite) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            dirty1 |= composerImpl.h(toggleVideoFavorite) ? 16384 : 8192;
        }
        if ((changed1 & 196608) == 0) {
            dirty1 |= composerImpl.h(prepareDownload) ? 131072 : 65536;
        }
        if ((changed1 & 1572864) == 0) {
            dirty1 |= composerImpl.h(download) ? 1048576 : 524288;
        }
        if ((changed1 & 12582912) == 0) {
            dirty1 |= composerImpl.h(dismissDownloadDialog) ? 8388608 : 4194304;
        }
        if ((changed1 & 100663296) == 0) {
            dirty1 |= composerImpl.h(goBack) ? 67108864 : 33554432;
        }
        if ((changed1 & 805306368) == 0) {
            dirty1 |= composerImpl.h(openSearch) ? 536870912 : 268435456;
        }
        // dirty2 covers openQueue (bits 1–3), onArtistClick (4–6), onVideoClick (7–9) and
        // removeFromPlaylist (10–12).
        int dirty2 = (changed2 & 6) == 0 ? changed2 | (composerImpl.h(openQueue) ? 4 : 2) : changed2;
        if ((changed2 & 48) == 0) {
            dirty2 |= composerImpl.h(onArtistClick) ? 32 : 16;
        }
        if ((changed2 & 384) == 0) {
            dirty2 |= composerImpl.h(onVideoClick) ? 256 : 128;
        }
        if ((changed2 & 3072) == 0) {
            dirty2 |= composerImpl.h(removeFromPlaylist) ? 2048 : 1024;
        }
        // 306783379 is bit 0 plus the 2-style bits of ten groups (2, 16, …, 268435456, summing to
        // 306783378), and 1171 does the same for four groups. The body runs if any of the three
        // ints differs from its all-2 pattern; only when all three match does it fall to S().
        if (composerImpl.P(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 306783379) != 306783378 || (dirty2 & 1171) != 1170)) {
            Object hostStateObject = composerImpl.M();
            wv empty = y70.a;
            // hostState is built only when M returns y70.a; no flag is checked, so the same lr3 is
            // returned on every later pass.
            if (hostStateObject == empty) {
                hostStateObject = new lr3();
                composerImpl.i0(hostStateObject);
            }
            lr3 hostState = (lr3) hostStateObject;
            // goBack sits at bits 25–27 of dirty1, so (dirty1 >> 24) & 14 moves it to bits 1–3 for
            // gx0.O's first argument: 67108864 becomes 4.
            ff3 scrollConnection = gx0.O(goBack, composerImpl, (dirty1 >> 24) & 14);
            px1 host = (px1) composerImpl.j(r02.a);
            wu1 listState = xu1.a(composerImpl);
            // collapseRange is S(200.0f) on the jl0 read from p80.h, and it is the divisor for
            // expandedFraction below.
            float collapseRange = ((jl0) composerImpl.j(p80.h)).S(200.0f);
            Object offsetStateObject = composerImpl.M();
            // The offset state is built only when the slot is empty, from that pass's listState
            // and collapseRange wrapped in ScrollLambdas with tag 1 and passed to vv0.H.
            if (offsetStateObject == empty) {
                offsetStateObject = vv0.H(new ScrollLambdas(listState, collapseRange, 1));
                composerImpl.i0(offsetStateObject);
            }
            nu3 scrollOffset = (nu3) offsetStateObject;
            // 1 when the list is at the top, 0 once it has scrolled past the collapse range
            float expandedFraction = tw0.t(1.0f - (((Number) scrollOffset.getValue()).floatValue() / collapseRange), 0.0f, 1.0f);
            // 1879048192 is the loadPlaylist group (bits 28–30) and 14 the playlistId group. The
            // load object is rebuilt when either check returned true, so it captures the current
            // pair, and sx.g also receives playlistId.
            boolean loadChanged = (dirty & 1879048192) == 536870912 | (dirty & 14) == 4;
            Object loadEffect = composerImpl.M();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new LaunchedEffectLambdas(playlistId, 1, loadPlaylist, null);
                composerImpl.i0(loadEffect);
            }
            sx.g(composerImpl, (z61) loadEffect, playlistId);
            // host is checked directly with h, and 234881024 is the events group (bits 25–27); a
            // change in either builds a new PlaylistEffectLambda capturing host, events and
            // hostState.
            boolean eventsChanged = composerImpl.h(host) | (dirty & 234881024) == 67108864;
            Object eventEffect = composerImpl.M();
            if (eventsChanged || eventEffect == empty) {
                eventEffect = new PlaylistEffectLambda(host, events, hostState, null, 0);
                composerImpl.i0(eventEffect);
            }
            sx.g(composerImpl, (z61) eventEffect, host);
            // Recomputed only when the downloadedIds group (7168, bits 10–12) or the uiState group
            // (112, bits 4–6) shows a true check, or the slot is empty.
            boolean allDownloadedChanged = (dirty & 7168) == 2048 | (dirty & 112) == 32;
            Object allDownloadedObject = composerImpl.M();
            if (allDownloadedChanged || allDownloadedObject == empty) {
                PlaylistLoaded loaded = uiState instanceof PlaylistLoaded ? (PlaylistLoaded) uiState : null;
                boolean allDownloaded;
                PlaylistDetails details;
                List<VideoItem> videos;
                // True only for a PlaylistLoaded whose details and video list are non-null and
                // whose every video id is in downloadedIds. The first missing id stops the loop:
                // videos a and b with downloadedIds {a} give false at b. An empty video list gives
                // true because the loop never runs, and any other uiState gives false.
                if (loaded != null && (details = loaded.details) != null && (videos = details.getVideos()) != null) {
                    allDownloaded = true;
                    for (VideoItem video : videos) {
                        if (!downloadedIds.contains(video.getId())) {
                            allDownloaded = false;
                            break;
                        }
                    }
                } else {
                    allDownloaded = false;
                }
                allDownloadedObject = allDownloaded;
                composerImpl.i0(allDownloadedObject);
            }
            boolean allDownloaded = (Boolean) allDownloadedObject;
            // The outer modifier adds scrollConnection; TopBarLambdas gets uiState, collapseRange,
            // openQueue and scrollOffset, HostLambdas gets hostState, and VideoDetailsContent gets
            // the rest, including expandedFraction and allDownloaded.
            fw0.f(jn4.J(qa2.a, scrollConnection, null), ra4.O(-140565941, new TopBarLambdas(uiState, collapseRange, openQueue, scrollOffset, 1), composerImpl), null, ra4.O(-598145843, new HostLambdas(hostState, 5), composerImpl), null, 0, 0L, 0L, null, ra4.O(340718806, new VideoDetailsContent(quality, dismissDownloadDialog, download, downloadAvailable, dismissPlaylistDownloadDialog, downloadPlaylist, uiState, expandedFraction, listState, isPlaying, allDownloaded, showPlaylistDownloadDialog, togglePlaylistFavorite, downloadedIds, favoriteIds, savedIds, toggleVideoFavorite, prepareDownload, onVideoClick, removeFromPlaylist, onArtistClick, openSearch, loadPlaylist, playlistId, scrollOffset), composerImpl), composerImpl, 805309488, 500);
        } else {
            composerImpl.S();
        }
        e63 scope = composerImpl.s();
        if (scope != null) {
            // As in the header, the stored object holds every argument and the three original
            // changed ints.
            scope.d = new PlaylistVideoListRestart(playlistId, uiState, isPlaying, downloadedIds, savedIds, favoriteIds, quality, downloadAvailable, events, loadPlaylist, showPlaylistDownloadDialog, downloadPlaylist, dismissPlaylistDownloadDialog, togglePlaylistFavorite, toggleVideoFavorite, prepareDownload, download, dismissDownloadDialog, goBack, openSearch, openQueue, onArtistClick, onVideoClick, removeFromPlaylist, changed, changed1, changed2);
        }
    }

    /**
     * Draws a container whose colour is the d30 colour p passed through w20.b with an amount
     * derived from fraction, with OverlayLambdas (tag 2) as content. The border argument is null
     * above 0.8 and um1.b(w20.h, 0f) at or below it.
     */
    public static final void PlaylistProgressOverlay(String title, float fraction, j61 onClick, z70 composer, int changed) {
        w71 composerImpl = (w71) composer;
        composerImpl.Z(-904356085);
        // Groups: title bits 1–3, fraction 4–6, onClick 7–9; mask 147 is 1 + 2 + 16 + 128, and 146
        // is the all-2 pattern that leads to S().
        int dirty = changed | (composerImpl.f(title) ? 4 : 2) | (composerImpl.c(fraction) ? 32 : 16) | (composerImpl.h(onClick) ? 256 : 128);
        if (composerImpl.P(dirty & 1, (dirty & 147) != 146)) {
            // Example: fraction 0.5 gives 0.45; fraction 1.2 gives 1.08 before tw0.t with bounds
            // 0f and 0.9f.
            long containerColor = w20.b(((d30) composerImpl.j(f30.a)).p, tw0.t(fraction * 0.9f, 0.0f, 0.9f));
            rv0.d(null, null, 0.0f, 0.0f, fraction > 0.8f ? null : um1.b(w20.h, 0.0f), containerColor, 0L, ra4.O(1324166320, new OverlayLambdas(fraction, title, onClick, 2), composerImpl), composerImpl, 12582912, 79);
        } else {
            composerImpl.S();
        }
        e63 scope = composerImpl.s();
        if (scope != null) {
            // The restart object is OverlayLambdas with tag 3, carrying title, fraction, onClick
            // and the original changed.
            scope.d = new OverlayLambdas(title, fraction, onClick, changed, 3);
        }
    }

    /**
     * Reads the view model's values and the repository's saved and favorite sources, derives
     * favorite video ids, wraps view-model methods as callbacks, and forwards everything to
     * PlaylistVideoList.
     */
    public static final void PlaylistScreenContent(String playlistId, PlaylistViewModel viewModel, l61 goBack, j61 openSearch, j61 openQueue, l61 onArtistClick, l61 onVideoClick, z70 composer, int changed) {
        // getClass() on a null reference throws NullPointerException, so a null playlistId or
        // callback fails before any work; a null viewModel fails on the mediaRepository read.
        playlistId.getClass();
        MediaRepository mediaRepository = viewModel.mediaRepository;
        goBack.getClass();
        openSearch.getClass();
        openQueue.getClass();
        onArtistClick.getClass();
        onVideoClick.getClass();
        w71 composerImpl = (w71) composer;
        composerImpl.Z(-275562938);
        // Groups: playlistId 1–3, viewModel 4–6, goBack 7–9, openSearch 10–12, openQueue 13–15,
        // onArtistClick 16–18, onVideoClick 19–21; 599187 is bit 0 plus their seven 2-style bits,
        // which sum to 599186.
        int dirty = changed | (composerImpl.f(playlistId) ? 4 : 2) | (composerImpl.h(viewModel) ? 32 : 16) | (composerImpl.h(goBack) ? 256 : 128) | (composerImpl.h(openSearch) ? 2048 : 1024) | (composerImpl.h(openQueue) ? 16384 : 8192) | (composerImpl.h(onArtistClick) ? 131072 : 65536) | (composerImpl.h(onVideoClick) ? 1048576 : 524288);
        if (composerImpl.P(dirty & 1, (dirty & 599187) != 599186)) {
            nu3 uiStateValue = fx0.m(viewModel.uiState, composerImpl);
            nu3 isPlayingValue = fx0.m(viewModel.isPlaying, composerImpl);
            nu3 downloadedValue = fx0.m(viewModel.downloadedVideoIds, composerImpl);
            // viewModelFlags equal to 32 means the viewModel check returned true. Each wrapper
            // below is rebuilt when that holds or a fresh check of viewModel returns true, so all
            // of them rebuild together. The saved-ids source checks with f, the callbacks with h.
            int viewModelFlags = dirty & 112;
            boolean savedIdsChanged = viewModelFlags == 32 || composerImpl.f(viewModel);
            Object savedIdsFlow = composerImpl.M();
            wv empty = y70.a;
            // The saved-ids source wraps getAllSavedVideoIds() in PageFlowAdapter with tag 2 and
            // is reused across passes until the viewModel flag or check says otherwise.
            if (savedIdsChanged || savedIdsFlow == empty) {
                Flow allSavedVideoIds = mediaRepository.getAllSavedVideoIds();
                savedIdsFlow = new PageFlowAdapter(allSavedVideoIds, 2);
                composerImpl.i0(savedIdsFlow);
            }
            nu3 savedValue = fx0.k((d01) savedIdsFlow, su0.e, composerImpl);
            // getFavorites() is called on every pass that runs the body and passed straight to
            // fx0.k, with no cached wrapper.
            nu3 favoritesValue = fx0.k(mediaRepository.getFavorites(), ou0.e, composerImpl);
            nu3 qualityValue = fx0.m(viewModel.currentQuality, composerImpl);
            nu3 downloadAvailableValue = fx0.m(viewModel.isDownloadAvailable, composerImpl);
            // When the check on the current favorites list returns true, favoriteIds is rebuilt:
            // each FavoriteEntity contributes its video id, and the list goes through p20.g1 and
            // is used as a Set, so favorites sharing a video id end up as one entry.
            boolean favoritesChanged = composerImpl.f((List) favoritesValue.getValue());
            Object favoriteIdsObject = composerImpl.M();
            if (favoritesChanged || favoriteIdsObject == empty) {
                Iterable favorites = (List) favoritesValue.getValue();
                ArrayList videoIds = new ArrayList<>(q20.o0(favorites, 10));
                for (FavoriteEntity entity : (Iterable<FavoriteEntity>) favorites) {
                    videoIds.add(entity.getVideoId());
                }
                favoriteIdsObject = p20.g1(videoIds);
                composerImpl.i0(favoriteIdsObject);
            }
            Set favoriteIds = (Set) favoriteIdsObject;
            // Each value is read from its state once per pass and passed down as a plain value.
            PlaylistUiState uiState = (PlaylistUiState) uiStateValue.getValue();
            boolean isPlaying = (Boolean) isPlayingValue.getValue();
            Set downloadedIds = (Set) downloadedValue.getValue();
            Set savedIds = (Set) savedValue.getValue();
            DownloadQuality quality = (DownloadQuality) qualityValue.getValue();
            boolean downloadAvailable = (Boolean) downloadAvailableValue.getValue();
            s53 eventFlow = viewModel.eventFlow;
            boolean loadChanged = viewModelFlags == 32 || composerImpl.h(viewModel);
            Object loadObject = composerImpl.M();
            if (loadChanged || loadObject == empty) {
                // Each wrapper names a PlaylistViewModel method by name and JVM signature; the
                // leading int matches that method's parameter count: 1 for loadPlaylist(String), 0
                // for the no-argument actions, 6 for download.
                ViewModelFunctionRef loadRef = new ViewModelFunctionRef(1, viewModel, PlaylistViewModel.class, "loadPlaylist", "loadPlaylist(Ljava/lang/String;)V", 0, 27);
                composerImpl.i0(loadRef);
                loadObject = loadRef;
            }
            l61 loadPlaylist = (l61) (zo1) loadObject;
            boolean showDialogChanged = viewModelFlags == 32 || composerImpl.h(viewModel);
            Object showDialogObject = composerImpl.M();
            if (showDialogChanged || showDialogObject == empty) {
                ViewModelActionRef showDialogRef = new ViewModelActionRef(0, viewModel, PlaylistViewModel.class, "showPlaylistDownloadDialog", "showPlaylistDownloadDialog()V", 0, 1);
                composerImpl.i0(showDialogRef);
                showDialogObject = showDialogRef;
            }
            j61 showPlaylistDownloadDialog = (j61) (zo1) showDialogObject;
            boolean downloadPlaylistChanged = viewModelFlags == 32 || composerImpl.h(viewModel);
            Object downloadPlaylistObject = composerImpl.M();
            if (downloadPlaylistChanged || downloadPlaylistObject == empty) {
                ViewModelFunctionRef downloadPlaylistRef = new ViewModelFunctionRef(1, viewModel, PlaylistViewModel.class, "downloadPlaylist", "downloadPlaylist(Ljava/lang/String;)V", 0, 29);
                composerImpl.i0(downloadPlaylistRef);
                downloadPlaylistObject = downloadPlaylistRef;
            }
            l61 downloadPlaylist = (l61) (zo1) downloadPlaylistObject;
            boolean dismissDialogChanged = viewModelFlags == 32 || composerImpl.h(viewModel);
            Object dismissDialogObject = composerImpl.M();
            if (dismissDialogChanged || dismissDialogObject == empty) {
                ViewModelActionRef dismissDialogRef = new ViewModelActionRef(0, viewModel, PlaylistViewModel.class, "dismissPlaylistDownloadDialog", "dismissPlaylistDownloadDialog()V", 0, 2);
                composerImpl.i0(dismissDialogRef);
                dismissDialogObject = dismissDialogRef;
            }
            j61 dismissPlaylistDownloadDialog = (j61) (zo1) dismissDialogObject;
            boolean toggleFavoriteChanged = viewModelFlags == 32 || composerImpl.h(viewModel);
            Object toggleFavoriteObject = composerImpl.M();
            if (toggleFavoriteChanged || toggleFavoriteObject == empty) {
                ViewModelActionRef toggleFavoriteRef = new ViewModelActionRef(0, viewModel, PlaylistViewModel.class, "togglePlaylistFavorite", "togglePlaylistFavorite()V", 0, 3);
                composerImpl.i0(toggleFavoriteRef);
                toggleFavoriteObject = toggleFavoriteRef;
            }
            j61 togglePlaylistFavorite = (j61) (zo1) toggleFavoriteObject;
            boolean toggleVideoChanged = viewModelFlags == 32 || composerImpl.h(viewModel);
            Object toggleVideoObject = composerImpl.M();
            if (toggleVideoChanged || toggleVideoObject == empty) {
                ViewModelEventDispatcher viewModelEventDispatcher = new ViewModelEventDispatcher(1, viewModel, PlaylistViewModel.class, "toggleVideoFavorite", "toggleVideoFavorite(Lcom/pelsavan/playtube/domain/model/VideoItem;)V", 0, 0);
                composerImpl.i0(viewModelEventDispatcher);
                toggleVideoObject = viewModelEventDispatcher;
            }
            l61 toggleVideoFavorite = (l61) (zo1) toggleVideoObject;
            boolean prepareDownloadChanged = viewModelFlags == 32 || composerImpl.h(viewModel);
            Object prepareDownloadObject = composerImpl.M();
            if (prepareDownloadChanged || prepareDownloadObject == empty) {
                ViewModelEventDispatcher viewModelEventDispatcher2 = new ViewModelEventDispatcher(1, viewModel, PlaylistViewModel.class, "prepareDownload", "prepareDownload(Lcom/pelsavan/playtube/domain/model/VideoItem;)V", 0, 1);
                composerImpl.i0(viewModelEventDispatcher2);
                prepareDownloadObject = viewModelEventDispatcher2;
            }
            l61 prepareDownload = (l61) (zo1) prepareDownloadObject;
            boolean downloadChanged = viewModelFlags == 32 || composerImpl.h(viewModel);
            Object downloadObject = composerImpl.M();
            if (downloadChanged || downloadObject == empty) {
                DownloadFunctionAdapter downloadFunctionAdapter = new DownloadFunctionAdapter(6, viewModel, PlaylistViewModel.class, "download", "download(Lcom/pelsavan/playtube/domain/model/VideoItem;Lcom/pelsavan/playtube/domain/model/StreamBundle;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Z)V", 0, 3);
                composerImpl.i0(downloadFunctionAdapter);
                downloadObject = downloadFunctionAdapter;
            }
            d71 download = (d71) (zo1) downloadObject;
            boolean dismissDownloadChanged = viewModelFlags == 32 || composerImpl.h(viewModel);
            Object dismissDownloadObject = composerImpl.M();
            if (dismissDownloadChanged || dismissDownloadObject == empty) {
                ViewModelActionRef dismissDownloadRef = new ViewModelActionRef(0, viewModel, PlaylistViewModel.class, "dismissDownloadDialog", "dismissDownloadDialog()V", 0, 4);
                composerImpl.i0(dismissDownloadRef);
                dismissDownloadObject = dismissDownloadRef;
            }
            j61 dismissDownloadDialog = (j61) (zo1) dismissDownloadObject;
            boolean removeChanged = viewModelFlags == 32 || composerImpl.h(viewModel);
            Object removeObject = composerImpl.M();
            if (removeChanged || removeObject == empty) {
                removeObject = new ViewModelFunctionRef(1, viewModel, PlaylistViewModel.class, "removeFromPlaylist", "removeFromPlaylist(Lcom/pelsavan/playtube/domain/model/VideoItem;)V", 0, 28);
                composerImpl.i0(removeObject);
            }
            // Flags are repacked for PlaylistVideoList. dirty & 14 keeps playlistId, and 2097152
            // sets bit 21 in the quality group. (dirty << 18) & 2113929216 moves goBack and
            // openSearch from bits 7–12 to bits 25–30 of changed1, so 256 becomes 67108864. (dirty
            // >> 12) & 1022 moves openQueue, onArtistClick and onVideoClick from bits 13–21 to
            // bits 1–9 of changed2.
            PlaylistVideoList(playlistId, uiState, isPlaying, downloadedIds, savedIds, favoriteIds, quality, downloadAvailable, eventFlow, loadPlaylist, showPlaylistDownloadDialog, downloadPlaylist, dismissPlaylistDownloadDialog, togglePlaylistFavorite, toggleVideoFavorite, prepareDownload, download, dismissDownloadDialog, goBack, openSearch, openQueue, onArtistClick, onVideoClick, (l61) (zo1) removeObject, composerImpl, (dirty & 14) | 2097152, (dirty << 18) & 2113929216, (dirty >> 12) & 1022);
        } else {
            composerImpl.S();
        }
        e63 scope = composerImpl.s();
        if (scope != null) {
            // ScreenRestartLambdas receives every argument and the original changed value.
            scope.d = new ScreenRestartLambdas(playlistId, viewModel, goBack, openSearch, openQueue, onArtistClick, onVideoClick, changed);
        }
    }
}
