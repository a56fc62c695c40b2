package unnamed

import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.data.repository.LibraryRepository
import kotlinx.coroutines.flow.first

class WatchProgressUpdater(
    val repository: LibraryRepository,
    val preferences: PreferencesManager
) {
    suspend fun saveWatchProgress(videoId: String, position: Long, duration: Long) {
        // A zero or negative duration would make the progress ratio meaningless.
        if (duration <= 0L) return

        // Check if incognito mode is enabled - skip saving if true
        val isIncognito = preferences.isIncognitoMode.first()
        if (isIncognito) return
        
        val progress = position.toFloat() / duration.toFloat()
        
        // Save once at least 10 seconds have been watched
        if (position >= 10000) {
            // Close to the end, the full duration is stored as the position
            val watchPosition = if (progress > 0.95f) duration else position
            repository.updateWatchProgress(videoId, watchPosition, duration)
        }
    }

    /** Onboarding's chosen topics, each an interest of weight 1 for the recommendations to start from. */
    suspend fun saveInterests(topics: List<String>) = repository.addInterests(topics, 1f)



}
