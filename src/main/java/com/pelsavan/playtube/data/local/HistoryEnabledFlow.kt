/*
 * Maps each preferences snapshot to the history-enabled setting.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import com.pelsavan.playtube.data.local.PreferencesManager.Companion.HISTORY_ENABLED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

val Flow<Preferences>.historyEnabled: Flow<Boolean>
    get() = map { preferences ->
        preferences[HISTORY_ENABLED] ?: true
    }
