/*
 * Channel screen UI built on the Compose runtime. ChannelScreen collects the channel and library
 * view models' flows into state, binds view-model methods as remembered callbacks and passes
 * everything to ChannelTabsContent. ChannelTabsContent keeps the selected tab, snackbar host and
 * scroll state, and starts the channel-load and message effects. It derives a collapse ratio and a
 * column count, then builds a scaffold whose top bar and body are lambdas. ChannelHeader draws the
 * avatar, name, subscriber count, subscribe button and description. The full composables share one
 * pattern: fold per-argument change bits, skip the body when nothing changed, then register a
 * restart block that holds their arguments.
 */
package unnamed;

import android.content.res.Configuration;

import com.pelsavan.playtube.data.local.FavoriteEntity;
import com.pelsavan.playtube.domain.model.ChannelDetails;
import com.pelsavan.playtube.domain.model.PlaylistItem;
import com.pelsavan.playtube.ui.screens.channel.ChannelViewModel;
import com.pelsavan.playtube.ui.screens.library.LibraryViewModel;
import com.harshguruji.play.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;

public abstract class ChannelScreenKt {
    /**
     * The last three ints carry the caller's change bits, three bits per parameter starting at bit
     * 1: i covers the first ten parameters, i2 the next ten callbacks and i3 only onRefresh.
     */
    public static final void ChannelTabsContent(final String channelId, final ChannelUiState uiState, final Boolean bool, final Set downloadedIds, final Set playlistIds, final Set favoriteIds, final DownloadDialogState downloadDialogState, final PullToRefreshGate pullToRefreshGate, final Function1 onLoadChannel, final Function0 onLoadNextPage, final Function0 onToggleSubscription, final Function1 onToggleFavorite, final Function1 onPrepareDownload, final Function6 onDownload, final Function0 onDismissDialog, final Function1 onSelect, final Function0 onBack, final Function0 onPlay, final Function1 onOpen, final Function1 onLoad, final Function1 onRefresh, Composer composer, final int i, final int i2, final int i3) {
        int i4;
        int i5;
        ComposerImpl comoImpl = (ComposerImpl) composer;
        comoImpl.startRestartGroup(-1555838144);
        // The composer's comparison puts 4 (different) or 2 (same) in channelId's slot, 32 or 16
        // in uiState's slot, and so on up to 536870912 or 268435456 for onLoadNextPage, ORed onto
        // whatever the caller passed in i.
        int finalI = (comoImpl.changed(channelId) ? 4 : 2) | i | (comoImpl.changed(uiState) ? 32 : 16) | (comoImpl.changed(bool) ? 256 : 128) | (comoImpl.changed(downloadedIds) ? 2048 : 1024) | (comoImpl.changed(playlistIds) ? 16384 : 8192) | (comoImpl.changed(favoriteIds) ? 131072 : 65536) | (comoImpl.changedInstance(downloadDialogState) ? 1048576 : 524288) | (comoImpl.changed(pullToRefreshGate) ? 8388608 : 4194304) | (comoImpl.changedInstance(onLoadChannel) ? 67108864 : 33554432) | (comoImpl.changedInstance(onLoadNextPage) ? 536870912 : 268435456);
        // A slot the caller already filled is non-zero under its mask (6 for the first slot) and
        // is kept as given without comparing again. Only empty slots are filled here, and the same
        // holds for each callback below.
        if ((i2 & 6) == 0) {
            i4 = i2 | (comoImpl.changedInstance(onToggleSubscription) ? 4 : 2);
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= comoImpl.changedInstance(onToggleFavorite) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i4 |= comoImpl.changedInstance(onPrepareDownload) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i4 |= comoImpl.changedInstance(onDownload) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i4 |= comoImpl.changedInstance(onDismissDialog) ? 16384 : 8192;
        }
        if ((i2 & 196608) == 0) {
            i4 |= comoImpl.changedInstance(onSelect) ? 131072 : 65536;
        }
        if ((i2 & 1572864) == 0) {
            i4 |= comoImpl.changedInstance(onBack) ? 1048576 : 524288;
        }
        if ((i2 & 12582912) == 0) {
            i4 |= comoImpl.changedInstance(onPlay) ? 8388608 : 4194304;
        }
        if ((i2 & 100663296) == 0) {
            i4 |= comoImpl.changedInstance(onOpen) ? 67108864 : 33554432;
        }
        if ((i2 & 805306368) == 0) {
            i4 |= comoImpl.changedInstance(onLoad) ? 536870912 : 268435456;
        }
        // onRefresh is the only parameter reported through i3, so it has that int's first slot to
        // itself.
        if ((i3 & 6) == 0) {
            i5 = i3 | (comoImpl.changedInstance(onRefresh) ? 4 : 2);
        } else {
            i5 = i3;
        }
        // 1 is the count kept for screens narrower than 600 dp.
        int columns = 1;
        // With every slot at 2, finalI masked by 306783379 equals 306783378, i4 behaves the same
        // way, and i5's low two bits equal 2. In that case, and unless bit 0 forces a run, the
        // composer may skip the body.
        if (comoImpl.shouldExecute(finalI & 1, ((finalI & 306783379) != 306783378) || ((i4 & 306783379) != 306783378) || ((i5 & 3) != 2))) {
            Object nextSlot = comoImpl.rememberedValue();
            EmptySentinel empty = ComposerCompanion.Empty;
            // The slot holds the empty sentinel only on first composition, so the tab index is
            // created once and survives recomposition. It starts at 0, which is the videos label
            // in the list below.
            if (nextSlot == empty) {
                nextSlot = new SnapshotMutableIntState(0);
                comoImpl.updateRememberedValue(nextSlot);
            }
            MutableIntState selectedTab = (MutableIntState) nextSlot;
            // Tab labels in index order: videos first, then playlists.
            final List listOf = BuildersKt2.listOf(new String[]{FontWeights.stringResource(comoImpl, R.string.videos), FontWeights.stringResource(comoImpl, R.string.playlists)});
            Object nextSlot1 = comoImpl.rememberedValue();
            if (nextSlot1 == empty) {
                // Created once, so the message effect and the scaffold's snackbar host lambda work
                // on the same instance.
                nextSlot1 = new SnackbarHostState();
                comoImpl.updateRememberedValue(nextSlot1);
            }
            SnackbarHostState snackbarHostState = (SnackbarHostState) nextSlot1;
            // changed is 1 when channelId's slot reads 4 or onLoadChannel's slot (mask 0xe000000)
            // reads 67108864, that is, when either was flagged different. In that case a new
            // ChannelLoadEffect holding the current pair replaces the remembered one.
            int changed = ((finalI & 0xe000000) == 67108864 ? 1 : 0) | ((finalI & 0xe) == 4 ? 1 : 0);
            Object nextSlot2 = comoImpl.rememberedValue();
            if (changed != 0 || nextSlot2 == empty) {
                nextSlot2 = new ChannelLoadEffect(channelId, 0, onLoadChannel, null);
                comoImpl.updateRememberedValue(nextSlot2);
            }
            // channelId is also passed as the effect's key argument, next to the remembered block.
            CardLayouts.launchedEffect(comoImpl, (Function2) nextSlot2, channelId);
            // The message block is rebuilt only when pullToRefreshGate's slot (mask 0x1c00000)
            // reads 8388608, so the remembered block holds the current gate together with the one
            // snackbar host.
            int changed2 = (finalI & 0x1c00000) != 8388608 ? 0 : 1;
            Object nextSlot3 = comoImpl.rememberedValue();
            if (changed2 != 0 || nextSlot3 == empty) {
                nextSlot3 = new FlowCollectLambda(pullToRefreshGate, snackbarHostState, null, 0);
                comoImpl.updateRememberedValue(nextSlot3);
            }
            // The key here is the constant Unit.INSTANCE, not the gate.
            CardLayouts.launchedEffect(comoImpl, (Function2) nextSlot3, Unit.INSTANCE);
            final LazyContentState layoutMetrics = LazyContentStates.remember(comoImpl);
            // i4 >> 15 & 0xe moves onSelect's slot (bits 16 to 18 of i4) down to bits 1 to 3, the
            // first-parameter slot of rememberNestedScroll.
            final ScrollConnection nestedScroll = ScrollConnections.rememberNestedScroll(onSelect, comoImpl, i4 >> 15 & 0xe);
            // 200 dp converted to pixels for the current density, e.g. 400 at density 2. It goes
            // to ScrollProgressCalculator and the top bar lambda, and is the divisor for
            // sizeRatio.
            float shrinkDpPx = ((Density) comoImpl.consume(UiLocals.LocalDensity)).toPx(200.0f);
            Object nextSlot4 = comoImpl.rememberedValue();
            // Built only when the slot is empty, so the derived state keeps the layoutMetrics and
            // shrinkDpPx of the first composition.
            if (nextSlot4 == empty) {
                nextSlot4 = DerivedStates.derivedStateOf(new ScrollProgressCalculator(layoutMetrics, shrinkDpPx, 0));
                comoImpl.updateRememberedValue(nextSlot4);
            }
            final State scrollProgress = (State) nextSlot4;
            // With 200 dp at 400 px and a derived value of 100, the ratio is 1 - 0.25 = 0.75.
            // Values of 400 or more clamp to 0, and negative values clamp to 1.
            float sizeRatio = ViewModelBase.clamp(1.0f - (((Number) scrollProgress.getValue()).floatValue() / shrinkDpPx), 0.0f, 1.0f);
            // Grid column count from the screen width.
            int screenWidthDp = ((Configuration) comoImpl.consume(LocalCompositionKeys.LocalConfiguration)).screenWidthDp;
            // Example: 1280 dp gives 4, 1000 gives 3, 700 gives 2, and 412 leaves the initial 1.
            if (screenWidthDp >= 1200) {
                columns = 4;
            } else if (screenWidthDp >= 900) {
                columns = 3;
            } else if (screenWidthDp >= 600) {
                columns = 2;
            }
            // The scaffold gets the nested-scroll modifier, a top bar fed by uiState and the
            // scroll state, a snackbar host, and a body lambda that receives all data, callbacks,
            // selectedTab, sizeRatio and columns. Each lambda goes through rememberLambda with its
            // own fixed key.
            FontWeights.scaffold(NestedScrollModifiers.nestedScroll(ModifierCompanion.INSTANCE, nestedScroll, null), ComposeLambdaFactory.rememberLambda(468462852, new ChannelTopBarLambda(uiState, shrinkDpPx, onPlay, scrollProgress, 0), comoImpl), null,
                    ComposeLambdaFactory.rememberLambda(356554630, new SnackbarHostLambda(snackbarHostState, 0), comoImpl), null, 0, 0L, 0L, null,
                    ComposeLambdaFactory.rememberLambda(-688854129,
                    new ChannelContentLambda(uiState, layoutMetrics, onLoadNextPage, sizeRatio, columns, bool, onToggleSubscription, listOf, downloadedIds, favoriteIds, playlistIds, onToggleFavorite, onPrepareDownload, onLoad, onOpen, onRefresh, onBack, onLoadChannel, channelId, downloadDialogState, onDismissDialog, onDownload,
                    scrollProgress, selectedTab), comoImpl), comoImpl, 805309488, 500);
        } else {
            // Nothing changed and no run was forced, so the output from the last composition
            // stands.
            comoImpl.skipToGroupEnd();
        }
        // A non-null scope means this call can be rerun on its own. The block stores every
        // argument and the original flag ints so the function can be called again with them.
        RecomposeScopeImpl challengeMeta = comoImpl.endRestartGroup();
        if (challengeMeta != null) {
            challengeMeta.block = new ChannelTabsContentRestart(channelId, uiState, bool, downloadedIds, playlistIds, favoriteIds, downloadDialogState, pullToRefreshGate, onLoadChannel, onLoadNextPage, onToggleSubscription, onToggleFavorite, onPrepareDownload, onDownload, onDismissDialog, onSelect, onBack, onPlay, onOpen, onLoad, onRefresh, i, i2, i3);
        }
    }

    /**
     * Flag slots: details in bits 1 to 3, bool in bits 4 to 6, onSubscribe in bits 7 to 9.
     */
    public static final void ChannelHeader(final ChannelDetails details, final Boolean bool, final Function0 onSubscribe, Composer composer, final int i) {
        int i2;
        ComposerImpl comoImpl = (ComposerImpl) composer;
        comoImpl.startRestartGroup(1122679785);
        int finalI = i;
        if ((finalI & 6) == 0) {
            // When bit 3 of the caller's flags is clear, details is compared with changed;
            // otherwise it is compared with changedInstance. Either way the result becomes 4 or 2
            // in its slot.
            i2 = (((finalI & 8) == 0 ? comoImpl.changed(details) : comoImpl.changedInstance(details)) ? 4 : 2) | finalI;
        } else {
            i2 = finalI;
        }
        if ((finalI & 48) == 0) {
            i2 |= comoImpl.changed(bool) ? 32 : 16;
        }
        int i4 = i2;
        if ((finalI & 384) == 0) {
            i4 |= comoImpl.changedInstance(onSubscribe) ? 256 : 128;
        }
        // The mask 147 keeps bit 0 and the low two bits of each slot. With all three unchanged, i4
        // is 2|16|128 = 146, so the body is skipped unless bit 0 forces it.
        if (comoImpl.shouldExecute(i4 & 1, (i4 & 147) != 146)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            // Vertical gradient of three stops: transparent, then the theme background at 95%
            // alpha, then the full background.
            ColorValue[] gradientColors = new ColorValue[3];
            long transparent = ColorValue.transparent;
            gradientColors[0] = new ColorValue(transparent);
            long fadedBackground = ColorValue.withAlpha(UtilsKt.colors(comoImpl).background, 0.95f);
            gradientColors[1] = new ColorValue(fadedBackground);
            long background = UtilsKt.colors(comoImpl).background;
            gradientColors[2] = new ColorValue(background);
            // Padding of 20 and 24 dp is applied after the gradient background, so the background
            // also covers the padded area.
            Modifier modifierApplyCardShape = CardLayouts.paddingSymmetric(BackgroundModifiers.background(fillWidth, Alignments.verticalGradient(12, BuildersKt2.listOf(gradientColors))), 20.0f, 24.0f);
            HorizontalAlignment centerHorizontally = Alignments.CenterHorizontally;
            VerticalArrangement top = Arrangements.Top;
            ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(top, centerHorizontally, comoImpl, 48);
            int iHashCodeValueOf = Long.hashCode(comoImpl.currentCompositeKeyHash);
            CompositionLocalMap compositionLocalMap = comoImpl.currentCompositionLocalMap();
            Modifier modifierMaterialize = LayoutNodeHelper.materialize(comoImpl, modifierApplyCardShape);
            ComposeUiNodeHolder.Companion.getClass();
            NodeConstructor constructor = ComposerNodeKeys.Constructor;
            // Opens the outer column's layout node. While inserting, a new node is created with
            // the shared constructor; otherwise the existing node is reused. Every node opened
            // this way needs a matching end(true) further down.
            comoImpl.startReusableNode();
            if (comoImpl.inserting) {
                comoImpl.createNode(constructor);
            } else {
                comoImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposerNodeKeys.SetMeasurePolicy;
            // Each node opened here gets its measure policy, composition locals and composite key
            // hash, then the deferred updates, then its materialized modifier. The following nodes
            // repeat this order through LayoutHelpers.setCompositeKeyHash.
            Updater.set(comoImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ComposerNodeKeys.SetResolvedCompositionLocals;
            Updater.set(comoImpl, setLocals, compositionLocalMap);
            Integer hash = iHashCodeValueOf;
            NodeSetter setKeyHash = ComposerNodeKeys.SetCompositeKeyHash;
            Updater.set(comoImpl, setKeyHash, hash);
            NodeUpdater applyDeferred = ComposerNodeKeys.ApplyDeferred;
            Updater.applyDeferred(comoImpl, applyDeferred);
            NodeSetter setModifier = ComposerNodeKeys.SetModifier;
            Updater.set(comoImpl, setModifier, modifierMaterialize);
            // Full-width row that centers the avatar and the text column vertically.
            Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            HorizontalArrangement start = Arrangements.Start;
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(start, centerVertically, comoImpl, 54);
            int iHashCodeValueOf2 = Long.hashCode(comoImpl.currentCompositeKeyHash);
            CompositionLocalMap compositionLocalMap2 = comoImpl.currentCompositionLocalMap();
            Modifier modifierMaterialize2 = LayoutNodeHelper.materialize(comoImpl, rowModifier);
            comoImpl.startReusableNode();
            if (comoImpl.inserting) {
                comoImpl.createNode(constructor);
            } else {
                comoImpl.useNode();
            }
            Updater.set(comoImpl, setMeasurePolicy, rowPolicy);
            Updater.set(comoImpl, setLocals, compositionLocalMap2);
            LayoutHelpers.setCompositeKeyHash(iHashCodeValueOf2, comoImpl, setKeyHash, comoImpl, applyDeferred);
            Updater.set(comoImpl, setModifier, modifierMaterialize2);
            // 90 dp circular surface in surfaceVariant with a 3 dp primary border at 10% alpha.
            // Its content lambda receives details.
            Modifier avatarModifier = SizeModifiers.size(modifier, 90.0f);
            ShapeValue oval = ShapeDefaults.CircleShape;
            BorderStrokeValue avatarBorder = Borders.borderStroke(ColorValue.withAlpha(UtilsKt.colors(comoImpl).primary, 0.1f), 3.0f);
            ProgressIndicators.surface(avatarModifier, oval, UtilsKt.colors(comoImpl).surfaceVariant, 0L, 0.0f, 0.0f, avatarBorder, ComposeLambdaFactory.rememberLambda(1447941524, new DetailsContentLambda(0, details), comoImpl), comoImpl, 12582918, 56);
            Spacer.place(comoImpl, SizeModifiers.width(modifier, 20.0f));
            // Weight 1 with fill set, so the text column takes the row width left after the avatar
            // and the 20 dp spacer.
            WeightModifier weight = new WeightModifier(1.0f, true);
            ColumnMeasurePolicy columnPolicy2 = ColumnMeasurePolicies.columnMeasurePolicy(top, Alignments.Start, comoImpl, 0);
            int iHashCodeValueOf3 = Long.hashCode(comoImpl.currentCompositeKeyHash);
            CompositionLocalMap compositionLocalMap3 = comoImpl.currentCompositionLocalMap();
            Modifier modifierMaterialize3 = LayoutNodeHelper.materialize(comoImpl, weight);
            comoImpl.startReusableNode();
            if (comoImpl.inserting) {
                comoImpl.createNode(constructor);
            } else {
                comoImpl.useNode();
            }
            Updater.set(comoImpl, setMeasurePolicy, columnPolicy2);
            Updater.set(comoImpl, setLocals, compositionLocalMap3);
            LayoutHelpers.setCompositeKeyHash(iHashCodeValueOf3, comoImpl, setKeyHash, comoImpl, applyDeferred);
            Updater.set(comoImpl, setModifier, modifierMaterialize3);
            String name = details.getName();
            TextStyle headlineSmall = UtilsKt.typography(comoImpl).headlineSmall;
            TextWeight strong = TextWeight.strong;
            TextComposables.text(name, null, 0L, 0L, strong, TextUnits.em(-0.5), null, 0L, 2, false, 2, 0, headlineSmall, comoImpl, 1572864, 24960, 110270);
            // 6 dp gap between the name and the subscriber line.
            Spacer.place(comoImpl, SizeModifiers.height(modifier, 6.0f));
            RowMeasurePolicy rowPolicy2 = RowMeasurePolicies.rowMeasurePolicy(start, centerVertically, comoImpl, 48);
            int iHashCodeValueOf4 = Long.hashCode(comoImpl.currentCompositeKeyHash);
            CompositionLocalMap compositionLocalMap4 = comoImpl.currentCompositionLocalMap();
            Modifier modifierMaterialize4 = LayoutNodeHelper.materialize(comoImpl, modifier);
            comoImpl.startReusableNode();
            if (comoImpl.inserting) {
                comoImpl.createNode(constructor);
            } else {
                comoImpl.useNode();
            }
            Updater.set(comoImpl, setMeasurePolicy, rowPolicy2);
            Updater.set(comoImpl, setLocals, compositionLocalMap4);
            LayoutHelpers.setCompositeKeyHash(iHashCodeValueOf4, comoImpl, setKeyHash, comoImpl, applyDeferred);
            Updater.set(comoImpl, setModifier, modifierMaterialize4);
            Number num = details.getSubscriberCount();
            // A missing count still opens and closes a replace group. The two branches use
            // different keys (-957790989 and -957790988), so switching between them replaces the
            // group instead of reusing it.
            if (num == null) {
                comoImpl.startReplaceGroup(-957790989);
                comoImpl.end(false);
            } else {
                comoImpl.startReplaceGroup(-957790988);
                long longValue = num.longValue();
                String formatCount;
                // A negative count means the channel hides its subscribers.
                if (longValue < 0L) {
                    formatCount = ValueFormatter.groupedString(comoImpl, 1355428851, R.string.subscribers_hidden, comoImpl, false);
                } else {
                    comoImpl.startReplaceGroup(1355431602);
                    // Non-negative counts go through MediaUtils.formatCount and fill the argument
                    // of the subscribers_count string. This branch opens and closes its own
                    // replace group, while the hidden branch passes a key to
                    // ValueFormatter.groupedString instead.
                    formatCount = FontWeights.stringResourceWithArgs(R.string.subscribers_count, new Object[]{MediaUtils.formatCount(longValue)}, comoImpl);
                    comoImpl.end(false);
                }
                TextStyle labelLarge = UtilsKt.typography(comoImpl).labelLarge;
                // The count label uses the primary color, strong weight and the labelLarge style.
                TextComposables.text(formatCount, null, UtilsKt.colors(comoImpl).primary, 0L, strong, 0L, null, 0L, 0, false, 0, 0, labelLarge, comoImpl, 1572864, 0, 131002);
                comoImpl.end(false);
            }
            // These three calls close, innermost first, the count row, the text column and the
            // avatar row. The outer column stays open until after the description.
            comoImpl.end(true);
            comoImpl.end(true);
            comoImpl.end(true);
            Spacer.place(comoImpl, SizeModifiers.height(modifier, 24.0f));
            // A null subscription flag shows no button, but an empty replace group is still
            // recorded for that branch.
            if (bool != null) {
                comoImpl.startReplaceGroup(173316787);
                ButtonColors color;
                // TRUE gives the muted surfaceVariant background with onSurfaceVariant content.
                // FALSE gives the inverted pair: an onSurface background with surface content.
                if (bool.equals(Boolean.TRUE)) {
                    comoImpl.startReplaceGroup(173397232);
                    ButtonDefaultValues defaults = ButtonStyles.defaults;
                    color = ButtonStyles.buttonColors(UtilsKt.colors(comoImpl).surfaceVariant, UtilsKt.colors(comoImpl).onSurfaceVariant, comoImpl, 12);
                    comoImpl.end(false);
                } else {
                    comoImpl.startReplaceGroup(173655710);
                    ButtonDefaultValues defaults = ButtonStyles.defaults;
                    color = ButtonStyles.buttonColors(UtilsKt.colors(comoImpl).onSurface, UtilsKt.colors(comoImpl).surface, comoImpl, 12);
                    comoImpl.end(false);
                }
                ShapeValue shapeA = ShapeDefaults.roundedCorner(12.0f);
                // Full-width button 48 dp tall with 12 dp corners. i4 >> 6 & 0xe moves
                // onSubscribe's slot (bits 7 to 9) into the button's first slot, since onSubscribe
                // is passed as its first argument.
                Buttons.button(onSubscribe, SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), 48.0f), false, shapeA, color, null, null, null,
                        ComposeLambdaFactory.rememberLambda(114618248, new SubscribeLabelLambda(1, bool), comoImpl), comoImpl, i4 >> 6 & 0xe | 0x30000030, 484);
                comoImpl.end(false);
            } else {
                comoImpl.startReplaceGroup(174368431);
                comoImpl.end(false);
            }
            String strDescription = details.getDescription();
            // A null description adds nothing. Otherwise the text is drawn at 80% onSurfaceVariant
            // with 18 dp of padding and a 20 sp line height.
            if (strDescription == null) {
                comoImpl.startReplaceGroup(174414093);
                comoImpl.end(false);
            } else {
                comoImpl.startReplaceGroup(174414094);
                TextStyle bodyMedium = UtilsKt.typography(comoImpl).bodyMedium;
                long descriptionColor = ColorValue.withAlpha(UtilsKt.colors(comoImpl).onSurfaceVariant, 0.8f);
                Modifier descriptionModifier = CardLayouts.paddingLayout(modifier, 0.0f, 18.0f, 0.0f, 0.0f, 13);
                long lineHeight = TextUnits.sp(20);
                TextComposables.text(strDescription, descriptionModifier, descriptionColor, 0L, null, 0L, new TextAlign(5), lineHeight, 2, false, 3, 0, bodyMedium, comoImpl, 48, 25008, 107512);
                comoImpl.end(false);
            }
            // Closes the outer column opened at the start of the header.
            comoImpl.end(true);
        } else {
            comoImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl challengeMeta = comoImpl.endRestartGroup();
        if (challengeMeta != null) {
            // The restart block receives the caller's original flags i, not the folded i4.
            challengeMeta.block = new ComposableRestartLambda(i, 3, details, bool, onSubscribe);
        }
    }

    public static final void ChannelScreen(final String channelId, final ChannelViewModel channelViewModel, final LibraryViewModel libraryViewModel, final Function1 onSelect, final Function0 onBack, final Function0 onPlay, final Function1 onOpen, final Function1 onLoad, final Function1 onRefresh, Composer composer, final int i) {
        // Calling getClass on a null argument throws NullPointerException, so a null among these
        // arguments fails before any group is started.
        channelId.getClass();
        libraryViewModel.getClass();
        onSelect.getClass();
        onBack.getClass();
        onPlay.getClass();
        onOpen.getClass();
        onLoad.getClass();
        onRefresh.getClass();
        ComposerImpl comoImpl = (ComposerImpl) composer;
        comoImpl.startRestartGroup(-138100408);
        // Nine slots: channelId and the two view models first, then the six callbacks from
        // onSelect (2048 or 1024) to onRefresh (67108864 or 33554432).
        int finalI = (comoImpl.changed(channelId) ? 4 : 2) | i | (comoImpl.changedInstance(channelViewModel) ? 32 : 16) | (comoImpl.changedInstance(libraryViewModel) ? 256 : 128) | (comoImpl.changedInstance(onSelect) ? 2048 : 1024) | (comoImpl.changedInstance(onBack) ? 16384 : 8192) | (comoImpl.changedInstance(onPlay) ? 131072 : 65536) | (comoImpl.changedInstance(onOpen) ? 1048576 : 524288) | (comoImpl.changedInstance(onLoad) ? 8388608 : 4194304) | (comoImpl.changedInstance(onRefresh) ? 67108864 : 33554432);
        int unchanged = 0;
        // With every slot unchanged, the bits sum to
        // 2+16+128+1024+8192+65536+524288+4194304+33554432 = 38347922, so the body may be skipped.
        if (comoImpl.shouldExecute(finalI & 1, (finalI & 38347923) != 38347922)) {
            // Each flow becomes a State, and the getValue calls below read the current values
            // during this composition.
            State collectAsState = IllegalStateHelper.collectAsState(channelViewModel.uiState, comoImpl);
            State collectAsState2 = IllegalStateHelper.collectAsState(channelViewModel.isSubscribed, comoImpl);
            State collectAsState3 = IllegalStateHelper.collectAsState(libraryViewModel.downloadedIds, comoImpl);
            State collectAsState4 = IllegalStateHelper.collectAsState(libraryViewModel.playlistIds, comoImpl);
            State collectAsState5 = IllegalStateHelper.collectAsState(libraryViewModel.favorites, comoImpl);
            State collectAsState6 = IllegalStateHelper.collectAsState(channelViewModel.downloadDialogState, comoImpl);
            // changed compares the favorites list with the value it stored on the last pass, so
            // the set below is rebuilt only on a new or unequal list.
            boolean changed = comoImpl.changed((List) collectAsState5.getValue());
            Object nextSlot = comoImpl.rememberedValue();
            EmptySentinel empty = ComposerCompanion.Empty;
            // Favorite video ids, rebuilt when the favorites list changes.
            if (changed || nextSlot == empty) {
                List list = (List) collectAsState5.getValue();
                Iterable iterable = (Iterable) list;
                // Sized from the list, with 10 as the fallback when the size is not known. An
                // empty favorites list gives an empty set.
                Collection arrayList = new ArrayList(CollectionsKt2.collectionSizeOrDefault(list, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(((FavoriteEntity) it.next()).getVideoId());
                }
                // Duplicate video ids collapse into one entry in the set.
                nextSlot = CollectionsKt.toSet((Iterable) arrayList);
                comoImpl.updateRememberedValue(nextSlot);
            }
            Set set = (Set) nextSlot;
            final ChannelUiState channelUiState = (ChannelUiState) collectAsState.getValue();
            final Boolean boolValueOf = (Boolean) collectAsState2.getValue();
            Set set2 = (Set) collectAsState3.getValue();
            Set set3 = (Set) collectAsState4.getValue();
            DownloadDialogState downloadDialogState = (DownloadDialogState) collectAsState6.getValue();
            // The view model's messages object is passed on as ChannelTabsContent's
            // pullToRefreshGate.
            MutableRefreshGate refreshGate = channelViewModel.messages;
            int viewModelBits = finalI & 0x70;
            // If the caller already marked the view model as different (slot value 32), the
            // references are rebuilt without a check. Otherwise changedInstance decides, so the
            // callbacks are always bound to the current view model.
            int changed2 = viewModelBits != 32 && !comoImpl.changedInstance(channelViewModel) ? 0 : 1;
            Object challengeMeta = comoImpl.rememberedValue();
            if (changed2 != 0 || challengeMeta == empty) {
                // Method reference bound to channelViewModel by name and JVM descriptor. The first
                // int is its arity, which matches the Function1 cast below.
                challengeMeta = new ActionDispatcher(1, channelViewModel, ChannelViewModel.class, "loadChannel", "loadChannel(Ljava/lang/String;)V", 0, 1);
                comoImpl.updateRememberedValue(challengeMeta);
            }
            Function1 function12 = (Function1) ((KFunction) challengeMeta);
            int changed3 = viewModelBits != 32 && !comoImpl.changedInstance(channelViewModel) ? 0 : 1;
            Object challengeMeta2 = comoImpl.rememberedValue();
            if (changed3 != 0 || challengeMeta2 == empty) {
                challengeMeta2 = new ViewModelActionAdapter(0, channelViewModel, ChannelViewModel.class, "loadNextPage", "loadNextPage()V", 0, 1);
                comoImpl.updateRememberedValue(challengeMeta2);
            }
            Function0 function0 = (Function0) ((KFunction) challengeMeta2);
            int changed4 = viewModelBits != 32 && !comoImpl.changedInstance(channelViewModel) ? 0 : 1;
            Object challengeMeta3 = comoImpl.rememberedValue();
            if (changed4 != 0 || challengeMeta3 == empty) {
                challengeMeta3 = new ViewModelActionAdapter(0, channelViewModel, ChannelViewModel.class, "toggleSubscription", "toggleSubscription()V", 0, 2);
                comoImpl.updateRememberedValue(challengeMeta3);
            }
            Function0 function02 = (Function0) ((KFunction) challengeMeta3);
            int changed5 = viewModelBits != 32 && !comoImpl.changedInstance(channelViewModel) ? 0 : 1;
            Object challengeMeta4 = comoImpl.rememberedValue();
            if (changed5 != 0 || challengeMeta4 == empty) {
                challengeMeta4 = new ActionDispatcher(1, channelViewModel, ChannelViewModel.class, "toggleFavorite", "toggleFavorite(Lcom/pelsavan/playtube/domain/model/VideoItem;)V", 0, 2);
                comoImpl.updateRememberedValue(challengeMeta4);
            }
            Function1 function13 = (Function1) ((KFunction) challengeMeta4);
            int changed6 = viewModelBits != 32 && !comoImpl.changedInstance(channelViewModel) ? 0 : 1;
            Object challengeMeta5 = comoImpl.rememberedValue();
            if (changed6 != 0 || challengeMeta5 == empty) {
                challengeMeta5 = new ActionDispatcher(1, channelViewModel, ChannelViewModel.class, "prepareDownload", "prepareDownload(Lcom/pelsavan/playtube/domain/model/VideoItem;)V", 0, 3);
                comoImpl.updateRememberedValue(challengeMeta5);
            }
            Function1 function14 = (Function1) ((KFunction) challengeMeta5);
            int changed7 = viewModelBits != 32 && !comoImpl.changedInstance(channelViewModel) ? 0 : 1;
            Object challengeMeta6 = comoImpl.rememberedValue();
            if (changed7 != 0 || challengeMeta6 == empty) {
                // Arity 6 matches the six-argument download method and the Function6 cast.
                challengeMeta6 = new DownloadFunctionAdapter(6, channelViewModel, ChannelViewModel.class, "download", "download(Lcom/pelsavan/playtube/domain/model/VideoItem;Lcom/pelsavan/playtube/domain/model/StreamBundle;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Z)V", 0, 0);
                comoImpl.updateRememberedValue(challengeMeta6);
            }
            Function6 function6 = (Function6) ((KFunction) challengeMeta6);
            int changed8 = viewModelBits == 32 || comoImpl.changedInstance(channelViewModel) ? 1 : unchanged;
            Object challengeMeta7 = comoImpl.rememberedValue();
            if (changed8 != 0 || challengeMeta7 == empty) {
                challengeMeta7 = new ViewModelActionAdapter(0, channelViewModel, ChannelViewModel.class, "dismissDownloadDialog", "dismissDownloadDialog()V", 0, 3);
                comoImpl.updateRememberedValue(challengeMeta7);
            }
            // (finalI & 14) carries channelId's slot over. (finalI << 6) & 0x7fff0000 shifts
            // onSelect to onLoad up two slots into their i2 positions, e.g. onSelect's 2048
            // becomes 131072. (finalI >> 24) & 14 moves onRefresh's slot into i3's first slot.
            ChannelTabsContent(channelId, channelUiState, boolValueOf, set2, set3, set, downloadDialogState, refreshGate, function12, function0, function02, function13, function14, function6, (Function0) ((KFunction) challengeMeta7), onSelect, onBack, onPlay, onOpen, onLoad, onRefresh, comoImpl, (finalI & 14) | 0x200000, (finalI << 6) & 0x7fff0000, (finalI >> 24) & 14);
        } else {
            comoImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl challengeMeta8 = comoImpl.endRestartGroup();
        if (challengeMeta8 != null) {
            challengeMeta8.block = new ChannelScreenRestart(channelId, channelViewModel, libraryViewModel, onSelect, onBack, onPlay, onOpen, onLoad, onRefresh, i);
        }
    }

    /** ChannelScreen under the name ChannelScreenAction calls it by, with the Java's composer. */
    public static final void channelScreen(String channelId, ChannelViewModel channelViewModel, LibraryViewModel libraryViewModel, l61 onSelect, j61 onBack, j61 onPlay, l61 onOpen, l61 onLoad, l61 onRefresh, z70 composer, int i) {
        // The composer argument is cast to Composer, so a value of any other type throws
        // ClassCastException.
        ChannelScreen(channelId, channelViewModel, libraryViewModel, onSelect, onBack, onPlay, onOpen, onLoad, onRefresh, (Composer) composer, i);
    }

    public static final void progressBadge(final String label, final float f, final Function0 onLoadNextPage, Composer composer, final int i) {
        ComposerImpl comoImpl = (ComposerImpl) composer;
        comoImpl.startRestartGroup(1393647710);
        // Slots: label in bits 1 to 3, f in bits 4 to 6, onLoadNextPage in bits 7 to 9. With all
        // three unchanged, the mask 147 gives 146.
        int i3 = i | (comoImpl.changed(label) ? 4 : 2) | (comoImpl.changed(f) ? 32 : 16) | (comoImpl.changedInstance(onLoadNextPage) ? 256 : 128);
        if (comoImpl.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            // The surface alpha is f * 0.9 clamped to 0 to 0.9. For example, f = 0.5 gives 0.45, f
            // of 1 or more gives 0.9, and negative f gives 0.
            long jWithAlpha = ColorValue.withAlpha(((ThemeColors) comoImpl.consume(ThemeLocals.LocalColorScheme)).surface, ViewModelBase.clamp(f * 0.9f, 0.0f, 0.9f));
            // Above 0.8 the border argument is null; at 0.8 or below it is a transparent stroke of
            // zero width. The title content lambda gets f, label and onLoadNextPage.
            TopBars.fadingBar(null, null, 0.0f, 0.0f, f > 0.8f ? null : Borders.borderStroke(ColorValue.transparent, 0.0f), jWithAlpha, 0L,
                    ComposeLambdaFactory.rememberLambda(1884765401, new TitleBarLambda(f, label, onLoadNextPage, 0), comoImpl), comoImpl, 12582912, 79);
        } else {
            comoImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl challengeMeta = comoImpl.endRestartGroup();
        if (challengeMeta != null) {
            // The restart block uses another TitleBarLambda constructor, which takes the arguments
            // and the original flags.
            challengeMeta.block = new TitleBarLambda(label, f, onLoadNextPage, i, 1);
        }
    }

    public static final void playlistItemCard(final PlaylistItem item, final Function0 onPlayNext, Composer composer, final int i) {
        // Null item or onPlayNext throws NullPointerException before composition starts.
        item.getClass();
        onPlayNext.getClass();
        ComposerImpl comoImpl = (ComposerImpl) composer;
        comoImpl.startRestartGroup(-1116294429);
        int i3 = (comoImpl.changed(item) ? 4 : 2) | i | (comoImpl.changedInstance(onPlayNext) ? 32 : 16);
        // Mask 19 keeps bit 0 and the low bits of the two slots. With both unchanged, i3 is 2|16 =
        // 18 and the body may be skipped.
        if (comoImpl.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            Modifier fillWidth = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            // The whole full-width card is clickable and calls onPlayNext.
            Modifier clickableModifier = ClickableModifiers.clickable(fillWidth, false, null, onPlayNext, 15);
            ShapeValue shapeValueRoundedCorner = ShapeDefaults.roundedCorner(16.0f);
            ThemeColors colors = (ThemeColors) comoImpl.consume(ThemeLocals.LocalColorScheme);
            // The card color is the theme surface tinted for an elevation of 1 dp, placed on a
            // shape with 16 dp corners.
            long surfaceVariant = ThemeLocals.surfaceColorAtElevation(colors, 1.0f);
            // The card content comes from the same DetailsContentLambda class as the header
            // avatar, here constructed with 1 and the playlist item.
            ProgressIndicators.surface(clickableModifier, shapeValueRoundedCorner, surfaceVariant, 0L, 0.0f, 0.0f, null, ComposeLambdaFactory.rememberLambda(806738622, new DetailsContentLambda(1, item), comoImpl), comoImpl, 12582912, 120);
        } else {
            comoImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl challengeMeta = comoImpl.endRestartGroup();
        if (challengeMeta != null) {
            // Restart block holding the item, the callback and the caller's original flags.
            challengeMeta.block = new ItemRestartLambda(item, onPlayNext, i, 0);
        }
    }

   /** The channel header under the lower-case name SwitchComposeLambda calls. */
   public static void channelHeader(ChannelDetails details, Boolean subscribed, j61 onSubscribe, w71 composer, int changed) {
      ChannelHeader(details, subscribed, onSubscribe, composer, changed);
   }
}
