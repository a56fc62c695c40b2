/*
 * Wraps a Preferences flow as a cold Boolean flow that reads upstream only while being collected.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreferencesManagerOnboardingFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collection gets its own mapping collector, so concurrent collectors share no state
        // here.
        upstream.collect(PreferencesManagerOnboardingCollector(collector))
    }
}
