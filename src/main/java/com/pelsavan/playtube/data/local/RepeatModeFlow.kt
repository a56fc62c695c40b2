/*
 * Maps each upstream Preferences snapshot to its REPEAT_MODE value, emitting once per snapshot,
 * repeated values included.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RepeatModeFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect {
            // A missing key becomes "PLAY_NEXT"; stored strings pass through without any check.
            collector.emit(it[PreferencesManager.REPEAT_MODE] ?: "PLAY_NEXT")
        }
    }
}
