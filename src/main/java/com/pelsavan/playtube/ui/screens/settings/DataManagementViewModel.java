/*
 * Exposes the data-management screen's state. The constructor reads import progress, snackbar
 * messages and the processing flag once from ImportManager and passes them through unchanged. The
 * view model keeps its own rendezvous event stream in events and eventFlow, and holds the import
 * dialog's flag in showImportDialog.
 */
package com.pelsavan.playtube.ui.screens.settings;

import androidx.lifecycle.ViewModel;

import com.pelsavan.playtube.data.repository.DataManagerRepository;
import com.pelsavan.playtube.data.repository.ImportManager;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DataManagementViewModel extends ViewModel {

    public final DataManagerRepository repository;

    public final ImportManager importManager;

    /**
     * With no replay and no buffer, an emit suspends until a collector receives it, and a later
     * subscriber gets no earlier events.
     */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public final SharedFlow eventFlow = FlowKt.asSharedFlow(events);

    public final StateFlow importProgress;

    public final SharedFlow snackbarMessage;

    public final StateFlow processing;

    // The import dialog's flag; the shell clears it once the storage permission is settled.
    public final unnamed.MutableStateFlow showImportDialog = new unnamed.qu3(Boolean.FALSE);

    public DataManagementViewModel(DataManagerRepository repository, ImportManager importManager) {
        this.repository = repository;
        this.importManager = importManager;
        // These flows come straight from ImportManager, so the screen sees whatever state that
        // manager keeps, not a copy owned by this view model.
        this.importProgress = importManager.getImportProgress();
        this.snackbarMessage = importManager.getSnackbarMessage();
        this.processing = importManager.isProcessing();
    }

}
