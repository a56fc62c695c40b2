package com.pelsavan.playtube.ui.screens.playlist;

import unnamed.AppRepository;
import unnamed.BaseViewModel;
import unnamed.CombineFlow;
import unnamed.ComposeLambdaFactory;
import unnamed.ErrorEvent;
import unnamed.EventFlow;
import unnamed.EventFlowFactory;
import unnamed.EventFlowView;
import unnamed.EmptyValues;
import unnamed.FavoriteDao2;
import unnamed.FavoriteRepository;
import unnamed.Flow;
import unnamed.FlowKt;
import unnamed.InitialState;
import unnamed.LocalDataSource;
import unnamed.MutableStateFlow;
import unnamed.DownloadRepository;
import unnamed.PageFlowAdapter;
import unnamed.SharingPolicy;
import unnamed.StateFlowView;
import unnamed.StreamRepository;
import unnamed.TransformParams;
import unnamed.ViewModelScopeKt;

public final class PlaylistViewModel extends BaseViewModel {

    public final FavoriteRepository playlists;

    public final FavoriteRepository playlistItems;

    public final DownloadRepository playlistRepository;

    public final FavoriteDao2 playlistSource;

    public final FavoriteDao2 downloadSource;

    public final FavoriteDao2 historySource;

    public final LocalDataSource mediaRepository;

    public final StreamRepository downloadManager;

    public final MutableStateFlow historyState;

    public final StateFlowView historyFlow;

    public final MutableStateFlow selectionState;

    public final StateFlowView selectionFlow;

    public final EventFlow events;

    public final EventFlowView eventFlow;

    public final StateFlowView downloadsFlow;

    public final MutableStateFlow searchState;

    public final StateFlowView searchFlow;

    public final MutableStateFlow sortState;

    public final StateFlowView sortFlow;

    public PlaylistViewModel(FavoriteRepository playlists, FavoriteRepository playlistItems, DownloadRepository playlistRepository, FavoriteDao2 playlistSource, FavoriteDao2 downloadSource, FavoriteDao2 historySource, LocalDataSource mediaRepository, StreamRepository downloadManager, AppRepository appRepository) {
        this.playlists = playlists;
        this.playlistItems = playlistItems;
        this.playlistRepository = playlistRepository;
        this.playlistSource = playlistSource;
        this.downloadSource = downloadSource;
        this.historySource = historySource;
        this.mediaRepository = mediaRepository;
        this.downloadManager = downloadManager;
        MutableStateFlow createState = ComposeLambdaFactory.createState(InitialState.EMPTY);
        this.historyState = createState;
        this.historyFlow = FlowKt.stateIn(new CombineFlow(createState, mediaRepository.getHistory(), new TransformParams(3, null, 2)), ViewModelScopeKt.viewModelScope(this), new SharingPolicy(5000L, Long.MAX_VALUE), InitialState.EMPTY);
        MutableStateFlow createState2 = ComposeLambdaFactory.createState(Boolean.FALSE);
        this.selectionState = createState2;
        this.selectionFlow = FlowKt.asStateFlow(createState2);
        this.events = EventFlowFactory.create(0, 7, null);
        this.eventFlow = new EventFlowView(events);
        Flow allDownloads = appRepository.getAllDownloads();
        this.downloadsFlow = FlowKt.stateIn(new PageFlowAdapter(allDownloads, 3), ViewModelScopeKt.viewModelScope(this), new SharingPolicy(5000L, Long.MAX_VALUE), EmptyValues.EMPTY_LIST);
        MutableStateFlow createState3 = ComposeLambdaFactory.createState(Boolean.FALSE);
        this.searchState = createState3;
        this.searchFlow = FlowKt.asStateFlow(createState3);
        MutableStateFlow createState4 = ComposeLambdaFactory.createState(ErrorEvent.DEFAULT);
        this.sortState = createState4;
        this.sortFlow = FlowKt.asStateFlow(createState4);
    }

}
