/*
 * Runs a suspendable step whose single piece of work is a call to source.g with itself as the
 * continuation, then reports whether that call finished or suspended. invoke never resumes this
 * object: it asks create for a new copy and starts that copy's invokeSuspend with pc4.a. Both mode
 * values take identical paths, so mode only decides what create copies.
 */
package unnamed

class CollectStep(
    @JvmField
    val source: i23,
    continuation: zb0?,
    @JvmField
    val mode: Int
) : vy3(2, continuation), z61 {

    @JvmField
    var label: Int = 0

    /**
     * Any mode other than 0 is copied as 1, so an instance built with mode 5 yields copies with
     * mode 1; value is ignored.
     */
    override fun create(value: Any?, completion: zb0): zb0 {
        when (this.mode) {
            0 -> return CollectStep(this.source, completion, 0)
            else -> return CollectStep(this.source, completion, 1)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = pc4.a
        val coroutineScope = scope as kd0
        val continuation = completion as zb0
        when (this.mode) {
            0 -> return (create(coroutineScope, continuation) as CollectStep).invokeSuspend(unit)
            else -> return (create(coroutineScope, continuation) as CollectStep).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = pc4.a
        val coroutineSuspended = ld0.COROUTINE_SUSPENDED
        when (this.mode) {
            0 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        gx0.a0(result)
                    } else {
                        // Reached for any label other than 0 or 1; the method then returns null.
                        mm.l("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    gx0.a0(result)
                    // label moves to 1 before the call, so if source.g suspends and later resumes
                    // this object, it lands in the state-1 branch and does not call source.g
                    // again.
                    this.label = 1
                    if (this.source.g(this) === coroutineSuspended) {
                        outcome = coroutineSuspended
                    }
                }
                return outcome
            }

            else -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        gx0.a0(result)
                    } else {
                        mm.l("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    gx0.a0(result)
                    this.label = 1
                    if (this.source.g(this) === coroutineSuspended) {
                        outcome = coroutineSuspended
                    }
                }
                return outcome
            }
        }
    }
}
