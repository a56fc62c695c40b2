/*
 * Holds five coroutine bodies in one class, chosen by variant, and runs each one as a resumable
 * state machine. invoke copies the adapter through create, which carries over extra and argument
 * and puts the incoming scope into receiver (into extra for variant 3). It then drives the copy's
 * invokeSuspend from state 0. Whenever a call returns the suspension marker, state records where
 * to resume, and receiver and extra keep the live values across the pause. Variant 0 forwards to
 * ComposeLambdaFactory.perform, 1 reruns a block while its job is active, 2 reports a press and
 * its release, 3 emits supplier values, and 4 sorts a pointer gesture into a StateBox.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Passes itself as the continuation to every suspending call it makes, so the value it is resumed
 * with arrives as the result argument of invokeSuspend.
 */
class DownloadFunctionAdapter : RestrictedLambda, BinaryFunction {
    /**
     * Resume point, 0 before the first run; a value that the running variant does not expect
     * raises the resume-before-invoke error.
     */
    var state = 0
    /**
     * Holds the scope handed in through create. Variants 1, 2 and 4 write it back before each
     * suspension, and variant 3 uses it for the item being emitted.
     */
    var receiver: Any? = null
    /**
     * Selects the body that create, invoke and invokeSuspend run; any value other than 0 to 3
     * takes the last branch.
     */
    val variant: Int
    /**
     * Holds the per-variant input: the TargetState, JobContext or ScreenPhase given at
     * construction, the EmitScope in variant 3, or the pressed PointerChange saved across
     * suspensions in variant 2.
     */
    var extra: Any?
    val argument: Any?

    constructor(extra: Any?, argument: Any?, completion: CoroutineContinuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.extra = extra
        this.argument = argument
    }

    /**
     * Two-argument form for variants 2 and 3, which start with extra set to null.
     */
    constructor(argument: Any?, completion: CoroutineContinuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        extra = null
        this.argument = argument
    }

    /**
     * Builds a fresh adapter of the same variant, with this one's inputs cast to their expected
     * types, so each invocation gets its own state. The value, which is the caller's scope, goes
     * into receiver, except in variant 3, which keeps it in extra because receiver later holds the
     * emitted item.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        when (variant) {
            0 -> {
                val adapter = DownloadFunctionAdapter(extra as TargetState?, argument as OptionSet?, completion, 0)
                adapter.receiver = value
                return adapter
            }
            1 -> {
                val adapter = DownloadFunctionAdapter(extra as JobContext?, argument as BinaryFunction?, completion, 1)
                adapter.receiver = value
                return adapter
            }
            2 -> {
                val adapter = DownloadFunctionAdapter(argument as PressListener?, completion, 2)
                adapter.receiver = value
                return adapter
            }
            3 -> {
                val adapter = DownloadFunctionAdapter(argument as NullaryFunction?, completion, 3)
                adapter.extra = value
                return adapter
            }
            else -> {
                val adapter = DownloadFunctionAdapter(extra as ScreenPhase?, argument as StateBox?, completion, 4)
                adapter.receiver = value
                return adapter
            }
        }
    }

    /**
     * Casts the first argument to the scope type the variant expects and the second to the
     * completion, then starts the copy from state 0 with Unit as the initial result; it returns
     * either the body's outcome or the suspension marker.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = UnitResult.INSTANCE
        when (variant) {
            0 -> return (create(first as EmitScope?, second as CoroutineContinuation) as DownloadFunctionAdapter).invokeSuspend(unit)
            1 -> return (create(first as PointerScope?, second as CoroutineContinuation) as DownloadFunctionAdapter).invokeSuspend(unit)
            2 -> return (create(first as PointerScope?, second as CoroutineContinuation) as DownloadFunctionAdapter).invokeSuspend(unit)
            3 -> return (create(first as EmitScope?, second as CoroutineContinuation) as DownloadFunctionAdapter).invokeSuspend(unit)
            else -> return (create(first as PointerScope?, second as CoroutineContinuation) as DownloadFunctionAdapter).invokeSuspend(unit)
        }
    }

    /**
     * Each branch first rethrows any failure carried in result, then either starts at state 0 or
     * resumes at the recorded state. Returning the marker means the work is paused; any other
     * return is the finished value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val finalPhase = ScreenPhase.Final
        var outcome: Any? = UnitResult.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                // State 1 means perform finished after a suspension, so only a carried failure is
                // checked before ending with Unit.
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = receiver as EmitScope
                    val target = extra as TargetState
                    val options = DefaultOptions()
                    val option = argument as OptionSet
                    state = 1
                    // If perform pauses, the marker is returned, and the resume at state 1 then
                    // ends the body.
                    if (ComposeLambdaFactory.perform(scope, target, options, option, false, true, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val context = extra as JobContext
                val scope: PointerScope
                var failure: CancellationException? = null
                var step: Int
                // Maps the resume point to a step: state 1 (block finished) goes to the final-pass
                // wait, and states 2 and 3 (pass awaited) go back to the block. A
                // CancellationException carried into a resume at state 1 or 2 becomes step 0,
                // while at state 3 it propagates.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            scope = receiver as PointerScope
                            ResultKt.throwOnFailure(result)
                            step = 1
                        } else {
                            scope = receiver as PointerScope
                            try {
                                ResultKt.throwOnFailure(result)
                                step = 1
                            } catch (e: CancellationException) {
                                failure = e
                                step = 0
                            }
                        }
                    } else {
                        scope = receiver as PointerScope
                        try {
                            ResultKt.throwOnFailure(result)
                            step = 2
                        } catch (e: CancellationException) {
                            failure = e
                            step = 0
                        }
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    scope = receiver as PointerScope
                    step = 1
                }
                // Step 1 runs the block, step 2 waits for the final pass, step 0 handles a cancellation.
                while (true) {
                    when (step) {
                        0 -> {}
                        1 -> {
                            // The loop ends only here, once the job is no longer active, and
                            // returns Unit.
                            if (!JobUtils.isActive(context)) {
                                return outcome
                            }
                            try {
                                val block = argument as BinaryFunction
                                // Saved before the call so that a resume at state 1 can recover
                                // the scope.
                                receiver = scope
                                state = 1
                                // The block gets the scope and this adapter as its continuation; a
                                // block that finishes without pausing moves straight to step 2.
                                if (block.invoke(scope, this) === suspended) {
                                    return suspended
                                }
                                step = 2
                            } catch (e: CancellationException) {
                                failure = e
                                step = 0
                            }
                            continue
                        }
                        else -> {
                            receiver = scope
                            var awaited: Any? = null
                            try {
                                state = 2
                                // Waits for a pass in the Final phase; a cancellation thrown here
                                // also goes to step 0.
                                awaited = CommonUtils.awaitPass(scope, finalPhase, this)
                            } catch (e: CancellationException) {
                                failure = e
                                step = 0
                                continue
                            }
                            if (awaited === suspended) {
                                return suspended
                            }
                            step = 1
                            continue
                        }
                    }
                    // failure is non-null here, because step 0 is only set inside a catch. If the
                    // job is inactive the cancellation is rethrown. Otherwise the loop waits for
                    // one more final pass at state 3, where a cancellation is not caught, and then
                    // reruns the block.
                    if (!JobUtils.isActive(context)) {
                        throw failure!!
                    }
                    receiver = scope
                    state = 3
                    if (CommonUtils.awaitPass(scope, finalPhase, this) === suspended) {
                        return suspended
                    }
                    step = 1
                }
            }
            2 -> {
                val listener = argument as PressListener
                val down: PointerChange
                val scope: PointerScope
                var event: Any? = null
                var step: Int
                // State 2 resumes with a new pointer event and the pressed change saved in extra;
                // state 1 resumes with the first down, and state 0 starts waiting for it.
                if (state == 2) {
                    down = extra as PointerChange
                    scope = receiver as PointerScope
                    ResultKt.throwOnFailure(result)
                    event = result
                    step = 1
                } else {
                    val awaited: Any?
                    if (state != 0) {
                        if (state != 1) {
                            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = receiver as PointerScope
                        ResultKt.throwOnFailure(result)
                        awaited = result
                    } else {
                        ResultKt.throwOnFailure(result)
                        scope = receiver as PointerScope
                        receiver = scope
                        state = 1
                        // awaitFirstDown gets this adapter as its continuation; its result is the
                        // pointer change that went down.
                        awaited = GestureUtils.awaitFirstDown(scope, this, 2)
                        if (awaited === suspended) {
                            return suspended
                        }
                    }
                    down = awaited as PointerChange
                    val uptime = down.uptime
                    // onDown fires once per press, before any later event is read.
                    listener.onDown()
                    step = 0
                }
                // Waits until no pointer with the pressed id is still down.
                loop@ while (true) {
                    // Step 1 inspects an event. If any change with the pressed id is still
                    // pressed, it waits again; otherwise onUp fires and the body ends. Example:
                    // with down.id 7, the changes [id 7 pressed, id 9 released] keep it waiting.
                    if (step != 0) {
                        val changes = (event as PointerEventData).changes
                        val size = changes.size
                        for (index in 0 until size) {
                            val change = changes[index] as PointerChange
                            if (ValueUtils.areEqual(change.id, down.id) && change.pressed) {
                                step = 0
                                continue@loop
                            }
                        }
                        listener.onUp()
                        return outcome
                    }
                    receiver = scope
                    // The down change is saved in extra so that a resume at state 2 can compare
                    // ids against it.
                    extra = down
                    state = 2
                    // Events are read in the Main phase.
                    event = scope.awaitEvent(ScreenPhase.Main, this)
                    if (event === suspended) {
                        return suspended
                    }
                    step = 1
                }
            }
            3 -> {
                var value: Any? = null
                val scope: EmitScope
                var step: Int
                // State 1 resumes after an emission, with the emitted item restored from receiver;
                // step 1 sees that it is non-null and asks the supplier for the next one.
                if (state != 0) {
                    if (state != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    value = receiver
                    scope = extra as EmitScope
                    ResultKt.throwOnFailure(result)
                    step = 1
                } else {
                    ResultKt.throwOnFailure(result)
                    scope = extra as EmitScope
                    step = 0
                }
                // Emits values from the supplier until it returns null.
                while (true) {
                    if (step != 0) {
                        if (value == null) {
                            break
                        }
                        step = 0
                    } else {
                        // A non-null item is stored in receiver, the scope in extra, and state is
                        // set to 1 before emitValue. The body then always returns the marker, so
                        // it goes on only when resumed.
                        val next = (argument as NullaryFunction).invoke()
                        if (next != null) {
                            extra = scope
                            receiver = next
                            state = 1
                            scope.emitValue(this, next)
                            outcome = suspended
                            break
                        }
                        // A null item ends the loop through step 1, and the body returns Unit.
                        value = null
                        step = 1
                    }
                }
                return outcome
            }
            else -> {
                val holder = argument as StateBox
                // Stored when a consumed or out-of-bounds change ends the gesture.
                val canceled = SyncResult.INSTANCE
                val scope: PointerScope
                var finalEvent: Any? = null
                var mainEvent: Any? = null
                var step: Int
                // State 1 resumes with the event from the phase held in extra, and state 2 with
                // the Final-phase event; state 0 begins by waiting for the first.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = receiver as PointerScope
                        ResultKt.throwOnFailure(result)
                        finalEvent = result
                        step = 2
                    } else {
                        scope = receiver as PointerScope
                        ResultKt.throwOnFailure(result)
                        mainEvent = result
                        step = 1
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    scope = receiver as PointerScope
                    step = 0
                }
                loop@ while (true) {
                    when (step) {
                        0 -> {
                            // Waits in the phase held in extra, which was set at construction.
                            val phase = extra as ScreenPhase
                            receiver = scope
                            state = 1
                            mainEvent = scope.awaitEvent(phase, this)
                            if (mainEvent === suspended) {
                                return suspended
                            }
                            step = 1
                        }
                        1 -> {
                            val event = mainEvent as PointerEventData
                            val changes = event.changes
                            val size = changes.size
                            // Looks for the first change that did not just go down; if every
                            // change did, the first change is wrapped in a DownResult.
                            for (index in 0 until size) {
                                if (!CommonUtils.isChangedToDown(changes[index] as PointerChange)) {
                                    // An event whose type is 2 gives ReleaseResult.
                                    if (event.type == 2) {
                                        holder.value = ReleaseResult.INSTANCE
                                        return outcome
                                    }
                                    val count = changes.size
                                    // Any consumed change, or any change out of bounds for the
                                    // owner's size and touchPadding, cancels the gesture.
                                    for (other in 0 until count) {
                                        val change = changes[other] as PointerChange
                                        if (change.isConsumed() ||
                                            CommonUtils.isOutOfBounds(change, scope.owner.size, scope.touchPadding())
                                        ) {
                                            holder.value = canceled
                                            return outcome
                                        }
                                    }
                                    receiver = scope
                                    state = 2
                                    // Otherwise a Final-phase event is awaited before deciding.
                                    finalEvent = scope.awaitEvent(finalPhase, this)
                                    if (finalEvent === suspended) {
                                        return suspended
                                    }
                                    step = 2
                                    continue@loop
                                }
                            }
                            holder.value = DownResult(changes[0] as PointerChange)
                            return outcome
                        }
                        else -> {
                            // A consumed change in the Final pass cancels the gesture; if none is
                            // consumed, the loop goes back to step 0 and waits for the next event.
                            val changes = (finalEvent as PointerEventData).changes
                            val size = changes.size
                            for (index in 0 until size) {
                                if ((changes[index] as PointerChange).isConsumed()) {
                                    holder.value = canceled
                                    return outcome
                                }
                            }
                            step = 0
                        }
                    }
                }
            }
        }
    }
}
