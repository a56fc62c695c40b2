package unnamed

import com.pelsavan.playtube.data.local.FavoriteEntity
import com.pelsavan.playtube.data.repository.LibraryRepository

/**
 * The library's use cases, merged by R8 into one class; case tells them apart (DaoProviderFactory
 * builds cases 0-7). R8 inlined the one-line ones, so their callers read the library through dao
 * (the player: case 3 isFavorite, case 5 isVideoInAnyLocalPlaylist, case 6 isSubscribed).
 */
class FavoriteDao2(val dao: LibraryRepository, private val case: Int) {
    // Toggles rather than inserts: the screens call it for both "Added to" and "Removed from
    // Liked Videos".
    suspend fun insert(favorite: FavoriteEntity) = dao.toggleFavorite(favorite)
}
