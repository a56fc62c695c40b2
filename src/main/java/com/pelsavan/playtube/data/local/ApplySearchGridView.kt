/*
 * Saves whether search results use grid view into the DataStore preferences currently being
 * edited.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.MutablePreferences
import com.pelsavan.playtube.data.local.PreferencesManager.Companion.SEARCH_GRID_VIEW

suspend fun applySearchGridView(
    enabled: Boolean,
    preferences: MutablePreferences,
) {
    preferences[SEARCH_GRID_VIEW] = enabled
}
