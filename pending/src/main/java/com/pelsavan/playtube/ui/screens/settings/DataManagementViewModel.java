package com.pelsavan.playtube.ui.screens.settings;

import com.pelsavan.playtube.data.repository.ImportManager;

import unnamed.BaseViewModel;
import unnamed.DataManagementRepository;
import unnamed.EventFlow;
import unnamed.EventFlowFactory;
import unnamed.EventFlowView;
import unnamed.FlowHolder2;
import unnamed.ImportStateFlow;

public final class DataManagementViewModel extends BaseViewModel {

    public final DataManagementRepository repository;

    public final ImportManager importManager;

    public final EventFlow events = EventFlowFactory.create(0, 7, null);

    public final EventFlowView eventFlow = new EventFlowView(events);

    public final ImportStateFlow importProgress;

    public final FlowHolder2 snackbarMessage;

    public final ImportStateFlow isProcessing;

    public DataManagementViewModel(DataManagementRepository repository, ImportManager importManager) {
        this.repository = repository;
        this.importManager = importManager;
        this.importProgress = importManager.getImportProgress();
        this.snackbarMessage = importManager.getSnackbarMessage();
        this.isProcessing = importManager.isProcessing();
    }

}
