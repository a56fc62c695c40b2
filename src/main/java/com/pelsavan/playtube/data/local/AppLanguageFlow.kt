/*
 * Exposes the app language as a Flow by wrapping the caller's collector in AppLanguageCollector,
 * so each upstream emission yields one nullable string.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppLanguageFlow(
    private val upstream: Flow<Preferences>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(AppLanguageCollector(collector))
    }
}
