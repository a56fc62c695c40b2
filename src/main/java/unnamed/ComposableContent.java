/*
 * Supplies the composable bodies for a family of small UI pieces, chosen by the integer kind:
 * download, favorite and save labels and icons, list and grid icons, caption, aspect-ratio,
 * incognito and layout-toggle icons, a track switch, and one header row. Each instance is
 * immutable, and the selected flag picks one of two variants of a piece, such as a filled versus
 * an outlined icon or a remove versus an add label. The composer and the changed bitmask arrive
 * through invoke as untyped arguments, and each branch either runs its body or calls
 * skipToGroupEnd. Branches that emit a layout node open it, set its policy, locals, key hash and
 * modifier, draw their children, then close it with end(true). Vector icons built from path data
 * are cached in static fields on first use.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import com.harshguruji.play.R;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw two-argument function form used for composable content: obj is the composer,
 * obj2 the boxed changed bitmask, and every path returns Unit.INSTANCE.
 */
public final class ComposableContent implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 18 run inline bodies, 19 to 23 delegate to the
     * private methods, and any other value, negative ones included, falls to the default list-view
     * icon branch.
     */
    public final int kind;
    /**
     * Chooses between the two variants of whichever piece kind selects. The field is final, so a
     * different variant needs a new instance.
     */
    public final boolean selected;

    /**
     * The arguments come in the order (selected, kind), the reverse of the field order. Because
     * the types differ, swapping them fails to compile.
     */
    public ComposableContent(boolean selected, int kind) {
        this.kind = kind;
        this.selected = selected;
    }

    /**
     * Body for kind 19. It shows the downloaded label when selected and the download label
     * otherwise, both read from string resources, unlike case 7, which shows literal English text
     * for the same two states.
     */
    private final Object downloadLabel(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Only the low two bits of changed are tested. shouldRun is false only when they equal 2:
        // changed 2 gives false, while 0, 1 or 3 give true. Bit 0 is passed on separately, so 3
        // gives forceFlag 1 and 2 gives 0.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // shouldExecute decides from these two values whether to run the body. When it refuses,
        // skipToGroupEnd moves the composer past this group's stored slots; without it, later
        // reads would start at the wrong position.
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            int groupKey;
            int stringId;
            // Each variant carries its own group key, so the composer can tell the two labels
            // apart when selected differs between compositions.
            if (selected) {
                groupKey = -222265281;
                stringId = R.string.downloaded;
            } else {
                groupKey = -222263971;
                stringId = R.string.download;
            }
            // Only the resolved label differs between Text calls in this class. The remaining
            // defaults and the trailing mask are identical in every one of them.
            TextKt.Text(ValueFormatter.encodeWithFlag(composerImpl, groupKey, stringId, composerImpl, false), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 20, drawing the same icon choice as case 8: the empty-state icon when selected
     * and the download icon otherwise, tinted from a composition local.
     */
    private final Object downloadIcon(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            boolean selected = this.selected;
            ImageVector icon = selected ? EmptyStateContent.getEmptyIcon() : DownloadIcons.getDownloadIcon();
            long tint;
            // The tint source depends on the variant. When selected, it reads value from the
            // ContentColor in ContentColorLocal; otherwise, it reads the Color in
            // ContentAlphaLocal. Each read sits inside its own replaceable group with a distinct
            // key, so the two reads are tracked separately.
            if (selected) {
                composerImpl.startReplaceableGroup(-912560832);
                tint = ((ContentColor) composerImpl.consume(ContentColorLocal.current)).value;
            } else {
                composerImpl.startReplaceableGroup(-912559840);
                tint = ((Color) composerImpl.consume(ContentAlphaLocal.current)).value;
            }
            // Closes whichever group was opened above. Both branches open exactly one, so this
            // single end keeps starts and ends balanced; moving it inside one branch would
            // unbalance the other.
            composerImpl.end(false);
            // Passes no content description and no modifier, so size comes from whatever Icon uses
            // when none is given.
            IconComposables.Icon(icon, null, null, tint, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 21. It shows remove-from-favorites when selected and add-to-favorites
     * otherwise, the same choice case 9 makes, under different group keys.
     */
    private final Object favoriteLabel(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            int groupKey;
            int stringId;
            if (selected) {
                groupKey = -1671626061;
                stringId = R.string.remove_from_favorites;
            } else {
                groupKey = -1671624402;
                stringId = R.string.add_to_favorites;
            }
            TextKt.Text(ValueFormatter.encodeWithFlag(composerImpl, groupKey, stringId, composerImpl, false), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 22. It shows the filled favorite icon when selected and the bordered outline
     * otherwise, with the same two-local tinting and group pairing as downloadIcon.
     */
    private final Object favoriteIcon(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            boolean selected = this.selected;
            ImageVector icon = selected ? FavoriteIcons.getFavoriteIcon() : OutlineIcons.getFavoriteBorderIcon();
            long tint;
            if (selected) {
                composerImpl.startReplaceableGroup(663922249);
                tint = ((ContentColor) composerImpl.consume(ContentColorLocal.current)).value;
            } else {
                composerImpl.startReplaceableGroup(663923241);
                tint = ((Color) composerImpl.consume(ContentAlphaLocal.current)).value;
            }
            // Balances the single replaceable group opened in either branch above.
            composerImpl.end(false);
            IconComposables.Icon(icon, null, null, tint, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 23. It uses literal text, "Saved" when selected and "Add to Local Playlist"
     * otherwise, the same output as cases 2, 4 and 11. No string resource is read, so this text
     * does not follow the device locale.
     */
    private final Object saveLabel(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            TextKt.Text(selected ? "Saved" : "Add to Local Playlist", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0,
                    0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Casts obj to ComposerImpl via Composer and unboxes obj2 inside whichever branch runs. A
     * first argument of another type throws ClassCastException, and a null second argument throws
     * NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared by the inline branches. The empty modifier is the base for every size and padding
        // modifier built below, and unit is the value every inline branch returns.
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        boolean selected = this.selected;
        // kind is fixed per instance, so the same instance takes the same branch on every
        // composition; only selected and the composer state vary what is drawn.
        switch (this.kind) {
            // Header row: the logo image, a spacer, and a two-part title whose first part is bold.
            // When selected, a spacer and a tinted surface follow.
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                    VerticalAlignment verticalAlignment = Alignments.centerVertically;
                    // Row policy with start arrangement and vertically centred children. It is
                    // computed before the node starts because it is installed on the node
                    // immediately after creation.
                    RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.start, verticalAlignment, composerImpl, 48);
                    // Folds the long composite key into an int with Long.hashCode, which XORs the
                    // high and low halves. For example, 0x1_00000002 gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                    PersistentCompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
                    // Resolves the modifier chain for this node against the composer before the
                    // node is opened; the result is installed last, after reconcile.
                    Modifier2 materialize = LayoutNodeHelper.materialize(composerImpl, modifier);
                    ComposeUiNode.Companion.getClass();
                    NodeConstructor constructor = ComposeUiNodeCompanion.constructor;
                    // Node emission order: start the reusable node, then create it when the
                    // composer is inserting new content, or reuse the existing one otherwise. The
                    // Updater calls must come after this so they apply to that node, and the
                    // matching end(true) closes it.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Installs the policy, the resolved locals and the folded key hash on the
                    // node, each computed before the node was started.
                    Updater.set(composerImpl, ComposeUiNodeCompanion.setMeasurePolicy, measurePolicy);
                    Updater.set(composerImpl, ComposeUiNodeCompanion.setResolvedCompositionLocals, currentCompositionLocalMap);
                    Integer hashCodeBoxed = hashCode;
                    Updater.set(composerImpl, ComposeUiNodeCompanion.setCompositeKeyHash, hashCodeBoxed);
                    Updater.reconcile(composerImpl, ComposeUiNodeCompanion.deactivationCheck);
                    Updater.set(composerImpl, ComposeUiNodeCompanion.setModifier, materialize);
                    // Draws the logo drawable at width 28 with 8 dp of padding, through the header
                    // helper.
                    ComposeUtils.RenderHeaderSection(NetworkArt.rowPainter(composerImpl, R.drawable.logo), FlowColums.padding(SizeModifiers.width(modifier, 28.0F), DpUtils.dp(8.0F)), null, null, 0.0F, composerImpl,
                            Painter.$stable | 0x30);
                    Spacer.Spacer(composerImpl, SizeModifiers.height(modifier, 8.0F));
                    // Builds the title as an annotated string: the first segment is appended while
                    // a bold span is pushed, the second after it is popped.
                    AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
                    // Only the font weight is set to bold; the mask at the end leaves every other
                    // attribute at its default.
                    SpanStyle spanStyle = new SpanStyle(0L, 0L, FontWeights.bold, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            65531);
                    // inlined pushStyle: the range is tracked on both the style stack and the span list
                    StringBuilder text;
                    // The span starts at the builder text's current length, so it covers exactly
                    // what is appended while it stays on the stack.
                    MutableRange range = new MutableRange(spanStyle, (text = builder.text).length(), 0, 12);
                    ArrayList styleStack = builder.styleStack;
                    styleStack.add(range);
                    builder.spanStyles.add(range);
                    // Remembers the pushed entry's index so the pop below targets it. With an
                    // empty stack before the push, the size becomes 1 and the index is 0.
                    int pushStyle = styleStack.size() - 1;
                    StringBuilder appended;
                    // The pop sits in finally, so even if the append throws, the span is closed
                    // and the style stack stays balanced.
                    try {
                        appended = text.append("Guru");
                    } finally {
                        builder.pop(pushStyle);
                    }
                    // Appended after the pop, so this segment falls outside the bold span and
                    // renders in the base style.
                    appended.append("Tube");
                    AnnotatedString annotatedString = builder.toAnnotatedString();
                    // Takes the theme's titleLarge style and overrides only its letter spacing, to
                    // -0.5; the mask keeps every other field of the original.
                    TextStyle copy$default = TextStyle.copy$default(((Typography) composerImpl.consume(LocalTypography.current)).titleLarge, 0L, 0L, null, null, UnboundedRadialGradient.letterSpacing(-0.5), null, 0L, null, 16777087);
                    // Renders the annotated title with the title weight and the adjusted style, so
                    // the bold span overrides weight only on its segment.
                    TextKt.BasicText(annotatedString, null, 0L, 0L, FontWeights.titleWeight, 0L, 0L, 0, false, 0, 0, null, null, copy$default, composerImpl, 1572864);
                    // When selected, a spacer and an 8 dp surface in the accent color at 0.8 alpha
                    // follow the title. The other branch opens and closes an empty group, so both
                    // variants keep a group at this position with distinct keys.
                    if (selected) {
                        composerImpl.startReplaceableGroup(-309215008);
                        Spacer.Spacer(composerImpl, SizeModifiers.height(modifier, 8.0F));
                        long alpha = Color.withAlpha(ColorPalette.accent, 0.8F);
                        Surfaces.surface(null, DpUtils.dp(8.0F), alpha, 0L, 0.0F, 0.0F, null, FlowColums.surfaceContent, composerImpl, 12582912, 121);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceableGroup(-308420261);
                        composerImpl.end(false);
                    }
                    // Closes the row node begun by startReusableNode. It must come after all
                    // children, or they would be attached outside the row.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Shows the hidden-visibility icon when selected and the visible one otherwise, width
            // 24, with the incognito label from resources as content description. Its color is the
            // secondary content color in both states, unlike case 16.
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    ImageVector visibilityOffIcon = selected ? FilledIcons.getVisibilityOffIcon() : OutlineIcons.getVisibilityIcon();
                    String stringResource = MapUtilsKt.stringResource(composerImpl, R.string.incognito_label);
                    long secondary = ((ContentColor) composerImpl.consume(ContentColorLocal.current)).secondary;
                    IconComposables.Icon(visibilityOffIcon, stringResource, SizeModifiers.width(modifier, 24.0F), secondary, composerImpl, 384, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Literal save label, identical to cases 4, 11 and 23.
            case 2: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    TextKt.Text(selected ? "Saved" : "Add to Local Playlist", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Shows the empty-state icon when selected and the list-view icon otherwise, with the
            // same tint and group pairing as the default branch and cases 5 and 6, each under its
            // own keys.
            case 3: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                    ImageVector icon = selected ? EmptyStateContent.getEmptyIcon() : ViewIcons.getListViewIcon();
                    long tint;
                    if (selected) {
                        composerImpl.startReplaceableGroup(-1515497765);
                        tint = ((ContentColor) composerImpl.consume(ContentColorLocal.current)).value;
                    } else {
                        composerImpl.startReplaceableGroup(-1515496773);
                        tint = ((Color) composerImpl.consume(ContentAlphaLocal.current)).value;
                    }
                    composerImpl.end(false);
                    IconComposables.Icon(icon, null, null, tint, composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Literal save label, as in case 2.
            case 4: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    TextKt.Text(selected ? "Saved" : "Add to Local Playlist", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Same icon and tint selection as case 3, with different group keys.
            case 5: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                    ImageVector icon = selected ? EmptyStateContent.getEmptyIcon() : ViewIcons.getListViewIcon();
                    long tint;
                    if (selected) {
                        composerImpl.startReplaceableGroup(-2046315117);
                        tint = ((ContentColor) composerImpl.consume(ContentColorLocal.current)).value;
                    } else {
                        composerImpl.startReplaceableGroup(-2046314125);
                        tint = ((Color) composerImpl.consume(ContentAlphaLocal.current)).value;
                    }
                    composerImpl.end(false);
                    IconComposables.Icon(icon, null, null, tint, composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Same icon and tint selection as case 3, with different group keys.
            case 6: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                    ImageVector icon = selected ? EmptyStateContent.getEmptyIcon() : ViewIcons.getListViewIcon();
                    long tint;
                    if (selected) {
                        composerImpl.startReplaceableGroup(-1275251076);
                        tint = ((ContentColor) composerImpl.consume(ContentColorLocal.current)).value;
                    } else {
                        composerImpl.startReplaceableGroup(-1275250084);
                        tint = ((Color) composerImpl.consume(ContentAlphaLocal.current)).value;
                    }
                    composerImpl.end(false);
                    IconComposables.Icon(icon, null, null, tint, composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Literal download label. Case 19 shows the same two states through string resources
            // instead.
            case 7: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    TextKt.Text(selected ? "Downloaded" : "Download", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
                            0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Download icon variant, matching downloadIcon for kind 20 apart from the group keys.
            case 8: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                    ImageVector icon = selected ? EmptyStateContent.getEmptyIcon() : DownloadIcons.getDownloadIcon();
                    long tint;
                    if (selected) {
                        composerImpl.startReplaceableGroup(660670622);
                        tint = ((ContentColor) composerImpl.consume(ContentColorLocal.current)).value;
                    } else {
                        composerImpl.startReplaceableGroup(660671614);
                        tint = ((Color) composerImpl.consume(ContentAlphaLocal.current)).value;
                    }
                    composerImpl.end(false);
                    IconComposables.Icon(icon, null, null, tint, composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Favorites label from string resources, matching favoriteLabel for kind 21 apart from
            // the group keys.
            case 9: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                    int groupKey;
                    int stringId;
                    if (selected) {
                        groupKey = 1375204935;
                        stringId = R.string.remove_from_favorites;
                    } else {
                        groupKey = 1375206594;
                        stringId = R.string.add_to_favorites;
                    }
                    TextKt.Text(ValueFormatter.encodeWithFlag(composerImpl, groupKey, stringId, composerImpl, false), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0,
                            0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Favorites icon, matching favoriteIcon for kind 22 apart from the group keys.
            case 10: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                    ImageVector icon = selected ? FavoriteIcons.getFavoriteIcon() : OutlineIcons.getFavoriteBorderIcon();
                    long tint;
                    if (selected) {
                        composerImpl.startReplaceableGroup(-307290403);
                        tint = ((ContentColor) composerImpl.consume(ContentColorLocal.current)).value;
                    } else {
                        composerImpl.startReplaceableGroup(-307289411);
                        tint = ((Color) composerImpl.consume(ContentAlphaLocal.current)).value;
                    }
                    composerImpl.end(false);
                    IconComposables.Icon(icon, null, null, tint, composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Literal save label, as in case 2.
            case 11: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    TextKt.Text(selected ? "Saved" : "Add to Local Playlist", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Shows the favorite icon when selected and the grid icon otherwise, at width 28. The
            // tint is always white, regardless of any composition local.
            case 12: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    IconComposables.Icon(selected ? MapUtilsKt.getFavoriteIcon() : ListIcons.getGridIcon(), null, SizeModifiers.width(modifier, 28.0F), Color.white, composerImpl, 3504, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Places the same icon choice as case 12 inside a centred box node, at width 44
            // instead of 28, again in white.
            case 13: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                    // Box policy that centres its single child; it is installed on the node below
                    // in the same order as the row in case 0.
                    MeasurePolicy maybeCachedBoxMeasurePolicy = InputMode.maybeCachedBoxMeasurePolicy(Alignments.center, false);
                    int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                    PersistentCompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
                    Modifier2 materialize = LayoutNodeHelper.materialize(composerImpl, modifier);
                    ComposeUiNode.Companion.getClass();
                    NodeConstructor constructor = ComposeUiNodeCompanion.constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, ComposeUiNodeCompanion.setMeasurePolicy, maybeCachedBoxMeasurePolicy);
                    Updater.set(composerImpl, ComposeUiNodeCompanion.setResolvedCompositionLocals, currentCompositionLocalMap);
                    Integer hashCodeBoxed = hashCode;
                    Updater.set(composerImpl, ComposeUiNodeCompanion.setCompositeKeyHash, hashCodeBoxed);
                    Updater.reconcile(composerImpl, ComposeUiNodeCompanion.deactivationCheck);
                    // The modifier goes on last, after reconcile, as in case 0.
                    Updater.set(composerImpl, ComposeUiNodeCompanion.setModifier, materialize);
                    ImageVector icon = selected ? MapUtilsKt.getFavoriteIcon() : ListIcons.getGridIcon();
                    long white = Color.white;
                    IconComposables.Icon(icon, null, SizeModifiers.width(modifier, 44.0F), white, composerImpl, 3504, 0);
                    // Closes the box node, so the icon above becomes its only child.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // When selected, shows the caption icon from a shared getter; otherwise, shows a
            // disabled-caption icon built here. Width 22, tinted with highlight when selected and
            // white otherwise.
            case 14: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                    ImageVector imageVector;
                    if (selected) {
                        imageVector = EmptyStateContent.getClosedCaptionIcon();
                    } else {
                        // The disabled icon is cached in a static field. It is built only while
                        // that field is null, so the path data below runs at most once per stored
                        // value.
                        imageVector = EmptyStateContentKt._closedCaptionDisabled;
                        if (imageVector == null) {
                            // Declares a named vector icon with a 24 by 24 size and viewport;
                            // every coordinate below is in that 24-unit space.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ClosedCaptionDisabled", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    false, 96);
                            int initMarker = VectorKt.initMarker;
                            // The fill is a solid black placeholder; the tint passed to Icon
                            // decides the drawn color.
                            SolidColor solidColor = new SolidColor(Color.black);
                            PathBuilder pathBuilder = new PathBuilder();
                            pathBuilder.moveTo(6.83F, 4.0F);
                            pathBuilder.horizontalLineTo(19.0F);
                            pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                            pathBuilder.verticalLineToRelative(12.0F);
                            pathBuilder.curveToRelative(0.0F, 0.05F, -0.01F, 0.1F, -0.02F, 0.16F);
                            pathBuilder.lineToRelative(-3.38F, -3.38F);
                            pathBuilder.curveTo(17.84F, 14.59F, 18.0F, 14.32F, 18.0F, 14.0F);
                            pathBuilder.verticalLineToRelative(-1.0F);
                            pathBuilder.horizontalLineToRelative(-1.5F);
                            pathBuilder.verticalLineToRelative(0.5F);
                            pathBuilder.horizontalLineToRelative(-0.17F);
                            pathBuilder.lineToRelative(-1.83F, -1.83F);
                            pathBuilder.verticalLineTo(10.5F);
                            pathBuilder.horizontalLineToRelative(2.0F);
                            pathBuilder.verticalLineTo(11.0F);
                            pathBuilder.horizontalLineTo(18.0F);
                            pathBuilder.verticalLineToRelative(-1.0F);
                            pathBuilder.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            pathBuilder.horizontalLineToRelative(-3.0F);
                            pathBuilder.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            pathBuilder.verticalLineToRelative(0.17F);
                            pathBuilder.lineTo(6.83F, 4.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(19.78F, 22.61F);
                            pathBuilder.lineTo(17.17F, 20.0F);
                            pathBuilder.horizontalLineTo(5.0F);
                            pathBuilder.curveToRelative(-1.11F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                            pathBuilder.verticalLineTo(6.0F);
                            pathBuilder.curveToRelative(0.0F, -0.05F, 0.02F, -0.1F, 0.02F, -0.15F);
                            pathBuilder.lineTo(1.39F, 4.22F);
                            pathBuilder.lineToRelative(1.41F, -1.41F);
                            pathBuilder.lineToRelative(18.38F, 18.38F);
                            pathBuilder.lineTo(19.78F, 22.61F);
                            pathBuilder.close();
                            pathBuilder.moveTo(11.0F, 13.83F);
                            pathBuilder.lineTo(10.17F, 13.0F);
                            pathBuilder.horizontalLineTo(9.5F);
                            pathBuilder.verticalLineToRelative(0.5F);
                            pathBuilder.horizontalLineToRelative(-2.0F);
                            pathBuilder.verticalLineToRelative(-3.0F);
                            pathBuilder.horizontalLineToRelative(0.17F);
                            pathBuilder.lineTo(6.4F, 9.22F);
                            pathBuilder.curveTo(6.16F, 9.41F, 6.0F, 9.68F, 6.0F, 10.0F);
                            pathBuilder.verticalLineToRelative(4.0F);
                            pathBuilder.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            pathBuilder.horizontalLineToRelative(3.0F);
                            pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            pathBuilder.verticalLineTo(13.83F);
                            pathBuilder.close();
                            // Adds the finished path to the builder and builds the icon, then
                            // stores it so later compositions reuse it instead of rebuilding.
                            ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, solidColor);
                            imageVector = builder.build();
                            EmptyStateContentKt._closedCaptionDisabled = imageVector;
                        }
                    }
                    // The tint depends only on selected, not on any composition local.
                    long tint = selected ? Color.highlight : Color.white;
                    IconComposables.Icon(imageVector, null, SizeModifiers.width(modifier, 22.0F), tint, composerImpl, 432, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Always draws the aspect-ratio icon at width 22. selected changes only its tint: full
            // white when selected, otherwise white at 0.38 alpha.
            case 15: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                    // Lazily built and cached in a static field, in the same pattern as the
                    // disabled-caption icon.
                    ImageVector imageVector = DropdownMenus._aspectRatio;
                    if (imageVector == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AspectRatio", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int initMarker = VectorKt.initMarker;
                        SolidColor solidColor = new SolidColor(Color.black);
                        PathBuilder pathBuilder = new PathBuilder();
                        pathBuilder.moveTo(19.0F, 12.0F);
                        pathBuilder.horizontalLineToRelative(-2.0F);
                        pathBuilder.verticalLineToRelative(3.0F);
                        pathBuilder.horizontalLineToRelative(-3.0F);
                        pathBuilder.verticalLineToRelative(2.0F);
                        pathBuilder.horizontalLineToRelative(5.0F);
                        pathBuilder.verticalLineToRelative(-5.0F);
                        pathBuilder.close();
                        pathBuilder.moveTo(7.0F, 9.0F);
                        pathBuilder.horizontalLineToRelative(3.0F);
                        pathBuilder.lineTo(10.0F, 7.0F);
                        pathBuilder.lineTo(5.0F, 7.0F);
                        pathBuilder.verticalLineToRelative(5.0F);
                        pathBuilder.horizontalLineToRelative(2.0F);
                        pathBuilder.lineTo(7.0F, 9.0F);
                        pathBuilder.close();
                        pathBuilder.moveTo(21.0F, 3.0F);
                        pathBuilder.lineTo(3.0F, 3.0F);
                        pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        pathBuilder.verticalLineToRelative(14.0F);
                        pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        pathBuilder.horizontalLineToRelative(18.0F);
                        pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        pathBuilder.lineTo(23.0F, 5.0F);
                        pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        pathBuilder.close();
                        pathBuilder.moveTo(21.0F, 19.01F);
                        pathBuilder.lineTo(3.0F, 19.01F);
                        pathBuilder.lineTo(3.0F, 4.99F);
                        pathBuilder.horizontalLineToRelative(18.0F);
                        pathBuilder.verticalLineToRelative(14.02F);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, solidColor);
                        imageVector = builder.build();
                        DropdownMenus._aspectRatio = imageVector;
                    }
                    // For example, when selected is false, the tint keeps white's color channels
                    // and only the alpha changes, to 0.38.
                    long tint = selected ? Color.white : Color.withAlpha(Color.white, 0.38F);
                    IconComposables.Icon(imageVector, null, SizeModifiers.width(modifier, 22.0F), tint, composerImpl, 432, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Incognito toggle icon: hidden-visibility when selected and visible otherwise, width
            // 22, with the literal content description "Incognito Mode".
            case 16: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                    ImageVector visibilityOffIcon = selected ? FilledIcons.getVisibilityOffIcon() : OutlineIcons.getVisibilityIcon();
                    long colorOf;
                    if (selected) {
                        // The selected branch opens and closes an empty group before computing its
                        // color, so it reads no composition local. Only the other branch consumes
                        // ContentColorLocal inside its group.
                        composerImpl.startReplaceableGroup(659553801);
                        composerImpl.end(false);
                        // Uses a fixed color converted by colorOf from a packed long constant,
                        // independent of the theme.
                        colorOf = DropdownMenus.colorOf(4288423856L);
                    } else {
                        composerImpl.startReplaceableGroup(659555361);
                        colorOf = ((ContentColor) composerImpl.consume(ContentColorLocal.current)).secondary;
                        composerImpl.end(false);
                    }
                    IconComposables.Icon(visibilityOffIcon, "Incognito Mode", SizeModifiers.width(modifier, 22.0F), colorOf, composerImpl, 432, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Layout-toggle button: a centred box holding a view-stream icon when selected and a
            // grid-view icon otherwise, each built once and cached in its own static field.
            case 17: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    MeasurePolicy maybeCachedBoxMeasurePolicy = InputMode.maybeCachedBoxMeasurePolicy(Alignments.center, false);
                    int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                    PersistentCompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
                    Modifier2 materialize = LayoutNodeHelper.materialize(composerImpl, modifier);
                    ComposeUiNode.Companion.getClass();
                    NodeConstructor constructor = ComposeUiNodeCompanion.constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, ComposeUiNodeCompanion.setMeasurePolicy, maybeCachedBoxMeasurePolicy);
                    Updater.set(composerImpl, ComposeUiNodeCompanion.setResolvedCompositionLocals, currentCompositionLocalMap);
                    Integer hashCodeBoxed = hashCode;
                    Updater.set(composerImpl, ComposeUiNodeCompanion.setCompositeKeyHash, hashCodeBoxed);
                    Updater.reconcile(composerImpl, ComposeUiNodeCompanion.deactivationCheck);
                    Updater.set(composerImpl, ComposeUiNodeCompanion.setModifier, materialize);
                    ImageVector layoutIcon;
                    // The selected variant's path draws two stacked rounded bars in the 24-unit
                    // viewport.
                    if (selected) {
                        layoutIcon = UnboundedRadialGradient.viewStreamIcon;
                        if (layoutIcon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ViewStream", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int initMarker = VectorKt.initMarker;
                            SolidColor solidColor = new SolidColor(Color.black);
                            PathBuilder pathBuilder = new PathBuilder();
                            pathBuilder.moveTo(3.0F, 17.0F);
                            pathBuilder.verticalLineToRelative(-2.0F);
                            pathBuilder.curveToRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                            pathBuilder.horizontalLineToRelative(14.0F);
                            pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                            pathBuilder.verticalLineToRelative(2.0F);
                            pathBuilder.curveToRelative(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                            pathBuilder.horizontalLineTo(5.0F);
                            pathBuilder.curveTo(3.9F, 19.0F, 3.0F, 18.1F, 3.0F, 17.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(3.0F, 7.0F);
                            pathBuilder.verticalLineToRelative(2.0F);
                            pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            pathBuilder.horizontalLineToRelative(14.0F);
                            pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            pathBuilder.verticalLineTo(7.0F);
                            pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            pathBuilder.horizontalLineTo(5.0F);
                            pathBuilder.curveTo(3.9F, 5.0F, 3.0F, 5.9F, 3.0F, 7.0F);
                            pathBuilder.close();
                            ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, solidColor);
                            layoutIcon = builder.build();
                            UnboundedRadialGradient.viewStreamIcon = layoutIcon;
                        }
                    } else {
                        // The other variant's path draws four outlined squares, each an outer
                        // square with an inner square subpath.
                        layoutIcon = ViewIcons.gridViewIcon;
                        if (layoutIcon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.GridView", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            SolidColor solidColor = new SolidColor(Color.black);
                            PathBuilder pathBuilder = new PathBuilder();
                            pathBuilder.moveTo(3.0F, 3.0F);
                            pathBuilder.verticalLineToRelative(8.0F);
                            pathBuilder.horizontalLineToRelative(8.0F);
                            pathBuilder.lineTo(11.0F, 3.0F);
                            pathBuilder.lineTo(3.0F, 3.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(9.0F, 9.0F);
                            pathBuilder.lineTo(5.0F, 9.0F);
                            pathBuilder.lineTo(5.0F, 5.0F);
                            pathBuilder.horizontalLineToRelative(4.0F);
                            pathBuilder.verticalLineToRelative(4.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(3.0F, 13.0F);
                            pathBuilder.verticalLineToRelative(8.0F);
                            pathBuilder.horizontalLineToRelative(8.0F);
                            pathBuilder.verticalLineToRelative(-8.0F);
                            pathBuilder.lineTo(3.0F, 13.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(9.0F, 19.0F);
                            pathBuilder.lineTo(5.0F, 19.0F);
                            pathBuilder.verticalLineToRelative(-4.0F);
                            pathBuilder.horizontalLineToRelative(4.0F);
                            pathBuilder.verticalLineToRelative(4.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(13.0F, 3.0F);
                            pathBuilder.verticalLineToRelative(8.0F);
                            pathBuilder.horizontalLineToRelative(8.0F);
                            pathBuilder.lineTo(21.0F, 3.0F);
                            pathBuilder.horizontalLineToRelative(-8.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(19.0F, 9.0F);
                            pathBuilder.horizontalLineToRelative(-4.0F);
                            pathBuilder.lineTo(15.0F, 5.0F);
                            pathBuilder.horizontalLineToRelative(4.0F);
                            pathBuilder.verticalLineToRelative(4.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(13.0F, 13.0F);
                            pathBuilder.verticalLineToRelative(8.0F);
                            pathBuilder.horizontalLineToRelative(8.0F);
                            pathBuilder.verticalLineToRelative(-8.0F);
                            pathBuilder.horizontalLineToRelative(-8.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(19.0F, 19.0F);
                            pathBuilder.horizontalLineToRelative(-4.0F);
                            pathBuilder.verticalLineToRelative(-4.0F);
                            pathBuilder.horizontalLineToRelative(4.0F);
                            pathBuilder.verticalLineToRelative(4.0F);
                            pathBuilder.close();
                            // The third argument here is 1, while the other icons built in this
                            // class pass 0.
                            ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 1, solidColor);
                            layoutIcon = builder.build();
                            ViewIcons.gridViewIcon = layoutIcon;
                        }
                    }
                    // Drawn at width 18 with the content description "Toggle Layout", tinted with
                    // the current content color's value.
                    IconComposables.Icon(layoutIcon, "Toggle Layout", SizeModifiers.width(modifier, 18.0F), ((ContentColor) composerImpl.consume(ContentColorLocal.current)).value, composerImpl, 432, 0);
                    // Closes the box node opened for this toggle.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Passes the negation of selected as switchTrack's first argument, so a selected
            // instance calls it with false.
            case 18: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    MapUtilsKt.switchTrack(!selected, null, false, null, composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 19 to 23 delegate to the private methods, which repeat the same skip handling
            // and return Unit.INSTANCE themselves.
            case 19:
                return downloadLabel(obj, obj2);
            case 20:
                return downloadIcon(obj, obj2);
            case 21:
                return favoriteLabel(obj, obj2);
            case 22:
                return favoriteIcon(obj, obj2);
            case 23:
                return saveLabel(obj, obj2);
            // Reached for kind 24 and above and for any negative kind. It shows the empty-state
            // icon when selected and the list-view icon otherwise, tinted like case 3.
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    ImageVector listViewIcon = selected ? EmptyStateContent.getEmptyIcon() : ViewIcons.getListViewIcon();
                    long tint;
                    if (selected) {
                        composerImpl.startReplaceableGroup(1866061032);
                        tint = ((ContentColor) composerImpl.consume(ContentColorLocal.current)).value;
                    } else {
                        composerImpl.startReplaceableGroup(1866062024);
                        tint = ((Color) composerImpl.consume(ContentAlphaLocal.current)).value;
                    }
                    // Balances the single group opened by whichever branch ran, before the icon is
                    // drawn outside any replaceable group.
                    composerImpl.end(false);
                    IconComposables.Icon(listViewIcon, null, null, tint, composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
