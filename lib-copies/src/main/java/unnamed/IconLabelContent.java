/*
 * Composes a width-capped layout node clipped to the given shape, holding three tagged children: a
 * leading icon slot, a padded label row and a trailing icon slot. Both icon slots go through
 * animatedVisibility with horizontal expand/shrink plus fade transitions built from four motion
 * specs that are resolved once per composition. Each layout node follows the same sequence: start
 * a reusable node, create it or reuse the existing one, write its measure policy, locals, key hash
 * and modifier, then compose its children and end the node. When the changed flags allow skipping,
 * the whole body is skipped.
 */
package unnamed;

public final class IconLabelContent implements BinaryFunction {
   public final float maxWidth;
   public final ShapeSpec shape;
   public final long leadingContentColor;
   public final LabelContent labelContent;
   public final long trailingContentColor;

   public IconLabelContent(float maxWidth, ShapeSpec shape, long leadingContentColor, LabelContent labelContent, long trailingContentColor) {
      this.maxWidth = maxWidth;
      this.shape = shape;
      this.leadingContentColor = leadingContentColor;
      this.labelContent = labelContent;
      this.trailingContentColor = trailingContentColor;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composerHandle = (UiComposer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Only the low two bits of changed decide this: for changed = 2 they equal 2, so
      // shouldCompose is false and the composer may skip; for changed = 0 they are 0, so it is
      // true.
      boolean shouldCompose = (changed & 3) != 2;
      int forceFlag = changed & 1;
      UiComposerImpl composer = (UiComposerImpl) composerHandle;
      if (composer.shouldExecute(forceFlag, shouldCompose)) {
         // These four specs are shared by both icon slots, so the leading and trailing icons
         // animate with the same timing.
         MotionSpec slowEffects = MapUtilsKt.resolveMotion(SpatialEffectsMode.SlowEffects, composer);
         MotionSpec fastEffects = MapUtilsKt.resolveMotion(SpatialEffectsMode.FastEffects, composer);
         MotionSpec fastSpatial = MapUtilsKt.resolveMotion(SpatialEffectsMode.FastSpatial, composer);
         MotionSpec defaultEffects = MapUtilsKt.resolveMotion(SpatialEffectsMode.DefaultEffects, composer);
         float maxWidth = this.maxWidth;
         ModifierCompanion base = ModifierCompanion.INSTANCE;
         // The node may be any width from 0 up to maxWidth, and its content is then clipped to
         // shape.
         ModifierChain modifier = CardLayouts.clip(SizeModifiers.widthInDefault(base, 0.0F, maxWidth, 1), this.shape);
         // On the first composition the slot holds the EMPTY sentinel, so a ChipMeasurePolicy is
         // created and stored once; later recompositions reuse that same instance.
         Object remembered = composer.rememberedValue();
         if (remembered == ComposerSentinels.EMPTY) {
            remembered = new ChipMeasurePolicy();
            composer.updateRememberedValue(remembered);
         }
         ChipMeasurePolicy measurePolicy = (ChipMeasurePolicy) remembered;
         int keyHash = ComposerKeys.currentCompositeKeyHash(composer);
         SyncResultHolder locals = composer.currentLocals();
         ModifierChain materialized = LayoutNodeHelper.materializeModifier(composer, modifier);
         NodeFactory factory = ComposerNodeKeys.nodeFactory;
         // Every startReusableNode must be balanced by endNode(true): the label row is closed just
         // after its content, and this outer node is closed once the trailing icon slot has been
         // added.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Key setMeasurePolicy = ComposerNodeKeys.setMeasurePolicy;
         ComposerNodeOps.update(composer, setMeasurePolicy, measurePolicy);
         Key setLocals = ComposerNodeKeys.setLocals;
         ComposerNodeOps.update(composer, setLocals, locals);
         Key setKeyHash = ComposerNodeKeys.setCompositeKeyHash;
         // The key hash is written only when the node is new or the stored value differs, which
         // avoids a redundant node update on recomposition.
         if (composer.inserting || !CharSequenceUtilsKt.valueEquals(composer.rememberedValue(), keyHash)) {
            ComposerHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
         }

         Key setModifier = ComposerNodeKeys.setModifier;
         ComposerNodeOps.update(composer, setModifier, materialized);

         // The three children are tagged "leadingIcon", "label" and "trailingIcon" by layout id.
         ModifierChain leadingModifier = CardLayouts.layoutId(base, "leadingIcon");
         EdgeAlignment start = Alignments.start;
         // The leading icon enters by expanding from the start edge while fading in, and exits by
         // shrinking toward the start edge while fading out; its content lambda is remembered and
         // captures leadingContentColor.
         ComposeUtils.animatedVisibility(false, leadingModifier,
               Transitions.expandHorizontally(fastSpatial, start).plus(Transitions.fadeInDefault(slowEffects, 2)),
               Transitions.shrinkHorizontally(defaultEffects, start).plus(Transitions.fadeOutDefault(fastEffects, 2)), null,
               ComposeLambdaFactory.rememberLambda(687705959, new ComposableCapture(this.leadingContentColor, 6), composer),
               composer, 196656, 16);

         ModifierChain labelModifier = CardLayouts.layoutId(base, "label");
         ShapeToken standardShape = Shapes.standard;
         ModifierChain paddedLabel = CardLayouts.paddingDefault(labelModifier, 8.0F, 0.0F, 2);
         // The label's node is a row with start arrangement and vertically centred children, and
         // it carries 8 of horizontal padding from paddedLabel.
         LayoutMeasure layoutMeasure = ColumnPlacement.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, composer, 54);
         int rowKeyHash = ComposerKeys.currentCompositeKeyHash(composer);
         SyncResultHolder rowLocals = composer.currentLocals();
         ModifierChain rowModifier = LayoutNodeHelper.materializeModifier(composer, paddedLabel);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposerNodeOps.update(composer, setMeasurePolicy, layoutMeasure);
         ComposerNodeOps.update(composer, setLocals, rowLocals);
         if (composer.inserting || !CharSequenceUtilsKt.valueEquals(composer.rememberedValue(), rowKeyHash)) {
            ComposerHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
         }

         ComposerNodeOps.update(composer, setModifier, rowModifier);
         Integer zero = 0;
         // The caller's label content is composed inside the row with changed flags 0.
         labelContent.invoke(composer, zero);
         composer.endNode(true);

         ModifierChain trailingModifier = CardLayouts.layoutId(base, "trailingIcon");
         EdgeAlignment end = Alignments.end;
         // This mirrors the leading slot, anchored to the end edge and capturing
         // trailingContentColor.
         ComposeUtils.animatedVisibility(false, trailingModifier,
               Transitions.expandHorizontally(fastSpatial, end).plus(Transitions.fadeInDefault(slowEffects, 2)),
               Transitions.shrinkHorizontally(defaultEffects, end).plus(Transitions.fadeOutDefault(fastEffects, 2)), null,
               ComposeLambdaFactory.rememberLambda(1905252304, new ComposableCapture(this.trailingContentColor, 7), composer),
               composer, 196656, 16);
         composer.endNode(true);
      } else {
         // Nothing changed, so the composer jumps over this group and keeps what it already holds.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
