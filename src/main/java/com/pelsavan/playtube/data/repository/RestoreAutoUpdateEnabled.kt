/*
 * Copies the restored GuruTubePreferences auto-update flag into preferencesManager; must run
 * inside a coroutine.
 */
package com.pelsavan.playtube.data.repository

internal suspend fun DataManagerRepositoryImpl.restoreAutoUpdateEnabled(
        prefs: GuruTubePreferences,
) {
    preferencesManager.setAutoUpdateEnabled(prefs.isAutoUpdateEnabled)
}
