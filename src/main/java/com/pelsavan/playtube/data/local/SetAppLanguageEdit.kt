/*
 * Applies an app language tag to preferences being edited.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setAppLanguageEdit(tag: String?) {
    // A null tag removes the key instead of storing any value.
    if (tag == null) remove(PreferencesManager.APP_LANGUAGE) else this[PreferencesManager.APP_LANGUAGE] = tag
}
