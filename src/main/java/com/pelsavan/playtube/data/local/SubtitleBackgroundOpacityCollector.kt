/*
 * Forwards the SUBTITLE_BACKGROUND_OPACITY float from each Preferences snapshot and falls back to
 * 0.65f when the key is unset, so downstream gets a non-null value.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SubtitleBackgroundOpacityCollector(
    private val downstream: FlowCollector<Float>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[PreferencesManager.SUBTITLE_BACKGROUND_OPACITY] ?: 0.65f)
    }
}
