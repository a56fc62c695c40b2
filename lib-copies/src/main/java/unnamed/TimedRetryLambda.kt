/*
 * Converts the initial value, builds an end state from the current state c, and runs the animation
 * through ew0.j. It returns that state with BoundReached or Finished, depending on a flag that the
 * frame callback can set.
 */
package unnamed

import java.util.concurrent.CancellationException

internal suspend fun ue.runTimedRetry(
    initialValue: Any?,
    animation: x04,
    startTime: Long,
    onUpdate: l61,
): hg {
    return try {
        c.g = a.a.invoke(initialValue) as pg
        this.e.value = animation.c
        d.value = true
        val current = c
        val endState = kg(current.e, current.f.value, tm1.o(current.g), current.h, Long.MIN_VALUE, current.j)
        val boundReached = q73()
        ew0.j(endState, animation, startTime, pe(this, endState, onUpdate, boundReached, 0))
        // The flag is read only after ew0.j returns, so a bound hit on any frame counts.
        val reason = if (boundReached.e) cg.BoundReached else cg.Finished
        // ue.b also runs on the success path.
        ue.b(this)
        hg(endState, reason)
    } catch (e: CancellationException) {
        // The run is ended also when it is cancelled.
        ue.b(this)
        throw e
    }
}
