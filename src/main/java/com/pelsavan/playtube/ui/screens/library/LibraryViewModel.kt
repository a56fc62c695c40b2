/*
 * Holds the library screens' state and their actions. Each list is a dao or download repository
 * flow turned into a StateFlow with stateIn on viewModelScope. It starts empty and keeps its
 * upstream running for 5 seconds after the last collector leaves, so a quick re-subscribe reuses
 * the running query. One shared search query feeds the subscriptions filter through combine.
 * Actions return at once and run in coroutines launched on viewModelScope: the string ones through
 * LibraryActionContinuation with an action number, the entity ones through LibraryEntityJob or
 * SubscriptionCoroutine.
 */
package com.pelsavan.playtube.ui.screens.library

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelsavan.playtube.data.local.DownloadEntity
import com.pelsavan.playtube.data.local.DownloadStatus
import com.pelsavan.playtube.data.local.FavoriteEntity
import com.pelsavan.playtube.data.local.HistoryEntity
import com.pelsavan.playtube.data.local.LocalPlaylistEntity
import com.pelsavan.playtube.data.local.PlaylistFavoriteDao
import com.pelsavan.playtube.data.local.SubscriptionEntity
import com.pelsavan.playtube.data.repository.LibraryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.LibraryUseCases
import unnamed.LibraryActionContinuation
import unnamed.LibraryEntityJob
import unnamed.PageFlowAdapter
import unnamed.RemoteRepository
import unnamed.SubscriptionCoroutine
import unnamed.SubscriptionToggle
import unnamed.qu3

/**
 * The library: subscriptions with their search, local playlists, favourites, history and
 * downloads, with the screen's actions on them.
 */
@Suppress("UNCHECKED_CAST")
class LibraryViewModel(
    val cancelDownloadUseCase: RemoteRepository,
    val favoritesUseCase: LibraryUseCases,
    private val subscriptionsUseCase: LibraryUseCases,
    private val historyUseCase: LibraryUseCases,
    val deleteDownloadUseCase: RemoteRepository,
    val pauseDownloadUseCase: RemoteRepository,
    val resumeDownloadUseCase: RemoteRepository,
    private val downloadsUseCase: RemoteRepository,
    private val downloadedIdsUseCase: RemoteRepository,
    private val playlistsUseCase: LibraryUseCases,
    private val savedIdsUseCase: LibraryUseCases,
    val subscriptionToggle: SubscriptionToggle,
    private val playlistFavoriteDao: PlaylistFavoriteDao,
    val libraryRepository: LibraryRepository,
) : ViewModel() {

    // One query for the subscriptions' search and the downloads' search field.
    @JvmField val searchQuery = qu3("")
    /**
     * Read-only view of the same query, so collectors see each value that
     * onSubscriptionSearchQueryChange writes.
     */
    @JvmField val subscriptionSearchQuery: StateFlow<String> = searchQuery.asStateFlow()

    /** Subscriptions whose name holds the query, ignoring case; all of them for a blank query. */
    @JvmField val filteredSubscriptions: StateFlow<List<SubscriptionEntity>> =
        combine(subscriptionsUseCase.dao.subscriptions, searchQuery) { subscriptions, query ->
            if (query.isBlank()) subscriptions else subscriptions.filter { it.name.contains(query.trim(), ignoreCase = true) }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Starts as an empty list, so the favourites tab shows no rows until the dao's first emission
     * arrives.
     */
    @JvmField val favorites: StateFlow<List<FavoriteEntity>> = favoritesUseCase.dao.getFavorites()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * The history tab collects this flow. cleanWatchedDownloads reads the dao flow directly
     * instead, so it still gets the history when nothing collects this one.
     */
    val history: StateFlow<List<HistoryEntity>> = historyUseCase.dao.history
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val localPlaylists: StateFlow<List<LocalPlaylistEntity>> = playlistsUseCase.dao.getLocalPlaylists()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val downloads: StateFlow<List<DownloadEntity>> = downloadsUseCase.downloadRepository.getAllDownloads()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /** Ids of the completed downloads, which the screens mark as downloaded. */
    @JvmField val downloadedIds: StateFlow<Set<String>> =
        (PageFlowAdapter(downloadedIdsUseCase.downloadRepository.getAllDownloads(), 1) as Flow<Set<String>>)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptySet())

    /** Ids of the videos saved in any local playlist. */
    @JvmField val playlistIds: StateFlow<Set<String>> =
        (PageFlowAdapter(savedIdsUseCase.dao.getAllSavedVideoIds(), 0) as Flow<Set<String>>)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptySet())

    // The id sets under the names the search screen reads them by: downloaded and saved in a playlist.
    @JvmField val libraryVideoIds = downloadedIds
    /**
     * Both names point at the same StateFlow instances as downloadedIds and playlistIds, so no
     * second upstream collection starts.
     */
    @JvmField val collectionVideoIds = playlistIds

    // The screen's actions, each run by LibraryActionContinuation.
    fun cancelDownload(videoId: String) = runAction(0, videoId)

    /**
     * The number picks the action inside LibraryActionContinuation. The library screen trims the
     * name and skips blank ones before it calls this.
     */
    fun createPlaylist(name: String) = runAction(1, name)

    /**
     * Action 2 is also what cleanWatchedDownloads runs for each download it removes.
     */
    fun deleteDownload(videoId: String) = runAction(2, videoId)

    fun pauseDownload(videoId: String) = runAction(3, videoId)

    fun removeFromHistory(videoId: String) = runAction(4, videoId)

    fun resumeDownload(videoId: String) = runAction(5, videoId)

    /** Smart clean-up: deletes the completed downloads of videos in the watch history. */
    fun cleanWatchedDownloads() {
        viewModelScope.launch {
            // Takes one snapshot of the history with first() and gathers its ids into a set, so
            // each membership check below is a hash lookup.
            val watched = historyUseCase.dao.history.first().mapTo(HashSet()) { it.videoId }
            // Example: the history holds a and b, and the downloads are a COMPLETED, b still
            // running and c COMPLETED. Only a is deleted, because b is not complete and c was
            // never watched.
            downloadsUseCase.downloadRepository.getAllDownloads().first()
                .filter { it.status == DownloadStatus.COMPLETED && it.videoId in watched }
                .forEach { LibraryActionContinuation(this@LibraryViewModel, it.videoId, 2).invoke(this) }
        }
    }

    /**
     * Each call launches its own coroutine, so the caller never waits and two quick calls can
     * overlap.
     */
    private fun runAction(action: Int, argument: String) {
        viewModelScope.launch { LibraryActionContinuation(this@LibraryViewModel, argument, action).invoke(this) }
    }

    fun onSubscriptionSearchQueryChange(query: String) {
        // Setting the value re-runs the combine behind filteredSubscriptions; a blank query gives
        // back the full list.
        searchQuery.value = query
    }

    fun toggleSubscription(subscription: SubscriptionEntity) {
        viewModelScope.launch(block = SubscriptionCoroutine(this, subscription, null, 5))
    }

    fun deleteLocalPlaylist(playlist: LocalPlaylistEntity) {
        // LibraryEntityJob takes the entity and a variant number: 3 here for the playlist, 4 below
        // for a favourite.
        viewModelScope.launch(block = LibraryEntityJob(this, playlist, null, 3))
    }

    fun removeFavorite(favorite: FavoriteEntity) {
        viewModelScope.launch(block = LibraryEntityJob(this, favorite, null, 4))
    }

    // The downloads list's row actions under the names its callbacks call.
    fun openEntry(videoId: String) = pauseDownload(videoId)

    /**
     * Goes by the code, not the names: selectEntry resumes the download, and removeEntry cancels
     * it rather than calling deleteDownload.
     */
    fun selectEntry(videoId: String) = resumeDownload(videoId)

    fun removeEntry(videoId: String) = cancelDownload(videoId)
}
