/*
 * Wraps a downstream collector in one of two behaviours, chosen by which constructor is used. Mode
 * 0 drops consecutive equal values and keeps the last forwarded value in the shared StateBox. Mode
 * 1 forwards every value, but first stores any exception the downstream throws in that StateBox
 * and then rethrows it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DistinctCollector private constructor(
    private val mode: Int,
    private val downstream: FlowCollector<Any?>,
    private val state: StateBox,
) : FlowCollector<Any?> {

    constructor(source: DistinctFlow, state: StateBox, downstream: FlowCollector<Any?>) : this(
        mode = 0,
        downstream = downstream,
        state = state,
    ) {
    }

    constructor(downstream: FlowCollector<Any?>, state: StateBox) : this(
        mode = 1,
        downstream = downstream,
        state = state,
    ) {
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val current = this.state.value
                // Forward only the first value or values that differ from the previous one
                if (current === LayoutNodeHelper.NO_VALUE) {
                    // The state is updated before emitting, so a value counts as seen even if
                    // downstream throws. Equality is by equals: emitting 1, 1, 2 forwards 1 and 2.
                    this.state.value = value
                    this.downstream.emit(value)
                } else if (current != value) {
                    this.state.value = value
                    this.downstream.emit(value)
                }
            }
            1 -> {
                try {
                    this.downstream.emit(value)
                } catch (e: Throwable) {
                    // The failure is recorded before rethrowing, so whoever shares the StateBox
                    // can tell which exception came from downstream.
                    this.state.value = e
                    throw e
                }
            }
        }
    }
}
