/*
 * Turns each Preferences snapshot into the SEARCH_GRID_VIEW Boolean and forwards it to the wrapped
 * downstream collector.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class PreferencesManagerSearchGridCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(preferences: Preferences) {
        // A missing entry yields false, so downstream never sees null and always gets one value
        // per snapshot.
        val isGrid = preferences[PreferencesManager.SEARCH_GRID_VIEW] ?: false
        collector.emit(isGrid)
    }
}
