/*
 * Shaped like a Flow.catch handler, it recovers a Preferences stream from storage read failures.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

internal suspend fun FlowCollector<Preferences>.lastAppVersionCatch(e: Throwable) {
    // An IOException becomes one empty Preferences emission, while any other throwable is rethrown
    // unchanged.
    if (e is IOException) {
        emit(emptyPreferences())
    } else { throw e }
}
