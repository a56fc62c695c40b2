/*
 * Reads the PLAYBACK_SPEED entry from each preferences snapshot and hands it to the Float
 * collector.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class PlaybackSpeedFlowCollector(private val downstream: FlowCollector<Float>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // When the key was never written, 1.0f is sent, so downstream never sees null.
        downstream.emit(
            value[PreferencesManager.PLAYBACK_SPEED] ?: 1.0f
        )
    }
}
