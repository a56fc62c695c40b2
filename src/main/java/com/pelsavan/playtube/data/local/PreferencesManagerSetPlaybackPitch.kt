/*
 * Stores the playback pitch value unchanged in mutable preferences.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setPlaybackPitch(pitch: Float) {
    this[PreferencesManager.PLAYBACK_PITCH] = pitch
}
