/*
 * Writes the recommendations-paused flag into a DataStore preferences edit, overwriting whatever
 * value that key held before.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.MutablePreferences
import com.pelsavan.playtube.data.local.PreferencesManager.Companion.RECOMMENDATIONS_PAUSED

suspend fun applyRecommendationsPaused(
    paused: Boolean,
    preferences: MutablePreferences,
) {
    preferences[RECOMMENDATIONS_PAUSED] = paused
}
