/*
 * Continuation whose invokeSuspend stores the result, sets the sign bit of label, and calls
 * CoroutineHelpers.awaitResult with two nulls and itself.
 */
package unnamed;

public final class SuspendContinuation extends ac0 {
    public u73 L$0;
    public Object result;
    public int label;

    public SuspendContinuation(zb0 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineHelpers.awaitResult(null, null, this);
    }
}
