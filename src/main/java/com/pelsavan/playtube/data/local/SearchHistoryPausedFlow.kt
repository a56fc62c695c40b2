package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchHistoryPausedFlow(
    private val source: Flow<Preferences>
) : Flow<Boolean> {
    /**
     * Nothing is caught here, so errors from the source reach the collector.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { preferences ->
            val value = preferences[PreferencesManager.SEARCH_HISTORY_PAUSED] ?: false

            // An unset key reads as false, so the default state is not paused.
            collector.emit(value)
        }
    }
}
