/*
 * Saves whether subtitles are enabled into the DataStore preferences being edited, overwriting any
 * earlier value.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.MutablePreferences
import com.pelsavan.playtube.data.local.PreferencesManager.Companion.SUBTITLES_ENABLED

suspend fun applySubtitlesEnabled(
    enabled: Boolean,
    preferences: MutablePreferences,
) {
    preferences[SUBTITLES_ENABLED] = enabled
}
