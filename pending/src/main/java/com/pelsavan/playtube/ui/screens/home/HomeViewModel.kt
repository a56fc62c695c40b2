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
import unnamed.DownloadRepository
import unnamed.ErrorEvent
import unnamed.ErrorState
import unnamed.FavoriteDao2
import unnamed.FavoriteRepository
import unnamed.HomeState
import unnamed.LocalDataSource
import unnamed.StreamRepository
import unnamed.TimeAgoParser2

class HomeViewModel(
    private val feedRepository: LocalDataSource,
    private val firstPageFetcher: FavoriteDao2,
    private val firstPageMapper: FavoriteRepository,
    private val firstPageScopeProvider: DownloadRepository,
    private val stateHolder: StreamRepository,
    private val firstPageLoader: TimeAgoParser2,
    private val nextPageFetcher: FavoriteDao2,
    private val nextPageMapper: FavoriteRepository
) : ViewModel() {

    private val uiStateFlow = MutableStateFlow(HomeState())
    /**
     * History comes from feedRepository, not uiStateFlow, so every emission overrides any history
     * set there. WhileSubscribed(5000) keeps the upstream running 5 s after the last collector
     * leaves, so a brief resubscribe such as a rotation does not restart it.
     */
    val feedState: StateFlow<HomeState> = combine(uiStateFlow, feedRepository.history) { state, history ->
        state.copy(history = history)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = HomeState()
    )

    private val isRefreshingFlow = MutableStateFlow(false)
    val isRefreshing = isRefreshingFlow.asStateFlow()

    private val pageRequestChannel = MutableSharedFlow<Int>()
    private val pageRequests = pageRequestChannel.asSharedFlow()
    private val errorFlow = MutableStateFlow<ErrorEvent>(ErrorEvent.None)
    val errorMessage = errorFlow.asStateFlow()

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



    private suspend fun refreshFeed(isUserTriggered: Boolean) {
        try {
            val videosResult = firstPageLoader.loadRemote(isUserTriggered)
            // A failed remote load becomes an empty list instead of throwing, so trending results
            // can still be shown.
            val newVideos = videosResult.getOrDefault(emptyList())
            val nextPagePl = nextPageMapper.fetchTrending().getOrNull()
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
            uiStateFlow.update {
                it.copy(
                    trendingVideos = mergedVideos,
                    nextTrendingPage = nextPagePl?.nextPage,
                    isPersonalized = isUserTriggered && newVideos.isNotEmpty()
                )
            }
            // This runs after the state update, so if it throws, the catch records an error but
            // the merged list stays shown.
            feedRepository.updateCachedFeed("home_trending", mergedVideos)
        } catch (e: Exception) {
            uiStateFlow.update {
                it.copy(
                    error = when (e) {
                        is UnknownHostException,
                        is IOException -> ErrorState.Network
                        is SecurityException -> ErrorState.Auth
                        else -> {
                            // A null message falls back to this text, which is neither matched
                            // below nor empty.
                            val msg = e.message ?: "An unexpected error occurred"
                            if (msg.contains("429") || msg.contains("Too Many Requests")) {
                                ErrorState.RateLimited
                            } else {
                                ErrorState.Generic(msg)
                            }
                        }
                    }
                )
            }
        }
    }


}
