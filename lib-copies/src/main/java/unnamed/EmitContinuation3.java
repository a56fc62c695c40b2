/*
 * Resumes a suspended FlowWrapper.emit call: invokeSuspend stores the resumed result, sets the top
 * bit of label, and calls owner.emit again with this same frame.
 */
package unnamed;

public final class EmitContinuation3 extends BaseContinuation {
   public Object result;
   public int label;
   public Object savedState;
   public int resumeIndex;
   public final FlowWrapper owner;

   public EmitContinuation3(FlowWrapper owner, SuspendContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
