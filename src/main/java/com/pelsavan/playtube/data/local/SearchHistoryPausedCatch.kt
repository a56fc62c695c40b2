/*
 * Matches the Flow.catch handler form, replacing a failed Preferences read with an empty snapshot.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

internal suspend fun FlowCollector<Preferences>.searchHistoryPausedCatch(e: Throwable) {
    // Only IOException is absorbed, by emitting emptyPreferences(); all other throwables are
    // rethrown.
    if (e is IOException) {
        emit(emptyPreferences())
    } else { throw e }
}
