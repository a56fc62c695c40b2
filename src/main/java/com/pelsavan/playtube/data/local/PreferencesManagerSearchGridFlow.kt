/*
 * Exposes a Preferences flow as a cold Boolean flow; upstream is read only while collect runs.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreferencesManagerSearchGridFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call creates a fresh mapping collector and subscribes to upstream again.
        upstream.collect(PreferencesManagerSearchGridCollector(collector))
    }
}
