/*
 * Maps each upstream Preferences snapshot to its PIP_ENABLED value, emitting once per snapshot
 * even when the value repeats.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PipEnabledFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A missing key becomes false; each new collector starts a fresh collection of upstream.
        upstream.collect { collector.emit(it[PreferencesManager.PIP_ENABLED] ?: false) }
    }
}
