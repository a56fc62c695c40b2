package com.pelsavan.playtube.data.repository

/**
 * Writes the recommendations paused flag exactly as prefs holds it.
 */
private suspend fun DataManagerRepositoryImpl.restoreRecommendationsPaused(
        prefs: GuruTubePreferences,
) {
    preferencesManager.setRecommendationsPaused(prefs.isRecommendationsPaused)
}
