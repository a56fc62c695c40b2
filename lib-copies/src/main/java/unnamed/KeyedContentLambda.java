/*
 * Runs as composable content taking a value source, the composer and change flags. It first
 * decides from the flags and the composer whether to recompose or skip the group. When it runs, it
 * remembers a KeyedEffect that is rebuilt when the state, the key or the callbacks change, binds
 * it to the value source, and attaches the key together with the source's mutable value to the
 * callbacks' registry. It then remembers a KeyedEffectScope and hands it, with the key, to the
 * wrapped content.
 */
package unnamed;

public final class KeyedContentLambda extends AbstractLambda implements SuspendFunction3 {
    public final KeyedCallbacks callbacks;
    public final ComposableLambda content;
    public final Object key;
    public final KeyedState state;

    public KeyedContentLambda(KeyedState state, Object key, KeyedCallbacks callbacks, ComposableLambda content) {
        super(3);
        this.state = state;
        this.key = key;
        this.callbacks = callbacks;
        this.content = content;
    }

    @Override 
    public final Object invoke(Object p0, Object p1, Object p2) {
        return this.render((ValueSource) p0, (ComposerImpl) p1, ((Number) p2).intValue());
    }

    private Object render(ValueSource state, ComposerImpl composer, int flags) {
        int changedFlags = flags;
        // When the caller left the parameter's change bits (mask 6) unset, they are computed here:
        // 4 marks changed and 2 marks unchanged. Bit 8 picks an instance comparison instead of
        // changed().
        if ((flags & 6) == 0) {
            if ((flags & 8) == 0) {
                changedFlags |= composer.changed(state) ? 4 : 2;
            } else {
                changedFlags |= composer.changedInstance(state) ? 4 : 2;
            }
        }

        // The group is skipped only when the masked flags equal 18, with the low bit clear and
        // bits 16 and 2 set.
        boolean shouldRecompose = composer.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18);
        if (!shouldRecompose) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        KeyedState stateHolder = this.state;
        boolean structureChanged = composer.changed(stateHolder);
        Object lookupKey = this.key;
        // Non-short-circuit | makes every changed call run on each pass, so the composer sees the
        // same call sequence every time.
        boolean keyChanged = structureChanged | composer.changedInstance(lookupKey);
        KeyedCallbacks keyedCallbacks = this.callbacks;
        boolean callbacksChanged = keyChanged | composer.changedInstance(keyedCallbacks);
        
        Object effectRemember = composer.rememberedValue();
        Object empty = ComposerCompanion.Empty;
        
        // The Empty sentinel marks the first composition, so the effect is created then and again
        // whenever any of the three inputs changes.
        if (callbacksChanged || effectRemember == empty) {
            KeyedEffect createdEffect = new KeyedEffect(stateHolder, lookupKey, keyedCallbacks, 1);
            composer.updateRememberedValue(createdEffect);
            effectRemember = createdEffect;
        }
        
        Function1 effect = (Function1) effectRemember;
        CardLayouts.bind(state, effect, composer);

        // Casts the value source to ValueHolder, so any other ValueSource implementation throws
        // ClassCastException here.
        keyedCallbacks.registry.attach(lookupKey, ((ValueHolder) state).mutableValue);
        
        // This second remembered slot must stay after the effect's slot, because the composer
        // returns remembered values in call order.
        Object scopeVal = composer.rememberedValue();
        if (scopeVal == empty) {
            scopeVal = new KeyedEffectScope();
            composer.updateRememberedValue(scopeVal);
        }
        
        this.content.invoke(scopeVal, lookupKey, composer, 0);
        return Unit.INSTANCE;
    }
}
