/*
 * Stores the subtitle background opacity float as given into the DataStore preferences currently
 * being edited.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.MutablePreferences
import com.pelsavan.playtube.data.local.PreferencesManager.Companion.SUBTITLE_BACKGROUND_OPACITY

suspend fun applySubtitleBackgroundOpacity(
    opacity: Float,
    preferences: MutablePreferences,
) {
    preferences[SUBTITLE_BACKGROUND_OPACITY] = opacity
}
