/*
 * Maps each upstream Preferences snapshot to its PROXY_HOST value, emitting once per snapshot even
 * when the value is unchanged.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProxyHostFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // An unset host is emitted as an empty string rather than null.
        upstream.collect { collector.emit(it[PreferencesManager.PROXY_HOST] ?: "") }
    }
}
