/*
 * Casts each upstream value to Preferences and emits its incognito flag downstream.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IncognitoModeFlowCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val preferences = value as Preferences
        // If the key is missing, the result is false, so incognito mode stays off until a value is
        // stored.
        val incognitoMode = preferences[PreferencesManager.INCOGNITO_MODE] ?: false
        collector.emit(incognitoMode)
    }
}
