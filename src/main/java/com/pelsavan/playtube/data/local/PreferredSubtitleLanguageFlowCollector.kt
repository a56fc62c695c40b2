/*
 * Casts each upstream value to Preferences and emits the stored subtitle language.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PreferredSubtitleLanguageFlowCollector<T>(private val collector: FlowCollector<String?>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val preferences = value as Preferences
        // No default applies here, so a missing key is emitted downstream as null.
        val language = preferences[PreferencesManager.PREFERRED_SUBTITLE_LANGUAGE]
        collector.emit(language)
    }
}
