/*
 * Copies the restored GuruTubePreferences picture-in-picture flag into preferencesManager from a
 * coroutine.
 */
package com.pelsavan.playtube.data.repository

internal suspend fun DataManagerRepositoryImpl.restorePipEnabled(
        prefs: GuruTubePreferences,
) {
    preferencesManager.setPipEnabled(prefs.isPipEnabled)
}
