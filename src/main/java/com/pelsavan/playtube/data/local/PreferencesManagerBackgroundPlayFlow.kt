/*
 * Wraps a Preferences flow as a cold Boolean flow; nothing reads upstream until collect runs.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreferencesManagerBackgroundPlayFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every collect call builds a new mapping collector and starts a separate upstream
        // collection.
        upstream.collect(PreferencesManagerBackgroundPlayCollector(collector))
    }
}
