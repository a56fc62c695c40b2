/*
 * Runs one of three coroutine bodies, chosen by switchId. Case 0 returns the calling thread's
 * Choreographer. Cases 1 and 2 only rethrow a failed result and return Unit. invoke first builds a
 * fresh instance through create with the same switchId, then runs invokeSuspend on that instance,
 * so the receiver and completion given to invoke never change this object.
 */
package unnamed;

import android.view.Choreographer;

public final class ChoreographerSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Selects the body that create, invoke and invokeSuspend run. Any value other than 0 or 1
     * falls into the default branch, which behaves like 2.
     */
    public final int switchId;

    public ChoreographerSuspendLambda(int i, Continuation continuation, int id) {
        super(i, continuation);
        this.switchId = id;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Every branch ignores value and builds a new instance with arity 2 and the same switchId,
        // so only the completion differs from this object.
        switch (this.switchId) {
            case 0:
                return new ChoreographerSuspendLambda(2, completion, 0);
            case 1:
                return new ChoreographerSuspendLambda(2, completion, 1);
            default:
                return new ChoreographerSuspendLambda(2, completion, 2);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int id = this.switchId;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                // Only case 0 passes on invokeSuspend's result, the Choreographer. Cases 1 and 2
                // discard it and return Unit.
                return ((ChoreographerSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 1:
                ChoreographerSuspendLambda mutablePausableScope = (ChoreographerSuspendLambda) create((Flow) p1, (Continuation) p2);
                mutablePausableScope.invokeSuspend(unit);
                return unit;
            default:
                ChoreographerSuspendLambda mutablePausableScope2 = (ChoreographerSuspendLambda) create((FlowCollector) p1, (Continuation) p2);
                mutablePausableScope2.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int id = this.switchId;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                // Rethrows if obj carries a failure from the previous step, before any work is
                // done.
                ResultKt.throwOnFailure(obj);
                return Choreographer.getInstance();
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                ResultKt.throwOnFailure(obj);
                break;
        }
        return unit;
    }
}
