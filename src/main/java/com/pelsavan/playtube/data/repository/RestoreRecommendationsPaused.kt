package com.pelsavan.playtube.data.repository

/**
 * Copies the restored GuruTubePreferences recommendations-paused flag into preferencesManager;
 * must run inside a coroutine.
 */
internal suspend fun DataManagerRepositoryImpl.restoreRecommendationsPaused(
        prefs: GuruTubePreferences,
) {
    preferencesManager.setRecommendationsPaused(prefs.isRecommendationsPaused)
}
