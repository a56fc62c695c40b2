/*
 * Wraps a Preferences flow as a cold Boolean flow that does nothing until it is collected.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreferencesManagerSubtitlesFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every collection builds its own mapping collector and runs a separate upstream
        // collection.
        upstream.collect(PreferencesManagerSubtitlesCollector(collector))
    }
}
