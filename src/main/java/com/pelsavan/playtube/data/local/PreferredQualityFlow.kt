/*
 * Turns the Preferences flow into a non-null preferred-quality flow. Collecting it wraps the
 * caller's collector in PreferredQualityCollector and collects upstream through that wrapper.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreferredQualityFlow(
    private val upstream: Flow<Preferences>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(PreferredQualityCollector(collector))
    }
}
