/*
 * Turns a flow of stored preferences into a flow of the PLAYBACK_SPEED value by wrapping each
 * downstream collector.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlaybackSpeedFlow(private val source: Flow<Preferences>) :
    Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        // Each source snapshot produces exactly one Float downstream, because the wrapper emits
        // once per emit.
        source.collect(
            PlaybackSpeedFlowCollector(
                collector
            )
        )
    }
}
