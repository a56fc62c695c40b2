/*
 * Each toggle reads whether a video is a favorite from the screen model's source. It then writes a
 * favorite row built from the video's id, title, thumbnail and uploader, and emits a message that
 * matches the state it read. There is one method per screen because each view model exposes its
 * source, DAO and message flow under different names. The boolean helper is separate: it briefly
 * raises one flag before a second flag goes from true to false.
 */
package unnamed

import com.pelsavan.playtube.data.local.FavoriteEntity
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.screens.channel.ChannelViewModel
import com.pelsavan.playtube.ui.screens.home.HomeViewModel
import com.pelsavan.playtube.ui.screens.player.PlayerViewModel
import com.pelsavan.playtube.ui.screens.search.SearchViewModel
import com.pelsavan.playtube.ui.screens.subscriptions.SubscriptionsFeedViewModel
import com.harshguruji.play.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class FavoriteToggleAction {

    suspend fun toggleHome(model: HomeViewModel, video: VideoItem) {
        // first() takes only the flow's current value, so the check ends at once instead of
        // collecting further updates.
        val isFav = model.repository.isFavorite(video.id).first()
        if (isFav) {
            model.favoriteDao.insert(FavoriteEntity(video.id, video.title, video.thumbnailUrl, video.uploaderName))
            model.messages.emit("Removed from Liked Videos")
        } else {
            model.favoriteDao.insert(FavoriteEntity(video.id, video.title, video.thumbnailUrl, video.uploaderName))
            model.messages.emit("Added to Liked Videos")
        }
    }

    // Pulses the first state for three seconds when the tracked value switches from true to false.
    suspend fun toggleBooleanState(pulseState: MutableStateFlow<Boolean>, targetState: MutableStateFlow<Boolean>, value: Boolean) {
        // Only a true-to-false change pulses; setting true, or setting false when the target is
        // already false, assigns immediately.
        if (!value && targetState.value) {
            pulseState.value = true
            // The target changes only after the pulse ends, so it keeps the old value for three
            // seconds. If the coroutine is cancelled here, pulseState stays true and targetState
            // stays unchanged.
            delay(3000L)
            pulseState.value = false
        }
        targetState.value = value
    }

    suspend fun togglePlayer(model: PlayerViewModel, video: VideoItem) {
        val isFav = model.historyRepository.isFavorite(video.id).first()
        if (isFav) {
            model.favoriteDao.insert(FavoriteEntity(video.id, video.title, video.thumbnailUrl, video.uploaderName))
            // Unlike the other screens, the player builds its messages from string resources
            // through the model's context.
            val text = model.context.getString(R.string.removed_from_favorites)
            model.messageChannel.emit(text)
        } else {
            model.favoriteDao.insert(FavoriteEntity(video.id, video.title, video.thumbnailUrl, video.uploaderName))
            val text = model.context.getString(R.string.added_to_favorites)
            model.messageChannel.emit(text)
        }
    }

    /**
     * Same pattern as toggleHome. State comes from the library repository and the message goes to
     * messages.
     */
    suspend fun toggleSearch(model: SearchViewModel, video: VideoItem) {
        val isFav = model.libraryRepository.isFavorite(video.id).first()
        if (isFav) {
            // On this screen the row is written through durationFilterRepository rather than a
            // favorite DAO.
            model.durationFilterRepository.insert(FavoriteEntity(video.id, video.title, video.thumbnailUrl, video.uploaderName))
            model.messages.emit("Removed from Liked Videos")
        } else {
            model.durationFilterRepository.insert(FavoriteEntity(video.id, video.title, video.thumbnailUrl, video.uploaderName))
            model.messages.emit("Added to Liked Videos")
        }
    }

    suspend fun toggleSubscriptions(model: SubscriptionsFeedViewModel, video: VideoItem) {
        val isFav = model.repository.isFavorite(video.id).first()
        if (isFav) {
            model.favoriteDao.insert(FavoriteEntity(video.id, video.title, video.thumbnailUrl, video.uploaderName))
            // The subscriptions feed sends its message on refreshEvents rather than on a messages
            // flow.
            model.refreshEvents.emit("Removed from Liked Videos")
        } else {
            model.favoriteDao.insert(FavoriteEntity(video.id, video.title, video.thumbnailUrl, video.uploaderName))
            model.refreshEvents.emit("Added to Liked Videos")
        }
    }

    suspend fun toggleChannel(model: ChannelViewModel, video: VideoItem) {
        val isFav = model.favoriteSource.isFavorite(video.id).first()
        if (isFav) {
            model.favoriteDao.insert(FavoriteEntity(video.id, video.title, video.thumbnailUrl, video.uploaderName))
            model.messages.emit("Removed from Liked Videos")
        } else {
            model.favoriteDao.insert(FavoriteEntity(video.id, video.title, video.thumbnailUrl, video.uploaderName))
            model.messages.emit("Added to Liked Videos")
        }
    }
}
