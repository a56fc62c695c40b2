/*
 * Holds one value in a MutableStateFlow that collectors can follow, starting from ec4.b or from a
 * zeroed IntArray of the given size. b casts the held value to mu3, and c replaces it through a
 * compare-and-set loop.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class qg0 {
    val a: MutableStateFlow<Any?>

    constructor() {
        a = MutableStateFlow(ec4.b)
    }

    constructor(size: Int) {
        a = MutableStateFlow(IntArray(size))
    }

    suspend fun a(collector: FlowCollector<Any?>): Nothing {
        a.collect(collector)
    }

    fun b(): mu3 = a.value as mu3

    fun c(mu: mu3) {
        // The replacement is recomputed from the latest value, and the loop retries whenever
        // another caller changed the value between the read and compareAndSet.
        do {
            val current = a.value as mu3
            // Only a newer version replaces a cached one.
            val next = when {
                current is o53 || current == ec4.b -> mu
                // A held a of 3 and an incoming a of 5 takes the incoming value, while equal
                // values keep the held one.
                current is bf0 -> if (mu.a > current.a) mu else current
                current is hz0 -> current
                current is gj2 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                else -> throw NoWhenBranchMatchedException()
            }
        } while (!a.compareAndSet(current, next))
    }
}
