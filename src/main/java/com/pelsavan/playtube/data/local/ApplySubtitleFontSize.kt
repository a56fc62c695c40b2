/*
 * Writes the subtitle font size float unchanged into a DataStore preferences edit under its key.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.MutablePreferences
import com.pelsavan.playtube.data.local.PreferencesManager.Companion.SUBTITLE_FONT_SIZE

suspend fun applySubtitleFontSize(
    size: Float,
    preferences: MutablePreferences,
) {
    preferences[SUBTITLE_FONT_SIZE] = size
}
