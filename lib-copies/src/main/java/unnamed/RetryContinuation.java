/*
 * Continuation for RetryOperation.perform. It stores the resumed result, sets the high bit of the
 * label and re-enters perform with null arguments and itself.
 */
package unnamed;

public final class RetryContinuation extends ac0 {
    public be2 savedHolder;
    public MutationRequest savedState;
    public Object resultValue;
    public int suspendLabel;
    public final RetryOperation owner;

    public RetryContinuation(RetryOperation owner, ac0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.suspendLabel |= 0x80000000;
        return this.owner.perform(null, null, this);
    }
}
