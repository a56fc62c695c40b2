package unnamed

import com.pelsavan.playtube.data.local.SubscriptionEntity
import com.pelsavan.playtube.data.repository.LibraryRepository
import com.pelsavan.playtube.data.repository.VideoRepositoryImpl
import kotlinx.coroutines.flow.first

/**
 * The library screen's subscribe button (DualArgProviderFactory case 4, over the library and video
 * repositories; what it reads from the video repository, the code does not show).
 */
class SubscriptionToggle(private val library: LibraryRepository, private val videos: VideoRepositoryImpl) {
    /** Unsubscribes from a subscribed channel, subscribes to any other. */
    suspend fun toggle(subscription: SubscriptionEntity) {
        if (library.isSubscribed(subscription.channelId).first()) {
            library.deleteSubscription(subscription)
        } else {
            library.insert(subscription)
        }
    }
}
