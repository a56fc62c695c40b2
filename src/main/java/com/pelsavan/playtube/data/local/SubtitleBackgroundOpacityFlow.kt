/*
 * Adapts the Preferences flow to a Float opacity flow. Each collection creates a new
 * SubtitleBackgroundOpacityCollector, and each upstream emission produces exactly one opacity
 * value.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubtitleBackgroundOpacityFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        upstream.collect(SubtitleBackgroundOpacityCollector(collector))
    }
}
