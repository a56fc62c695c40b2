/*
 * Maps each Preferences snapshot to the stored APP_LANGUAGE value and passes it downstream,
 * emitting null when that key is unset.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class AppLanguageCollector(
    private val downstream: FlowCollector<String?>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[PreferencesManager.APP_LANGUAGE])
    }
}
