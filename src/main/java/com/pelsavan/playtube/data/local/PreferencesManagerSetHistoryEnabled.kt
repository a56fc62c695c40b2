/*
 * Writes the history-enabled flag into a mutable preferences object.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setHistoryEnabled(enabled: Boolean) {
    this[PreferencesManager.HISTORY_ENABLED] = enabled
}
