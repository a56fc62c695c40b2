/*
 * Reads the PROXY_ENABLED entry from each preferences snapshot and passes it on as a Boolean.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class ProxyEnabledFlowCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // When the key was never written, false is sent, so downstream never sees null.
        downstream.emit(
            value[PreferencesManager.PROXY_ENABLED] ?: false
        )
    }
}
