/*
 * Casts each upstream value to Preferences and emits its autoplay flag downstream.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class AutoplayEnabledFlowCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val preferences = value as Preferences
        // If the key is missing, the result is true, so autoplay counts as enabled until a value
        // is stored.
        val autoplayEnabled = preferences[PreferencesManager.AUTOPLAY_ENABLED] ?: true
        collector.emit(autoplayEnabled)
    }
}
