/*
 * Provides the home feed's recommendations by running a RecommendationLoader, and converts
 * relative age text into an absolute time in milliseconds since the epoch.
 */
package unnamed

import com.pelsavan.playtube.data.repository.LibraryRepository
import com.pelsavan.playtube.data.repository.SearchRepository
import com.pelsavan.playtube.data.repository.VideoRepositoryImpl
import com.pelsavan.playtube.domain.model.VideoItem
import kotlinx.coroutines.coroutineScope

class RecommendationRepository(
    val localSource: SearchRepository,
    val streamRepository: VideoRepositoryImpl,
    val remoteSource: LibraryRepository,
) {
    var entries: List<VideoItem>? = null
    var lastUpdated: Long = 0L

    /** The home feed's recommendations, from the cache while it is fresh unless [force]. */
    suspend fun loadRemote(force: Boolean): Result<List<VideoItem>> =
        // The loader's searches run in a scope of their own, which the load waits for.
        coroutineScope { RecommendationLoader(force, this@RecommendationRepository).load(this) }

    companion object {
        /**
         * Subtracts the age described by s from the current time. The unit is the first match,
         * ignoring case, among hour, day, week, month and year. The count is all the digits of s
         * joined together; with no digits, or a number too large for Int, the count is 1. Example:
         * "2 weeks ago" gives 2 × 7 = 14 days, and 14 × 86400000 = 1209600000 ms before now. A
         * null string, an unknown unit or a thrown exception all give the current time.
         */
        @JvmStatic
        fun parseRelativeTime(parser: RecommendationRepository?, s: String?): Long {
            if (s == null) {
                return System.currentTimeMillis()
            }
            val now = System.currentTimeMillis()
            try {
                var multiplier = 1
                val digits = s.filter { it.isDigit() }
                val count = digits.toIntOrNull()
                val unit: Long
                if (s.contains("hour", true)) {
                    if (count != null) multiplier = count
                    // Hours use 3600000 ms each; the other units are converted to a number of days
                    // first and then multiplied by 86400000.
                    unit = multiplier * 3600000L
                } else {
                    if (s.contains("day", true)) {
                        if (count != null) multiplier = count
                    } else if (s.contains("week", true)) {
                        if (count != null) multiplier = count
                        multiplier *= 7
                    } else if (s.contains("month", true)) {
                        if (count != null) multiplier = count
                        multiplier *= 30
                    } else if (s.contains("year", true)) {
                        if (count != null) multiplier = count
                        multiplier *= 365
                    } else {
                        return now
                    }
                    unit = multiplier * 86400000L
                }
                return now - unit
            } catch (e: Exception) {
            }
            return now
        }
    }
}
