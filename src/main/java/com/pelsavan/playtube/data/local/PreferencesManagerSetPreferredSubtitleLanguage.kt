/*
 * Writes or clears the preferred subtitle language in mutable preferences, depending on whether a
 * language is given.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setPreferredSubtitleLanguage(language: String?) {
    // A null language clears the stored preference
    if (language == null) {
        this.remove(PreferencesManager.PREFERRED_SUBTITLE_LANGUAGE)
    } else {
        // Any non-null value is stored unchanged.
        this[PreferencesManager.PREFERRED_SUBTITLE_LANGUAGE] = language
    }
}
