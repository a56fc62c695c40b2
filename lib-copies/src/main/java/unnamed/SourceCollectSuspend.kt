/*
 * Holds two suspending bodies over a TransformingSource, chosen by variant. Variant 0 hands one
 * value to the source's transform together with the collector. Variant 1 collects the source's
 * upstream through a ForwardingCollector that feeds the same collector. invoke builds a fresh
 * instance through create and starts it from state 0; state 1 means the single suspending call has
 * finished, and the body then ends with Unit.
 */
package unnamed

class SourceCollectSuspend : SuspendLambda, BinaryFunction {
    var state = 0
    val variant: Int
    val source: TransformingSource
    val collector: FlowCollector
    /**
     * In variant 0 this is the item given to the transform; in variant 1 it is the TaskScope set
     * by create, cleared before collecting.
     */
    var value: Any?

    constructor(
        source: TransformingSource,
        collector: FlowCollector,
        value: Any?,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        variant = 0
        this.source = source
        this.collector = collector
        this.value = value
    }

    constructor(
        source: TransformingSource,
        collector: FlowCollector,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        variant = 1
        this.source = source
        this.collector = collector
        value = null
    }

    /**
     * Variant 0 keeps its own item and does not take the value argument; variant 1 stores that
     * value, the caller's scope, in the new instance.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        when (variant) {
            0 -> return SourceCollectSuspend(source, collector, this.value, completion)
            else -> {
                val collect = SourceCollectSuspend(source, collector, completion)
                collect.value = value
                return collect
            }
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = UnitResult.INSTANCE
        val scope = first as TaskScope?
        val completion = second as CoroutineContinuation
        when (variant) {
            0 -> return (create(scope, completion) as SourceCollectSuspend).invokeSuspend(unit)
            else -> return (create(scope, completion) as SourceCollectSuspend).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitResult.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val transform = source.transform
                    val current = value
                    state = 1
                    // The transform receives the collector, the item and this instance as its
                    // continuation; a pause hands the marker up.
                    if (transform.invoke(collector, current, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val scope = value as TaskScope?
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // A new StateBox starting at 0 is made for every collection and given to the
                    // forwarding collector.
                    val holder = StateBox(0)
                    val base: BaseSource = source
                    val upstream = base.upstream
                    // Forwards every upstream item to the collector through the transform.
                    val forwarding = ForwardingCollector(holder, scope, base, collector, 0)
                    // The scope is already in a local, so the field is cleared before suspending.
                    value = null
                    state = 1
                    if (upstream.collect(forwarding, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
