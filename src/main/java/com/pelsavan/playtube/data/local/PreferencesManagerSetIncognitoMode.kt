/*
 * Writes the incognito mode flag into a mutable preferences object.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setIncognitoMode(enabled: Boolean) {
    this[PreferencesManager.INCOGNITO_MODE] = enabled
}
