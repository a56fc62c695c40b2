package com.pelsavan.playtube.data.repository

/**
 * Copies the restored GuruTubePreferences search grid-view flag into preferencesManager from a
 * coroutine.
 */
internal suspend fun DataManagerRepositoryImpl.restoreSearchGridView(
        prefs: GuruTubePreferences,
) {
    preferencesManager.setSearchGridView(prefs.isSearchGridView)
}
