/*
 * Collects by handing the collector, the flow array, a NullArrayFactory and a SliceCollector to
 * AwaitKt.combineInternal.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CombinedFlow(
    private val flows: Array<out Flow<Any?>>,
    private val variant: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Variant 0 passes 0 to both helpers; any other variant passes 1.
        when (variant) {
            0 -> AwaitKt.combineInternal(collector, NullArrayFactory(flows, 0), SliceCollector(3, null, 0), flows)
            else -> AwaitKt.combineInternal(collector, NullArrayFactory(flows, 1), SliceCollector(3, null, 1), flows)
        }
    }
}
