/*
 * Turns each DataStore Preferences snapshot into the BACKGROUND_PLAY_ENABLED Boolean and passes it
 * to the wrapped downstream collector.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class PreferencesManagerBackgroundPlayCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(preferences: Preferences) {
        // An absent key reads as false, so downstream still receives a value before the setting is
        // ever stored.
        val enabled = preferences[PreferencesManager.BACKGROUND_PLAY_ENABLED] ?: false
        collector.emit(enabled)
    }
}
