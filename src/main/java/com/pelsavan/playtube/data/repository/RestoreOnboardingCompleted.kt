/*
 * Copies the restored GuruTubePreferences onboarding-completed flag into preferencesManager; must
 * run inside a coroutine.
 */
package com.pelsavan.playtube.data.repository

internal suspend fun DataManagerRepositoryImpl.restoreOnboardingCompleted(
        prefs: GuruTubePreferences,
) {
    preferencesManager.setOnboardingCompleted(prefs.isOnboardingCompleted)
}
