/*
 * Copies the restored GuruTubePreferences history flag into preferencesManager from within a
 * coroutine.
 */
package com.pelsavan.playtube.data.repository

internal suspend fun DataManagerRepositoryImpl.restoreHistoryEnabled(
        prefs: GuruTubePreferences,
) {
    preferencesManager.setHistoryEnabled(prefs.isHistoryEnabled)
}
