/*
 * Stores the playback speed value unchanged in mutable preferences.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setPlaybackSpeed(speed: Float) {
    this[PreferencesManager.PLAYBACK_SPEED] = speed
}
