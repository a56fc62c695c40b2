package com.pelsavan.playtube.data.repository

/**
 * Copies the restored GuruTubePreferences search-history-paused flag into preferencesManager; must
 * run inside a coroutine.
 */
internal suspend fun DataManagerRepositoryImpl.restoreSearchHistoryPaused(
        prefs: GuruTubePreferences,
) {
    preferencesManager.setSearchHistoryPaused(prefs.isSearchHistoryPaused)
}
