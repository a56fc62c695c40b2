/*
 * Stores the auto-update flag under AUTO_UPDATE_ENABLED, replacing any earlier value.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setAutoUpdateEnabledEdit(enabled: Boolean) {
    this[PreferencesManager.AUTO_UPDATE_ENABLED] = enabled
}
