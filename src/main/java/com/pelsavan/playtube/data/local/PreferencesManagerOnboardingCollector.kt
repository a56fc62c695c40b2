/*
 * Turns each Preferences snapshot into the ONBOARDING_COMPLETED Boolean and hands that value to
 * the wrapped downstream collector.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class PreferencesManagerOnboardingCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(preferences: Preferences) {
        // Without a stored value the key counts as false, so downstream still gets an emission for
        // every snapshot.
        val completed = preferences[PreferencesManager.ONBOARDING_COMPLETED] ?: false
        collector.emit(completed)
    }
}
