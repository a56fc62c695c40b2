package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastPlayedPositionFlow(
    private val source: Flow<Preferences>
) : Flow<Long> {
    /**
     * Each call starts its own collection of the source.
     */
    override suspend fun collect(collector: FlowCollector<Long>) {
        source.collect { preferences ->
            val value = preferences[PreferencesManager.LAST_PLAYED_POSITION] ?: 0L

            // An absent key yields 0L, the same as a saved position of zero.
            collector.emit(value)
        }
    }
}
