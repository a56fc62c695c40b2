/*
 * Maps each preferences snapshot to whether recommendations are paused.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.Preferences
import com.pelsavan.playtube.data.local.PreferencesManager.Companion.RECOMMENDATIONS_PAUSED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

val Flow<Preferences>.recommendationsPaused: Flow<Boolean>
    get() = map { preferences -> preferences[RECOMMENDATIONS_PAUSED] ?: false }
