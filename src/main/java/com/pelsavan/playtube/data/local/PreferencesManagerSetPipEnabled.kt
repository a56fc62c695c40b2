/*
 * Writes the picture-in-picture flag into a mutable preferences object.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setPipEnabled(enabled: Boolean) {
    this[PreferencesManager.PIP_ENABLED] = enabled
}
