/*
 * Stores the given app version number in mutable preferences.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setLastAppVersion(version: Int) {
    this[PreferencesManager.LAST_APP_VERSION] = version
}
