/*
 * Continuation object for a suspending call: invokeSuspend keeps the result, sets the top bit of
 * stateBits and reenters CoroutineHelpers.resume with this object.
 */
package unnamed;

public final class StateMachineContinuation extends Continuation {
    public ScopedDensity state;
    public Object result;
    public int stateBits;

    public StateMachineContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return CoroutineHelpers.resume(null, this);
    }
}
