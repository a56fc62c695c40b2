/*
 * Stores the background play flag under BACKGROUND_PLAY_ENABLED, replacing earlier values.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setBackgroundPlayEnabledEdit(enabled: Boolean) {
    this[PreferencesManager.BACKGROUND_PLAY_ENABLED] = enabled
}
