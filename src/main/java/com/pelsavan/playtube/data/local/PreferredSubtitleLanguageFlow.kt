/*
 * Turns a Preferences flow into a nullable String flow by wrapping each downstream collector in
 * PreferredSubtitleLanguageFlowCollector.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreferredSubtitleLanguageFlow(private val upstream: Flow<Preferences>) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect call starts a separate upstream collection.
        upstream.collect(PreferredSubtitleLanguageFlowCollector(collector))
    }
}
