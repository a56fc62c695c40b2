/*
 * Wraps an upstream flow so that collecting it passes each value through a DownloadFlowMapper
 * around the downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PageFlowAdapter(private val upstream: Flow<*>, private val kind: Int) : d01 {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // kind selects the mapper mode: 0, 1 and 2 give 3, 8 and 9, and any other kind gives 10.
        when (kind) {
            0 -> upstream.collect(DownloadFlowMapper(collector, 3))
            1 -> upstream.collect(DownloadFlowMapper(collector, 8))
            2 -> upstream.collect(DownloadFlowMapper(collector, 9))
            else -> upstream.collect(DownloadFlowMapper(collector, 10))
        }
    }
}
