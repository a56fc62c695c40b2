/*
 * Casts each upstream value to Preferences and emits whether player gestures are enabled.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PlayerGesturesEnabledFlowCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any upstream value that is not Preferences makes this cast throw ClassCastException.
        val preferences = value as Preferences
        // If the key is missing, the result is true, so gestures count as enabled by default.
        val playerGesturesEnabled = preferences[PreferencesManager.PLAYER_GESTURES_ENABLED] ?: true
        collector.emit(playerGesturesEnabled)
    }
}
