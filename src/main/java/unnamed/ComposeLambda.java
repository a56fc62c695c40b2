/*
 * Several Compose content and callback bodies live in one class, and caseId picks which body
 * invoke runs on the two arguments it receives. Most cases treat those arguments as a composer and
 * an Integer of change bits. They run their body when composer.P returns true and call composer.S
 * otherwise. The three Object fields carry each case's captured values and are cast to the types
 * that case expects, so the constructor chosen must put each value in the slot its case reads.
 * Case 0 builds the main screen and itself creates the instances for cases 8 and 9, passing its
 * own state holders into them.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import com.pelsavan.playtube.MainActivity;
import com.pelsavan.playtube.domain.model.SearchItem;
import com.pelsavan.playtube.domain.model.VideoItem;
import com.pelsavan.playtube.ui.navigation.Destination;
import com.pelsavan.playtube.ui.navigation.DestinationsKt;
import com.pelsavan.playtube.ui.screens.library.LibraryViewModel;
import com.pelsavan.playtube.ui.screens.player.PlayerViewModel;
import com.harshguruji.play.R;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Several composable and callback lambdas merged into one class; {@code caseId} selects the body.
 */
public final class ComposeLambda implements z61 {

    /**
     * Selects the branch of invoke. Values 0, 1, 4, 5, 7, 8, 9 and 12 have bodies; any other value
     * makes invoke return unit without touching its arguments.
     */
    public final int caseId;

    /**
     * First captured value; its runtime type depends on caseId, for example the activity in cases
     * 0 and 8, a LibraryViewModel in cases 4 and 5, a callback in case 7, and the download flag
     * holder in case 9.
     */
    public final Object first;

    /**
     * Second captured value, mostly a state holder read with getValue. For case 9 it holds the
     * UpdateInfo state, because the vd2 constructor swaps its last two arguments.
     */
    public final Object second;

    /**
     * Third captured value. In case 0 it is the Destination handed to the content lambda, in case
     * 9 the UpdateStatus state, and in case 12 the layout whose width scales the pointer position.
     */
    public final Object third;

    /**
     * Stores the three values in argument order; the mask argument is not stored in any field.
     */
    public ComposeLambda(Object first, Object second, v61 third, int mask, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Unlike the other constructors, this one stores its second argument in third and its third
     * argument in second. Java picks it whenever the third argument is statically a vd2, as at the
     * case 9 creation in invoke. Passing downloadComplete, updateStatus and updateInfo yields
     * first = downloadComplete, second = updateInfo and third = updateStatus, which is exactly the
     * layout renderUpdateDialog casts from.
     */
    public ComposeLambda(Object first, Object second, vd2 third, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.third = second;
        this.second = third;
    }

    /**
     * Stores the values in order. Case 0 casts every argument to Object when it creates the case 8
     * instance, so this overload is chosen and no swap happens.
     */
    public ComposeLambda(Object first, Object second, Object third, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Body of case 9, drawing a column whose text depends on the update state. A set download flag
     * or an UpdateDownloaded status is checked first and shows the install prompt. Otherwise
     * UpdateDownloading shows a progress bar and a row with status text and a percentage,
     * UpdateDownloadFailed shows the failure message, and any other status shows the version
     * announcement with optional release notes.
     */
    private final Object renderUpdateDialog(Object o, Object o1) {
        nu3 downloadComplete = (nu3) this.first;
        nu3 statusState = (nu3) this.third;
        vd2 infoState = (vd2) this.second;
        z70 composerParam = (z70) o;
        int changed = (Integer) o1;
        int stable = MainActivity.stable;
        // The body runs when composer.P returns true for these two values; otherwise the final
        // else calls composer.S, and unit is returned either way.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        w71 composer = (w71) composerParam;
        if (composer.P(forceFlag, shouldCompose)) {
            qa2 modifier = qa2.a;
            ta2 fillWidth = wp3.d(modifier, 1.0F);
            o30 columnPolicy = m30.a(new wk(10.0F, new d8()), ys0.r, composer, 6);
            // Column node setup. The key hash, local map and materialized modifier are read before
            // b0 opens the node. The node is then created through the factory when composer.S is
            // true, or taken over through l0 otherwise, and the b44 calls apply the measure
            // policy, locals, key hash and modifier. The node stays open until the p(true) after
            // the branches, so every branch's text is emitted inside it.
            int keyHashCode = Long.hashCode(composer.T);
            us2 localMap = composer.l();
            ta2 materialized = wg0.I(composer, fillWidth);
            o80 nodeFactory = r70.b;
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ke setMeasurePolicy = r70.f;
            b44.i(composer, setMeasurePolicy, columnPolicy);
            ke setLocalMap = r70.e;
            b44.i(composer, setLocalMap, localMap);
            Integer keyHash = keyHashCode;
            ke setKeyHash = r70.g;
            b44.i(composer, setKeyHash, keyHash);
            v8 applyKeyHash = r70.h;
            b44.h(composer, applyKeyHash);
            ke setModifier = r70.d;
            b44.i(composer, setModifier, materialized);
            // Branch order matters. When the download flag is set, the install prompt is shown
            // whatever the status is. Each later check reads the status holder again with getValue
            // rather than reusing one snapshot.
            if (!MainActivity.isFlagSet(downloadComplete)
                    && !((UpdateStatus) statusState.getValue() instanceof UpdateDownloaded)) {
                if ((UpdateStatus) statusState.getValue() instanceof UpdateDownloading) {
                    // Each branch opens a group with Y and its own key and ends it with p(false);
                    // these pairs have to stay matched inside every branch, including the nested
                    // release-notes branch.
                    composer.Y(-1701939067);
                    UpdateStatus status = (UpdateStatus) statusState.getValue();
                    UpdateDownloading downloading = (UpdateDownloading) status;
                    zu3 localTypography = nb4.a;
                    q54 messageStyle = ((lb4) composer.j(localTypography)).l;
                    zu3 localColors = f30.a;
                    v44.b("Downloading latest version from GitHub...", null, ((d30) composer.j(localColors)).s, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 6, 0, 131066);
                    // The progress provider handed to r33.c is cached on the composer. It is
                    // rebuilt when composer.h reports the downloading status object as changed, or
                    // when M returns the empty marker, so each new status object gets a fresh e32.
                    boolean downloadingChanged = composer.h(downloading);
                    Object progressProvider = composer.M();
                    if (downloadingChanged || progressProvider == y70.a) {
                        progressProvider = new e32(0, downloading);
                        composer.i0(progressProvider);
                    }
                    r33.c((j61) progressProvider, q9.k(wp3.e(wp3.d(modifier, 1.0F), 8.0F), vb3.a(4.0F)),
                            ((d30) composer.j(localColors)).a, ((d30) composer.j(localColors)).r, 0, 0.0F, null,
                            composer, 0);
                    // Nested row node for the status text and the percentage, opened the same way
                    // as the column. Its p(true) comes before the p(false) that ends the
                    // downloading group.
                    ta2 rowModifier = wp3.d(modifier, 1.0F);
                    ec3 rowPolicy = dc3.a(yk.f, ys0.o, composer, 6);
                    int rowKeyHashCode = Long.hashCode(composer.T);
                    us2 rowLocalMap = composer.l();
                    ta2 rowMaterialized = wg0.I(composer, rowModifier);
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    b44.i(composer, setMeasurePolicy, rowPolicy);
                    b44.i(composer, setLocalMap, rowLocalMap);
                    c72.v(rowKeyHashCode, composer, setKeyHash, composer, applyKeyHash);
                    b44.i(composer, setModifier, rowMaterialized);
                    String statusText = downloading.statusText;
                    q54 labelStyle = ((lb4) composer.j(localTypography)).o;
                    long statusColor = ((d30) composer.j(localColors)).a;
                    j41 weight = j41.j;
                    v44.b(statusText, null, statusColor, 0L, weight, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                            composer, 1572864, 0, 131002);
                    // The percentage is truncated, not rounded: progress 0.756 gives 75.6, which
                    // the int cast turns into 75, shown as "75%". Progress 1.0 gives "100%".
                    v44.b((int) (downloading.progress * 100.0F) + "%", null, 0L, 0L, weight, 0L, null, 0L, 0, false,
                            0, 0, ((lb4) composer.j(localTypography)).o, composer, 1572864, 0, 131006);
                    composer.p(true);
                    composer.p(false);
                } else if ((UpdateStatus) statusState.getValue() instanceof UpdateDownloadFailed) {
                    composer.Y(-1699691691);
                    UpdateStatus status = (UpdateStatus) statusState.getValue();
                    // The failure text is the fixed prefix joined with the status message through
                    // String.concat, which throws NullPointerException if message is null.
                    String message = "Failed to download update: ".concat(((UpdateDownloadFailed) status).message);
                    q54 messageStyle = ((lb4) composer.j(nb4.a)).k;
                    v44.b(message, null, ((d30) composer.j(f30.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            messageStyle, composer, 0, 0, 131066);
                    composer.p(false);
                } else {
                    composer.Y(-1699097545);
                    // c72.C receives the prefix, the version read from the UpdateInfo state and
                    // the suffix, and its result becomes the announcement text.
                    v44.b(c72.C("A new version of GuruTube (v", ((UpdateInfo) infoState.getValue()).version,
                            ") is available on GitHub with new features and improvements."), null, 0L, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, ((lb4) composer.j(nb4.a)).k, composer, 0, 0, 131070);
                    // The release-notes box is emitted when lv3.z0 returns false for the notes;
                    // its content is a kb lambda over the info state. Both outcomes open and close
                    // their own keyed group, so the outer group closed at the end stays balanced.
                    if (!lv3.z0(((UpdateInfo) infoState.getValue()).releaseNotes)) {
                        composer.Y(-1698685493);
                        qy3.a(wp3.f(wp3.d(modifier, 1.0F), 0.0F, 160.0F, 1), vb3.a(12.0F),
                                w20.b(((d30) composer.j(f30.a)).r, 0.5F), 0L, 0.0F, 0.0F, null,
                                ra4.O(1869894409, new kb(infoState, 9), composer), composer, 12582918, 120);
                        composer.p(false);
                    } else {
                        composer.Y(-1696787518);
                        composer.p(false);
                    }
                    composer.p(false);
                }
            } else {
                // Install prompt branch, reached when the download flag is set or the status is
                // UpdateDownloaded; the version again comes from the UpdateInfo state.
                composer.Y(-1702532035);
                v44.b(c72.C("GuruTube v", ((UpdateInfo) infoState.getValue()).version,
                        " has been downloaded.\n\nDo you agree to install the latest update? The app will close to apply the update and automatically reopen once complete."),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((lb4) composer.j(nb4.a)).k, composer, 0, 0,
                        131070);
                composer.p(false);
            }
            // Closes the column node opened before the branches.
            composer.p(true);
        } else {
            composer.S();
        }
        return pc4.a;
    }

    /**
     * Dispatches on caseId. Every case except 12 treats o as the composer and o1 as an Integer of
     * change bits, while case 12 treats o as a pointer change and o1 as an offset. The modifier,
     * the empty marker, unit and the three fields are read once here and shared by the case
     * bodies.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        int caseId = this.caseId;
        qa2 modifier = qa2.a;
        // Each cached object below is created and stored with i0 when M returns this marker or
        // when one of its key checks reports a change; otherwise the stored object is reused.
        wv empty = y70.a;
        pc4 unit = pc4.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseId) {
            case 0:
                {
                    // Case 0 composes the main screen: navigation, bars and the player, a
                    // bottom-anchored notice, and then, each behind its own condition, a dialog, a
                    // picker with a create dialog, and the update dialog. first is the activity,
                    // second a holder whose value keys one effect, and third the destination
                    // passed to the content lambda.
                    MainActivity activity = (MainActivity) first;
                    nu3 triggerState = (vd2) second;
                    Destination destination = (Destination) third;
                    z70 composerParam = (z70) o;
                    int changed = (Integer) o1;
                    int stable = MainActivity.stable;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    w71 composer = (w71) composerParam;
                    if (composer.P(forceFlag, shouldCompose)) {
                        // The navigation controller comes from ew0.d0 with an empty input array.
                        // It also gets a saver built from zc0 and an xh1 bound to the context,
                        // plus a k20 factory that is rebuilt when the context changes.
                        nh2[] navigators = new nh2[0];
                        zu3 localContext = s9.b;
                        Context context = (Context) composer.j(localContext);
                        Object[] inputs = Arrays.copyOf(navigators, 0);
                        zc0 saverSave = new zc0(11);
                        xh1 saverRestore = new xh1(16, context);
                        fd3 saver = new fd3(saverSave, saverRestore, 3);
                        boolean contextChanged = composer.h(context);
                        Object controllerFactory = composer.M();
                        if (contextChanged || controllerFactory == empty) {
                            controllerFactory = new k20(context, 2);
                            composer.i0(controllerFactory);
                        }
                        cg2 navController = (cg2) ew0.d0(inputs, saver, (j61) controllerFactory, composer, 0, 4);
                        vd2 barsState = fx0.m(activity.mainViewModel().barsState, composer);
                        px1 owner = (px1) composer.j(r02.a);
                        Boolean trigger = (Boolean) triggerState.getValue();
                        // The non-short-circuit | makes every key check run on each pass, so the
                        // same sequence of calls happens whether or not an earlier key changed.
                        // The ib block is rebuilt when the trigger holder, owner, activity or
                        // controller changes.
                        boolean effectKeysChanged = composer.f(triggerState) | composer.h(owner) | composer.h(activity)
                                | composer.h(navController);
                        Object effectBlock = composer.M();
                        if (effectKeysChanged || effectBlock == empty) {
                            effectBlock = new ib(owner, triggerState, activity, navController, null, 9);
                            composer.i0(effectBlock);
                        }
                        z61 effect = (z61) effectBlock;
                        yc0 effectContext = composer.R;
                        boolean navKeysChanged = composer.f(navController) | composer.f(trigger);
                        // The nq1 wrapping the effect block is rebuilt when owner, controller or
                        // the current trigger value changes, and is stored on the composer.
                        boolean launchKeysChanged = composer.f(owner) | navKeysChanged;
                        Object launched = composer.M();
                        if (launchKeysChanged || launched == empty) {
                            launched = new nq1(effectContext, effect);
                            composer.i0(launched);
                        }
                        nq1 launchedEffect = (nq1) launched;
                        yn3 backStackFlow = navController.b.z;
                        // route ends up null when there is no current back stack entry or the
                        // entry has no destination. Later code then gets a null destination, so
                        // topLevel and onboarding are both false.
                        te2 backStackEntry = (te2) vv0.A(new s53(backStackFlow), null, null, composer, 48, 2)
                                .getValue();
                        kf2 entryDestination;
                        String route;
                        if (backStackEntry != null && (entryDestination = backStackEntry.f) != null) {
                            route = (String) entryDestination.f.e;
                        } else {
                            route = null;
                        }
                        nu3 sheetState = fx0.m(activity.playerSheetViewModel().sheetState, composer);
                        boolean expanded;
                        // expanded is true for PlayerSheetState.Expanded and false for any other
                        // sheet value, including Minimized.
                        if ((PlayerSheetState) sheetState.getValue() == PlayerSheetState.Expanded) {
                            expanded = true;
                        } else {
                            expanded = false;
                        }
                        // The focus manager, keyboard controller and expanded are the keys of the
                        // m32 effect, and sx.g receives expanded as its key value.
                        l21 focusManager = (l21) composer.j(p80.i);
                        ps3 keyboardController = (ps3) composer.j(p80.q);
                        Boolean expandedKey = expanded;
                        boolean expandKeysChanged = composer.g(expanded) | composer.h(focusManager)
                                | composer.f(keyboardController);
                        Object expandEffect = composer.M();
                        if (expandKeysChanged || expandEffect == empty) {
                            expandEffect = new m32(expanded, focusManager, keyboardController, null);
                            composer.i0(expandEffect);
                        }
                        sx.g(composer, (z61) expandEffect, expandedKey);
                        // The back callback ed(activity, currentVideo, 28) is rebuilt when the
                        // video holder or activity changes, and is handed to um1.a together with
                        // expanded.
                        nu3 currentVideo = fx0.m(activity.playerSheetViewModel().currentVideo, composer);
                        boolean backKeysChanged = composer.f(currentVideo) | composer.h(activity);
                        Object backAction = composer.M();
                        if (backKeysChanged || backAction == empty) {
                            backAction = new ed(activity, currentVideo, 28);
                            composer.i0(backAction);
                        }
                        um1.a(expanded, (j61) backAction, composer, 0);
                        vd2 playerFlag = fx0.m(activity.mainViewModel().playerFlag, composer);
                        vd2 noticeTrigger = fx0.m(activity.mainViewModel().noticeTrigger, composer);
                        // toDestination is recomputed when route changes or nothing is cached yet,
                        // so repeated passes on the same route reuse the resolved Destination.
                        boolean routeChanged = composer.f(route);
                        Object resolved = composer.M();
                        if (routeChanged || resolved == empty) {
                            resolved = DestinationsKt.toDestination(route);
                            composer.i0(resolved);
                        }
                        Destination currentDestination = (Destination) resolved;
                        // Example: a route resolving to a top-level destination gives topLevel
                        // true; a Destination.Onboarding gives onboarding true. Route, activity
                        // and both flags key the n32 effect, which sx.g runs with route as its
                        // key.
                        boolean topLevel;
                        if (currentDestination != null && currentDestination.isTopLevel()) {
                            topLevel = true;
                        } else {
                            topLevel = false;
                        }
                        boolean onboarding = currentDestination instanceof Destination.Onboarding;
                        boolean routeKeysChanged = composer.f(route) | composer.h(activity) | composer.g(topLevel)
                                | composer.g(onboarding);
                        Object routeEffect = composer.M();
                        if (routeKeysChanged || routeEffect == empty) {
                            routeEffect = new n32(route, activity, topLevel, onboarding, null);
                            composer.i0(routeEffect);
                        }
                        sx.g(composer, (z61) routeEffect, route);
                        // showBars is a derived state built by vv0.H from a32 over topLevel,
                        // onboarding and barsState, and it is rebuilt when either flag or
                        // barsEnabled changes. barsLayout is derived the same way from the
                        // destination and showBars.
                        boolean barsEnabled = ((ChromeState) barsState.getValue()).barsEnabled;
                        boolean barsKeysChanged = composer.g(topLevel) | composer.g(onboarding)
                                | composer.g(barsEnabled);
                        Object barsDerived = composer.M();
                        if (barsKeysChanged || barsDerived == empty) {
                            barsDerived = vv0.H(new a32(topLevel, onboarding, barsState));
                            composer.i0(barsDerived);
                        }
                        nu3 showBars = (nu3) barsDerived;
                        boolean layoutKeysChanged = composer.g((Boolean) showBars.getValue())
                                | composer.f(currentDestination);
                        Object layoutDerived = composer.M();
                        if (layoutKeysChanged || layoutDerived == empty) {
                            layoutDerived = vv0.H(new ed(currentDestination, showBars, 25));
                            composer.i0(layoutDerived);
                        }
                        nu3 barsLayout = (nu3) layoutDerived;
                        // The bars animation targets 1 when showBars is true and barsVisible is
                        // set, and 0 otherwise, so clearing either one animates toward 0. The same
                        // progress later feeds the bar lambdas and the player offset.
                        nu3 barsProgress = we.b(((Boolean) showBars.getValue()).booleanValue()
                                && ((ChromeState) barsState.getValue()).barsVisible ? 1.0F : 0.0F,
                                q9.E(1.0F, 400.0F, null, 4), "BarsVisibility", null, composer, 3120, 20);
                        boolean activityChanged = composer.h(activity);
                        Object disposeEffect = composer.M();
                        if (activityChanged || disposeEffect == empty) {
                            disposeEffect = new b32(activity, 0);
                            composer.i0(disposeEffect);
                        }
                        // b32(activity, 0) is passed to sx.c with unit as its key, a constant, so
                        // that key stays the same on every pass; the b32 itself is rebuilt when
                        // the activity changes.
                        sx.c(unit, (l61) disposeEffect, composer);
                        ExoPlayer player = activity.playerViewModel().player;
                        Boolean expandedValue = expanded;
                        boolean playerKeysChanged = composer.g(expanded) | composer.h(activity);
                        Object playerEffect = composer.M();
                        if (playerKeysChanged || playerEffect == empty) {
                            playerEffect = new on(activity, expanded, 2);
                            composer.i0(playerEffect);
                        }
                        // on(activity, expanded, 2) is handed to sx.d with the player instance and
                        // expanded as its keys.
                        sx.d(player, expandedValue, (l61) playerEffect, composer);
                        lz0 contentInsets = new lz0(0);
                        c32 bottomBar = new c32(barsLayout, barsProgress, noticeTrigger, barsState, route,
                                navController, activity, playerFlag);
                        // fw0.f receives the bottom bar lambda built from c32 and a content lambda
                        // built from d32. The Destination kept in third reaches the screen through
                        // d32, and lz0(0) is passed as the insets argument.
                        fw0.f(null, ra4.O(-1012443916, bottomBar, composer), null, null, null, 0, 0L, 0L,
                                contentInsets,
                                ra4.O(-1535160961, new d32(barsProgress, navController, destination, activity,
                                        showBars), composer),
                                composer, 805306416, 253);
                        VideoItem video = (VideoItem) currentVideo.getValue();
                        // barsOffset follows the animation while bars are shown: progress 0.5
                        // gives 0.5 * 64 = 32, and full progress gives 64. When showBars is false
                        // it is 0 whatever the progress.
                        float barsOffset = ((Boolean) showBars.getValue()).booleanValue()
                                ? ((Number) barsProgress.getValue()).floatValue() * 64.0F : 0.0F;
                        boolean playerFlagValue = (Boolean) playerFlag.getValue();
                        PlayerViewModel model = activity.playerViewModel();
                        // The x22 and b32 callbacks below are each rebuilt when the activity
                        // changes, and the integer in each constructor picks a different variant.
                        // The ed callback also depends on the current video holder, and nh depends
                        // on that holder and the controller.
                        boolean activityChanged1 = composer.h(activity);
                        Object firstAction = composer.M();
                        if (activityChanged1 || firstAction == empty) {
                            firstAction = new x22(activity, 2);
                            composer.i0(firstAction);
                        }
                        j61 onFirstAction = (j61) firstAction;
                        boolean activityChanged2 = composer.h(activity);
                        Object secondAction = composer.M();
                        if (activityChanged2 || secondAction == empty) {
                            secondAction = new x22(activity, 3);
                            composer.i0(secondAction);
                        }
                        j61 onSecondAction = (j61) secondAction;
                        boolean videoKeysChanged = composer.f(currentVideo) | composer.h(activity);
                        Object videoAction = composer.M();
                        if (videoKeysChanged || videoAction == empty) {
                            videoAction = new ed(currentVideo, activity, 26);
                            composer.i0(videoAction);
                        }
                        j61 onVideoAction = (j61) videoAction;
                        boolean navigateKeysChanged = composer.f(currentVideo) | composer.h(activity)
                                | composer.h(navController);
                        Object navigateAction = composer.M();
                        if (navigateKeysChanged || navigateAction == empty) {
                            navigateAction = new nh(navController, currentVideo, activity, 12);
                            composer.i0(navigateAction);
                        }
                        l61 onNavigate = (l61) navigateAction;
                        boolean activityChanged3 = composer.h(activity);
                        Object thirdCallback = composer.M();
                        if (activityChanged3 || thirdCallback == empty) {
                            thirdCallback = new b32(activity, 3);
                            composer.i0(thirdCallback);
                        }
                        l61 onThirdCallback = (l61) thirdCallback;
                        boolean activityChanged4 = composer.h(activity);
                        Object fourthCallback = composer.M();
                        if (activityChanged4 || fourthCallback == empty) {
                            fourthCallback = new b32(activity, 4);
                            composer.i0(fourthCallback);
                        }
                        tm1.d(expanded, video, barsOffset, playerFlagValue, model, navController, onFirstAction,
                                onSecondAction, onVideoAction, onNavigate, onThirdCallback, (l61) fourthCallback,
                                composer, 32768);
                        // noticeVisible starts false and has no keys, so the same holder is kept
                        // across passes. The wc1 effect receives both the trigger and this holder,
                        // is rebuilt when the trigger holder changes, and is keyed on the trigger
                        // value.
                        Object noticeHolder = composer.M();
                        if (noticeHolder == empty) {
                            noticeHolder = vv0.a0(Boolean.FALSE);
                            composer.i0(noticeHolder);
                        }
                        nu3 noticeVisible = (vd2) noticeHolder;
                        Boolean noticeValue = (Boolean) noticeTrigger.getValue();
                        boolean noticeChanged = composer.f(noticeTrigger);
                        Object noticeEffect = composer.M();
                        if (noticeChanged || noticeEffect == empty) {
                            noticeEffect = new wc1(noticeTrigger, noticeVisible, null, 7);
                            composer.i0(noticeEffect);
                        }
                        sx.g(composer, (z61) noticeEffect, noticeValue);
                        // minimized is 1 for a Minimized sheet and 0 otherwise. With bars shown
                        // and the player minimized, both the 88 and the extra 80 apply to the
                        // notice; with bars hidden and the sheet not minimized, 16 alone applies.
                        int minimized = (PlayerSheetState) sheetState.getValue() == PlayerSheetState.Minimized ? 1 : 0;
                        // Outer box node holding the notice. The notice sits in a second box
                        // aligned with ys0.m inside it, and both nodes are closed by the two
                        // p(true) calls after g72.a.
                        ta2 outerModifier = wp3.c.then(new kp4(200.0F));
                        o62 outerPolicy = fs.d(ys0.f, false);
                        int keyHashCode = Long.hashCode(composer.T);
                        us2 localMap = composer.l();
                        ta2 outerMaterialized = wg0.I(composer, outerModifier);
                        o80 nodeFactory = r70.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        ke setMeasurePolicy = r70.f;
                        b44.i(composer, setMeasurePolicy, outerPolicy);
                        ke setLocalMap = r70.e;
                        b44.i(composer, setLocalMap, localMap);
                        Integer keyHash = keyHashCode;
                        ke setKeyHash = r70.g;
                        b44.i(composer, setKeyHash, keyHash);
                        v8 applyKeyHash = r70.h;
                        b44.h(composer, applyKeyHash);
                        ke setModifier = r70.d;
                        b44.i(composer, setModifier, outerMaterialized);
                        tq bottomAlignment = ys0.m;
                        ks boxScope = ks.a;
                        ta2 base = qa2.a;
                        // Lifted above the bars, and further above the minimized player.
                        ta2 noticeModifier = g62.I(sx.N(boxScope.align(base, bottomAlignment), 0.0F, 0.0F, 0.0F,
                                ((Boolean) showBars.getValue()).booleanValue() ? 88.0F : 16.0F, 7)
                                .then(minimized != 0 ? sx.N(base, 0.0F, 0.0F, 0.0F, 80.0F, 7) : base), g62.v0);
                        o62 noticePolicy = fs.d(bottomAlignment, false);
                        int noticeKeyHashCode = Long.hashCode(composer.T);
                        us2 noticeLocalMap = composer.l();
                        ta2 noticeMaterialized = wg0.I(composer, noticeModifier);
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        b44.i(composer, setMeasurePolicy, noticePolicy);
                        b44.i(composer, setLocalMap, noticeLocalMap);
                        c72.v(noticeKeyHashCode, composer, setKeyHash, composer, applyKeyHash);
                        b44.i(composer, setModifier, noticeMaterialized);
                        // g72.a receives the visible flag and a gb1 click callback bound to the
                        // controller, which is rebuilt when the controller changes.
                        boolean noticeShown = (Boolean) noticeVisible.getValue();
                        boolean navControllerChanged = composer.h(navController);
                        Object noticeClick = composer.M();
                        if (navControllerChanged || noticeClick == empty) {
                            noticeClick = new gb1(navController, 2);
                            composer.i0(noticeClick);
                        }
                        g72.a(0, composer, (j61) noticeClick, null, noticeShown);
                        composer.p(true);
                        composer.p(true);
                        // The dialog is composed while the dialogVisible value is true;
                        // x22(activity, 0) is its first argument, and lambdas from ls and y22 fill
                        // two of its content slots.
                        if ((Boolean) fx0.m(activity.mainViewModel().dialogVisible, composer).getValue()) {
                            composer.Y(288043273);
                            boolean dialogActivityChanged = composer.h(activity);
                            Object dismissDialog = composer.M();
                            if (dialogActivityChanged || dismissDialog == empty) {
                                dismissDialog = new x22(activity, 0);
                                composer.i0(dismissDialog);
                            }
                            ra4.a((j61) dismissDialog, ra4.O(1034253699, new ls(activity, navController, 21), composer),
                                    null, ra4.O(765088321, new y22(activity, 0), composer), sx.k, sx.l, sx.m, null,
                                    0L, 0L, 0L, 0L, null, composer, 1797168, 16260);
                            composer.p(false);
                        } else {
                            composer.Y(288974482);
                            composer.p(false);
                        }
                        nu3 pickerState = fx0.m(activity.mainViewModel().pickerState, composer);
                        nu3 pickerItems = fx0.m(activity.mainViewModel().pickerItems, composer);
                        // Picker section, shown while PickerState.visible is true.
                        // createDialogVisible starts false and is kept inside this group. z22 with
                        // 0 is handed to the picker, and z22 with 1 becomes the first argument of
                        // the nested dialog.
                        if (((PickerState) pickerState.getValue()).visible) {
                            composer.Y(289371809);
                            Object createHolder = composer.M();
                            if (createHolder == empty) {
                                createHolder = vv0.a0(Boolean.FALSE);
                                composer.i0(createHolder);
                            }
                            vd2 createDialogVisible = (vd2) createHolder;
                            List items = (List) pickerItems.getValue();
                            Set selected = ((PickerState) pickerState.getValue()).selected;
                            boolean pickerActivityChanged = composer.h(activity);
                            Object dismissPicker = composer.M();
                            if (pickerActivityChanged || dismissPicker == empty) {
                                dismissPicker = new x22(activity, 1);
                                composer.i0(dismissPicker);
                            }
                            j61 onDismissPicker = (j61) dismissPicker;
                            // The toggle callback ps1 is rebuilt when the picker state holder or
                            // activity changes; selected is the set taken from the current
                            // PickerState.
                            boolean toggleKeysChanged = composer.f(pickerState) | composer.h(activity);
                            Object toggleItem = composer.M();
                            if (toggleKeysChanged || toggleItem == empty) {
                                toggleItem = new ps1(pickerState, activity, 5);
                                composer.i0(toggleItem);
                            }
                            l61 onToggleItem = (l61) toggleItem;
                            Object openCreate = composer.M();
                            if (openCreate == empty) {
                                openCreate = new z22(createDialogVisible, 0);
                                composer.i0(openCreate);
                            }
                            gx0.a(items, selected, onDismissPicker, onToggleItem, (j61) openCreate, composer, 24576);
                            // While createDialogVisible is true, a second ra4.a dialog is
                            // composed. Its second slot is case 8 of this class, built with Object
                            // casts so the fields stay in argument order.
                            if ((Boolean) createDialogVisible.getValue()) {
                                composer.Y(290151583);
                                Object nameHolder = composer.M();
                                if (nameHolder == empty) {
                                    nameHolder = vv0.a0("");
                                    composer.i0(nameHolder);
                                }
                                // nameState is shared by the case 8 lambda and the kb(nameState,
                                // 8) lambda, so both see the same holder.
                                vd2 nameState = (vd2) nameHolder;
                                Object closeCreate = composer.M();
                                if (closeCreate == empty) {
                                    closeCreate = new z22(createDialogVisible, 1);
                                    composer.i0(closeCreate);
                                }
                                ra4.a((j61) closeCreate,
                                        ra4.O(-1578847659, new ComposeLambda((Object) activity, (Object) nameState,
                                                (Object) createDialogVisible, 8), composer),
                                        null, ra4.O(-491888109, new kb(createDialogVisible, 7), composer), null, sx.p,
                                        ra4.O(-1008932432, new kb(nameState, 8), composer), null, 0L, 0L, 0L, 0L, null,
                                        composer, 1772598, 16276);
                                composer.p(false);
                            } else {
                                composer.Y(291399922);
                                composer.p(false);
                            }
                            composer.p(false);
                        } else {
                            composer.Y(291417778);
                            composer.p(false);
                        }
                        // The four update holders come from the update view model. updateDismissed
                        // is produced by ew0.b0 with no inputs and the se1 initializer, and the
                        // ee0 effect over updateEvents is run by sx.g keyed on unit.
                        vd2 updateInfo = fx0.m(activity.updateViewModel().updateInfo, composer);
                        vd2 updateStatus = fx0.m(activity.updateViewModel().updateStatus, composer);
                        vd2 downloadComplete = fx0.m(activity.updateViewModel().downloadComplete, composer);
                        vd2 updateEvents = fx0.m(activity.updateViewModel().updateEvents, composer);
                        Context dialogContext = (Context) composer.j(localContext);
                        Object[] noInputs = new Object[0];
                        Object dismissedInit = composer.M();
                        if (dismissedInit == empty) {
                            dismissedInit = new se1(27);
                            composer.i0(dismissedInit);
                        }
                        vd2 updateDismissed = (vd2) ew0.b0(noInputs, (j61) dismissedInit, composer, 48);
                        boolean eventKeysChanged = composer.f(updateEvents) | composer.h(activity);
                        Object eventEffect = composer.M();
                        if (eventKeysChanged || eventEffect == empty) {
                            eventEffect = new ee0(activity, updateEvents, null, 5);
                            composer.i0(eventEffect);
                        }
                        sx.g(composer, (z61) eventEffect, unit);
                        // Example: with an update available, the dialog shows until it is
                        // dismissed. After a dismissal it stays hidden while the status is
                        // UpdateIdle and the download flag is clear, and reappears once the status
                        // leaves idle or the flag is set. Nothing shows when available is false.
                        if (((UpdateInfo) updateInfo.getValue()).available && (!(Boolean) updateDismissed.getValue()
                                || !((UpdateStatus) updateStatus.getValue() instanceof UpdateIdle)
                                || MainActivity.isFlagSet(downloadComplete))) {
                            composer.Y(292701550);
                            // The wi1 callback, passed as the dialog's first argument, is rebuilt
                            // when the status holder, flag holder, dismissed holder or activity
                            // changes.
                            boolean dismissKeysChanged = composer.f(updateStatus) | composer.h(activity)
                                    | composer.f(downloadComplete) | composer.f(updateDismissed);
                            Object dismissUpdate = composer.M();
                            if (dismissKeysChanged || dismissUpdate == empty) {
                                dismissUpdate = new wi1(activity, updateStatus, downloadComplete, updateDismissed, 1);
                                composer.i0(dismissUpdate);
                            }
                            // The dialog slots are filled by two np lambdas, an ib1 lambda, sx.w
                            // and case 9 of this class for the body text. The case 9 instance is
                            // created through the vd2 constructor, so its fields land in the order
                            // renderUpdateDialog reads them.
                            ra4.a((j61) dismissUpdate,
                                    ra4.O(-184310725, new np(activity, dialogContext, downloadComplete, updateStatus, 2),
                                            composer),
                                    null,
                                    ra4.O(-1154201223, new np(activity, downloadComplete, updateDismissed, updateStatus),
                                            composer),
                                    sx.w, ra4.O(-2124091721, new ib1(downloadComplete, updateStatus, 1), composer),
                                    ra4.O(1685930326, new ComposeLambda(downloadComplete, updateStatus, updateInfo, 9),
                                            composer),
                                    null, 0L, 0L, 0L, 0L, null, composer, 1797168, 16260);
                            composer.p(false);
                        } else {
                            composer.Y(303253330);
                            composer.p(false);
                        }
                    } else {
                        // When composer.P returns false the whole screen body is skipped,
                        // composer.S is called, and none of the cached objects are touched.
                        composer.S();
                    }
                    return unit;
                }
            case 1:
                {
                    // Case 1 wraps content in a box node: first is the incoming modifier, second a
                    // state holder, third the content. md over sizeState is created once and
                    // attached to the modifier by um1.w before the node is built, and the box
                    // policy is fs.d(ys0.f, true).
                    ta2 modifierArg = (ta2) first;
                    vd2 sizeState = (vd2) second;
                    y50 content = (y50) third;
                    z70 composerParam = (z70) o;
                    int changed = (Integer) o1;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    w71 composer = (w71) composerParam;
                    if (composer.P(forceFlag, shouldCompose)) {
                        Object sizeCallback = composer.M();
                        if (sizeCallback == empty) {
                            sizeCallback = new md(sizeState, 0);
                            composer.i0(sizeCallback);
                        }
                        ta2 measuredModifier = um1.w(modifierArg, (l61) sizeCallback);
                        o62 boxPolicy = fs.d(ys0.f, true);
                        int keyHashCode = Long.hashCode(composer.T);
                        us2 localMap = composer.l();
                        ta2 materialized = wg0.I(composer, measuredModifier);
                        o80 nodeFactory = r70.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        b44.i(composer, r70.f, boxPolicy);
                        b44.i(composer, r70.e, localMap);
                        Integer keyHash = keyHashCode;
                        b44.i(composer, r70.g, keyHash);
                        b44.h(composer, r70.h);
                        b44.i(composer, r70.d, materialized);
                        // content runs after node setup and before p(true), so whatever it emits
                        // is placed inside this box; 0 is passed as its change bits.
                        content.invoke(composer, Integer.valueOf(0));
                        composer.p(true);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 4:
                {
                    // Case 4 switches between a text field and a title. While searchActive is
                    // true, the field shows the queryState text with a y callback bound to the
                    // model, rebuilt when the model changes. Otherwise the downloads string
                    // resource is shown as the title.
                    LibraryViewModel model = (LibraryViewModel) first;
                    nu3 searchActive = (vd2) second;
                    nu3 queryState = (nu3) third;
                    z70 composerParam = (z70) o;
                    int changed = (Integer) o1;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    w71 composer = (w71) composerParam;
                    if (composer.P(forceFlag, shouldCompose)) {
                        if ((Boolean) searchActive.getValue()) {
                            composer.Y(1069393357);
                            String query = (String) queryState.getValue();
                            ta2 fieldModifier = wp3.d(modifier, 1.0F);
                            long fieldColor = w20.h;
                            // The same color w20.h is passed in four of the color slots of ys0.k,
                            // while the two other value slots get 0.
                            n24 colors = ys0.k(fieldColor, fieldColor, 0L, 0L, fieldColor, fieldColor, composer,
                                    2147477455);
                            q54 fieldStyle = ((lb4) composer.j(nb4.a)).j;
                            boolean modelChanged = composer.h(model);
                            Object onQueryChange = composer.M();
                            if (modelChanged || onQueryChange == empty) {
                                onQueryChange = new y(17, model);
                                composer.i0(onQueryChange);
                            }
                            f34.a(query, (l61) onQueryChange, fieldModifier, false, fieldStyle, qp4.l, null, null,
                                    null, null, null, true, 0, 0, null, colors, composer, 12583296, 12582912, 4063064);
                            composer.p(false);
                        } else {
                            composer.Y(1070388798);
                            String title = fw0.N(composer, R.string.downloads);
                            q54 titleStyle = ((lb4) composer.j(nb4.a)).g;
                            v44.b(title, null, 0L, 0L, j41.l, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                    1572864, 0, 131006);
                            composer.p(false);
                        }
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 5:
                {
                    // Case 5 emits qp4.f with a gn click callback over the model, action and
                    // state. The callback is rebuilt when the model or action changes; state is
                    // not one of its keys.
                    LibraryViewModel model = (LibraryViewModel) first;
                    j61 action = (j61) third;
                    vd2 state = (vd2) second;
                    z70 composerParam = (z70) o;
                    int changed = (Integer) o1;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    w71 composer = (w71) composerParam;
                    if (composer.P(forceFlag, shouldCompose)) {
                        boolean keysChanged = composer.h(model) | composer.f(action);
                        Object onClick = composer.M();
                        if (keysChanged || onClick == empty) {
                            onClick = new gn(model, action, state, 6);
                            composer.i0(onClick);
                        }
                        qp4.f((j61) onClick, null, false, null, null, qp4.m, composer, 1572864, 62);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 7:
                {
                    // Case 7 emits q9.e with a gn callback over the callback and both state
                    // holders, rebuilt when the callback changes, and g72.k as its content.
                    l61 callback = (l61) first;
                    vd2 state = (vd2) second;
                    vd2 otherState = (vd2) third;
                    z70 composerParam = (z70) o;
                    int changed = (Integer) o1;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    w71 composer = (w71) composerParam;
                    if (composer.P(forceFlag, shouldCompose)) {
                        boolean callbackChanged = composer.f(callback);
                        Object onClick = composer.M();
                        if (callbackChanged || onClick == empty) {
                            onClick = new gn(callback, state, otherState, 11);
                            composer.i0(onClick);
                        }
                        q9.e((j61) onClick, null, false, null, null, null, g72.k, composer, 805306368, 510);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 8:
                {
                    // Case 8 is the confirm part of the create dialog composed in case 0. The
                    // activity, the name holder and the dialog flag are bound into gn with 13,
                    // which is rebuilt when the activity changes, and sx.n is its content.
                    MainActivity activity = (MainActivity) first;
                    vd2 nameState = (vd2) second;
                    vd2 dialogVisible = (vd2) third;
                    z70 composerParam = (z70) o;
                    int changed = (Integer) o1;
                    int stable = MainActivity.stable;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    w71 composer = (w71) composerParam;
                    if (composer.P(forceFlag, shouldCompose)) {
                        boolean activityChanged = composer.h(activity);
                        Object onConfirm = composer.M();
                        if (activityChanged || onConfirm == empty) {
                            onConfirm = new gn(activity, nameState, dialogVisible, 13);
                            composer.i0(onConfirm);
                        }
                        q9.e((j61) onConfirm, null, false, null, null, null, sx.n, composer, 805306368, 510);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 12:
                {
                    // Case 12 handles a pointer change: it calls a on the change, calls a(9) on
                    // the haptics object cast to qt2, then reports a fraction.
                    tb1 haptics = (tb1) first;
                    l61 onValueChange = (l61) second;
                    yz2 layout = (yz2) third;
                    uz2 change = (uz2) o;
                    im2 offset = (im2) o1;
                    // The high 32 bits of change.c are read back as a float position, and the high
                    // 32 bits of the layout's n as an int width. Example: position 150.0 over
                    // width 300 gives 0.5, and 450.0 gives 1.5, which ends up as 1. The division
                    // is floating point, so a zero width does not throw.
                    change.a();
                    ((qt2) haptics).a(9);
                    // Horizontal pointer position as a fraction of the width, clamped to [0, 1].
                    onValueChange.invoke(tw0.t(Float.intBitsToFloat((int) (change.c >> 32))
                            / (int) (((bz3) layout).n >> 32), 0.0F, 1.0F));
                    return unit;
                }
            // Case 9 delegates to renderUpdateDialog, which reads the fields in the order set by
            // the swapping vd2 constructor.
            case 9:
                return renderUpdateDialog(o, o1);
            // Ids 2, 3, 6, 10, 11 and any other unlisted value return unit.
            default:
                return unit;
        }
    }
}
