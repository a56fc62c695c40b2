package com.pelsavan.playtube.ui.screens.channel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelsavan.playtube.data.local.SubscriptionEntity
import com.pelsavan.playtube.data.repository.LibraryRepository
import com.pelsavan.playtube.data.repository.VideoRepositoryImpl
import com.pelsavan.playtube.data.repository.fetchNextChannelVideosPage
import com.pelsavan.playtube.domain.model.ChannelDetails
import com.pelsavan.playtube.domain.model.StreamBundle
import com.pelsavan.playtube.domain.model.VideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.schabi.newpipe.extractor.Page
import unnamed.ChannelErrorState
import unnamed.MutableRefreshGate
import unnamed.loadDownloadDialog
import unnamed.ChannelLoadingState
import unnamed.ChannelSuccessState
import unnamed.ChannelUiState
import unnamed.ErrorEvent
import unnamed.LibraryUseCases
import unnamed.VideoUseCases
import unnamed.FavoriteToggleAction
import unnamed.RemoteRepository
import unnamed.RequestJob
import unnamed.ShowDialog
import unnamed.StreamBundleMissing
import unnamed.UiEvent
import unnamed.VideoActionJob
import unnamed.ChannelDetailsTask
import unnamed.CoroutineTask
import unnamed.qu3
import unnamed.startChannelDownload

/**
 * ViewModel for the channel screen: the channel with its first videos and playlists, further pages
 * of its videos, the subscription, and the download dialog of a video. Liking a video and starting
 * a download come from FavoriteToggleAction.toggleChannel and DownloadStarter.startChannelDownload.
 */
class ChannelViewModel(
    private val channelLoader: VideoUseCases,
    private val subscriptionSource: LibraryUseCases,
    private val subscriptionToggler: LibraryUseCases,
    val favoriteSource: LibraryRepository,
    private val repository: VideoRepositoryImpl,
    val favoriteDao: LibraryUseCases,
    private val streamBundleLoader: VideoUseCases,
    val scope: RemoteRepository,
) : ViewModel() {

    @JvmField val uiState = qu3<ChannelUiState>(ChannelLoadingState)

    /** The id loadChannel was last given, as the screen's route has it. */
    @JvmField var channelId: String? = null

    /** What the next page is loaded from: the id the channel was loaded by. */
    @JvmField var channelUrl: String? = null

    @JvmField var nextPage: Page? = null

    @JvmField var isLoadingMore = false

    @JvmField var channelDetails: ChannelDetails? = null

    /** The one-off notices of the screen. */
    @JvmField val messages = MutableRefreshGate()

    /** The download dialog's state; ErrorEvent while no dialog shows. */
    @JvmField val downloadDialogState = qu3<UiEvent>(ErrorEvent)
    @JvmField val errorEvent = downloadDialogState

    // The loaded channel's id; subscriptions are matched by it.
    private val loadedId = MutableStateFlow<String?>(null)

    @JvmField val isSubscribed: StateFlow<Boolean> = loadedId
        .flatMapLatest { id -> if (id == null) flowOf(false) else subscriptionSource.dao.isSubscribed(id) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /** Loads only when the channel changes or it is not shown yet, so the same id again does nothing. */
    fun loadChannel(channelId: String) {
        if (this.channelId == channelId && uiState.value is ChannelSuccessState) return
        this.channelId = channelId
        // Paging restarts from the beginning for the new load.
        nextPage = null
        viewModelScope.launch(block = RequestJob(this, channelId, null, 9))
    }

    /** Loads the channel and its first page (RequestJob 9, which the screen's callback launches too). */
    suspend fun fetchChannel(channelId: String) {
        uiState.value = ChannelLoadingState
        channelLoader.fetchChannelDetails(channelId)
            .onSuccess { details ->
                channelDetails = details
                channelUrl = channelId
                nextPage = details.nextPageUrl
                loadedId.value = details.id
                uiState.value = ChannelSuccessState(details, false)
            }
            .onFailure { uiState.value = ChannelErrorState(it.message ?: "Could not load the channel") }
    }

    /** Appends the next page of videos; one page at a time, and only once the channel shows. */
    fun loadNextPage() {
        val url = channelUrl
        val page = nextPage
        val state = uiState.value
        if (isLoadingMore || page == null || url == null || state !is ChannelSuccessState) return
        // Set before the page loads, so a repeated call returns at once instead of asking again.
        isLoadingMore = true
        uiState.value = ChannelSuccessState.copy(state, true)
        viewModelScope.launch(block = CoroutineTask(this, url, page, null, 10))
    }

    /** The videos after [page] appended to the shown channel (CoroutineTask 10). */
    suspend fun appendNextPage(url: String, page: Page) {
        // A failed page comes back empty and ends the paging. The page is fetched where it
        // blocks no screen: the repository's page call does not leave the caller's thread.
        val more = withContext(Dispatchers.IO) { repository.fetchNextChannelVideosPage(url, page) }
        val details = (uiState.value as? ChannelSuccessState)?.details ?: run { isLoadingMore = false; return }
        val known = details.videos.mapTo(mutableSetOf()) { it.id }
        val updated = details.copy(videos = details.videos + more.items.filter { it.id !in known }, nextPageUrl = more.nextPage)
        channelDetails = updated
        nextPage = more.nextPage
        uiState.value = ChannelSuccessState(updated, false)
        isLoadingMore = false
    }

    /** Nothing happens until the channel has loaded. */
    fun toggleSubscription() {
        val details = channelDetails ?: return
        viewModelScope.launch(block = ChannelDetailsTask(this, details, null, 14))
    }

    /** [details]' channel subscribed or unsubscribed (ChannelDetailsTask 14). */
    suspend fun toggleSubscription(details: ChannelDetails) =
        subscriptionToggler.dao.toggleSubscription(SubscriptionEntity(details.id, details.name, details.thumbnailUrl, details.subscriberCount))

    /** Opens the download dialog with the video's streams, from the cache when it holds video streams. */
    fun prepareDownload(video: VideoItem) {
        viewModelScope.launch(block = VideoActionJob(this, video, null, 13))
    }

    /** The download dialog's streams for [video] (VideoActionJob 13). */
    suspend fun loadDownloadStreams(video: VideoItem) = loadDownloadDialog(downloadDialogState, video, repository, streamBundleLoader)

    fun dismissDownloadDialog() {
        downloadDialogState.value = ErrorEvent
    }

    fun toggleFavorite(video: VideoItem) {
        viewModelScope.launch { FavoriteToggleAction().toggleChannel(this@ChannelViewModel, video) }
    }

    /** Downloads the stream picked in the dialog, as the download dialog hands it over. */
    fun download(video: VideoItem, streams: StreamBundle, videoUrl: String, quality: String, containerFormat: String, audioOnly: Boolean) {
        viewModelScope.launch { startChannelDownload(video, streams, videoUrl, quality, containerFormat, audioOnly) }
    }
}
