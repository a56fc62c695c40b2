package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A suspend lambda as the Java writes it (kotlin's SuspendLambda): create(value, Continuation2)
 * builds the running copy; the library's create hands its completion on as a Continuation2.
 */
public abstract class LambdaBase extends SuspendLambda implements Continuation2 {
    public LambdaBase(int arity, Continuation2 continuation) {
        super(arity, continuation);
    }

    public abstract Continuation2 create(Object value, Continuation2 continuation);

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final Continuation create(Object value, Continuation continuation) {
        return create(value, Continuation2.Companion.of(continuation));
    }

    /** kotlin.ResultKt.throwOnFailure, which Kotlin code can't call (gx0.throwOnFailure). */
    static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
