/*
 * Matches the Flow.catch handler shape, so a failed preferences read yields an empty snapshot.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

internal suspend fun FlowCollector<Preferences>.preferredQualityCatch(e: Throwable) {
    // Only IOException is absorbed by emitting emptyPreferences(); every other throwable
    // propagates to the collector.
    if (e is IOException) {
        emit(emptyPreferences())
    } else { throw e }
}
