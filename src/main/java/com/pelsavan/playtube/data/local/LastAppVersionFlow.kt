/*
 * Reads the last app version from each Preferences snapshot of the source flow and emits it as an
 * Int.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastAppVersionFlow(
    private val source: Flow<Preferences>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect { preferences ->
            val value = preferences[PreferencesManager.LAST_APP_VERSION] ?: 0

            // Every snapshot is forwarded, so an unchanged version is emitted again, and an unset
            // key emits 0.
            collector.emit(value)
        }
    }
}
