/*
 * A single lambda class whose branch number, fixed at construction, picks one of six numbered item
 * bodies or a default body. Each body uses three captured values whose types depend on the branch.
 * Every body follows the same steps: cast the captures and the receiver scope, pass the changed
 * flags to P, and either emit content or call S. Callbacks made inside a body are reused from what
 * M returns. They are rebuilt and passed to i0 only when a check on their captured inputs returns
 * true or M returned the EMPTY marker. Every path returns the shared unit value.
 */
package unnamed;

import unnamed.library2.Alignments;
import unnamed.library2.PaddingSpec;
import unnamed.library2.h52;

import coil3.compose.SubcomposeAsyncImageKt;
import coil3.compose.SubcomposeAsyncImageScope;

import com.pelsavan.playtube.data.local.DownloadEntity;
import com.pelsavan.playtube.domain.model.ChannelDetails;
import com.harshguruji.play.R;

import java.util.List;

public final class SwitchComposeLambda implements a71 {
    public final int branch;
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;

    /**
     * branch is the last constructor argument even though it is stored first. The three captures
     * must match the casts of the chosen case, or invoke throws ClassCastException.
     */
    public SwitchComposeLambda(Object capturedFirst, Object capturedSecond, Object capturedThird, int branch) {
        this.branch = branch;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedThird = capturedThird;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int branch = this.branch;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        ComposerEmptyValue emptyValue = ComposerCompanion.EMPTY;
        pc4 unit = pc4.a;
        boolean falseFlag = false;
        Object capturedThird = this.capturedThird;
        Object capturedSecond = this.capturedSecond;
        Object capturedFirst = this.capturedFirst;
        // Any branch value other than 1 to 6, including 0, falls to the default body.
        switch (branch) {
            case 1:
                {
                    ChannelDetails details = (ChannelDetails) capturedFirst;
                    Boolean flag = (Boolean) capturedSecond;
                    j61 content = (j61) capturedThird;
                    ItemScope scope = (ItemScope) receiver;
                    z70 composer = (z70) composerArg;
                    // changedArg is unboxed here, so it must be a non-null Integer.
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // Bits 0x11 == 16 mean nothing changed and the group may be skipped.
                    boolean changedFlag = (changed & 0x11) != 16 ? true : falseFlag;
                    int bit = changed & 1;
                    w71 composerImpl = (w71) composer;
                    if (composerImpl.P(bit, changedFlag)) {
                        // ChannelDetails.$stable is passed as the final argument alongside the
                        // details, flag and content callback.
                        ChannelScreenKt.channelHeader(details, flag, content, composerImpl, ChannelDetails.$stable);
                    } else {
                        composerImpl.S();
                    }
                    return unit;
                }
            case 2:
                {
                    List entries = (List) capturedFirst;
                    String query = (String) capturedSecond;
                    nu3 searchState = (nu3) capturedThird;
                    ListItemScope scope = (ListItemScope) receiver;
                    z70 composer = (z70) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean changedFlag = (changed & 0x11) != 16;
                    int bit = changed & 1;
                    w71 composerImpl = (w71) composer;
                    if (composerImpl.P(bit, changedFlag)) {
                        // The title falls back to the localized playlist string when G0 yields
                        // null or an entry without a playlist title. The thumbnail URL falls back
                        // to an empty string the same way.
                        String defaultTitle = MapUtilsKt.stringResource(composerImpl, R.string.playlist);
                        DownloadEntity first = (DownloadEntity) p20.G0(entries);
                        String playlistTitle;
                        if (first == null || (playlistTitle = first.getPlaylistTitle()) == null) {
                            playlistTitle = defaultTitle;
                        }
                        // The row is marked as matching when the search state's current value
                        // equals this row's query.
                        boolean matches = CharSequenceUtilsKt.areEqual((String) searchState.getValue(), query);
                        int size = entries.size();
                        DownloadEntity thumbnailEntity = (DownloadEntity) p20.G0(entries);
                        String thumbnailUrl;
                        if (thumbnailEntity == null || (thumbnailUrl = thumbnailEntity.getThumbnailUrl()) == null) {
                            thumbnailUrl = "";
                        }
                        // The bitwise OR makes both checks run every time, not just until the
                        // first true. The SelectionLambda is rebuilt when either check is true or
                        // nothing was stored yet.
                        boolean changedState = composerImpl.g(matches) | composerImpl.f(query);
                        Object cached = composerImpl.M();
                        if (changedState || cached == emptyValue) {
                            cached = new SelectionLambda(0, query, searchState, matches);
                            composerImpl.i0(cached);
                        }
                        LibraryComposables.playlistItem(playlistTitle, size, thumbnailUrl, matches, (j61) cached,
                                composerImpl, 0);
                    } else {
                        composerImpl.S();
                    }
                    return unit;
                }
            case 3:
                {
                    List list = (List) capturedFirst;
                    List list1 = (List) capturedSecond;
                    List list2 = (List) capturedThird;
                    ListItemScope scope = (ListItemScope) receiver;
                    z70 composer = (z70) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean changedFlag = (changed & 0x11) != 16 ? true : falseFlag;
                    int bit = changed & 1;
                    w71 composerImpl = (w71) composer;
                    if (composerImpl.P(bit, changedFlag)) {
                        // The three list sizes go to statsRow, so an empty list shows as 0, and an
                        // 8-unit height spacer follows.
                        LibraryComposables.statsRow(null, list.size(), list1.size(), list2.size(), composerImpl, 0);
                        h52.h(composerImpl, SizeModifiers.height(modifier, 8.0F));
                    } else {
                        composerImpl.S();
                    }
                    return unit;
                }
            case 4:
                {
                    j61 title = (j61) capturedFirst;
                    List items = (List) capturedSecond;
                    l61 onClick = (l61) capturedThird;
                    ListItemScope scope = (ListItemScope) receiver;
                    z70 composer = (z70) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean changedFlag = (changed & 0x11) != 16 ? true : falseFlag;
                    int bit = changed & 1;
                    w71 composerImpl = (w71) composer;
                    if (composerImpl.P(bit, changedFlag)) {
                        // The subscriptions heading comes first. Then h52.c is given a full-width
                        // modifier, a 24-unit padding spec, a 16-unit spaced arrangement and the
                        // cached item lambda, with a 20-unit spacer after.
                        LibraryComposables.sectionHeader(MapUtilsKt.stringResource(composerImpl, R.string.subscriptions),
                                ComposeUtils.getSubscriptionsIcon(), false, title, null, composerImpl, 0, 20);
                        Modifier2 fillModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        PaddingSpec spacing = CardLayouts.paddingValues(24.0F, 2);
                        SpacedArrangement cellConfig = new SpacedArrangement(16.0F, new AlignmentResolver());
                        // The GridItemsLambda captures both the items and onClick, so both are
                        // checked; the bitwise OR runs both checks every time.
                        boolean changedAll = composerImpl.h(items) | composerImpl.f(onClick);
                        Object cached = composerImpl.M();
                        if (changedAll || cached == emptyValue) {
                            cached = new GridItemsLambda(items, onClick, 1);
                            composerImpl.i0(cached);
                        }
                        h52.c(fillModifier, null, spacing, cellConfig, null, null, false, null, (l61) cached,
                                composerImpl, 24966, 490);
                        h52.h(composerImpl, SizeModifiers.height(modifier, 20.0F));
                    } else {
                        composerImpl.S();
                    }
                    return unit;
                }
            case 5:
                {
                    l61 onClick = (l61) capturedFirst;
                    String title = (String) capturedSecond;
                    String subtitle = (String) capturedThird;
                    ListItemScope scope = (ListItemScope) receiver;
                    z70 composer = (z70) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean changedFlag = (changed & 0x11) != 16;
                    int bit = changed & 1;
                    w71 composerImpl = (w71) composer;
                    if (composerImpl.P(bit, changedFlag)) {
                        // The click wrapper is rebuilt only when the onClick check is true or
                        // nothing was stored. tm1.l turns it into the modifier for h52.d, while
                        // the title and subtitle feed two lambdas built through rememberLambda
                        // with fixed integer arguments.
                        boolean changedCallback = composerImpl.f(onClick);
                        Object cached = composerImpl.M();
                        if (changedCallback || cached == emptyValue) {
                            cached = new CallbackLambda(7, onClick);
                            composerImpl.i0(cached);
                        }
                        Modifier2 clickable = tm1.l(modifier, false, null, (j61) cached, 15);
                        h52.d(ComposeLambdaFactory.rememberLambda(1236091859, new TitleSubtitleLambda(title, subtitle),
                                composerImpl), clickable, null, ComposeLambdaFactory.rememberLambda(553987919,
                                        new ComposeTextLambda(title, 8, (byte) 0), composerImpl), null, null,
                                composerImpl, 24582, 492);
                    } else {
                        composerImpl.S();
                    }
                    return unit;
                }
            case 6:
                {
                    l61 onAction = (l61) capturedFirst;
                    String label = (String) capturedSecond;
                    List items = (List) capturedThird;
                    ColumnContentScope scope = (ColumnContentScope) receiver;
                    z70 composer = (z70) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean changedFlag = (changed & 0x11) != 16;
                    int bit = changed & 1;
                    w71 composerImpl = (w71) composer;
                    if (composerImpl.P(bit, changedFlag)) {
                        ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        Modifier2 padding = CardLayouts.padding(companion, 0.0F, 0.0F, 0.0F, 32.0F, 7);
                        ColumnPolicy measurePolicy = RowColumnHelper.columnPolicy(AlignmentVerticalHorizontal.TOP,
                                Alignments.START, composerImpl, 0);
                        // The hash of the composer's T value is stored on the node below, together
                        // with the measure policy, the local map and the materialized modifier.
                        int hashCode = Long.hashCode(composerImpl.T);
                        LocalValueMap localMap = composerImpl.l();
                        Modifier2 resolved = LayoutNodeHelper.materialize(composerImpl, padding);
                        NodeFactoryHolder.COMPANION.getClass();
                        NodeConstructor constructor = ComposerNodeKeys.CONSTRUCTOR;
                        // Emit a layout node: create it when inserting, otherwise reuse the existing one.
                        composerImpl.b0();
                        if (composerImpl.S) {
                            composerImpl.k(constructor);
                        } else {
                            composerImpl.l0();
                        }
                        // The key hash is set and then applied before the modifier is set, and
                        // that order is kept.
                        ComposerNodeOps.set(composerImpl, ComposerNodeKeys.SET_MEASURE_POLICY, measurePolicy);
                        ComposerNodeOps.set(composerImpl, ComposerNodeKeys.SET_LOCAL_MAP, localMap);
                        Integer hashCodeBoxed = hashCode;
                        ComposerNodeOps.set(composerImpl, ComposerNodeKeys.SET_KEY_HASH, hashCodeBoxed);
                        ComposerNodeOps.apply(composerImpl, ComposerNodeKeys.APPLY_KEY_HASH);
                        ComposerNodeOps.set(composerImpl, ComposerNodeKeys.SET_MODIFIER, resolved);
                        // The heading shows the localized app_language string in the title weight,
                        // with symmetric padding of 16 and 8 and the g style read from
                        // TypographyLocal.KEY.
                        String languageLabel = MapUtilsKt.stringResource(composerImpl, R.string.app_language);
                        q54 style = ((lb4) composerImpl.j(TypographyLocal.KEY)).g;
                        FontWeights weight = FontWeights.TITLE_WEIGHT;
                        TextComposables.text(languageLabel, CardLayouts.symmetricPadding(companion, 16.0F, 8.0F), 0L,
                                0L, weight, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 1572912, 0, 131004);
                        // All three inputs captured by ActionFallback are checked, and the bitwise
                        // OR runs every check. The fallback is rebuilt if any check is true or
                        // nothing was stored.
                        boolean changedAll = composerImpl.f(onAction) | composerImpl.f(label) | composerImpl.h(items);
                        Object cached = composerImpl.M();
                        if (changedAll || cached == emptyValue) {
                            cached = new ActionFallback(items, onAction, label, 21);
                            composerImpl.i0(cached);
                        }
                        h52.b(null, null, null, null, null, null, false, null, (l61) cached, composerImpl, 0, 511);
                        composerImpl.p(true);
                    } else {
                        composerImpl.S();
                    }
                    return unit;
                }
            default:
                {
                    String label = (String) capturedFirst;
                    l61 onClick = (l61) capturedSecond;
                    BooleanState visible = (BooleanState) capturedThird;
                    RowContentScope scope = (RowContentScope) receiver;
                    z70 composer = (z70) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean changedFlag = (changed & 0x11) != 16;
                    int bit = changed & 1;
                    w71 composerImpl = (w71) composer;
                    if (composerImpl.P(bit, changedFlag)) {
                        // While the state is false, a button is shown whose callback is made from
                        // the state alone. That callback is built only when M returns EMPTY and is
                        // never rebuilt afterward.
                        if (!(Boolean) visible.getValue()) {
                            composerImpl.Y(-1942046842);
                            Object cached = composerImpl.M();
                            if (cached == emptyValue) {
                                cached = new StateToggleLambda(visible, 29);
                                composerImpl.i0(cached);
                            }
                            DropdownMenus.iconButton((j61) cached, null, false, null, null,
                                    CharSequenceUtilsKt.hiddenStateIcon, composerImpl, 1572870, 62);
                            composerImpl.p(false);
                        } else if (label.length() > 0) {
                            composerImpl.Y(-1941772058);
                            boolean changedCallback = composerImpl.f(onClick);
                            Object cached = composerImpl.M();
                            if (changedCallback || cached == emptyValue) {
                                cached = new CallbackLambda(9, onClick);
                                composerImpl.i0(cached);
                            }
                            DropdownMenus.iconButton((j61) cached, null, false, null, null,
                                    CharSequenceUtilsKt.filledStateIcon, composerImpl, 1572864, 62);
                            composerImpl.p(false);
                        } else {
                            composerImpl.Y(-1941540457);
                            composerImpl.p(false);
                        }
                    } else {
                        composerImpl.S();
                    }
                    return unit;
                }
        }
    }
}
