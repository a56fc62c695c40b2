/*
 * Writes the player gestures on/off flag into a mutable preferences object.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setPlayerGesturesEnabled(enabled: Boolean) {
    this[PreferencesManager.PLAYER_GESTURES_ENABLED] = enabled
}
