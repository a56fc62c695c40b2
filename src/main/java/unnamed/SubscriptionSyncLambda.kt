package unnamed

import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.screens.subscriptions.SubscriptionsFeedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * isRefresh caps the sync at 50 items instead of 1000, and only a full run marks initialLoadDone.
 */
internal class SubscriptionSyncLambda(
    private val viewModel: SubscriptionsFeedViewModel,
    private val items: List<*>,
    private val isRefresh: Boolean,
) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.isLoading.value = true
        viewModel.loadProgress.value = 0f

        try {
            // Cap the number of items, then process them in chunks of 5
            val limited = items.take(if (isRefresh) 50 else 1000)
            val chunks = limited.chunked(5)

            chunks.forEachIndexed { index, chunk ->
                scope.coroutineContext.ensureActive()

                // Fetch details for this chunk
                val enriched = coroutineScope { MultiCaseCoroutine(14, chunk, viewModel).run(this) } as List<VideoItem>

                // Add to state immediately
                viewModel.feedState.update { currentState ->
                    // 1. Combine new and current items
                    val allItems = enriched + currentState.items

                    // 2. Deduplicate by ID, first item wins
                    val uniqueItems = allItems.distinctBy { it.id }

                    // 3. Sort by published date descending (latest first)
                    val sortedItems = uniqueItems.sortedByDescending { it.publishedAt }

                    // 4. Limit to max loaded items
                    val paged = sortedItems.take(1000)

                    currentState.copy(items = paged)
                }

                // Cache the merged feed
                viewModel.repository.updateCachedFeed("subs_all", viewModel.feedState.value.items)

                // Update progress
                val loaded = (index + 1) * 5
                // The last chunk can overshoot: 12 items give chunks of 5, 5 and 2, and the final
                // 15 / 12 = 1.25 is capped to 1.
                val progress = loaded.toFloat() / limited.size
                viewModel.loadProgress.value = progress.coerceAtMost(1f)

                // Update offset
                viewModel.videoOffset = loaded

                // Short pause between chunks
                delay(50L)
            }

            viewModel.isLoading.value = false
            if (!isRefresh) {
                SubscriptionsFeedViewModel.initialLoadDone = true
            }
            // Resets the offset from the overshooting chunk count to the true count; with no items
            // it stays 0.
            viewModel.videoOffset = limited.size
        } catch (e: CancellationException) {
            viewModel.isLoading.value = false
            throw e
        } catch (e: Exception) {
            viewModel.isLoading.value = false
            viewModel.refreshRequests.emit("Failed to sync subscriptions: ${toFeedError(e).errorMessage}")
            viewModel.feedState.update { it.copy(error = toFeedError(e)) }
        }
    }

    // Maps a failure to the error kept in the feed state
    internal fun toFeedError(e: Exception) = when {
        e is UnknownHostException || e is IOException -> NetworkError
        e is SecurityException -> SecurityError
        else -> {
            val message = e.message ?: "An unexpected error occurred"
            // Rate limiting is detected only from the message text.
            if (message.contains("429") || message.contains("Too Many Requests")) RateLimitError else GenericError(message)
        }
    }
}
