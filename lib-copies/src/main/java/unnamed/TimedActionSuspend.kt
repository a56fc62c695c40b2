/*
 * Runs one TimedActionBlock, built from this instance's inputs, through
 * ComposeLambdaFactory.runBlock and finishes with Unit. invoke copies the instance with the given
 * completion and starts the copy at state 0. A resume at state 1 only rethrows a failure carried
 * in the result.
 */
package unnamed

class TimedActionSuspend(
    val first: Any?,
    val second: Any?,
    val action: ComposeLambda4,
    val context: CoroutineContext,
    val timeout: Float,
    completion: CoroutineContinuation?,
) : SuspendLambda(1, completion), UnaryFunction {
    var state = 0

    override fun create(completion: CoroutineContinuation): CoroutineContinuation {
        return TimedActionSuspend(first, second, action, context, timeout, completion)
    }

    override fun invoke(arg: Any?): Any? {
        return (create(arg as CoroutineContinuation) as TimedActionSuspend).invokeSuspend(UnitResult.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (state != 0) {
            if (state != 1) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            // The block gets the two values, the action, the context and the timeout unchanged.
            val block = TimedActionBlock(first, second, action, context, timeout, null)
            state = 1
            val outcome = ComposeLambdaFactory.runBlock(block, this)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitResult.INSTANCE
    }
}
