/*
 * Maps each Preferences snapshot to its PREFERRED_QUALITY string and forwards it downstream,
 * substituting "Auto" when the key has no stored value.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PreferredQualityCollector(
    private val downstream: FlowCollector<String>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[PreferencesManager.PREFERRED_QUALITY] ?: "Auto")
    }
}
