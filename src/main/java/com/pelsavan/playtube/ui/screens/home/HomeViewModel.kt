package com.pelsavan.playtube.ui.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import java.net.UnknownHostException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.pelsavan.playtube.data.repository.LibraryRepository
import com.pelsavan.playtube.data.repository.VideoRepositoryImpl
import com.pelsavan.playtube.data.repository.fetchNextTrendingPage
import com.pelsavan.playtube.domain.model.StreamBundle
import com.pelsavan.playtube.domain.model.VideoItem
import unnamed.ErrorEvent
import unnamed.loadDownloadDialog
import unnamed.LibraryUseCases
import unnamed.VideoUseCases
import unnamed.FavoriteToggleAction
import unnamed.GenericError
import unnamed.HomeState
import unnamed.NetworkError
import unnamed.RateLimitError
import unnamed.RemoteRepository
import unnamed.SecurityError
import unnamed.ShowDialog
import unnamed.StreamBundleMissing
import unnamed.RecommendationRepository
import unnamed.UiEvent
import unnamed.copy
import unnamed.qu3
import unnamed.CoroutineTask
import unnamed.HomeRefreshTask
import org.schabi.newpipe.extractor.Page
import unnamed.startHomeDownload

class HomeViewModel(
    val repository: LibraryRepository,
    val favoriteDao: LibraryUseCases,
    private val streamBundleLoader: VideoUseCases,
    val scopeProvider: RemoteRepository,
    private val videoRepository: VideoRepositoryImpl,
    private val recommendations: RecommendationRepository,
    private val nextPageFetcher: LibraryUseCases,
    private val trendingLoader: VideoUseCases
) : ViewModel() {

    @JvmField val uiState = qu3(HomeState())
    /**
     * History (continuePlayingVideos) comes from repository, not uiState, so every emission
     * overrides any history set there. WhileSubscribed(5000) keeps the upstream running 5 s after the last collector
     * leaves, so a brief resubscribe such as a rotation does not restart it.
     */
    val feedState: StateFlow<HomeState> = combine(uiState, repository.history) { state, history ->
        state.copy(continuePlayingVideos = history)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = HomeState()
    )

    private val isRefreshingFlow = MutableStateFlow(false)
    val isRefreshing = isRefreshingFlow.asStateFlow()

    /** The screen's one-off notices. */
    val messages = MutableSharedFlow<String>()
    private val pageRequests = messages.asSharedFlow()
    // The download dialog's state: ErrorEvent while no dialog shows, so dismissing goes back to it.
    @JvmField val errorEvent = qu3<UiEvent?>(ErrorEvent)
    val errorMessage = errorEvent.asStateFlow()

    private var feedJob: Job? = null

    init {
        viewModelScope.launch {
            refreshFeed(false)
        }
        feedJob?.cancel()
        feedJob = viewModelScope.launch {
            refreshFeed(false)
        }
    }



    suspend fun refreshFeed(isUserTriggered: Boolean) {
        try {
            val videosResult = recommendations.loadRemote(isUserTriggered)
            // A failed remote load becomes an empty list instead of throwing, so trending results
            // can still be shown.
            val newVideos = videosResult.getOrDefault(emptyList())
            // With no recommendations either, a failed trending load throws, so the catch below
            // shows its error instead of an empty feed.
            val nextPagePl = trendingLoader.fetchTrending().getOrElse { if (newVideos.isEmpty()) throw it else null }
            val nextVideos = nextPagePl?.items.orEmpty()
            // Trending items not already in the new list come first, followed by the new items, unique by id.
            val mergedVideos = if (newVideos.isNotEmpty()) {
                // For example, new [a, b] and trending [b, c] give [c, a, b].
                val newIds = newVideos.mapTo(HashSet()) { it.id }
                (nextVideos.filterNot { it.id in newIds } + newVideos)
                    .distinctBy { it.id }
            } else {
                nextVideos
            }
            uiState.update {
                it.copy(
                    trendingVideos = mergedVideos,
                    nextTrendingPage = nextPagePl?.nextPage,
                    isPersonalized = isUserTriggered && newVideos.isNotEmpty()
                )
            }
            // This runs after the state update, so if it throws, the catch records an error but
            // the merged list stays shown.
            repository.updateCachedFeed("home_trending", mergedVideos)
        } catch (e: Exception) {
            uiState.update {
                it.copy(
                    error = when (e) {
                        is UnknownHostException,
                        is IOException -> NetworkError
                        is SecurityException -> SecurityError
                        else -> {
                            // A null message falls back to this text, which is neither matched
                            // below nor empty.
                            val msg = e.message ?: "An unexpected error occurred"
                            if (msg.contains("429") || msg.contains("Too Many Requests")) {
                                RateLimitError
                            } else {
                                GenericError(msg)
                            }
                        }
                    }
                )
            }
        }
    }

    /** Pull to refresh (HomeRefreshTask 2). */
    fun refresh() {
        viewModelScope.launch(block = HomeRefreshTask(this, null, 2))
    }

    /** A forced recommendation load, merged with trending as refreshFeed says. */
    suspend fun refreshByUser() {
        isRefreshingFlow.value = true
        refreshFeed(true)
        isRefreshingFlow.value = false
    }

    /** Appends the next trending page; nothing while a page is loading or none is left. */
    fun loadMore() {
        if (uiState.value.isLoadingMore) return
        viewModelScope.launch(block = CoroutineTask(this, uiState.value.nextTrendingPage, null, 22))
    }

    /** The trending page after the shown ones appended (CoroutineTask 22); nothing without one. */
    suspend fun appendTrendingPage(page: Page?) {
        page ?: return
        uiState.update { it.copy(isLoadingMore = true) }
        val next = videoRepository.fetchNextTrendingPage(page)
        uiState.update {
            it.copy(
                trendingVideos = (it.trendingVideos + next.items).distinctBy { video -> (video as VideoItem).id },
                nextTrendingPage = next.nextPage,
                isLoadingMore = false
            )
        }
    }

    fun dismissError() {
        errorEvent.value = ErrorEvent
    }

    /** Opens the download dialog with the video's streams (HomeJob 0), from the cache when it holds video streams. */
    suspend fun loadDownloadStreams(video: VideoItem) = loadDownloadDialog(errorEvent, video, videoRepository, streamBundleLoader)

    fun toggleFavorite(video: VideoItem) {
        viewModelScope.launch { FavoriteToggleAction().toggleHome(this@HomeViewModel, video) }
    }

    /** Downloads the stream picked in the dialog, as the download dialog hands it over. */
    fun download(video: VideoItem, streams: StreamBundle, videoUrl: String, quality: String, containerFormat: String, audioOnly: Boolean) {
        viewModelScope.launch { startHomeDownload(video, streams, videoUrl, quality, containerFormat, audioOnly) }
    }
}
