package com.pelsavan.playtube.data.repository

// The settings as a backup carries them.
data class GuruTubePreferences(
    val isAutoUpdateEnabled: Boolean,
    val isBackgroundPlayEnabled: Boolean,
    val isHistoryEnabled: Boolean,
    val isOnboardingCompleted: Boolean,
    val isPipEnabled: Boolean,
    val isRecommendationsPaused: Boolean,
    val isSearchGridView: Boolean,
    val isSearchHistoryPaused: Boolean,
    val isSubtitlesEnabled: Boolean,
)
