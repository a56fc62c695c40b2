/*
 * Converts each preferences snapshot into the stored PLAYBACK_PITCH value for a Float collector.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class PlaybackPitchFlowCollector(private val downstream: FlowCollector<Float>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key falls back to 1.0f, so an unset pitch still emits a value.
        downstream.emit(
            value[PreferencesManager.PLAYBACK_PITCH] ?: 1.0f
        )
    }
}
