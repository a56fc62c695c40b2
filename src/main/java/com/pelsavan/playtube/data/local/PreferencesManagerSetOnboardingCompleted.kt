/*
 * Writes the onboarding-completed flag into a mutable preferences object.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setOnboardingCompleted(completed: Boolean) {
    this[PreferencesManager.ONBOARDING_COMPLETED] = completed
}
