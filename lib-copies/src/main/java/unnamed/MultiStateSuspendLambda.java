/*
 * Suspending block that, when run, calls show or hide on a VisibilityState, depending on its
 * variant number.
 */
package unnamed;

public final class MultiStateSuspendLambda extends SuspendBlock implements TwoArgFunction {
  public final int variant;

  public final VisibilityState source;

  public MultiStateSuspendLambda(VisibilityState source, ResumeHandle completion, int variant) {
    super(2, completion);
    this.variant = variant;
    this.source = source;
  }

  @Override
  public final ResumeHandle create(Object value, ResumeHandle completion) {
    switch (variant) {
      case 0:
        return new MultiStateSuspendLambda(this.source, completion, 0);
      case 1:
        return new MultiStateSuspendLambda(this.source, completion, 1);
      case 2:
        return new MultiStateSuspendLambda(this.source, completion, 2);
      case 3:
        return new MultiStateSuspendLambda(this.source, completion, 3);
      case 4:
        return new MultiStateSuspendLambda(this.source, completion, 4);
      case 5:
        return new MultiStateSuspendLambda(this.source, completion, 5);
      case 6:
        return new MultiStateSuspendLambda(this.source, completion, 6);
      default:
        return new MultiStateSuspendLambda(this.source, completion, 7);
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // A failed result is rethrown before the state is touched.
    ResultChecks.throwOnFailure(result);
    // variants 0, 3 and 6 show; all others hide
    switch (variant) {
      case 0:
      case 3:
      case 6:
        this.source.show();
        break;
      default:
        this.source.hide();
        break;
    }
    return UnitResult.INSTANCE;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // Runs at once: a new instance is created for the completion, its body is executed with Unit,
    // and Unit is returned.
    UnitResult unit = UnitResult.INSTANCE;
    ((MultiStateSuspendLambda) create((LaunchScope)scope, (ResumeHandle)completion)).invokeSuspend(unit);
    return unit;
  }
}
