package unnamed

import android.view.View
import android.view.ViewGroup

public suspend fun sa.observeFirstSelection(scope: az3) {
    val syncResult = w04.b(scope, 2) as uz2
    // The first pointer seeds the followed id and position before any later event is read.
    h = syncResult.a
    b = syncResult.c
    while (true) {
        val event = scope.a(oz2.Main) as nz2
        val active = event.a.filter { it.d }
        // Keep following the same pointer; fall back to another pressed one when it is gone.
        val target = active.firstOrNull { vu0.r(it.a, h) } ?: p20.G0(active) as uz2?
        if (target != null) {
            h = target.a
            b = target.c
        }
        // The loop ends only on an event with no pointer passing the d filter; h and b keep the
        // last followed pointer's values until h is reset below.
        if (active.isEmpty()) break
    }
    h = -1L
}

public suspend fun oz2.awaitPhase(scope: az3): Any? =
    w04.i(scope, this)

public suspend fun ((im2) -> Unit).reportFirstLong(scope: az3) {
    val syncResult = ov0.d(scope) as uz2
    syncResult.a()
    this(im2(syncResult.c))
    (w04.i(scope, oz2.Main) as uz2?)?.a()
}

public suspend fun hc0.forwardPointerEvents(scope: az3): Nothing {
    var event: nz2 = scope.a(oz2.Initial) as nz2
    while (true) {
        // Never returns; every Initial-pass event is reported negated until the coroutine is
        // cancelled.
        invoke(!hj3.a(event))
        event = scope.a(oz2.Initial) as nz2
    }
}

/**
 * Yields the view itself and, when it is a group, the views below it.
 */
public suspend fun SequenceScope<View>.yieldChildren(view: View) {
    yield(view)
    if (view !is ViewGroup) return
    yieldAll(b94(z0(7, view)))
}
