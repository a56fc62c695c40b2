/*
 * Turns a flow of stored preferences into a flow of the PROXY_ENABLED flag by wrapping each
 * downstream collector.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProxyEnabledFlow(private val source: Flow<Preferences>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each source snapshot produces exactly one Boolean downstream, because the wrapper emits
        // once per emit.
        source.collect(
            ProxyEnabledFlowCollector(
                collector
            )
        )
    }
}
