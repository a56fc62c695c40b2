/*
 * Writes the dynamic color on/off flag into a mutable preferences object.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setDynamicColorEnabled(enabled: Boolean) {
    this[PreferencesManager.DYNAMIC_COLOR_ENABLED] = enabled
}
