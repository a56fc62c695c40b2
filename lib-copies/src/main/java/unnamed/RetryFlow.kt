/*
 * Implements several flow operators behind one collect, chosen by mode, with first and second
 * holding each mode's inputs. Modes 0, 1 and 2 are hand-written state machines that keep their
 * locals in a frame object (p01, u01 or x01) and record the resume point in frame.f. The other
 * modes delegate to tm1.m, or to the upstream in second through a z01 wrapping the collector. Mode
 * 0 runs an action and then collects upstream; mode 1 runs h52.v again after each caught Throwable
 * while the predicate in second allows it; mode 2 collects another RetryFlow until a matching
 * abort.
 */
package unnamed

class RetryFlow : d01 {

    @JvmField
    val mode: Int

    @JvmField
    val second: Any?

    @JvmField
    val first: Any?

    constructor(upstream: d01, argument: Any?, mode: Int) {
        // Stores upstream in second and argument in first, so both constructors fill the same
        // fields and differ only in parameter order.
        this.mode = mode
        second = upstream
        first = argument
    }

    constructor(first: Any?, second: Any?, mode: Int) {
        this.mode = mode
        this.first = first
        this.second = second
    }

    override fun collect(collector: e01, continuation: zb0): Any? {
        val suspended = ld0.COROUTINE_SUSPENDED
        when (this.mode) {
            0 -> {
                // A p01 with the Int.MIN_VALUE bit set in f is reused after the bit is cleared;
                // any other continuation gets a new p01 wrapping it. Modes 1 and 2 follow the same
                // rule with u01 and x01.
                val frame = if (continuation is p01 && (continuation.f and Int.MIN_VALUE) != 0) {
                    continuation.f -= Int.MIN_VALUE
                    continuation
                } else {
                    p01(this, continuation)
                }
                val state = frame.e
                var target = collector
                var saved = 0
                val safeCollector: oc3
                when (frame.f) {
                    0 -> {
                        gx0.a0(state)
                        // The action in first runs on an oc3 around collector. releaseIntercepted
                        // is called on it both on a throw and before upstream starts, and upstream
                        // then collects into the unwrapped collector.
                        safeCollector = oc3(collector, frame.context)
                        val outcome: Any?
                        try {
                            val action = this.first as ag0
                            frame.h = collector
                            frame.i = safeCollector
                            frame.j = 0
                            // Label 1 is stored before invoking, so a resume after suspension
                            // restores collector and safeCollector from frame.h and frame.i and
                            // continues to the upstream step.
                            frame.f = 1
                            outcome = action.invoke(safeCollector, frame)
                        } catch (t: Throwable) {
                            safeCollector.releaseIntercepted()
                            throw t
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        saved = frame.j
                        safeCollector = frame.i
                        target = frame.h
                        try {
                            gx0.a0(state)
                        } catch (t: Throwable) {
                            safeCollector.releaseIntercepted()
                            throw t
                        }
                    }
                    2 -> {
                        gx0.a0(state)
                        return pc4.a
                    }
                    else -> {
                        mm.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                safeCollector.releaseIntercepted()
                val upstream = this.second as d01
                frame.h = null
                frame.i = null
                frame.j = saved
                // Label 2 marks the upstream step; resuming there returns pc4.a without collecting
                // again.
                frame.f = 2
                if (upstream.collect(target, frame) !== suspended) {
                    return pc4.a
                }
                return suspended
            }

            1 -> {
                val frame = if (continuation is u01 && (continuation.f and Int.MIN_VALUE) != 0) {
                    continuation.f -= Int.MIN_VALUE
                    continuation
                } else {
                    u01(this, continuation)
                }
                var state = frame.e
                var target = collector
                var saved: Int
                var attempt: Long
                var retrying: Int
                val label = frame.f
                if (label == 1) {
                    retrying = frame.k
                    attempt = frame.l
                    saved = frame.j
                    target = frame.h
                    gx0.a0(state)
                } else {
                    if (label == 0) {
                        gx0.a0(state)
                        attempt = 0L
                        saved = 0
                    } else if (label == 2) {
                        val previousAttempt = frame.l
                        saved = frame.j
                        val cause = frame.i
                        target = frame.h
                        gx0.a0(state)
                        // On a resume at label 2, state is the predicate's answer: false rethrows
                        // the saved cause, and true increments attempt and runs h52.v again.
                        if (!(state as Boolean)) {
                            throw cause
                        }
                        attempt = previousAttempt + 1L
                    } else {
                        mm.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    frame.h = target
                    frame.i = null
                    frame.j = saved
                    frame.l = attempt
                    frame.k = 0
                    frame.f = 1
                    // The result of h52.v is treated as a Throwable or null. Null ends collection
                    // with pc4.a, while a Throwable goes to the predicate together with the
                    // current attempt.
                    val caught = h52.v(this.first as v11, target, frame)
                    if (caught === suspended) {
                        return suspended
                    }
                    state = caught
                    retrying = 0
                }
                while (true) {
                    val cause = state as Throwable?
                    if (cause != null) {
                        val predicate = this.second as ic4
                        frame.h = target
                        frame.i = cause
                        frame.j = saved
                        frame.l = attempt
                        frame.k = retrying
                        frame.f = 2
                        // attempt starts at 0 and rises once per accepted retry. A first failure
                        // is offered with attempt 0; if the predicate answers true and the second
                        // run also fails, attempt 1 is offered. A false answer rethrows that
                        // failure.
                        val decision = predicate.invoke(target, cause, attempt, frame)
                        if (decision === suspended) {
                            return suspended
                        }
                        if (!(decision as Boolean)) {
                            throw cause
                        }
                        attempt += 1L
                        retrying = 1
                    }
                    // retrying stays 0 when h52.v returned null, which is the only way out of the
                    // loop other than a throw or a suspension.
                    if (retrying == 0) {
                        return pc4.a
                    }
                    frame.h = target
                    frame.i = null
                    frame.j = saved
                    frame.l = attempt
                    frame.k = 0
                    frame.f = 1
                    val caught = h52.v(this.first as v11, target, frame)
                    if (caught === suspended) {
                        return suspended
                    }
                    state = caught
                    retrying = 0
                }
            }

            2 -> {
                val frame = if (continuation is x01 && (continuation.f and Int.MIN_VALUE) != 0) {
                    continuation.f -= Int.MIN_VALUE
                    continuation
                } else {
                    x01(this, continuation)
                }
                val state = frame.e
                val label = frame.f
                val owner: z01
                var upstream: RetryFlow? = null
                if (label == 0) {
                    gx0.a0(state)
                    upstream = this.first as RetryFlow
                    // owner wraps collector with the bg0 in second. It is kept in frame.h so that
                    // a resume at label 1 can still match an abort against it.
                    owner = z01(this.second as bg0, collector, 0)
                } else if (label == 1) {
                    owner = frame.h
                } else {
                    mm.l("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    if (upstream != null) {
                        frame.h = owner
                        frame.f = 1
                        if (upstream.collect(owner, frame) === suspended) {
                            return suspended
                        }
                    } else {
                        gx0.a0(state)
                    }
                } catch (abort: h) {
                    // only the abort raised by this collector ends the flow quietly
                    if (abort.e !== owner) {
                        throw abort
                    }
                    fx0.q(frame.context)
                }
                return pc4.a
            }

            3 -> {
                val flows = this.first as Array<d01>
                // Modes 3 and 4 both pass the flow array in first to tm1.m with um.h. They differ
                // only in the a11 built from second: a b71 with variant 1, or a th3 as v61 with
                // variant 2.
                val outcome = tm1.m(continuation, collector, um.h, a11(null, this.second as b71, 1), flows)
                return if (outcome === suspended) outcome else pc4.a
            }

            4 -> {
                val flows = this.first as Array<d01>
                val outcome = tm1.m(continuation, collector, um.h, a11(null as zb0?, this.second as th3 as v61, 2), flows)
                return if (outcome === suspended) outcome else pc4.a
            }

            5 -> {
                // Mode 5, and every other mode value including negative ones, collects the
                // upstream in second through a z01 built from first with variant 4 or 5.
                val outcome = (this.second as d01).collect(z01(collector, this.first as a52, 4), continuation)
                return if (outcome === suspended) outcome else pc4.a
            }

            else -> {
                val outcome = (this.second as d01).collect(z01(collector, this.first as Array<String>, 5), continuation)
                return if (outcome === suspended) outcome else pc4.a
            }
        }
    }
}
