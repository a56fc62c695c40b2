/*
 * Checks every setting the preferences manager exposes. Each reads its default from a cleared
 * store. Each setter's value is read back through a new manager on the same context. The two
 * language settings go back to null. The store is one per process, so the test clears it first
 * instead of counting on an empty file.
 */
package com.pelsavan.playtube.data.local

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Reads the first value of each setting flow in a fixed order. Both expected lists follow the
     * same order, so a new setting needs its default and its written value at the same position in
     * both.
     */
    private suspend fun PreferencesManager.all(): List<Any?> = listOf<Flow<*>>(
        isHistoryEnabled, isSearchHistoryPaused, isRecommendationsPaused, isIncognitoMode, isPipEnabled,
        isBackgroundPlayEnabled, isDynamicColorEnabled, isPlayerGesturesEnabled, isAutoplayEnabled, repeatMode,
        preferredQuality, isSubtitlesEnabled, preferredSubtitleLanguage, subtitleFontSize, subtitleBackgroundOpacity,
        playbackSpeed, playbackPitch, isSearchGridView(), isOnboardingCompleted, isProxyEnabled(), getProxyHost(),
        getProxyPort(), appLanguage, isAutoUpdateEnabled, lastAppVersion, lastPlayedVideoId, lastPlayedPosition,
        lastPlayedIsLocal,
    ).map { it.first() }

    @Test
    fun everySettingReadsItsDefaultThenPersistsAWrite() = runBlocking {
        clearSettings(context)
        val preferences = PreferencesManager(context)
        // Among the defaults: "PLAY_NEXT" repeat, "Auto" quality, font size 16, opacity 0.65,
        // speed and pitch 1, an empty proxy host on port 8080, last version 0, and null for the
        // languages and the last played video.
        assertEquals(
            listOf(true, false, false, false, false, false, false, true, true, "PLAY_NEXT", "Auto", false, null, 16f,
                0.65f, 1f, 1f, false, false, false, "", 8080, null, true, 0, null, 0L, false),
            preferences.all(),
        )
        // Every setting is moved away from its default, so each position in the next list must
        // differ from the one above.
        with(preferences) {
            setHistoryEnabled(false); setSearchHistoryPaused(true); setRecommendationsPaused(true)
            setIncognitoMode(true); setPipEnabled(true); setBackgroundPlayEnabled(true); setDynamicColorEnabled(true)
            setPlayerGesturesEnabled(false); setAutoplayEnabled(false); setRepeatMode("REPEAT_ONE")
            setPreferredQuality("720p"); setSubtitlesEnabled(true); setPreferredSubtitleLanguage("de")
            setSubtitleFontSize(20f); setSubtitleBackgroundOpacity(0.3f); setPlaybackSpeed(1.5f); setPlaybackPitch(0.8f)
            // One call writes three settings, read back as isProxyEnabled, getProxyHost and
            // getProxyPort: true, "proxy.local", 3128.
            setSearchGridView(true); setOnboardingCompleted(true); setProxySettings(true, "proxy.local", 3128)
            setAppLanguage("fr"); setAutoUpdateEnabled(false); setLastAppVersion(7)
            // One call writes three settings, read back as lastPlayedVideoId, lastPlayedPosition
            // and lastPlayedIsLocal: "v1", 42 000, true.
            setLastPlayedSession("v1", 42_000L, true)
        }
        // A new manager reads the same store, so these values show that the writes reached the
        // store, not only the instance that made them.
        assertEquals(
            listOf(false, true, true, true, true, true, true, false, false, "REPEAT_ONE", "720p", true, "de", 20f,
                0.3f, 1.5f, 0.8f, true, true, true, "proxy.local", 3128, "fr", false, 7, "v1", 42_000L, true),
            PreferencesManager(context).all(),
        )
        // A null language or subtitle language removes the key, so the default reads again.
        preferences.setAppLanguage(null)
        preferences.setPreferredSubtitleLanguage(null)
        assertEquals(null, PreferencesManager(context).appLanguage.first())
        assertEquals(null, PreferencesManager(context).preferredSubtitleLanguage.first())
    }
}
