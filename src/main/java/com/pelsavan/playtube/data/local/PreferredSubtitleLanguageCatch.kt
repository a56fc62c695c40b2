/*
 * Works as a Flow.catch action, keeping a Preferences flow alive when reading from disk fails.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

internal suspend fun FlowCollector<Preferences>.preferredSubtitleLanguageCatch(e: Throwable) {
    // On IOException the collector receives one empty Preferences, so no keys are present; other
    // errors are rethrown.
    if (e is IOException) {
        emit(emptyPreferences())
    } else { throw e }
}
