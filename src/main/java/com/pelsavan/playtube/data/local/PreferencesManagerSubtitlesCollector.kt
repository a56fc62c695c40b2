/*
 * Turns each Preferences snapshot into the SUBTITLES_ENABLED Boolean and emits it to the wrapped
 * downstream collector.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class PreferencesManagerSubtitlesCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(preferences: Preferences) {
        // When the key has never been written it falls back to false, so every snapshot still
        // produces an emission.
        val enabled = preferences[PreferencesManager.SUBTITLES_ENABLED] ?: false
        collector.emit(enabled)
    }
}
