/*
 * Builds a personalized video list, returning the repository's cached list when it is under five
 * minutes old and refresh is not forced. Otherwise it turns interests and subscriptions into
 * search queries, runs them concurrently, adds uploader videos from recent history, drops watched
 * and blacklisted ids, and tops up with trending videos when short. It then scores, ranks and
 * partly shuffles the list. The result and its timestamp are written back to the repository, so
 * later loads within the window reuse it.
 */
package unnamed

import com.pelsavan.playtube.domain.model.VideoItem
import java.util.Calendar
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first

/**
 * forceRefresh only skips the cache check; a forced result is still stored as the new cache.
 */
class RecommendationLoader(
    private val forceRefresh: Boolean,
    private val repository: RecommendationRepository
) {
    suspend fun load(viewModelScope: CoroutineScope): Result<List<VideoItem>> {
        val repo = repository
        val localSource = repo.remoteSource
        return try {
            val cached = repo.entries
            // 300_000 ms is five minutes; a null cache always leads to a full rebuild.
            if (!forceRefresh && cached != null && System.currentTimeMillis() - repo.lastUpdated < 300_000)
                return Result.success(cached)
            val interests = localSource.getTopInterests(20)
            val subscriptions = localSource.subscriptions.first()
            val history = localSource.getRecentHistory(100)
            val topKeywords = mutableListOf<String>().apply { if (interests.isNotEmpty()) addAll(interests.take(5).map { it.keyword }) }
            val exposedVideoIds = mutableListOf<String>().apply { if (history.isNotEmpty()) addAll(history.take(3).map { it.videoId }) }
            val subQueries = if (subscriptions.isNotEmpty()) subscriptions.shuffled().take(2).map { it.name } else emptyList()
            // One load in five also searches topics related to the user's interests
            val exploreMode = Random.nextFloat() < 0.2f
            // Subscription names come first, so with two subscriptions and five keywords, take(6)
            // drops the last keyword.
            val baseQueries = (subQueries + topKeywords).distinct().take(6)
            val searchQueries = if (exploreMode) {
                (UiHelpers.getRelatedTopics(topKeywords) + baseQueries).distinct().take(8)
            } else if (baseQueries.isEmpty()) listOf("Gaming", "Music", "Science", "Technology", "News").shuffled().take(3) else baseQueries
            val allResults = mutableListOf<VideoItem>()
            // Each batch of up to three searches runs in parallel and finishes before the next
            // starts; eight queries run as batches of 3, 3 and 2.
            for (batch in searchQueries.chunked(3)) {
                allResults += batch.map { query ->
                    viewModelScope.async { repo.searchVideos(query) }
                }.awaitAll().flatten()
            }
            for (videoId in exposedVideoIds) {
                // Each await sits inside the loop, so these uploader fetches run one after
                // another.
                allResults += viewModelScope.async { repo.fetchUploaderVideos(videoId) }.await()
            }
            // Seen ids cover all loaded history entries, not just the three used for uploader
            // fetches.
            val seenIds = history.map { it.videoId }.toSet()
            val blacklist = localSource.getBlacklistStatic().map { it.id }.toSet()
            val deduped = allResults.distinctBy { it.id }.filter { it.id !in seenIds && it.id !in blacklist }
            val derivedList = if (deduped.size < 20) {
                // A failing trending fallback is ignored and the collected results are used as they are
                try {
                    val fallback = repo.streamRepository.getTrendingVideos().items.filter { it.id !in seenIds && it.id !in blacklist }
                    (fallback + deduped).distinctBy { it.id }
                } catch (e: Exception) {
                    deduped
                }
            } else deduped
            val weightMap = interests.associate { it.keyword to it.weight }
            val historyWeights = history.toHistoryWeights()
            val cal = Calendar.getInstance()
            val isWeekend = cal.get(Calendar.DAY_OF_WEEK).let { it == Calendar.SATURDAY || it == Calendar.SUNDAY }
            val scoredItems = derivedList.map { item ->
                val normalizedTitle = TextNormalizer.normalize("${item.title} ${item.uploaderName}")
                val timeRaw = RecommendationRepository.parseRelativeTime(repo, item.uploadDate)
                val isSubscribed = subscriptions.any { sub ->
                    sub.channelId == item.uploaderUrl || sub.name == item.uploaderName
                }
                var score = ScoreCalculator.score(
                    normalizedTitle, weightMap, timeRaw,
                    item.uploaderUrl ?: item.uploaderName, historyWeights,
                    isSubscribed, cal.get(Calendar.HOUR_OF_DAY), isWeekend
                )
                if (exploreMode) {
                    val relatedTopics = UiHelpers.getRelatedTopics(topKeywords)
                    // A related topic found anywhere in the title, ignoring case, raises the score
                    // by 15 percent.
                    if (relatedTopics.any { item.title.contains(it, ignoreCase = true) }) score *= 1.15f
                }
                item to score
            }.sortedWith(compareByDescending<Pair<VideoItem, Float>> { it.second }).take(120)
            val sortedItems = scoredItems.map { it.first }
            // With 120 ranked items, the top 30 are shuffled among themselves and followed by 30
            // items from the shuffled remaining 90. Below 40 items the whole list is shuffled, so
            // rank only decides which items are kept.
            val finalResult = if (sortedItems.size >= 40) {
                val half = 30
                (sortedItems.take(half).shuffled() + sortedItems.drop(half).shuffled()).take(60)
            } else sortedItems.shuffled().take(60)
            // The cache is written only after a full successful build; any earlier exception
            // returns Result.failure and keeps the old entries.
            repo.entries = finalResult
            repo.lastUpdated = System.currentTimeMillis()
            Result.success(finalResult)
        } catch (e: Exception) { Result.failure(e) }
    }
}
