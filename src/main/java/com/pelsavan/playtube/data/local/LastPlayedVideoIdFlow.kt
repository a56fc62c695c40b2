package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastPlayedVideoIdFlow(
    private val source: Flow<Preferences>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect { preferences ->
            val value = preferences[PreferencesManager.LAST_PLAYED_VIDEO_ID]
            // No default is substituted here, so collectors must handle null when no id is stored.
            collector.emit(value)
        }
    }
}
