/*
 * Continuation state for RetryFlow.collect. The fields keep the resume result, the label and saved
 * locals. invokeSuspend stores the result, sets the sign bit of label, and re-enters collect with
 * null and itself.
 */
package unnamed;

public final class CollectContinuation3 extends ac0 {
    public Object result;
    public int label;
    public e01 L$0;
    public Throwable L$1;
    public int I$0;
    public int I$1;
    public long J$0;
    public final RetryFlow this$0;

    public CollectContinuation3(RetryFlow retryFlow, zb0 completion) {
        super(completion);
        this.this$0 = retryFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
