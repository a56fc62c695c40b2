/*
 * Composable content for the appearance and playback settings section, branching on variant.
 * Variant 0 opens a preference group with a localized title and passes a copy of itself with
 * variant 1 as the group body. Variant 1 emits the rows: a gestures switch, a Material You switch
 * on API 31 and above, app language, and subtitle styles. It ends with a padded layout holding
 * font size and background opacity sliders and a preview box. Values are read only from the final
 * fields, and every change leaves through a OneArgLambda, so the shown values change only when a
 * new instance carries them.
 */
package unnamed;

import android.os.Build;

import com.harshguruji.play.R;

import java.util.Locale;

public final class PlayerSettingsContent implements ThreeArgLambda {
    /**
     * Selects the branch in invoke: 0 renders the outer group, and any other value renders the
     * rows inside it.
     */
    public final int variant;
    public final boolean gesturesEnabled;
    public final OneArgLambda onGesturesChange;
    public final boolean materialYouEnabled;
    public final OneArgLambda onMaterialYouChange;
    /**
     * Language tag of the chosen app language, or null for none, which shows the system default
     * label.
     */
    public final String languageTag;
    /**
     * Captured by the LanguageSetter remembered when the language row is first composed.
     */
    public final BooleanState languageDialogState;
    /**
     * Shown truncated to a whole number and fed to a slider bounded 12 to 32.
     */
    public final float subtitleFontSize;
    public final OneArgLambda onSubtitleFontSizeChange;
    /**
     * Fraction from 0 to 1. It is shown as a whole percent and used as the alpha of the preview's
     * black.
     */
    public final float subtitleBackgroundOpacity;
    public final OneArgLambda onSubtitleBackgroundOpacityChange;

    /**
     * variant comes last. The other ten arguments are stored unchanged so variant 0 can forward
     * every one to its variant 1 copy.
     */
    public PlayerSettingsContent(boolean gesturesEnabled, OneArgLambda onGesturesChange, boolean materialYouEnabled, OneArgLambda onMaterialYouChange, String languageTag, BooleanState languageDialogState, float subtitleFontSize, OneArgLambda onSubtitleFontSizeChange, float subtitleBackgroundOpacity, OneArgLambda onSubtitleBackgroundOpacityChange, int variant) {
        this.variant = variant;
        this.gesturesEnabled = gesturesEnabled;
        this.onGesturesChange = onGesturesChange;
        this.materialYouEnabled = materialYouEnabled;
        this.onMaterialYouChange = onMaterialYouChange;
        this.languageTag = languageTag;
        this.languageDialogState = languageDialogState;
        this.subtitleFontSize = subtitleFontSize;
        this.onSubtitleFontSizeChange = onSubtitleFontSizeChange;
        this.subtitleBackgroundOpacity = subtitleBackgroundOpacity;
        this.onSubtitleBackgroundOpacityChange = onSubtitleBackgroundOpacityChange;
    }

    /**
     * obj is the scope, obj2 the composer and obj3 the boxed change flags; both branches return
     * UnitResult.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        UnitResult unit = UnitResult.INSTANCE;
        switch (i) {
            case 0:
                GroupScope groupScope = (GroupScope) obj;
                ComposerApi composer = (ComposerApi) obj2;
                int iIntValue = (Integer) obj3;
                // z is false only when bit 4 is set and bit 0 is clear: flags 16 give false, while
                // 0, 1 or 17 give true. shouldExecute takes bit 0 and z and decides between
                // running the body and skipping it.
                boolean z = (iIntValue & 17) != 16;
                int i2 = iIntValue & 1;
                ComposerState composerImpl = (ComposerState) composer;
                if (composerImpl.shouldExecute(i2, z)) {
                    // Each pass wraps a fresh variant 1 instance under the fixed key 1990225440,
                    // carrying the same ten values, as the body of the group whose title comes
                    // from string resources.
                    PreferenceItems.group(MapUtilsKt.stringRes(composerImpl, R.string.settings_group_appearance_playback), ComposeLambdaFactory.composableLambda(1990225440, new PlayerSettingsContent(this.gesturesEnabled, this.onGesturesChange, this.materialYouEnabled, this.onMaterialYouChange, this.languageTag, this.languageDialogState, this.subtitleFontSize, this.onSubtitleFontSizeChange, this.subtitleBackgroundOpacity, this.onSubtitleBackgroundOpacityChange, 1), composerImpl), composerImpl, 48);
                } else {
                    // When shouldExecute declines, the whole group body is skipped and no row is
                    // emitted in this pass.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                // Reached for every variant other than 0, including the variant 1 copy built in
                // case 0.
                GroupContentScope contentScope = (GroupContentScope) obj;
                ComposerApi composer2 = (ComposerApi) obj2;
                int iIntValue2 = (Integer) obj3;
                // Same flag test as case 0, applied to this branch's own flags.
                boolean z2 = (iIntValue2 & 17) != 16;
                int i3 = iIntValue2 & 1;
                ComposerState composerImpl2 = (ComposerState) composer2;
                if (composerImpl2.shouldExecute(i3, z2)) {
                    String gesturesTitle = MapUtilsKt.stringRes(composerImpl2, R.string.settings_player_gestures);
                    String gesturesDescription = MapUtilsKt.stringRes(composerImpl2, R.string.settings_player_gestures_desc);
                    // Built once and cached for later compositions
                    VectorIcon touchApp = TouchAppIconKt.touchApp;
                    if (touchApp == null) {
                        // Named icon with a 24 by 24 size and viewport.
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.TouchApp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = PathDefaults.defaultFillType;
                        SolidBrush fill = new SolidBrush(ColorValues.Black);
                        VectorPathBuilder path = new VectorPathBuilder();
                        // Two closed subpaths, starting at (9, 11.24) and at (18.84, 15.87).
                        // Relative calls offset from the current point, so reordering any call
                        // moves every later point.
                        path.moveTo(9.0F, 11.24F);
                        path.verticalLineTo(7.5F);
                        path.curveTo(9.0F, 6.12F, 10.12F, 5.0F, 11.5F, 5.0F);
                        path.reflectiveCurveTo(14.0F, 6.12F, 14.0F, 7.5F);
                        path.verticalLineToRelative(3.74F);
                        path.curveToRelative(1.21F, -0.81F, 2.0F, -2.18F, 2.0F, -3.74F);
                        path.curveTo(16.0F, 5.01F, 13.99F, 3.0F, 11.5F, 3.0F);
                        path.reflectiveCurveTo(7.0F, 5.01F, 7.0F, 7.5F);
                        path.curveTo(7.0F, 9.06F, 7.79F, 10.43F, 9.0F, 11.24F);
                        path.close();
                        path.moveTo(18.84F, 15.87F);
                        path.lineToRelative(-4.54F, -2.26F);
                        path.curveToRelative(-0.17F, -0.07F, -0.35F, -0.11F, -0.54F, -0.11F);
                        path.horizontalLineTo(13.0F);
                        path.verticalLineToRelative(-6.0F);
                        path.curveTo(13.0F, 6.67F, 12.33F, 6.0F, 11.5F, 6.0F);
                        path.reflectiveCurveTo(10.0F, 6.67F, 10.0F, 7.5F);
                        path.verticalLineToRelative(10.74F);
                        path.curveToRelative(-3.6F, -0.76F, -3.54F, -0.75F, -3.67F, -0.75F);
                        path.curveToRelative(-0.31F, 0.0F, -0.59F, 0.13F, -0.79F, 0.33F);
                        path.lineToRelative(-0.79F, 0.8F);
                        path.lineToRelative(4.94F, 4.94F);
                        path.curveTo(9.96F, 23.83F, 10.34F, 24.0F, 10.75F, 24.0F);
                        path.horizontalLineToRelative(6.79F);
                        path.curveToRelative(0.75F, 0.0F, 1.33F, -0.55F, 1.44F, -1.28F);
                        path.lineToRelative(0.75F, -5.27F);
                        path.curveToRelative(0.01F, -0.07F, 0.02F, -0.14F, 0.02F, -0.2F);
                        path.curveTo(19.75F, 16.63F, 19.37F, 16.09F, 18.84F, 15.87F);
                        path.close();
                        // Both subpaths are added as one path with the solid black fill.
                        VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
                        touchApp = builder.build();
                        // Once stored in the static, every later instance skips the build above.
                        TouchAppIconKt.touchApp = touchApp;
                    }
                    // The switch shows gesturesEnabled as given. A toggle only calls
                    // onGesturesChange, so the switch moves once a new instance with the new value
                    // is composed.
                    PreferenceItems.switchItem(gesturesTitle, gesturesDescription, touchApp, this.gesturesEnabled, this.onGesturesChange, null, composerImpl2, 0, 32);
                    // Base that every modifier chain below starts from.
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // The divider under each row takes the theme's divider colour, read through
                    // the composer.
                    CardLayouts.divider(CardLayouts.insetAll(modifier, 16.0F, 0.0F, 2), 0.5F, ScoreCalculator.colorsOf(composerImpl2).dividerColor, composerImpl2, 54, 0);
                    // Material You is offered only from API 31. The else branch opens and closes
                    // an empty group under a different key, so each branch keeps its own group and
                    // switching replaces rather than mixes their content.
                    if (Build.VERSION.SDK_INT >= 31) {
                        composerImpl2.startReplaceableGroup(-1216774094);
                        // The icon comes prebuilt from PaddingModifiers instead of being drawn
                        // from a path here.
                        PreferenceItems.switchItem(MapUtilsKt.stringRes(composerImpl2, R.string.settings_material_you), MapUtilsKt.stringRes(composerImpl2, R.string.settings_material_you_desc), PaddingModifiers.getMaterialYouIcon(), this.materialYouEnabled, this.onMaterialYouChange, null, composerImpl2, 0, 32);
                        CardLayouts.divider(CardLayouts.insetAll(modifier, 16.0F, 0.0F, 2), 0.5F, ScoreCalculator.colorsOf(composerImpl2).dividerColor, composerImpl2, 54, 0);
                        composerImpl2.endReplaceableGroup(false);
                    } else {
                        composerImpl2.startReplaceableGroup(-1216174430);
                        composerImpl2.endReplaceableGroup(false);
                    }
                    // Title of the app language row.
                    String strStringRes = MapUtilsKt.stringRes(composerImpl2, R.string.app_language);
                    String tag = this.languageTag;
                    String str;
                    if (tag != null) {
                        // Language name in its own locale, first letter upper-cased
                        Locale locale = Locale.forLanguageTag(tag);
                        str = locale.getDisplayLanguage(locale);
                        // Worked case: tag "fr" gives "français", which becomes "Français". An
                        // empty tag gives the root locale, whose empty name skips capitalizing and
                        // is shown as an empty string rather than the system default.
                        if (str.length() > 0) {
                            String first = String.valueOf(str.charAt(0));
                            String upperFirst = first.toUpperCase(Locale.ROOT);
                            str = upperFirst + str.substring(1);
                        }
                    } else {
                        str = null;
                    }
                    // Only a null tag or name reaches the system default label. resolveString
                    // receives key 1346253831, while the other branch opens an empty group keyed
                    // 1346246670, so a group exists either way.
                    if (str == null) {
                        str = ValueFormatter.resolveString(composerImpl2, 1346253831, R.string.system_default, composerImpl2, false);
                    } else {
                        composerImpl2.startReplaceableGroup(1346246670);
                        composerImpl2.endReplaceableGroup(false);
                    }
                    // Globe icon cached in a static on ScoreCalculator, built on first use just
                    // like the touch icon above.
                    VectorIcon language = ScoreCalculator.languageIcon;
                    if (language == null) {
                        VectorIconBuilder builder2 = new VectorIconBuilder("Filled.Language", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType2 = PathDefaults.defaultFillType;
                        SolidBrush fill2 = new SolidBrush(ColorValues.Black);
                        VectorPathBuilder path2 = new VectorPathBuilder();
                        // Ten closed subpaths. The first runs from (11.99, 2) through (2, 12),
                        // (11.99, 22) and (22, 12) back to its start; the other nine lie within
                        // those bounds.
                        path2.moveTo(11.99F, 2.0F);
                        path2.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path2.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
                        path2.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                        path2.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
                        path2.close();
                        path2.moveTo(18.92F, 8.0F);
                        path2.horizontalLineToRelative(-2.95F);
                        path2.curveToRelative(-0.32F, -1.25F, -0.78F, -2.45F, -1.38F, -3.56F);
                        path2.curveToRelative(1.84F, 0.63F, 3.37F, 1.91F, 4.33F, 3.56F);
                        path2.close();
                        path2.moveTo(12.0F, 4.04F);
                        path2.curveToRelative(0.83F, 1.2F, 1.48F, 2.53F, 1.91F, 3.96F);
                        path2.horizontalLineToRelative(-3.82F);
                        path2.curveToRelative(0.43F, -1.43F, 1.08F, -2.76F, 1.91F, -3.96F);
                        path2.close();
                        path2.moveTo(4.26F, 14.0F);
                        path2.curveTo(4.1F, 13.36F, 4.0F, 12.69F, 4.0F, 12.0F);
                        path2.reflectiveCurveToRelative(0.1F, -1.36F, 0.26F, -2.0F);
                        path2.horizontalLineToRelative(3.38F);
                        path2.curveToRelative(-0.08F, 0.66F, -0.14F, 1.32F, -0.14F, 2.0F);
                        path2.curveToRelative(0.0F, 0.68F, 0.06F, 1.34F, 0.14F, 2.0F);
                        path2.lineTo(4.26F, 14.0F);
                        path2.close();
                        path2.moveTo(5.08F, 16.0F);
                        path2.horizontalLineToRelative(2.95F);
                        path2.curveToRelative(0.32F, 1.25F, 0.78F, 2.45F, 1.38F, 3.56F);
                        path2.curveToRelative(-1.84F, -0.63F, -3.37F, -1.9F, -4.33F, -3.56F);
                        path2.close();
                        path2.moveTo(8.03F, 8.0F);
                        path2.lineTo(5.08F, 8.0F);
                        path2.curveToRelative(0.96F, -1.66F, 2.49F, -2.93F, 4.33F, -3.56F);
                        path2.curveTo(8.81F, 5.55F, 8.35F, 6.75F, 8.03F, 8.0F);
                        path2.close();
                        path2.moveTo(12.0F, 19.96F);
                        path2.curveToRelative(-0.83F, -1.2F, -1.48F, -2.53F, -1.91F, -3.96F);
                        path2.horizontalLineToRelative(3.82F);
                        path2.curveToRelative(-0.43F, 1.43F, -1.08F, 2.76F, -1.91F, 3.96F);
                        path2.close();
                        path2.moveTo(14.34F, 14.0F);
                        path2.lineTo(9.66F, 14.0F);
                        path2.curveToRelative(-0.09F, -0.66F, -0.16F, -1.32F, -0.16F, -2.0F);
                        path2.curveToRelative(0.0F, -0.68F, 0.07F, -1.35F, 0.16F, -2.0F);
                        path2.horizontalLineToRelative(4.68F);
                        path2.curveToRelative(0.09F, 0.65F, 0.16F, 1.32F, 0.16F, 2.0F);
                        path2.curveToRelative(0.0F, 0.68F, -0.07F, 1.34F, -0.16F, 2.0F);
                        path2.close();
                        path2.moveTo(14.59F, 19.56F);
                        path2.curveToRelative(0.6F, -1.11F, 1.06F, -2.31F, 1.38F, -3.56F);
                        path2.horizontalLineToRelative(2.95F);
                        path2.curveToRelative(-0.96F, 1.65F, -2.49F, 2.93F, -4.33F, 3.56F);
                        path2.close();
                        path2.moveTo(16.36F, 14.0F);
                        path2.curveToRelative(0.08F, -0.66F, 0.14F, -1.32F, 0.14F, -2.0F);
                        path2.curveToRelative(0.0F, -0.68F, -0.06F, -1.34F, -0.14F, -2.0F);
                        path2.horizontalLineToRelative(3.38F);
                        path2.curveToRelative(0.16F, 0.64F, 0.26F, 1.31F, 0.26F, 2.0F);
                        path2.reflectiveCurveToRelative(-0.1F, 1.36F, -0.26F, 2.0F);
                        path2.horizontalLineToRelative(-3.38F);
                        path2.close();
                        VectorIconBuilder.addPath(builder2, path2.nodes, 0, fill2);
                        language = builder2.build();
                        ScoreCalculator.languageIcon = language;
                    }
                    // Remembering keeps one LanguageSetter per position in the composition, so
                    // recompositions hand the item the same click lambda. That lambda holds the
                    // languageDialogState seen when it was first created.
                    Object objRememberedValue = composerImpl2.rememberedValue();
                    if (objRememberedValue == ComposerCompanion.Empty) {
                        objRememberedValue = new LanguageSetter(this.languageDialogState, 26);
                        composerImpl2.updateRememberedValue(objRememberedValue);
                    }
                    // Subtitle is the localized language name or the system default label; the
                    // remembered lambda is the click handler.
                    PreferenceItems.item(strStringRes, str, language, (NoArgLambda) objRememberedValue, 0L, null, composerImpl2, 3072, 48);
                    CardLayouts.divider(CardLayouts.insetAll(modifier, 16.0F, 0.0F, 2), 0.5F, ScoreCalculator.colorsOf(composerImpl2).dividerColor, composerImpl2, 54, 0);
                    // Subtitle styles row gets a null click handler, unlike the language row.
                    PreferenceItems.item(MapUtilsKt.stringRes(composerImpl2, R.string.settings_subtitle_styles), MapUtilsKt.stringRes(composerImpl2, R.string.settings_subtitle_styles_desc), EmptyStateContent.getSubtitleStyle(), null, 0L, null, composerImpl2, 0, 56);
                    // Slider block padded 16 and 8; its policy uses vertical centering and start
                    // alignment for the children.
                    UiModifier modifierInsetSymmetric = CardLayouts.insetSymmetric(modifier, 16.0F, 8.0F);
                    StackLayoutPolicy measurePolicy = RowColumnHelper.measurePolicy(AlignmentVerticalHorizontal.verticalCenter, Alignments.startAlignment, composerImpl2, 0);
                    // The composer's long compound key hash is folded to an int with Long.hashCode
                    // and stored on the node below.
                    int compoundKeyHash = Long.hashCode(composerImpl2.compoundKeyHash);
                    LocalValueMap localValueMap = composerImpl2.currentCompositionLocalMap();
                    UiModifier modifierMaterialize = LayoutNodeHelper.materialize(composerImpl2, modifierInsetSymmetric);
                    NodeFactory nodeFactory = ComposerNodeKeys.nodeCtorKey;
                    // Node order: start, then create during insertion or reuse the existing node,
                    // then set policy, locals and key hash, run the initializer, and set the
                    // modifier. The setters run in both cases, so a reused node also receives the
                    // current values.
                    composerImpl2.startNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(nodeFactory);
                    } else {
                        composerImpl2.useNode();
                    }
                    NodeKey nodeKey = ComposerNodeKeys.measurePolicyKey;
                    ComposerNodeOps.set(composerImpl2, nodeKey, measurePolicy);
                    NodeKey nodeKey2 = ComposerNodeKeys.localMapKey;
                    ComposerNodeOps.set(composerImpl2, nodeKey2, localValueMap);
                    // Boxed for the generic setter.
                    Integer numValueOf = compoundKeyHash;
                    NodeKey nodeKey3 = ComposerNodeKeys.compoundHashKey;
                    ComposerNodeOps.set(composerImpl2, nodeKey3, numValueOf);
                    NodeInitializer nodeInitializer = ComposerNodeKeys.applierKey;
                    ComposerNodeOps.initialize(composerImpl2, nodeInitializer);
                    NodeKey nodeKey4 = ComposerNodeKeys.modifierKey;
                    ComposerNodeOps.set(composerImpl2, nodeKey4, modifierMaterialize);
                    // The font size label truncates, so 18.7 is shown as 18.
                    float fontSize = this.subtitleFontSize;
                    String fontSizeText = MapUtilsKt.formatRes(R.string.subtitle_font_size, new Object[]{Integer.valueOf((int) fontSize)}, composerImpl2);
                    TextStyling bodyStyle = ScoreCalculator.typographyOf(composerImpl2).body;
                    TextComposables.text(fontSizeText, null, ScoreCalculator.colorsOf(composerImpl2).primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl2, 0, 0, 131066);
                    // Slider bounds 12 to 32; a moved value only reaches onSubtitleFontSizeChange
                    // and is not stored here.
                    SliderRange fontSizeRange = new SliderRange(12.0F, 32.0F);
                    UiModifier modifierFillMaxWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    SliderComposables.slider(fontSize, this.onSubtitleFontSizeChange, modifierFillMaxWidth, false, fontSizeRange, 10, null, null, composerImpl2, 196992, 456);
                    // An 8-high spacer separates the two slider groups.
                    Spacers.spacer(composerImpl2, SizeModifiers.height(modifier, 8.0F));
                    float opacity = this.subtitleBackgroundOpacity;
                    // Opacity is shown as a truncated percent: 0.5 gives 50, 0.999 gives 99, and
                    // 1.0 gives 100.
                    String opacityText = MapUtilsKt.formatRes(R.string.subtitle_background_opacity, new Object[]{Integer.valueOf((int) (100.0F * opacity))}, composerImpl2);
                    TextStyling bodyStyle2 = ScoreCalculator.typographyOf(composerImpl2).body;
                    TextComposables.text(opacityText, null, ScoreCalculator.colorsOf(composerImpl2).primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle2, composerImpl2, 0, 0, 131066);
                    // Opacity slider spans 0 to 1 and reports through
                    // onSubtitleBackgroundOpacityChange.
                    SliderRange opacityRange = new SliderRange(0.0F, 1.0F);
                    UiModifier modifierFillMaxWidth2 = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    SliderComposables.slider(opacity, this.onSubtitleBackgroundOpacityChange, modifierFillMaxWidth2, false, opacityRange, 0, null, null, composerImpl2, 384, 488);
                    // Preview box is full width and 60 high, with the outline colour at half alpha
                    // in the small shape. Padding comes earlier in the chain than background, so
                    // the fill is drawn inside the 12 padding; the box centers its content.
                    UiModifier modifierBackground = BackgroundHelpers.background(PaddingModifiers.padding(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 60.0F), DpUtils.toDp(12.0F)), ColorValues.withAlpha(ScoreCalculator.colorsOf(composerImpl2).outlineColor, 0.5F), ShapePresets.small);
                    BoxLayoutPolicy measurePolicyBoxMeasure = BoxComposables.boxMeasure(Alignments.centerAlignment, false);
                    int compoundKeyHash2 = Long.hashCode(composerImpl2.compoundKeyHash);
                    LocalValueMap localValueMap2 = composerImpl2.currentCompositionLocalMap();
                    UiModifier modifierMaterialize2 = LayoutNodeHelper.materialize(composerImpl2, modifierBackground);
                    composerImpl2.startNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(nodeFactory);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposerNodeOps.set(composerImpl2, nodeKey, measurePolicyBoxMeasure);
                    ComposerNodeOps.set(composerImpl2, nodeKey2, localValueMap2);
                    // The box's key hash and initializer go through recordNodeHash, between the
                    // local map and the modifier, in the same order as for the first node.
                    ComposeHelpers.recordNodeHash(compoundKeyHash2, composerImpl2, nodeKey3, composerImpl2, nodeInitializer);
                    ComposerNodeOps.set(composerImpl2, nodeKey4, modifierMaterialize2);
                    // Preview box tinted with the chosen background opacity
                    long previewColor = ColorValues.withAlpha(ColorValues.Black, opacity);
                    // The indicator gets the opacity-tinted black and a label lambda built with
                    // the font size, so the preview carries both slider values.
                    ProgressIndicators.linear(null, DpUtils.toDp(4.0F), previewColor, 0L, 0.0F, 0.0F, null, ComposeLambdaFactory.composableLambda(-212058007, new SliderValueLabel(fontSize, 4), composerImpl2), composerImpl2, 12582912, 121);
                    // These two calls close the box and then the outer layout, matching the two
                    // startNode calls above in reverse order.
                    composerImpl2.endReplaceableGroup(true);
                    composerImpl2.endReplaceableGroup(true);
                } else {
                    // Skipped content emits nothing new in this pass.
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
