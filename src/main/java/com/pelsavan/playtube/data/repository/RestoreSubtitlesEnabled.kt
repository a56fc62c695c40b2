package com.pelsavan.playtube.data.repository

/**
 * Copies the restored GuruTubePreferences subtitles flag into preferencesManager from within a
 * coroutine.
 */
internal suspend fun DataManagerRepositoryImpl.restoreSubtitlesEnabled(
        prefs: GuruTubePreferences,
) {
    preferencesManager.setSubtitlesEnabled(prefs.isSubtitlesEnabled)
}
