/*
 * Stores the given repeat mode string as-is under its key in a DataStore preferences edit.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.MutablePreferences
import com.pelsavan.playtube.data.local.PreferencesManager.Companion.REPEAT_MODE

suspend fun applyRepeatMode(
    mode: String,
    preferences: MutablePreferences,
) {
    preferences[REPEAT_MODE] = mode
}
