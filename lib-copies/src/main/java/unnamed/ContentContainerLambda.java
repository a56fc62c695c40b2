/*
 * Composable body that emits one box layout node styled as a surface. The caller's modifier gets a
 * minimum touch target, a surface background and border, click handling with a ripple, and child
 * semantics, and the caller's content is then composed inside the node. When the change flags
 * allow a skip, the body is passed over. Otherwise the node is created or reused, its measure
 * policy, local map, key hash and modifier are written, and its group is closed.
 */
package unnamed;

public final class ContentContainerLambda implements TwoArgFunction {
  public final long durationMillis;

  public final ComposableContent content;

  public final Modifier2 modifier;

  public final OutlineShape shape;

  public final float elevation;

  public final BorderBrush brush;

  public final InteractionSourceHolder textStyle;

  public final boolean enabled;

  public final NoArgFunction interactionSource;

  public final float iconSize;

  public ContentContainerLambda(Modifier2 modifier, OutlineShape shape, long durationMillis,
      float elevation, BorderBrush brush, InteractionSourceHolder textStyle, boolean enabled,
      NoArgFunction interactionSource, float iconSize, ComposableContent content) {
    this.modifier = modifier;
    this.shape = shape;
    this.durationMillis = durationMillis;
    this.elevation = elevation;
    this.brush = brush;
    this.textStyle = textStyle;
    this.enabled = enabled;
    this.interactionSource = interactionSource;
    this.iconSize = iconSize;
    this.content = content;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    UiComposer uiComposer = (UiComposer) composerArg;
    int changed = ((Number) changedArg).intValue();
    // shouldExecute receives the low bit and whether the low two bits differ from 2, and from
    // these it chooses between composing the body and skipping to the group end.
    boolean shouldRender = (changed & 3) != 2;
    int forceFlag = changed & 1;
    UiComposerImpl composer = (UiComposerImpl) uiComposer;
    if (composer.shouldExecute(forceFlag, shouldRender)) {
      IndicationStyle defaultStyle = IndicationDefaults.DEFAULT;
      // The surface color comes from colorAtElevation with durationMillis and elevation. iconSize
      // is converted to pixels with the current density before it is passed to surface.
      Modifier2 backgroundModifier = SurfaceModifiers.surface(modifier.then(MinimumTouchTargetElement.INSTANCE), shape, SurfaceModifiers.colorAtElevation(durationMillis, elevation, composer), brush, ((DensityScope)composer.consume(CompositionLocals.LOCAL_DENSITY)).toPx(iconSize));
      Modifier2 clickableModifier = ClickableModifiers.clickable(backgroundModifier, textStyle, RippleFactory.create(0.0F, 7, 0L, false), enabled, null, interactionSource, 24);
      Modifier2 materialized = SemanticsModifiers.childSemantics(clickableModifier);
      LayoutMeasurePolicy boxMeasurePolicy = BoxLayouts.measurePolicyFor(AlignmentConstants.TOP_START, true);
      int compositeKeyHash = RuntimeHelpers.compositeKeyHash(composer);
      LocalValueMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
      Modifier2 materializedContent = ModifierMaterializer.materialize(composer, materialized);
      UiNode.Companion.getClass();
      NodeConstructor constructor = UiNodeCallbacks.CONSTRUCTOR;
      composer.startReusableNode();
      // The composer's inserting state decides whether a new node is built with the constructor or
      // the existing node is reused.
      boolean inserting = composer.inserting;
      if (inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(composer, UiNodeCallbacks.SET_MEASURE_POLICY, boxMeasurePolicy);
      NodeUpdater.set(composer, UiNodeCallbacks.SET_LOCAL_MAP, currentCompositionLocalMap);
      KeyHashSetter keyHashSetter = UiNodeCallbacks.SET_KEY_HASH;
      // The key hash is written when inserting, or when it differs from the remembered value, so a
      // recomposition with an unchanged hash skips the setter.
      boolean shouldWriteKey = composer.inserting || !Equality.areEqual(composer.rememberedValue(), compositeKeyHash);
      if (shouldWriteKey) {
        ComposeNodeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
      }
      NodeUpdater.set(composer, UiNodeCallbacks.SET_MODIFIER, materializedContent);
      content.invoke(composer, ((Integer)0));
      // Closes the reusable node group started above, after the content has been composed into it.
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }
    return UnitResult.INSTANCE;
  }
}
