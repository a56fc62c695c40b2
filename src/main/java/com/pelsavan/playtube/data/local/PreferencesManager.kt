/*
 * Wraps one preferences DataStore that holds the app's settings. Every read is a flow derived from
 * the store's single data flow, and every write is a suspend function that runs one edit
 * transaction. Each property flow is built once per instance. The search grid and proxy reads are
 * functions and build a new flow on every call. A collector sees a new value once the edit that
 * wrote it has completed. The keys in the companion name the stored entries.
 */
package com.pelsavan.playtube.data.local

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * The app's settings, kept in the `settings` preferences DataStore. Each flow reads one key with
 * its default; the flows with a catch piece read defaults when the store fails with an IOException.
 */
class PreferencesManager(context: Context) {
    private val dataStore = PreferencesManagerKt.getDataStore(context)
    /**
     * Every flow below reads through this one flow, so an edit made by any setter reaches all of
     * them.
     */
    private val data = dataStore.data

    val appLanguage: Flow<String?> = AppLanguageFlow(data)
    val isAutoplayEnabled: Flow<Boolean> = AutoplayEnabledFlow(data)
    /**
     * No catch here, so a read failure of the store reaches the collector. An absent entry reads
     * as true, which means auto update stays on until false is stored.
     */
    val isAutoUpdateEnabled: Flow<Boolean> = data.map { it[AUTO_UPDATE_ENABLED] ?: true }
    val isBackgroundPlayEnabled: Flow<Boolean> = PreferencesManagerBackgroundPlayFlow(data)
    /**
     * An absent entry reads as false, so dynamic color stays off until it is turned on.
     */
    val isDynamicColorEnabled: Flow<Boolean> = data.map { it[DYNAMIC_COLOR_ENABLED] ?: false }
    val isHistoryEnabled: Flow<Boolean> = data.historyEnabled
    val isIncognitoMode: Flow<Boolean> = IncognitoModeFlow(data)
    /**
     * The catch comes before LastAppVersionFlow, so the wrapper only sees what lastAppVersionCatch
     * does with a failure.
     */
    val lastAppVersion: Flow<Int> = LastAppVersionFlow(data.catch { lastAppVersionCatch(it) })
    val lastPlayedVideoId: Flow<String?> = LastPlayedVideoIdFlow(data)
    val lastPlayedPosition: Flow<Long> = LastPlayedPositionFlow(data)
    val lastPlayedIsLocal: Flow<Boolean> = LastPlayedIsLocalFlow(data)
    val isOnboardingCompleted: Flow<Boolean> = PreferencesManagerOnboardingFlow(data)
    val isPipEnabled: Flow<Boolean> = PipEnabledFlow(data)
    val playbackSpeed: Flow<Float> = PlaybackSpeedFlow(data)
    val playbackPitch: Flow<Float> = PlaybackPitchFlow(data)
    val isPlayerGesturesEnabled: Flow<Boolean> = PlayerGesturesEnabledFlow(data)
    val preferredQuality: Flow<String> = PreferredQualityFlow(data.catch { preferredQualityCatch(it) })
    val preferredSubtitleLanguage: Flow<String?> =
        PreferredSubtitleLanguageFlow(data.catch { preferredSubtitleLanguageCatch(it) })
    /**
     * Same order as the wrapped flows: the catch is applied first, then the recommendationsPaused
     * extension reads the result.
     */
    val isRecommendationsPaused: Flow<Boolean> = data.catch { recommendationsPausedCatch(it) }.recommendationsPaused
    val repeatMode: Flow<String> = RepeatModeFlow(data)
    val isSearchHistoryPaused: Flow<Boolean> = SearchHistoryPausedFlow(data.catch { searchHistoryPausedCatch(it) })
    val isSubtitlesEnabled: Flow<Boolean> = PreferencesManagerSubtitlesFlow(data.catch { subtitlesEnabledCatch(it) })
    val subtitleFontSize: Flow<Float> = SubtitleFontSizeFlow(data)
    val subtitleBackgroundOpacity: Flow<Float> = SubtitleBackgroundOpacityFlow(data)

    /**
     * Each call wraps data in a new catch and a new flow, so two callers each collect their own
     * chain.
     */
    fun isSearchGridView(): Flow<Boolean> = PreferencesManagerSearchGridFlow(data.catch { searchGridViewCatch(it) })

    /**
     * Unlike isSearchGridView, the three proxy reads add no catch of their own here.
     */
    fun isProxyEnabled(): Flow<Boolean> = ProxyEnabledFlow(data)

    fun getProxyHost(): Flow<String> = ProxyHostFlow(data)

    fun getProxyPort(): Flow<Int> = ProxyPortFlow(data)

    suspend fun setAppLanguage(tag: String?) { dataStore.edit { it.setAppLanguageEdit(tag) } }

    suspend fun setAutoplayEnabled(enabled: Boolean) { dataStore.edit { it.setAutoplayEnabledEdit(enabled) } }

    suspend fun setAutoUpdateEnabled(enabled: Boolean) { dataStore.edit { it.setAutoUpdateEnabledEdit(enabled) } }

    suspend fun setBackgroundPlayEnabled(enabled: Boolean) { dataStore.edit { it.setBackgroundPlayEnabledEdit(enabled) } }

    suspend fun setDynamicColorEnabled(enabled: Boolean) { dataStore.edit { it.setDynamicColorEnabled(enabled) } }

    suspend fun setHistoryEnabled(enabled: Boolean) { dataStore.edit { it.setHistoryEnabled(enabled) } }

    suspend fun setIncognitoMode(enabled: Boolean) { dataStore.edit { it.setIncognitoMode(enabled) } }

    suspend fun setLastAppVersion(version: Int) { dataStore.edit { it.setLastAppVersion(version) } }

    /**
     * One edit writes the video id, the position and the local flag together, so the store never
     * holds a new id next to an old position.
     */
    suspend fun setLastPlayedSession(videoId: String, position: Long, isLocal: Boolean) {
        dataStore.edit { it.setLastPlayedSession(videoId, position, isLocal) }
    }

    suspend fun setOnboardingCompleted(completed: Boolean) { dataStore.edit { it.setOnboardingCompleted(completed) } }

    suspend fun setPipEnabled(enabled: Boolean) { dataStore.edit { it.setPipEnabled(enabled) } }

    /**
     * No range is checked in this method; the value goes to the edit helper as given.
     */
    suspend fun setPlaybackSpeed(speed: Float) { dataStore.edit { it.setPlaybackSpeed(speed) } }

    suspend fun setPlaybackPitch(pitch: Float) { dataStore.edit { it.setPlaybackPitch(pitch) } }

    suspend fun setPlayerGesturesEnabled(enabled: Boolean) { dataStore.edit { it.setPlayerGesturesEnabled(enabled) } }

    suspend fun setPreferredQuality(quality: String) { dataStore.edit { it.setPreferredQuality(quality) } }

    suspend fun setPreferredSubtitleLanguage(language: String?) { dataStore.edit { it.setPreferredSubtitleLanguage(language) } }

    /**
     * The flag, host and port change in one transaction, so readers never find a new host stored
     * with an old port.
     */
    suspend fun setProxySettings(enabled: Boolean, host: String, port: Int) {
        dataStore.edit { it.setProxySettings(enabled, host, port) }
    }

    suspend fun setRecommendationsPaused(paused: Boolean) { dataStore.edit { applyRecommendationsPaused(paused, it) } }

    suspend fun setRepeatMode(mode: String) { dataStore.edit { applyRepeatMode(mode, it) } }

    suspend fun setSearchGridView(enabled: Boolean) { dataStore.edit { applySearchGridView(enabled, it) } }

    suspend fun setSearchHistoryPaused(paused: Boolean) { dataStore.edit { applySearchHistoryPaused(paused, it) } }

    suspend fun setSubtitleBackgroundOpacity(opacity: Float) { dataStore.edit { applySubtitleBackgroundOpacity(opacity, it) } }

    suspend fun setSubtitleFontSize(size: Float) { dataStore.edit { applySubtitleFontSize(size, it) } }

    suspend fun setSubtitlesEnabled(enabled: Boolean) { dataStore.edit { applySubtitlesEnabled(enabled, it) } }

    /**
     * Entries are looked up by these name strings, so renaming one leaves the old entry unread and
     * that setting falls back to its default.
     */
    companion object {
        val APP_LANGUAGE = stringPreferencesKey("app_language")
        val AUTOPLAY_ENABLED = booleanPreferencesKey("autoplay_enabled")
        val AUTO_UPDATE_ENABLED = booleanPreferencesKey("auto_update_enabled")
        val BACKGROUND_PLAY_ENABLED = booleanPreferencesKey("background_play_enabled")
        val DYNAMIC_COLOR_ENABLED = booleanPreferencesKey("dynamic_color_enabled")
        val HISTORY_ENABLED = booleanPreferencesKey("history_enabled")
        val INCOGNITO_MODE = booleanPreferencesKey("incognito_mode")
        val LAST_APP_VERSION = intPreferencesKey("last_app_version")
        val LAST_PLAYED_VIDEO_ID = stringPreferencesKey("last_played_video_id")
        val LAST_PLAYED_POSITION = longPreferencesKey("last_played_position")
        val LAST_PLAYED_IS_LOCAL = booleanPreferencesKey("last_played_is_local")
        val ONBOARDING_COMPLETED = booleanPreferencesKey("onboarding_completed")
        val PIP_ENABLED = booleanPreferencesKey("pip_enabled")
        val PLAYBACK_SPEED = floatPreferencesKey("playback_speed")
        val PLAYBACK_PITCH = floatPreferencesKey("playback_pitch")
        val PLAYER_GESTURES_ENABLED = booleanPreferencesKey("player_gestures_enabled")
        val PREFERRED_QUALITY = stringPreferencesKey("preferred_quality")
        val PREFERRED_SUBTITLE_LANGUAGE = stringPreferencesKey("preferred_subtitle_language")
        val PROXY_ENABLED = booleanPreferencesKey("proxy_enabled")
        val PROXY_HOST = stringPreferencesKey("proxy_host")
        val PROXY_PORT = intPreferencesKey("proxy_port")
        val RECOMMENDATIONS_PAUSED = booleanPreferencesKey("recommendations_paused")
        val REPEAT_MODE = stringPreferencesKey("repeat_mode")
        val SEARCH_GRID_VIEW = booleanPreferencesKey("search_grid_view")
        val SEARCH_HISTORY_PAUSED = booleanPreferencesKey("search_history_paused")
        val SUBTITLES_ENABLED = booleanPreferencesKey("subtitles_enabled")
        val SUBTITLE_FONT_SIZE = floatPreferencesKey("subtitle_font_size")
        val SUBTITLE_BACKGROUND_OPACITY = floatPreferencesKey("subtitle_background_opacity")
    }
}
