/*
 * Implements a two-argument Compose function whose body is picked by the variant field. invoke
 * casts the first argument to a Composer and the second to an Integer of change flags, then runs
 * one case of a switch. Most cases share one gate: they test the flags, ask
 * ComposerImpl.shouldExecute whether to emit, and call skipToGroupEnd when it says no. The
 * emitting cases draw small pieces of UI such as back, close, search and clean icons,
 * string-resource labels, a progress bar in a full-width box, and a row with an icon and a label.
 * Cases 6, 10 and 11 open a layout node by hand, set its measure policy, locals, key hash and
 * modifier, emit children, then end it. Every branch returns Unit.INSTANCE.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import com.harshguruji.play.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The variant field is final, so each instance always runs the same body; the only state shared
 * across instances is the static Clear icon cache written by case 22.
 */
public final class ComposeContentLambda implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int variant;

    /**
     * Selects the case-1 body, which forwards to EmptyStateContent.Content; the (int, byte)
     * constructor is the one that can choose any other body.
     */
    public ComposeContentLambda(int i) {
        this.variant = 1;
    }

    /**
     * obj must be a ComposerImpl for every case but 1, which only needs a Composer, and obj2 must
     * be an Integer; a wrong type throws ClassCastException and a null obj2 throws
     * NullPointerException when unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // z starts false on every call and is set only inside the chosen case, where it records
        // the result of the flag test.
        boolean z = false;
        // Base modifier from which the sized, padded and full-width modifiers below are built;
        // case 11 passes it unchanged as the node modifier.
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        switch (this.variant) {
            case 1:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The caller's flag value is discarded: the Integer is unboxed only for its type
                // check, and Content receives updateChangedFlags(1) instead.
                EmptyStateContent.Content(composer, ComposeFlags.updateChangedFlags(1));
                return unit;
            case 6:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // z becomes true unless the low two flag bits equal 2. For flags 2, shouldExecute
                // gets (0, false); for flags 3 it gets (1, true); for flags 6, 6 & 3 is 2, so it
                // again gets (0, false).
                if ((intValue & 3) != 2) {
                    z = true;
                }
                // When shouldExecute returns false, the else branch calls skipToGroupEnd, so the
                // composer moves past this group instead of emitting its content again.
                if (((ComposerImpl) composer2).shouldExecute(intValue & 1, z)) {
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    // Row modifier: padding from paddingSymmetricDefault with the values 0 and 4
                    // applied to the base modifier.
                    Modifier paddedModifier = CardLayouts.paddingSymmetricDefault(modifierCompanion, 0.0f, 4.0f, 1);
                    VerticalAlignment verticalAlignment = Alignments.CenterVertically;
                    // Row policy places children from the start edge and centres them vertically.
                    RowLayoutPolicy rowMeasurePolicy = ColumnPlacement.rowMeasurePolicy(AlignmentVerticalHorizontal.Start, verticalAlignment, composerImpl, 54);
                    // Long.hashCode folds the 64-bit compound key into an int by XORing its two
                    // halves; a key of 0x100000002 gives 1 ^ 2 = 3. The result is stored on the
                    // node as its key hash below.
                    int hashCode = Long.hashCode(((ComposerImpl) composer2).compoundKey);
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    CompositionLocalMap currentCompositionLocalScope = composerImpl2.currentCompositionLocalScope();
                    // The modifier is resolved against this composer before the node is opened, so
                    // it can be set together with the other node properties.
                    Modifier materializeModifier = LayoutNodeHelper.composedModifier(composerImpl2, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposerNodeKeys.Constructor;
                    // Opens the node group. While the composer is inserting, the factory creates a
                    // new node; otherwise the existing node is reused and the set calls below
                    // refresh its properties.
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(composeNodeFactory);
                    } else {
                        composerImpl2.useNode();
                    }
                    // Properties are applied in a fixed order, measure policy, resolved locals,
                    // key hash, flag, then modifier, and all of them are set before any child is
                    // emitted.
                    ComposerNodeOps.set(composerImpl2, ComposerNodeKeys.SetMeasurePolicy, rowMeasurePolicy);
                    ComposerNodeOps.set(composerImpl2, ComposerNodeKeys.SetResolvedCompositionLocals, currentCompositionLocalScope);
                    Integer valueOf = Integer.valueOf(hashCode);
                    ComposerNodeOps.set(composerImpl2, ComposerNodeKeys.SetCompositeKeyHash, valueOf);
                    ComposerNodeOps.setFlag(composerImpl2, ComposerNodeKeys.SetFlag);
                    ComposerNodeOps.set(composerImpl2, ComposerNodeKeys.SetModifier, materializeModifier);
                    // Children of the row, in order: a 14-size arrow icon with unspecified tint, a
                    // 6-size spacer, then the back_online string.
                    ImageVector arrowBack = EmptyStateContent.getArrowBack();
                    long unspecifiedColor = ColorConstants.Unspecified;
                    IconComposables.Icon(arrowBack, null, SizeModifiers.size(modifierCompanion, 14.0f), unspecifiedColor, composerImpl2, 3504, 0);
                    Spacer.Spacer(composerImpl2, SizeModifiers.size(modifierCompanion, 6.0f));
                    // labelSmall from the consumed LocalTypography is copied with
                    // FontWeights.Normal as its weight; the other copy arguments are zero or null.
                    TextComposables.Text(MapUtilsKt.stringResource(composerImpl2, R.string.back_online), null, unspecifiedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.copy(((Typography) composerImpl2.consume(LocalTypography.INSTANCE)).labelSmall, 0L, 0L, FontWeights.Normal, null, 0L, null, 0L, null, 16777211), composerImpl2, 384, 0, 131066);
                    // end(true) closes the node opened by startReusableNode, so the icon, spacer
                    // and text emitted in between become its children.
                    composerImpl2.end(true);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if ((intValue2 & 3) != 2) {
                    z = true;
                }
                // Emits nothing even when shouldExecute returns true; only the skip path has an
                // effect.
                if (!((ComposerImpl) composer3).shouldExecute(intValue2 & 1, z)) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer4 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if ((intValue3 & 3) != 2) {
                    z = true;
                }
                // Same shape as case 7: no content, only the skip when shouldExecute returns
                // false.
                if (!((ComposerImpl) composer4).shouldExecute(intValue3 & 1, z)) {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer5 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if ((intValue4 & 3) != 2) {
                    z = true;
                }
                if (((ComposerImpl) composer5).shouldExecute(intValue4 & 1, z)) {
                    // Loading string with every other text argument left at its default.
                    TextComposables.Text(MapUtilsKt.stringResource((ComposerImpl) composer5, R.string.loading), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer5, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer6 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                // The test is inverted here (true when the bits equal 2) and negated in the call,
                // so the gate gives the same result as in the other cases.
                if ((intValue5 & 3) == 2) {
                    z = true;
                }
                if (((ComposerImpl) composer6).shouldExecute(intValue5 & 1, !z)) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer6;
                    // Full-width box that centres its child; the same node sequence as case 6
                    // follows, with a box measure policy instead of a row policy.
                    Modifier fillMaxWidthModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                    MeasurePolicy boxMeasurePolicy = BoxComposables.boxMeasurePolicy(Alignments.Center, false);
                    int hashCode2 = Long.hashCode(((ComposerImpl) composer6).compoundKey);
                    ComposerImpl composerImpl4 = (ComposerImpl) composer6;
                    CompositionLocalMap currentCompositionLocalScope2 = composerImpl4.currentCompositionLocalScope();
                    Modifier materializeModifier2 = LayoutNodeHelper.composedModifier(composerImpl4, fillMaxWidthModifier);
                    ComposeUiNode.Companion.getClass();
                    ComposeNodeFactory composeNodeFactory2 = ComposerNodeKeys.Constructor;
                    composerImpl4.startReusableNode();
                    if (composerImpl4.inserting) {
                        composerImpl4.createNode(composeNodeFactory2);
                    } else {
                        composerImpl4.useNode();
                    }
                    ComposerNodeOps.set(composerImpl4, ComposerNodeKeys.SetMeasurePolicy, boxMeasurePolicy);
                    ComposerNodeOps.set(composerImpl4, ComposerNodeKeys.SetResolvedCompositionLocals, currentCompositionLocalScope2);
                    Integer valueOf2 = Integer.valueOf(hashCode2);
                    ComposerNodeOps.set(composerImpl4, ComposerNodeKeys.SetCompositeKeyHash, valueOf2);
                    ComposerNodeOps.setFlag(composerImpl4, ComposerNodeKeys.SetFlag);
                    ComposerNodeOps.set(composerImpl4, ComposerNodeKeys.SetModifier, materializeModifier2);
                    // Progress indicator with default arguments; composerImpl3 is the same
                    // ComposerImpl instance as composerImpl4.
                    LinearProgressIndicator.LinearProgressIndicator(null, 0L, 0.0f, 0L, 0, 0.0f, composerImpl3, 0, 63);
                    composerImpl4.end(true);
                } else {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer7 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                // Inverted test as in case 10, negated in the shouldExecute call.
                if ((intValue6 & 3) == 2) {
                    z = true;
                }
                if (((ComposerImpl) composer7).shouldExecute(intValue6 & 1, !z)) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer7;
                    // Centred box on the bare base modifier around a 24-size arrow icon from
                    // MapUtilsKt, opened and closed with the same node sequence as case 6.
                    MeasurePolicy boxMeasurePolicy2 = BoxComposables.boxMeasurePolicy(Alignments.Center, false);
                    int hashCode3 = Long.hashCode(((ComposerImpl) composer7).compoundKey);
                    CompositionLocalMap currentCompositionLocalScope3 = composerImpl5.currentCompositionLocalScope();
                    Modifier materializeModifier3 = LayoutNodeHelper.composedModifier(composerImpl5, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    ComposeNodeFactory composeNodeFactory3 = ComposerNodeKeys.Constructor;
                    composerImpl5.startReusableNode();
                    if (composerImpl5.inserting) {
                        composerImpl5.createNode(composeNodeFactory3);
                    } else {
                        composerImpl5.useNode();
                    }
                    ComposerNodeOps.set(composerImpl5, ComposerNodeKeys.SetMeasurePolicy, boxMeasurePolicy2);
                    ComposerNodeOps.set(composerImpl5, ComposerNodeKeys.SetResolvedCompositionLocals, currentCompositionLocalScope3);
                    Integer valueOf3 = Integer.valueOf(hashCode3);
                    ComposerNodeOps.set(composerImpl5, ComposerNodeKeys.SetCompositeKeyHash, valueOf3);
                    ComposerNodeOps.setFlag(composerImpl5, ComposerNodeKeys.SetFlag);
                    ComposerNodeOps.set(composerImpl5, ComposerNodeKeys.SetModifier, materializeModifier3);
                    ImageVector arrowBack2 = MapUtilsKt.getArrowBack();
                    IconComposables.Icon(arrowBack2, null, SizeModifiers.size(modifierCompanion, 24.0f), ColorConstants.Unspecified, composerImpl5, 3504, 0);
                    composerImpl5.end(true);
                } else {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer8 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if ((intValue7 & 3) != 2) {
                    z = true;
                }
                if (((ComposerImpl) composer8).shouldExecute(intValue7 & 1, z)) {
                    // Back arrow with default size and tint; cases 15 and default render the same
                    // icon.
                    IconComposables.Icon(ComposeLambdaFactory.getArrowBack(), "Back", null, 0L, (ComposerImpl) composer8, 48, 12);
                } else {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer9 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if ((intValue8 & 3) != 2) {
                    z = true;
                }
                if (((ComposerImpl) composer9).shouldExecute(intValue8 & 1, z)) {
                    // Close icon at size 20 with the content description Close.
                    IconComposables.Icon(CloseIcons.getClose(), "Close", SizeModifiers.size(modifierCompanion, 20.0f), 0L, (ComposerImpl) composer9, 432, 8);
                } else {
                    ((ComposerImpl) composer9).skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer10 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if ((intValue9 & 3) != 2) {
                    z = true;
                }
                if (((ComposerImpl) composer10).shouldExecute(intValue9 & 1, z)) {
                    // A literal label in Normal weight rather than a string resource.
                    TextComposables.Text("Data & Backup", null, 0L, 0L, FontWeights.Normal, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer10, 1572870, 0, 262078);
                } else {
                    ((ComposerImpl) composer10).skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer11 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if ((intValue10 & 3) != 2) {
                    z = true;
                }
                if (((ComposerImpl) composer11).shouldExecute(intValue10 & 1, z)) {
                    IconComposables.Icon(ComposeLambdaFactory.getArrowBack(), "Back", null, 0L, (ComposerImpl) composer11, 48, 12);
                } else {
                    ((ComposerImpl) composer11).skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer12 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if ((intValue11 & 3) != 2) {
                    z = true;
                }
                if (((ComposerImpl) composer12).shouldExecute(intValue11 & 1, z)) {
                    // Title string for deleting a download, with default text arguments.
                    TextComposables.Text(MapUtilsKt.stringResource((ComposerImpl) composer12, R.string.delete_download_title), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer12, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer12).skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer13 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if ((intValue12 & 3) != 2) {
                    z = true;
                }
                if (((ComposerImpl) composer13).shouldExecute(intValue12 & 1, z)) {
                    // Description string for deleting a download, with default text arguments.
                    TextComposables.Text(MapUtilsKt.stringResource((ComposerImpl) composer13, R.string.delete_download_desc), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer13, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer13).skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer14 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if ((intValue13 & 3) != 2) {
                    z = true;
                }
                if (((ComposerImpl) composer14).shouldExecute(intValue13 & 1, z)) {
                    // Offline search string, with default text arguments.
                    TextComposables.Text(MapUtilsKt.stringResource((ComposerImpl) composer14, R.string.search_offline), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer14, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer14).skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer15 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if ((intValue14 & 3) != 2) {
                    z = true;
                }
                if (((ComposerImpl) composer15).shouldExecute(intValue14 & 1, z)) {
                    // Back arrow at an explicit size of 24, unlike cases 12 and 15, which leave
                    // the size at its default.
                    IconComposables.Icon(ComposeLambdaFactory.getArrowBack(), "Back", SizeModifiers.size(modifierCompanion, 24.0f), 0L, (ComposerImpl) composer15, 432, 8);
                } else {
                    ((ComposerImpl) composer15).skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer16 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if ((intValue15 & 3) != 2) {
                    z = true;
                }
                if (((ComposerImpl) composer16).shouldExecute(intValue15 & 1, z)) {
                    // Search icon at size 22.
                    IconComposables.Icon(ComposeUtils.getSearchIcon(), "Search", SizeModifiers.size(modifierCompanion, 22.0f), 0L, (ComposerImpl) composer16, 432, 8);
                } else {
                    ((ComposerImpl) composer16).skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer17 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if ((intValue16 & 3) != 2) {
                    z = true;
                }
                if (((ComposerImpl) composer17).shouldExecute(intValue16 & 1, z)) {
                    // Clean icon at size 22 with the description Clean Watched.
                    IconComposables.Icon(CleanIcons.getCleanIcon(), "Clean Watched", SizeModifiers.size(modifierCompanion, 22.0f), 0L, (ComposerImpl) composer17, 432, 8);
                } else {
                    ((ComposerImpl) composer17).skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composer18 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                // Inverted test again, negated in the call.
                if ((intValue17 & 3) == 2) {
                    z = true;
                }
                if (((ComposerImpl) composer18).shouldExecute(intValue17 & 1, !z)) {
                    // The "Clear" icon is built once and cached.
                    ImageVector imageVector = DropdownMenus.cachedClearIcon;
                    // Null means nothing is cached yet; the first call builds the icon and stores
                    // it in the static DropdownMenus field, and later calls from any instance
                    // reuse the same ImageVector.
                    if (imageVector == null) {
                        // A 24-by-24 vector named Filled.Clear, filled with solid black.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PathFillType.NonZero;
                        SolidColor solidColor = new SolidColor(ColorConstants.Black);
                        PathBuilder pathBuilder = new PathBuilder();
                        // The outline is one move, eleven straight segments and a close, so it
                        // forms a single closed polygon.
                        pathBuilder.moveTo(19.0f, 6.41f);
                        pathBuilder.lineTo(17.59f, 5.0f);
                        pathBuilder.lineTo(12.0f, 10.59f);
                        pathBuilder.lineTo(6.41f, 5.0f);
                        pathBuilder.lineTo(5.0f, 6.41f);
                        pathBuilder.lineTo(10.59f, 12.0f);
                        pathBuilder.lineTo(5.0f, 17.59f);
                        pathBuilder.lineTo(6.41f, 19.0f);
                        pathBuilder.lineTo(12.0f, 13.41f);
                        pathBuilder.lineTo(17.59f, 19.0f);
                        pathBuilder.lineTo(19.0f, 17.59f);
                        pathBuilder.lineTo(13.41f, 12.0f);
                        pathBuilder.close();
                        // addPath adds the collected nodes to the builder as one path with the
                        // black fill; build then produces the ImageVector that gets cached.
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, solidColor);
                        imageVector = builder.build();
                        DropdownMenus.cachedClearIcon = imageVector;
                    }
                    // Clear icon at size 20, drawn from the cached or newly built vector.
                    IconComposables.Icon(imageVector, "Clear", SizeModifiers.size(modifierCompanion, 20.0f), 0L, (ComposerImpl) composer18, 432, 8);
                } else {
                    ((ComposerImpl) composer18).skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer19 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if ((intValue18 & 3) != 2) {
                    z = true;
                }
                if (((ComposerImpl) composer19).shouldExecute(intValue18 & 1, z)) {
                    // Clean icon with no description, tinted with the color field of the consumed
                    // LocalContentColor state.
                    IconComposables.Icon(CleanIcons.getCleanIcon(), null, null, ((ContentColorState) ((ComposerImpl) composer19).consume(LocalContentColor.INSTANCE)).color, (ComposerImpl) composer19, 48, 4);
                } else {
                    ((ComposerImpl) composer19).skipToGroupEnd();
                }
                return unit;
            case 24:
                Composer composer20 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if ((intValue19 & 3) != 2) {
                    z = true;
                }
                if (((ComposerImpl) composer20).shouldExecute(intValue19 & 1, z)) {
                    // Smart cleanup title string, with default text arguments.
                    TextComposables.Text(MapUtilsKt.stringResource((ComposerImpl) composer20, R.string.smart_cleanup_title), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer20, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer20).skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composer21 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if ((intValue20 & 3) != 2) {
                    z = true;
                }
                if (((ComposerImpl) composer21).shouldExecute(intValue20 & 1, z)) {
                    // Smart cleanup description string, with default text arguments.
                    TextComposables.Text(MapUtilsKt.stringResource((ComposerImpl) composer21, R.string.smart_cleanup_desc), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer21, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer21).skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer composer22 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if ((intValue21 & 3) != 2) {
                    z = true;
                }
                if (((ComposerImpl) composer22).shouldExecute(intValue21 & 1, z)) {
                    // Incognito badge: padding from the values 6 and 2, labelSmall copied with
                    // font size toSp(9), Medium weight and toSp(1) as another style value.
                    String stringResource = MapUtilsKt.stringResource((ComposerImpl) composer22, R.string.incognito_label);
                    Modifier labelPadding = CardLayouts.paddingSymmetric(modifierCompanion, 6.0f, 2.0f);
                    TextStyle textStyle = ((Typography) ((ComposerImpl) composer22).consume(LocalTypography.INSTANCE)).labelSmall;
                    long fontSize = ColorFactory.toSp(9);
                    TextComposables.Text(stringResource, labelPadding, ColorConstants.Unspecified, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.copy(textStyle, 0L, fontSize, FontWeights.Medium, null, ColorFactory.toSp(1), null, 0L, null, 16777081), (ComposerImpl) composer22, 432, 0, 131064);
                } else {
                    ((ComposerImpl) composer22).skipToGroupEnd();
                }
                return unit;
            case 27:
                Composer composer23 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if ((intValue22 & 3) != 2) {
                    z = true;
                }
                if (((ComposerImpl) composer23).shouldExecute(intValue22 & 1, z)) {
                    // Search icon with a localized description at size 24, tinted with the
                    // contentColor field of LocalContentColor; case 23 reads that state's color
                    // field instead.
                    IconComposables.Icon(ComposeUtils.getSearchIcon(), MapUtilsKt.stringResource((ComposerImpl) composer23, R.string.search), SizeModifiers.size(modifierCompanion, 24.0f), ((ContentColorState) ((ComposerImpl) composer23).consume(LocalContentColor.INSTANCE)).contentColor, (ComposerImpl) composer23, 384, 0);
                } else {
                    ((ComposerImpl) composer23).skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composer24 = (Composer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if ((intValue23 & 3) != 2) {
                    z = true;
                }
                if (((ComposerImpl) composer24).shouldExecute(intValue23 & 1, z)) {
                    // History string in Normal weight.
                    TextComposables.Text(MapUtilsKt.stringResource((ComposerImpl) composer24, R.string.history), null, 0L, 0L, FontWeights.Normal, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer24, 1572864, 0, 262078);
                } else {
                    ((ComposerImpl) composer24).skipToGroupEnd();
                }
                return unit;
            default:
                // Reached by every variant without its own case; draws the same Back arrow as
                // cases 12 and 15.
                Composer composer25 = (Composer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if ((intValue24 & 3) != 2) {
                    z = true;
                }
                if (((ComposerImpl) composer25).shouldExecute(intValue24 & 1, z)) {
                    IconComposables.Icon(ComposeLambdaFactory.getArrowBack(), "Back", null, 0L, (ComposerImpl) composer25, 48, 12);
                } else {
                    ((ComposerImpl) composer25).skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Sets variant to i, which makes this the only way to choose a body other than case 1; the
     * byte parameter only separates this overload from the other constructor.
     */
    public ComposeContentLambda(int i, byte b) {
        this.variant = i;
    }
}
