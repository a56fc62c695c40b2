/*
 * Reads SUBTITLE_FONT_SIZE from each Preferences snapshot and emits it downstream, defaulting to
 * 16f when the key has no stored value.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SubtitleFontSizeCollector(
    private val downstream: FlowCollector<Float>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[PreferencesManager.SUBTITLE_FONT_SIZE] ?: 16f)
    }
}
