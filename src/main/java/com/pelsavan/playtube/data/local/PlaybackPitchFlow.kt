/*
 * Exposes the PLAYBACK_PITCH preference as a Float flow by routing source snapshots through a
 * mapping collector.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlaybackPitchFlow(private val source: Flow<Preferences>) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        // Each source snapshot is mapped and forwarded once.
        source.collect(PlaybackPitchFlowCollector(collector))
    }
}
