/*
 * Drives the subscriptions screen: it turns stored subscription interactions into a channel list
 * and a video feed, either merged across all channels or for one selected channel. Two collectors
 * in init, one for the cached merged feed and one for the subscription list, each end by calling
 * maybeLoadFeed, which decides whether a load starts. loadFeed fetches the videos and merges them
 * into feedState or into that channel's flow in channelStates. feedUiState combines the selection,
 * channel list, loading flag and progress into the state the screen observes. feedJob and
 * channelJob hold the running loads, so a new load cancels the previous one of the same kind.
 */
package com.pelsavan.playtube.ui.screens.subscriptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelsavan.playtube.data.local.SubscriptionEntity
import com.pelsavan.playtube.data.repository.LibraryRepository
import com.pelsavan.playtube.data.repository.VideoRepositoryImpl
import com.pelsavan.playtube.data.repository.fetchNextChannelVideosPage
import com.pelsavan.playtube.domain.model.StreamBundle
import com.pelsavan.playtube.domain.model.VideoItem
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.schabi.newpipe.extractor.Page
import unnamed.ChannelListState
import unnamed.ErrorEvent
import unnamed.LibraryUseCases
import unnamed.VideoUseCases
import unnamed.FavoriteToggleAction
import unnamed.FeedUiState
import unnamed.collectLatestQuery
import unnamed.GenericError
import unnamed.InteractionType
import unnamed.MultiCaseCoroutine
import unnamed.loadSubscriptionStreams
import unnamed.resetFeedFlags
import unnamed.NetworkError
import unnamed.RateLimitError
import unnamed.RemoteRepository
import unnamed.SecurityError
import unnamed.SubscriptionsUiState
import unnamed.UiEvent
import unnamed.startDownloadFromSubscriptions

class SubscriptionsFeedViewModel(
    val repository: LibraryRepository,
    internal val channelSource: VideoRepositoryImpl,
    val favoriteDao: LibraryUseCases,
    val localStore: VideoUseCases,
    val dispatcher: RemoteRepository,
) : ViewModel() {

    /**
     * Subscribed channels, newest subscription first. Only the subscription collector in init
     * writes it, and loadFeed reads it to pick which channels to fetch.
     */
    private val subscriptionItems = MutableStateFlow<List<ChannelItem>>(emptyList())
    // The channel whose feed shows; null for all channels.
    val selectedChannelId = MutableStateFlow<String?>(null)
    val feedState = MutableStateFlow(FeedUiState())
    /**
     * Per-channel feed state keyed by channel id and created on first use through getOrPut, so
     * every path that reaches a channel shares one flow.
     */
    val channelStates = ConcurrentHashMap<String, MutableStateFlow<FeedUiState>>()
    internal val isLoading = MutableStateFlow(false)
    internal val loadProgress = MutableStateFlow(0f)
    /**
     * combine with six flows hands its values over as an untyped array in the order listed, hence
     * the index casts. WhileSubscribed(5000) stops upstream collection five seconds after the last
     * collector leaves, and the initial value shows an empty, idle screen.
     */
    val feedUiState: StateFlow<SubscriptionsUiState> = combine(
        selectedChannelId,
        subscriptionItems,
        selectedChannelId.collectLatestQuery<String?, FeedUiState>(this),
        isLoading,
        loadProgress,
        repository.history
    ) { args ->
        val filterId = args[0] as? String
        @Suppress("UNCHECKED_CAST")
        val allItems = args[1] as List<ChannelItem>
        val activeState = args[2] as FeedUiState
        SubscriptionsUiState(filterId, allItems, activeState, args[3] as Boolean, args[4] as Float)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        SubscriptionsUiState(null, emptyList(), FeedUiState(), false, 0f)
    )
    private val refreshingState = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = refreshingState.asStateFlow()
    // The screen's one-off notices; the favourite toggle emits them under the second name.
    val refreshRequests = MutableSharedFlow<String>()
    /**
     * This is the same flow object as refreshRequests, so an emission on either reaches collectors
     * of both.
     */
    val refreshEvents = refreshRequests
    private val channelsState = MutableStateFlow<ChannelListState>(ChannelListState.Loading)
    val channels: StateFlow<ChannelListState> = channelsState.asStateFlow()
    private var feedJob: Job? = null
    private var channelJob: Job? = null
    /**
     * Index into subscriptionItems of the next channel batch for a merged load-more. It grows by
     * pageSize per page and is not reset in this class.
     */
    internal var videoOffset = 0
    private val pageSize = 10
    init {
        viewModelScope.launch {
            repository.getCachedFeed("subs_all").collect { cache ->
                cache?.videos?.let { cached ->
                    if (feedState.value.items.isEmpty()) {
                        feedState.update { it.copy(items = cached) }
                    }
                }
                maybeLoadFeed()
            }
        }
        viewModelScope.launch {
            favoriteDao.getAll().collect { subs ->
                val localChannels = subs
                    .filter { it.type == InteractionType.SUBSCRIPTION }
                    .sortedByDescending { it.createdAt }
                    .map { ChannelItem(it.channelUrl, it.channelName, it.channelUrl, it.channelThumbnail) }
                subscriptionItems.value = localChannels
                channelsState.value = ChannelListState.Success(localChannels)
                // If the selected channel was unsubscribed, the screen falls back to the merged
                // feed.
                if (selectedChannelId.value != null && localChannels.none { it.id == selectedChannelId.value }) {
                    selectedChannelId.value = null
                }
                maybeLoadFeed()
            }
        }
    }

    fun maybeLoadFeed() {
        val channelId = selectedChannelId.value
        if (channelId == null) {
            // Both conditions are needed: if a cancelled job left isLoading true, a new load can
            // still start once feedJob is no longer active.
            if (isLoading.value && feedJob?.isActive == true) return
            val subs = subscriptionItems.value
            // Before the first load, any non-empty list starts one. After it, a reload happens
            // only when the merged feed is empty.
            if (!initialLoadDone && subs.isNotEmpty()) launchFeedLoad(subs, false)
            else if (initialLoadDone && feedState.value.items.isEmpty()) launchFeedLoad(subs, true)
        } else {
            val state = channelStates.getOrPut(channelId) { MutableStateFlow(FeedUiState()) }
            // A channel that is already loading is left alone. Otherwise the previous channel job
            // is cancelled, so only one channel load runs at a time, and the finally block clears
            // the flag even on cancellation.
            if (!state.value.isLoading) {
                channelJob?.cancel()
                channelJob = viewModelScope.launch {
                    state.update { it.copy(isLoading = true, error = null) }
                    try {
                        MultiCaseCoroutine(13, state, channelId, this@SubscriptionsFeedViewModel).run(null)
                        loadFeed(refresh = true)
                    } finally {
                        state.update { it.copy(isLoading = false) }
                    }
                }
            }
        }
    }

    /**
     * Fetches videos for the current selection and merges them into that selection's state. A
     * refresh starts over; otherwise the next page is added. Failures become an error on that
     * state instead of being thrown, except cancellation, which is rethrown.
     */
    suspend fun loadFeed(refresh: Boolean) {
        val channelId = selectedChannelId.value
        val state = if (channelId == null) feedState
        else channelStates.getOrPut(channelId) { MutableStateFlow(FeedUiState()) }
        try {
            val channels = subscriptionItems.value
            // An empty subscription list clears whichever feed is selected, including a single
            // channel's.
            if (channels.isEmpty()) {
                state.update { it.copy(items = emptyList()) }
                return
            }
            val results = mutableListOf<VideoItem>()
            var newNextPage: Page? = null
            if (channelId == null) {
                val batch: List<ChannelItem> = if (refresh) {
                    // 50 capped by pageSize gives 10, so a refresh always reads the first ten
                    // subscribed channels.
                    channels.take(50.coerceAtMost(pageSize))
                } else {
                    // With 23 channels, the pages cover channels 0 to 9, 10 to 19 and 20 to 22
                    // while videoOffset goes 0, 10, 20, 30. The fourth call finds drop(30) empty
                    // and returns without touching the state.
                    val page = channels.drop(videoOffset).take(pageSize)
                    if (page.isEmpty()) return
                    videoOffset += pageSize
                    page
                }
                // Channels are fetched in parallel. runCatching turns a failing channel into null,
                // so that channel drops out instead of failing the whole batch.
                coroutineScope {
                    batch.map { channel ->
                        async { runCatching { channelSource.getChannelDetails(channel.url) }.getOrNull() }
                    }.awaitAll().forEach { details ->
                        if (details != null) results.addAll(details.videos)
                    }
                }
            } else {
                // Without a next page there is nothing to fetch; the state is still rewritten below.
                val nextPg = if (refresh) null else state.value.nextPage
                if (refresh) {
                    val details = channelSource.getChannelDetails(channelId)
                    newNextPage = details.nextPageUrl
                    results.addAll(details.videos)
                } else if (nextPg != null) {
                    val paginated = channelSource.fetchNextChannelVideosPage(channelId, nextPg)
                    newNextPage = paginated.nextPage
                    results.addAll(paginated.items)
                }
            }
            // The merge is recomputed from the latest state and written only if nothing changed
            // the state in between; otherwise it retries. Concurrent updates, such as the loading
            // flag, are therefore not lost.
            while (true) {
                val current = state.value
                val finalItems = if (refresh) {
                    // A merged refresh keeps older items. distinctBy keeps the first occurrence,
                    // so a freshly fetched copy wins over the stored one, and the list is then
                    // sorted newest first.
                    if (channelId == null) {
                        (results + current.items)
                            .distinctBy { it.id }
                            .sortedByDescending { it.publishedAt }
                    } else {
                        // A channel refresh replaces that channel's list entirely.
                        results
                    }
                } else {
                    // For a loaded page, only ids not already shown are kept. They are sorted
                    // newest first and placed ahead of the existing items.
                    results.filter { item -> current.items.none { it.id == item.id } }
                        .sortedByDescending { it.publishedAt } + current.items
                }
                // At most 1000 items are kept; the oldest tail is dropped.
                val capped = finalItems.take(1000)
                // Only channel feeds track a next page; the merged feed keeps whatever nextPage it
                // already had.
                val newState = current.copy(
                    items = capped,
                    nextPage = if (channelId != null) newNextPage else current.nextPage
                )
                if (state.compareAndSet(current, newState)) {
                    val cacheKey = if (channelId != null) "subs_channel_$channelId" else "subs_all"
                    // This caches state.value, which may already include a change made after the
                    // compare-and-set.
                    repository.updateCachedFeed(cacheKey, state.value.items)
                    return
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // UnknownHostException is itself an IOException; both map to NetworkError.
            state.update { s ->
                val uiError = when (e) {
                    is UnknownHostException, is IOException -> NetworkError
                    is SecurityException -> SecurityError
                    else -> {
                        val message = e.message ?: "An unexpected error occurred"
                        // Rate limiting is detected only from the message text, such as an HTTP
                        // 429 status in the message.
                        if (message.contains("429") || message.contains("Too Many Requests")) RateLimitError
                        else GenericError(message)
                    }
                }
                s.copy(error = uiError)
            }
        }
    }

    private fun launchFeedLoad(fetched: List<ChannelItem>, isLoadMore: Boolean) {
        // Outside load-more, only the very first load may run. initialLoadDone lives in the
        // companion, so every instance in the process shares it.
        if (initialLoadDone && !isLoadMore) return
        feedJob?.cancel()
        feedJob = viewModelScope.launch {
            isLoading.value = true
            // Progress resets to 0 only before the first load.
            if (!initialLoadDone) loadProgress.value = 0f
            feedState.update { it.copy(isLoading = true, error = null) }
            // loadFeed catches its own non-cancellation failures, so the flags below are reset
            // after any load that is not cancelled.
            loadFeed(refresh = true)
            isLoading.value = false
            feedState.update { it.copy(isLoading = false) }
        }
    }

    /** The download dialog's state; ErrorEvent while no dialog shows. */
    val queryState = MutableStateFlow<UiEvent>(ErrorEvent)

    fun toggleFavorite(video: VideoItem) {
        viewModelScope.launch { FavoriteToggleAction().toggleSubscriptions(this@SubscriptionsFeedViewModel, video) }
    }

    /** Downloads the stream picked in the dialog, as the download dialog hands it over. */
    fun download(video: VideoItem, streams: StreamBundle, videoUrl: String, quality: String, containerFormat: String, audioOnly: Boolean) {
        viewModelScope.launch { startDownloadFromSubscriptions(video, streams, videoUrl, audioOnly, containerFormat, quality) }
    }

    /** Pull to refresh: the selected feed reloads from its first page, its error cleared. */
    fun refresh() {
        val channelId = selectedChannelId.value
        val state = if (channelId == null) feedState else channelStates.getOrPut(channelId) { MutableStateFlow(FeedUiState()) }
        viewModelScope.launch { resetFeedFlags(state, this@SubscriptionsFeedViewModel) }
    }

    /** The next page of the selected feed, flagged as refreshing while it loads. */
    fun loadMore() {
        viewModelScope.launch { MultiCaseCoroutine(12, this@SubscriptionsFeedViewModel, selectedChannelId.value).run(null) }
    }

    /** Opens the download dialog with the video's streams. */
    fun prepareDownload(video: VideoItem) {
        viewModelScope.launch { loadSubscriptionStreams(this@SubscriptionsFeedViewModel, video) }
    }

    /** A subscribed channel's newest videos (the sync's fetch, run for several channels at once). */
    suspend fun fetchChannelVideos(subscription: SubscriptionEntity): List<VideoItem> =
        channelSource.getChannelDetails(subscription.channelId).videos

    data class ChannelItem(
        val id: String,
        val name: String,
        val url: String,
        val thumbnail: String,
    )

    companion object {
        /**
         * Shared by all instances of this view model for the life of the process.
         */
        internal var initialLoadDone = false
    }
}
