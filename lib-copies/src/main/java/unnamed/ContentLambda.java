/*
 * Composable content lambda with two behaviors chosen by the variant field. Variant 0 emits one
 * layout node. It builds a modifier from a remembered semantics callback and a remembered callback
 * bound to the position provider. While the provider cannot yet calculate a position, it adds a
 * zero-alpha graphics layer. It then creates or reuses the node, applies its measure policy,
 * composition locals, key hash and modifier, and invokes the content read from the state. Any
 * other variant provides Boolean.TRUE for a composition local and composes a new variant-0
 * instance, with the same provider and state, inside that scope.
 */
package unnamed;

public final class ContentLambda extends Lambda implements Function2 {
    /**
     * Picks the branch of invoke: 0 emits the node, and any other value wraps a variant-0 copy in
     * a provided local.
     */
    public final int variant;
    /**
     * Decides whether the content is drawn at full alpha and is captured by the remembered
     * callback, which is rebuilt when this provider changes.
     */
    public final PositionProvider parentCoordinatesState;
    /**
     * Holds the composable content called inside the emitted node; it is read on each execution,
     * so storing a new lambda changes what is composed.
     */
    public final MutableState positionFlowState;

    public ContentLambda(PositionProvider parentCoordinatesState, MutableState positionFlowState, int i) {
        // Arity 2: invoke always receives the composer and the integer of changed flags.
        super(2);
        this.variant = i;
        this.parentCoordinatesState = parentCoordinatesState;
        this.positionFlowState = positionFlowState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        MutableState positionFlowState = this.positionFlowState;
        PositionProvider positionProvider = this.parentCoordinatesState;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The low two bits equal to 2 mean nothing changed, so the composer may skip. For
                // example, flags 2 give z false, while flags 3 or 0 give z true.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute refuses, the else branch skips to the group end, so the node
                // and content from the previous pass stay as they were.
                if (composerImpl.shouldExecute(i, z)) {
                    Object rememberedSemantics = composerImpl.rememberedValue();
                    ComposerEmptyValue composerEmptyValue = ComposerCompanion.EMPTY;
                    // The empty marker means this slot has never been written in this composition.
                    // The first pass stores the shared callback, and later passes read it back.
                    if (rememberedSemantics == composerEmptyValue) {
                        rememberedSemantics = Callbacks.EMPTY;
                        composerImpl.updateRememberedValue(rememberedSemantics);
                    }
                    Function1 semanticsCallback = (Function1) rememberedSemantics;
                    Modifier create = ModifierFactory.create(ModifierCompanion.INSTANCE, false, semanticsCallback);
                    boolean changed = composerImpl.changed(positionProvider);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // Recreated when the provider instance changes or on first use, so the
                    // callback never keeps a provider that was replaced.
                    if (changed || rememberedValue == composerEmptyValue) {
                        rememberedValue = new SourceCallback(positionProvider, 1);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Modifier applyModifier = ComposableLambdas.applyModifier(create, (Function1) rememberedValue);
                    // Content stays invisible until its position can be calculated.
                    float alpha;
                    if (positionProvider.getCanCalculatePosition()) {
                        alpha = 1.0f;
                    } else {
                        alpha = 0.0f;
                    }
                    // At alpha 1 the modifier chain is left as built; only the hidden case gets
                    // the extra graphics layer.
                    if (alpha != 1.0f) {
                        applyModifier = ComposeLambdaFactory.graphicsLayer(applyModifier, alpha, null, 520187);
                    }
                    BoxMeasurePolicy boxMeasurePolicy = CompositionLocals.BottomEnd;
                    Function2 content = (Function2) positionFlowState.getValue();
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (rememberedValue2 == composerEmptyValue) {
                        rememberedValue2 = Defaults.EMPTY;
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    MeasurePolicy measurePolicy = (MeasurePolicy) rememberedValue2;
                    // The composer's long key hash is folded to an int with Long.hashCode and
                    // later stored on the node.
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
                    Modifier materialize = LayoutNodeHelper.materialize(composerImpl, applyModifier);
                    ComposeUiNode.Companion.getClass();
                    ComposeNodeFactory composeNodeFactory = NodeUpdaters.Constructor;
                    // A new node comes from the factory only while inserting; on recomposition the
                    // existing node is reused and then updated in place.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(composeNodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The node is updated in a fixed order: measure policy, resolved locals, key
                    // hash, the apply step, and finally the materialized modifier.
                    Updater.set(composerImpl, NodeUpdaters.SetMeasurePolicy, measurePolicy);
                    Updater.set(composerImpl, NodeUpdaters.SetResolvedCompositionLocals, currentCompositionLocalMap);
                    Updater.set(composerImpl, NodeUpdaters.SetCompositeKeyHash, Integer.valueOf(hashCode));
                    Updater.apply(composerImpl, NodeUpdaters.ApplyUpdate);
                    Updater.set(composerImpl, NodeUpdaters.SetModifier, materialize);
                    // The content composes after the node's updates, so it sees the node already
                    // configured.
                    ComposeHelpers.invokeContent(0, content, composerImpl, true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                boolean z2 = (intValue2 & 3) != 2;
                int i2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(i2, z2)) {
                    // The wrapped variant-0 lambda is passed through composableLambda under a
                    // fixed key, so the composer can match it across recompositions while the
                    // local holds TRUE.
                    CoreUtils.provideLocal(CompositionLocals.PROVIDER.provides(Boolean.TRUE), ComposeLambdaFactory.composableLambda(1022273628, new ContentLambda(positionProvider, positionFlowState, 0), composerImpl2), composerImpl2, 56);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
