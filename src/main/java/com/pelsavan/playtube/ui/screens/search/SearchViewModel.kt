package com.pelsavan.playtube.ui.screens.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.data.local.SearchHistoryEntity
import com.pelsavan.playtube.data.repository.LibraryRepository
import com.pelsavan.playtube.data.repository.SearchRepository
import com.pelsavan.playtube.data.repository.VideoRepositoryImpl
import com.pelsavan.playtube.domain.model.DurationFilter
import com.pelsavan.playtube.domain.model.PaginatedList
import com.pelsavan.playtube.domain.model.SearchItem
import com.pelsavan.playtube.domain.model.SearchSort
import com.pelsavan.playtube.domain.model.StreamBundle
import com.pelsavan.playtube.domain.model.UploadDateFilter
import com.pelsavan.playtube.domain.model.VideoItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.schabi.newpipe.extractor.Page
import unnamed.ErrorEvent
import unnamed.collectLatestQuery
import unnamed.LibraryUseCases
import unnamed.FavoriteToggleAction
import unnamed.VideoUseCases
import unnamed.MultiCaseCoroutine
import unnamed.loadStreams
import unnamed.ObjectHolder
import unnamed.RemoteRepository
import unnamed.SearchError
import unnamed.SearchResultsResult
import unnamed.SearchSettingsJob
import unnamed.ShowDialog
import unnamed.StreamBundleMissing
import unnamed.UiEvent
import unnamed.startDownloadFromSearch
import unnamed.qu3
import unnamed.s53
import unnamed.SearchState
import java.io.IOException
import java.net.UnknownHostException
import kotlin.time.Duration.Companion.milliseconds

/**
 * ViewModel for the search screen.
 *
 * A submitted search loads up to five pages one after another with a 100ms
 * pause before each further page, publishing the results as each page arrives.
 */
class SearchViewModel(
    internal val streamRepository: ObjectHolder,
    private val videoSearchRepository: SearchRepository,
    val libraryRepository: LibraryRepository,
    val preferencesManager: PreferencesManager,
    val durationFilterRepository: LibraryUseCases,
    private val uploadDateFilterRepository: LibraryUseCases,
    internal val searchSettingsRepository: VideoUseCases,
    val applicationScope: RemoteRepository,
    internal val searchAnalyticsRepository: VideoRepositoryImpl,
) : ViewModel() {

    internal val _results = qu3<SearchResultsResult<SearchItem>>(SearchResultsResult.Idle)

    private val _query = qu3("")
    @JvmField val query: StateFlow<String> = _query.asStateFlow()

    private val _sort = qu3(SearchSort.RELEVANCE)
    @JvmField val sort: StateFlow<SearchSort> = _sort.asStateFlow()

    internal val _isLoading = qu3(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    // The flows under the names the screen's callbacks read them by.
    @JvmField val resultsState = _results
    @JvmField val queryState = _query
    @JvmField val sortState = _sort
    @JvmField val loadingState = _isLoading

    internal var nextPage: Page? = null

    private var searchJob: Job? = null

    /**
     * Reads false until the stored preference emits.
     */
    @JvmField val isGridView: StateFlow<Boolean> = preferencesManager.isSearchGridView()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    val filtersVisible = MutableStateFlow(false)

    // Now we create the uiState AFTER we have all the source flows defined.
    val uiState: StateFlow<SearchResultsResult<SearchItem>> = combine(
        _results,
        _sort,
        libraryRepository.history,
        libraryRepository.subscriptions,
        filtersVisible
    ) { results, _, _, _, _ ->
        results
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), SearchResultsResult.Idle)

    /**
     * No replay or buffer, so an event emitted while nothing collects is lost.
     */
    private val _errorEvent = MutableSharedFlow<ErrorEvent?>()
    val errorEvent: SharedFlow<ErrorEvent?> = _errorEvent.asSharedFlow()

    private val _suggestions = MutableStateFlow<List<String>>(emptyList())
    val suggestions: StateFlow<List<String>> = _suggestions.asStateFlow()

    /**
     * Query debounced by 300ms; flatMapLatest drops the work for an older
     * query as soon as a newer one arrives.
     */
    val searchResults: StateFlow<List<String>> = _query
        .debounce(300.milliseconds)
        .collectLatestQuery<String, List<String>>(this)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            emptyList()
        )

    /** The suggestions for a query, as ViewModelQueryCollector asks for them. */
    fun emitSearchSuggestions(query: String): Flow<List<String>> =
        flow { emit(videoSearchRepository.getSuggestions(query)) }

    val searchHistory: StateFlow<List<SearchHistoryEntity?>> = libraryRepository.searchHistory
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val isSearchHistoryPaused: Flow<Boolean> = preferencesManager.isSearchHistoryPaused

    val isIncognitoMode: Flow<Boolean> = preferencesManager.isIncognitoMode

    // The flows under the names the search screen reads them by: the results' state, the history,
    // the suggestions for the typed query, and whether the filters show.
    @JvmField val searchState: StateFlow<SearchState> = uiState
    @JvmField val history = searchHistory
    @JvmField val results = searchResults
    @JvmField val visible = filtersVisible

    /**
     * Updates the search query. An empty query cancels the running search
     * and resets the results.
     */
    fun onQueryChanged(query: String) {
        _query.value = query
        // Only an exactly empty query resets state. A whitespace-only query is stored but keeps
        // the current results.
        if (query.isEmpty()) {
            searchJob?.cancel()
            _isLoading.value = false
            _results.value = SearchResultsResult.Idle
            nextPage = null
        }
    }

    /**
     * Immediately submit a search without debounce (e.g. from suggestion chip).
     */
    fun onSearchSubmitted(query: String) {
        // A blank query is ignored entirely, so the current query, results and running search stay
        // as they were.
        if (query.isBlank()) return
        _query.value = query
        nextPage = null
        // The previous search is cancelled before the new one starts, so only one fetch writes to
        // _results at a time.
        searchJob?.cancel()
        // The query joins the history unless history is paused or incognito is on.
        viewModelScope.launch {
            if (!isSearchHistoryPaused.first() && !isIncognitoMode.first()) libraryRepository.addSearchQuery(query)
        }
        searchJob = viewModelScope.launch {
            _isLoading.value = true
            fetchResults(searchQuery = query)
        }
    }

    /** A new sort re-runs the current query; re-selecting the current sort changes nothing. */
    fun onSortChange(sort: SearchSort) {
        if (_sort.value == sort) return
        _sort.value = sort
        if (!_query.value.isBlank()) {
            _results.value = SearchResultsResult.Idle
            // Read after the write, so loading shows only for UPLOAD_DATE.
            _isLoading.value = _sort.value == SearchSort.UPLOAD_DATE
            onSearchSubmitted(_query.value)
        }
    }

    /** Loads the page after the last one loaded; only results already showing are loaded on. */
    fun loadNextPage() {
        val page = nextPage ?: return
        if (_results.value !is SearchResultsResult.Success) return
        if (_isLoading.value) return
        _isLoading.value = true
        // Case 9 adds the page's new items and clears the loading flag, whether or not it loaded.
        searchJob = viewModelScope.launch { MultiCaseCoroutine(9, page, _query.value, this@SearchViewModel).run(null) }
    }

    fun toggleGridView() {
        viewModelScope.launch { SearchSettingsJob(this@SearchViewModel, 1).run() }
    }

    /** Removes one query from the history. */
    fun deleteSearchQuery(query: String) {
        viewModelScope.launch { libraryRepository.deleteSearchQuery(query) }
    }

    fun clearSearchHistory() {
        viewModelScope.launch { SearchSettingsJob(this@SearchViewModel, 0).run() }
    }

    /** The screen's one-off notices, and the read-only view the screen collects. */
    internal val _messages = MutableSharedFlow<String>()
    @JvmField val messages = s53(_messages)

    /** Likes or unlikes the video; the notice follows the state before the change. */
    fun toggleFavorite(video: VideoItem) {
        viewModelScope.launch { FavoriteToggleAction().toggleSearch(this@SearchViewModel, video) }
    }

    /** The download dialog's state; null while no dialog shows. */
    @JvmField val downloadDialogState = MutableStateFlow<UiEvent?>(null)

    /** Opens the download dialog with the video's streams, from the cache when it holds video streams. */
    fun prepareDownload(video: VideoItem) {
        viewModelScope.launch { loadStreams(this@SearchViewModel, video) }
    }

    fun dismissDownloadDialog() {
        downloadDialogState.value = null
    }

    /** Downloads the stream picked in the dialog, as the download dialog hands it over. */
    fun download(video: VideoItem, streams: StreamBundle, videoUrl: String, quality: String, containerFormat: String, audioOnly: Boolean) {
        viewModelScope.launch { startDownloadFromSearch(video, streams, videoUrl, audioOnly, containerFormat, quality) }
    }

    /**
     * Fetches page 1, then loads up to four further pages one after another
     * with a 100ms delay before each.
     *
     * Order is preserved; items whose unique key appeared on an earlier page are skipped.
     * If a page fails after some items were loaded, those items are kept;
     * otherwise the failure is published as an error state.
     */
    private suspend fun fetchResults(
        searchQuery: String
    ) {
        val allItems = mutableListOf<SearchItem>()
        // Keys are nullable. Once a null key is recorded, every later-page item with a null key is
        // skipped.
        val uniqueKeys = mutableSetOf<String?>()
        var pageIndex = 0
        var nextPageToken: Page? = null
        val maxPages = 5

        try {
            // First page
            val firstPage =
                streamRepository.search(
                    s = searchQuery,
                    sortOrder = _sort.value
                ).getOrThrow() as PaginatedList<SearchItem>

            allItems.addAll(firstPage.items)
            // Items on the first page are not checked against each other; their keys are only
            // recorded for filtering later pages.
            firstPage.items.mapTo(uniqueKeys) { it.uniqueKey }
            nextPageToken = firstPage.nextPage

            // Output first page immediately
            _results.value = SearchResultsResult.Success(
                items = allItems.toList(),
                hasMorePages = false
            )

            pageIndex = 1

            // Subsequent pages (progressive) - results appended after each fetch
            while (pageIndex < maxPages && nextPageToken != null) {
                // Short pause between page requests
                delay(100)
                val pageData = streamRepository.fetchNextPage(
                    s = searchQuery,
                    sortOrder = _sort.value,
                    uploadDate = UploadDateFilter.ALL,
                    duration = DurationFilter.ALL,
                    page = nextPageToken
                ).getOrThrow() as PaginatedList<SearchItem>

                // Skip items whose key was already seen on an earlier page.
                val newUniqueItems = pageData.items.filter { item ->
                    item.uniqueKey !in uniqueKeys
                }

                allItems.addAll(newUniqueItems)
                newUniqueItems.mapTo(uniqueKeys) { it.uniqueKey }
                nextPageToken = pageData.nextPage

                _results.value = SearchResultsResult.Success(
                    items = allItems.toList(),
                    // More pages follow while the page limit isn't reached and a next page exists.
                    hasMorePages = (pageIndex < maxPages - 1 && nextPageToken != null)
                )

                pageIndex++
            }

            // Remember where loading stopped
            nextPage = nextPageToken

        } catch (e: CancellationException) {
            // A search cancelled by a newer one (another query or sort) leaves the results to it.
            throw e
        } catch (e: Exception) {
            // A failure after at least one page keeps what was loaded and ends loading with
            // hasMorePages false, with no error shown.
            if (allItems.isNotEmpty()) {
                _results.value = SearchResultsResult.Success(
                    items = allItems.toList(),
                    hasMorePages = false
                )
            } else {
                // Error classification to differentiate Offline, 429 Rate Limit, etc.
                val error = when {
                    // UnknownHostException is an IOException, so every IO failure maps to
                    // NetworkError.
                    e is UnknownHostException || e is IOException -> SearchError.NetworkError
                    e is SecurityException -> SearchError.PermissionError
                    else -> {
                        val msg = e.message ?: "An unexpected error occurred"
                        when {
                            // Rate limiting is recognised only from the exception message text, so
                            // a message without "429" or "Too Many Requests" falls through to
                            // UnknownError.
                            msg.contains("429") || msg.contains("Too Many Requests") -> SearchError.RateLimitError
                            else -> SearchError.UnknownError(msg)
                        }
                    }
                }
                _results.value = SearchResultsResult.Error(error)
            }
        }
        // Runs on both the success and the failure path, so loading is cleared however the fetch
        // ends.
        _isLoading.value = false
    }
}
