/*
 * Maps each upstream Preferences snapshot to its PROXY_PORT value, emitting once per snapshot;
 * each collector starts its own upstream collection.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProxyPortFlow(private val upstream: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // With no stored port, collectors receive 8080.
        upstream.collect { collector.emit(it[PreferencesManager.PROXY_PORT] ?: 8080) }
    }
}
