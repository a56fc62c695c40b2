/*
 * Fits Flow.catch, turning storage read failures on a Preferences flow into an empty snapshot.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

internal suspend fun FlowCollector<Preferences>.recommendationsPausedCatch(e: Throwable) {
    // IOException is swallowed by emitting emptyPreferences(); anything else is thrown again to
    // the caller.
    if (e is IOException) {
        emit(emptyPreferences())
    } else { throw e }
}
