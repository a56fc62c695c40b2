/*
 * Used shape-wise as a Flow.catch action that recovers a Preferences flow after I/O failure.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

internal suspend fun FlowCollector<Preferences>.searchGridViewCatch(e: Throwable) {
    // An IOException yields a single empty Preferences value, and any other throwable is rethrown
    // as is.
    if (e is IOException) {
        emit(emptyPreferences())
    } else { throw e }
}
