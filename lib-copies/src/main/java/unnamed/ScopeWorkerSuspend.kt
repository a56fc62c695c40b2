/*
 * Holds two suspending bodies, chosen by variant, each run as a state machine in which state 1
 * marks a resume after its single suspending call. Variant 0 runs PreferencesDataStore.process on
 * the store given at construction and ends with Unit. Variant 1 runs a ScopeBlock in the context
 * of a ClosableScope and returns that block's result, provided the scope is not yet closed. invoke
 * builds a new instance for each call, so each run starts from state 0.
 */
package unnamed

class ScopeWorkerSuspend : SuspendLambda, TernaryFunction {
    var state = 0
    val variant: Int
    var owner: Any?

    constructor(owner: PreferencesDataStore, completion: CoroutineContinuation?) : super(3, completion) {
        variant = 0
        this.owner = owner
    }

    /**
     * Variant 1 form; the scope is put into owner after construction.
     */
    constructor(arity: Int, completion: CoroutineContinuation?) : super(arity, completion) {
        variant = 1
        owner = null
    }

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val unit = UnitResult.INSTANCE
        when (variant) {
            0 -> {
                // The store comes from this instance; only the third argument, the completion, is
                // taken from the call.
                val completion = third as CoroutineContinuation?
                return ScopeWorkerSuspend(owner as PreferencesDataStore, completion).invokeSuspend(unit)
            }
            else -> {
                val scope = first as ClosableScope?
                val completion = third as CoroutineContinuation?
                val worker = ScopeWorkerSuspend(3, completion)
                worker.owner = scope
                return worker.invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val target = owner as PreferencesDataStore
                    state = 1
                    if (PreferencesDataStore.process(target, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            else -> {
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                        // On resume, the finished block's value is the result.
                        return result
                    }
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = owner as ClosableScope
                    state = 1
                    // The block only runs while the scope is still open.
                    if (!scope.closed.get()) {
                        // runIn's result, which may be the suspension marker, is returned as is.
                        return ContextRunner.runIn(scope.context, ScopeBlock(scope, null, 4), this)
                    }
                    CoroutineErrors.illegalState("This scope has already been closed.")
                }
                return null
            }
        }
    }
}
