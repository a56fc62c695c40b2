/*
 * Copies the restored GuruTubePreferences background-play flag into preferencesManager; must run
 * inside a coroutine.
 */
package com.pelsavan.playtube.data.repository

internal suspend fun DataManagerRepositoryImpl.restoreBackgroundPlayEnabled(
        prefs: GuruTubePreferences,
) {
    preferencesManager.setBackgroundPlayEnabled(prefs.isBackgroundPlayEnabled)
}
