/*
 * Turns a Preferences flow into a Boolean flow by wrapping each downstream collector in
 * PlayerGesturesEnabledFlowCollector.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerGesturesEnabledFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call starts a separate upstream collection.
        upstream.collect(PlayerGesturesEnabledFlowCollector(collector))
    }
}
