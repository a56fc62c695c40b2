/*
 * Composes a clickable container with one layout node. In invoke, the stored modifier is extended
 * with a size modifier, then with the surface helper given the style, an elevation-adjusted
 * background color, the brush and the radius in pixels, then with a clickable that carries a
 * ripple indication. The content lambda is then composed inside the node. Each captured field is
 * read only in invoke, which either emits the node or skips the whole group.
 */
package unnamed;

// Composable body of a clickable, shaped container: applies the background and
// click handling to the modifier and lays out the content in a box node.
public final class SurfaceContentLambda implements Function2 {
    public final Modifier2 modifier;
    public final BrushSpec brush;
    public final float elevation;
    public final Function0 onClick;
    public final float radius;
    public final boolean enabled;
    public final boolean checked;
    public final StyleSpec textStyle;
    public final InteractionSourceRef interactionSource;
    public final ComposableLambda content;
    public final long backgroundColor;

    public SurfaceContentLambda(
            Modifier2 modifier,
            StyleSpec textStyle,
            long backgroundColor,
            float elevation,
            BrushSpec brush,
            boolean enabled,
            InteractionSourceRef interactionSource,
            boolean checked,
            Function0 onClick,
            float radius,
            ComposableLambda content
    ) {
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.backgroundColor = backgroundColor;
        this.elevation = elevation;
        this.brush = brush;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.checked = checked;
        this.onClick = onClick;
        this.radius = radius;
        this.content = content;
    }

    @Override
    public final Object invoke(Object receiver, Object intArg) {
        Composer z = (Composer) receiver;
        int changed = ((Number) intArg).intValue();
        // changed 2 gives skip false and changedBit 0, changed 3 gives skip true and changedBit 1,
        // and shouldExecute decides from that pair.
        boolean skip = (changed & 3) != 2;
        int changedBit = changed & 1;
        ComposerImpl w = (ComposerImpl) z;
        if (w.shouldExecute(changedBit, skip)) {
            LocalKey sizeLocal = SizeLocals.MINIMUM_SIZE;
            SizeModifier sizeModifier = SizeModifier.INSTANCE;
            Modifier2 ta = modifier.then(sizeModifier);
            long d2 = SurfaceHelpers.elevatedColor(backgroundColor, elevation, w);
            Object configuration = w.consume(CompositionLocals.DENSITY);
            // The radius is held in dp and converted to pixels with the current Density, so the
            // drawn size follows the screen density.
            float radius = ((Density) configuration).toPx(this.radius);
            Modifier2 applied = SurfaceHelpers.applySurface(ta, textStyle, d2, brush, radius);
            IndicationSpec a3 = Ripples.create(0.0F, 7, 0L, false);
            Function0 onClick = this.onClick;
            Modifier2 background = ModifierExtensions.decorate(ModifierExtensions.clickable(applied, this.enabled, this.interactionSource, a3, this.checked, null, onClick));
            MeasurePolicySpec materialized = ListItem.measurePolicy(Alignments.DEFAULT, true);
            int functionName = ControlSizes.currentKeyHash(w);
            LocalMap currentCompositionLocalMap = w.getLocalMap();
            Modifier2 ta2 = LayoutNodeHelper.materialize(w, background);
            NodeFactory Constructor = ComposerNodeKeys.CONSTRUCTOR;
            // When inserting, the node does not exist yet and is created. On recomposition the
            // existing node is reused, and only the setters below update it.
            w.startReusableNode();
            if (w.inserting) {
                w.createNode(Constructor);
            } else {
                w.useNode();
            }
            ComposerNodeOps.set(w, ComposerNodeKeys.SET_MEASURE_POLICY, materialized);
            ComposerNodeOps.set(w, ComposerNodeKeys.SET_LOCAL_MAP, currentCompositionLocalMap);
            NodeSetter field = ComposerNodeKeys.SET_KEY_HASH;
            // The key hash is written only when inserting or when the remembered value differs, so
            // a recomposition with the same hash skips the update.
            if (w.inserting || !CharSequenceUtilsKt.areEqual(w.rememberedValue(), functionName)) {
                ComposeHelpers.updateKeyHash(functionName, w, functionName, field);
            }
            ComposerNodeOps.set(w, ComposerNodeKeys.SET_MODIFIER, ta2);
            // The content runs inside the node, after all of its properties are set and before
            // end(true) closes it.
            content.invoke(w, 0);
            w.end(true);
        } else {
            w.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
