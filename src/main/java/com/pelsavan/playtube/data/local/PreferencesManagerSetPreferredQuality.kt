/*
 * Stores the preferred quality string unchanged in mutable preferences.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setPreferredQuality(quality: String) {
    this[PreferencesManager.PREFERRED_QUALITY] = quality
}
