/*
 * Writes the search-history-paused flag into a DataStore preferences edit, replacing any value
 * previously stored there.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.MutablePreferences
import com.pelsavan.playtube.data.local.PreferencesManager.Companion.SEARCH_HISTORY_PAUSED

suspend fun applySearchHistoryPaused(
    paused: Boolean,
    preferences: MutablePreferences,
) {
    preferences[SEARCH_HISTORY_PAUSED] = paused
}
