/*
 * Presents the subtitle font size as a Flow of Float. Collecting it collects upstream through a
 * fresh SubtitleFontSizeCollector, which yields one size per upstream emission.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubtitleFontSizeFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        upstream.collect(SubtitleFontSizeCollector(collector))
    }
}
