/*
 * Drives the playlist screen, and every action runs a PlaylistTask, a FavoriteToggleLambda or a
 * download call in the view-model scope through the private launch helper. historyState holds the
 * raw load state, which starts at PlaylistLoadingState and is combined with the library's watch
 * history into uiState. removeFromPlaylist, downloadPlaylist and togglePlaylistFavorite read
 * historyState and do nothing until it holds a PlaylistLoadedState. searchState is the playlist
 * download dialog's flag and sortState the per-video dialog's value, and each is also exposed
 * through a read-only view.
 */
package com.pelsavan.playtube.ui.screens.playlist;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.pelsavan.playtube.data.repository.DownloadRepository;
import com.pelsavan.playtube.data.repository.LibraryRepository;
import com.pelsavan.playtube.data.repository.VideoRepositoryImpl;
import com.pelsavan.playtube.domain.model.StreamBundle;
import com.pelsavan.playtube.domain.model.VideoItem;

import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.ErrorEvent;
import unnamed.LibraryUseCases;
import unnamed.VideoUseCases;
import unnamed.FavoriteToggleLambda;
import unnamed.PageFlowAdapter;
import unnamed.PlaylistLoadedState;
import unnamed.PlaylistLoadingState;
import unnamed.RemoteRepository;
import unnamed.s53;
import unnamed.StartDownloadCoroutineKt;

public final class PlaylistViewModel extends ViewModel {

    public final VideoUseCases playlists;

    public final VideoUseCases playlistItems;

    public final RemoteRepository playlistRepository;

    public final LibraryUseCases playlistSource;

    public final LibraryUseCases downloadSource;

    public final LibraryUseCases historySource;

    public final LibraryRepository mediaRepository;

    public final VideoRepositoryImpl downloadManager;

    /**
     * Actions read this flow rather than uiState because uiState stops updating a few seconds
     * after its last collector leaves, while this flow always holds the latest value the tasks
     * wrote.
     */
    public final MutableStateFlow historyState;

    public final StateFlow uiState;

    public final MutableStateFlow selectionState;

    public final StateFlow isPlaying;

    public final MutableSharedFlow events;

    public final s53 eventFlow;

    public final StateFlow downloadedVideoIds;

    public final MutableStateFlow searchState;

    public final StateFlow isDownloadAvailable;

    public final MutableStateFlow sortState;

    public final StateFlow currentQuality;

    public PlaylistViewModel(VideoUseCases playlists, VideoUseCases playlistItems, RemoteRepository playlistRepository, LibraryUseCases playlistSource, LibraryUseCases downloadSource, LibraryUseCases historySource, LibraryRepository mediaRepository, VideoRepositoryImpl downloadManager, DownloadRepository appRepository) {
        this.playlists = playlists;
        this.playlistItems = playlistItems;
        this.playlistRepository = playlistRepository;
        this.playlistSource = playlistSource;
        this.downloadSource = downloadSource;
        this.historySource = historySource;
        this.mediaRepository = mediaRepository;
        this.downloadManager = downloadManager;
        MutableStateFlow createState = StateFlowKt.MutableStateFlow(PlaylistLoadingState.INSTANCE);
        this.historyState = createState;
        // withWatchProgress merges the load state with the history flow. WhileSubscribed(5000,
        // Long.MAX_VALUE) keeps that work running for 5 seconds after the last collector leaves,
        // so a brief resubscription such as a rotation does not restart it. The maximum replay
        // expiration means the last value is never reset to PlaylistLoadingState.
        this.uiState = FlowKt.stateIn(PlaylistTaskKt.withWatchProgress(createState, mediaRepository.getHistory()), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), PlaylistLoadingState.INSTANCE);
        MutableStateFlow createState2 = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.selectionState = createState2;
        this.isPlaying = FlowKt.asStateFlow(createState2);
        // This is a rendezvous flow like onboarding's: emits suspend until a collector receives
        // them, and nothing is replayed.
        this.events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventFlow = new s53(events);
        Flow allDownloads = appRepository.getAllDownloads();
        // This value stays an empty set until the downloads flow first emits, so before then no
        // video counts as downloaded.
        this.downloadedVideoIds = FlowKt.stateIn(new PageFlowAdapter(allDownloads, 3), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), SetsKt.emptySet());
        MutableStateFlow createState3 = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.searchState = createState3;
        this.isDownloadAvailable = FlowKt.asStateFlow(createState3);
        // ErrorEvent.INSTANCE is also the value that dismissDownloadDialog restores, so it marks
        // the per-video dialog as closed.
        MutableStateFlow createState4 = StateFlowKt.MutableStateFlow(ErrorEvent.INSTANCE);
        this.sortState = createState4;
        this.currentQuality = FlowKt.asStateFlow(createState4);
    }

    /**
     * Each call starts a new coroutine that is cancelled when the view model is cleared. Calls are
     * not de-duplicated, so two quick taps run the task twice.
     */
    private void launch(Function2 task) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }

    /**
     * "local:12" loads local playlist 12 (its rows turn into details in MultiCaseCoroutine case 2);
     * a non-numeric suffix falls through to the online path. Ids that start with "http" are used
     * as URLs; any other id becomes the list parameter of the playlist URL.
     */
    public final void loadPlaylist(String playlistId) {
        if (StringsKt.startsWith(playlistId, "local:", false)) {
            Integer localId = StringsKt.toIntOrNull(StringsKt.substringAfter(playlistId, "local:", playlistId));
            if (localId != null) {
                launch(new PlaylistTask(this, PlaylistTask.LOAD_LOCAL, localId, null));
                return;
            }
        }
        String url = StringsKt.startsWith(playlistId, "http", false)
                ? playlistId
                : "https://www.youtube.com/playlist?list=".concat(playlistId);
        launch(new PlaylistTask(this, PlaylistTask.LOAD_ONLINE, url, null));
    }

    /** Acts only on a loaded local playlist; otherwise the video is ignored. */
    public final void removeFromPlaylist(VideoItem video) {
        Object state = historyState.getValue();
        if (state instanceof PlaylistLoadedState) {
            // The id is taken from the loaded details and parsed as in loadPlaylist, so a playlist
            // loaded online can never have videos removed here.
            String id = ((PlaylistLoadedState) state).details.getId();
            if (StringsKt.startsWith(id, "local:", false)) {
                Integer localId = StringsKt.toIntOrNull(StringsKt.substringAfter(id, "local:", id));
                if (localId != null) {
                    launch(new PlaylistTask(this, PlaylistTask.REMOVE, localId, video));
                }
            }
        }
    }

    public final void showPlaylistDownloadDialog() {
        // The playlist download dialog is shown while this flag is true.
        searchState.setValue(Boolean.TRUE);
    }

    public final void dismissPlaylistDownloadDialog() {
        searchState.setValue(Boolean.FALSE);
    }

    /** Downloads the loaded playlist's videos in the chosen quality; nothing before it loads. */
    public final void downloadPlaylist(String quality) {
        Object state = historyState.getValue();
        if (state instanceof PlaylistLoadedState) {
            // The task receives the details as they stand at call time, together with the chosen
            // quality.
            launch(new PlaylistTask(this, PlaylistTask.DOWNLOAD_ALL, quality, ((PlaylistLoadedState) state).details));
        }
    }

    public final void togglePlaylistFavorite() {
        Object state = historyState.getValue();
        if (state instanceof PlaylistLoadedState) {
            // This uses the same loaded-state guard as downloadPlaylist: before loading finishes,
            // a tap does nothing.
            launch(new PlaylistTask(this, PlaylistTask.TOGGLE_FAVORITE, ((PlaylistLoadedState) state).details, null));
        }
    }

    public final void toggleVideoFavorite(VideoItem video) {
        // The last argument selects the lambda's action: 1 here, and 0 in prepareDownload.
        launch(new FavoriteToggleLambda(this, video, 1));
    }

    public final void prepareDownload(VideoItem video) {
        launch(new FavoriteToggleLambda(this, video, 0));
    }

    public final void dismissDownloadDialog() {
        // This restores the value the flow was created with.
        sortState.setValue(ErrorEvent.INSTANCE);
    }

    /** Downloads the stream picked in the dialog, as the download dialog hands it over. */
    public final void download(VideoItem video, StreamBundle streams, String videoUrl, String quality, String containerFormat, boolean audioOnly) {
        // The arguments are passed in a different order from this method's parameters (audioOnly,
        // containerFormat, quality). A change to either signature must keep them matched.
        launch((scope, continuation) -> StartDownloadCoroutineKt.startDownloadFromPlaylist(this, video, streams, videoUrl, audioOnly, containerFormat, quality, (Continuation) continuation));
    }

}
