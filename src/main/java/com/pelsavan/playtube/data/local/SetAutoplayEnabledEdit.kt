/*
 * Stores the autoplay flag under AUTOPLAY_ENABLED, overwriting any earlier value.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setAutoplayEnabledEdit(enabled: Boolean) {
    this[PreferencesManager.AUTOPLAY_ENABLED] = enabled
}
