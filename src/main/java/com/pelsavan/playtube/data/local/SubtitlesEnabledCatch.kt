/*
 * Shaped like a Flow.catch action, it keeps a Preferences flow emitting after read failures.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

internal suspend fun FlowCollector<Preferences>.subtitlesEnabledCatch(e: Throwable) {
    // An IOException becomes one empty Preferences emission; other throwables are rethrown to the
    // collector.
    if (e is IOException) {
        emit(emptyPreferences())
    } else { throw e }
}
