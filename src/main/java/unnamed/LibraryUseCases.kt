package unnamed

import com.pelsavan.playtube.data.local.FavoriteEntity
import com.pelsavan.playtube.data.repository.LibraryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The library's use cases, merged by R8 into one class; case tells them apart (DaoProviderFactory
 * builds cases 0-7). R8 inlined the one-line ones, so their callers read the library through dao
 * (the player: case 3 isFavorite, case 5 isVideoInAnyLocalPlaylist, case 6 isSubscribed).
 */
class LibraryUseCases(val dao: LibraryRepository, private val case: Int) {
    // Toggles rather than inserts: the screens call it for both "Added to" and "Removed from
    // Liked Videos".
    suspend fun insert(favorite: FavoriteEntity) = dao.toggleFavorite(favorite)

    // The subscriptions feed's channels as interaction records. The subscriptions table keeps no
    // time, so every createdAt is 0 and the table's order stands.
    fun getAll(): Flow<List<UserInteraction>> = dao.subscriptions.map { subscriptions ->
        subscriptions.map { UserInteraction(InteractionType.SUBSCRIPTION, it.name, it.channelId, it.thumbnailUrl.orEmpty(), 0L) }
    }
}
