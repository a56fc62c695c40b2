/*
 * Suspend state record for SuspendOps.execute: its fields keep values across a suspension.
 * invokeSuspend stores the resumed result, sets the top bit of label while keeping its low bits,
 * and re-enters execute with null and zero arguments and this record.
 */
package unnamed;

public final class ContinuationCallState extends ContinuationBase {
    public Lambda2 block;
    public TrackingState state;
    public ValueHolder holder;
    public EventChannel channel;
    public PendingEvent pending;
    public float value;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendOps.execute(null, 0L, null, this);
    }

    public ContinuationCallState(ContinuationRef continuation) {
        super(continuation);
    }
}
