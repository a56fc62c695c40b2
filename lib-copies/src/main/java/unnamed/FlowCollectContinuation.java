/*
 * Suspension state for RetryFlow.collect. On resume it stores the result, sets the label's sign
 * bit, and calls collect again with this object so the flow carries on where it stopped.
 */
package unnamed;

public final class FlowCollectContinuation extends ContinuationBase {
  public Object result;

  public int label;

  public EmissionSink emitter;

  public CollectSlot slot;

  public int index;

  public final RetryFlow flow;

  public FlowCollectContinuation(RetryFlow flow, ResumeHandle completion) {
    super(completion);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return flow.collect(null, this);
  }
}
