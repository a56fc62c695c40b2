/*
 * Continuation state for a suspending yf0 call: invokeSuspend records the resumed value, flags
 * label and calls owner.a again with null and this wrapper.
 */
package unnamed;

public final class SuspendWrapper extends ac0 {
    public final yf0 owner;
    public int label;
    public Object result;
    public Object first;
    public PreferencesDataStore store;
    public StateBox stateBox;
    public Object second;
    public Object third;

    public SuspendWrapper(yf0 owner, ac0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR sets only the sign bit, so the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
