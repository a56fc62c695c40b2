/*
 * Records the last played session by writing the video id, playback position and local flag under
 * three separate keys in one call.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setLastPlayedSession(videoId: String, position: Long, isLocal: Boolean) {
    this[PreferencesManager.LAST_PLAYED_VIDEO_ID] = videoId
    this[PreferencesManager.LAST_PLAYED_POSITION] = position
    this[PreferencesManager.LAST_PLAYED_IS_LOCAL] = isLocal
}
