/*
 * Continuation that re-enters DistinctCollector.emit. invokeSuspend stores the resumed value in
 * result, sets the sign bit of label, then calls emit with a null value and itself.
 */
package unnamed;

public final class EmitContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final DistinctCollector collector;

    public EmitContinuation(DistinctCollector distinctCollector, CompletionHandle completion) {
        super(completion);
        this.collector = distinctCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
