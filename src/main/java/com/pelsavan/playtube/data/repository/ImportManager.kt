/*
 * Turns a repository import flow into state a screen can observe. Each import's flow is collected
 * on the IO dispatcher in a scope this object owns. Every state it reports is mirrored into
 * importProgress, and a success or failure also becomes one snackbar message. isProcessing is true
 * from the call until the collecting coroutine finishes. Imports started at the same time write to
 * the same flows, so the last state written is the one shown.
 */
package com.pelsavan.playtube.data.repository

import android.net.Uri
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Runs the Takeout imports in its own scope, so an import goes on after the screen that started it
 * closes, and holds their state for that screen.
 */
class ImportManager @Inject constructor(private val repository: DataManagerRepository) {
    /**
     * SupervisorJob keeps one failing import from cancelling the scope, so later imports can still
     * launch in it; nothing here ever cancels the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Null until the first import reports a state; after an import ends it keeps that import's
     * last state.
     */
    private val _importProgress = MutableStateFlow<ImportState?>(null)
    val importProgress: StateFlow<ImportState?> = _importProgress.asStateFlow()

    /**
     * There is no replay, so a message emitted while nobody collects is lost; the one-slot buffer
     * holds a message for a slow collector instead of suspending the import.
     */
    private val _snackbarMessage = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val snackbarMessage: SharedFlow<String> = _snackbarMessage.asSharedFlow()

    private val _isProcessing = MutableStateFlow(false)
    val isProcessing: StateFlow<Boolean> = _isProcessing.asStateFlow()

    fun importTakeoutHistory(uri: Uri) = collect(repository.importTakeoutHistory(uri))

    fun importTakeoutSubscriptions(uri: Uri) = collect(repository.importTakeoutSubscriptions(uri))

    private fun collect(import: Flow<ImportState>) {
        // Set before launch so the flag is already true when the call returns, before the
        // coroutine starts running.
        _isProcessing.value = true
        scope.launch {
            try {
                import.collect { state ->
                    _importProgress.value = state
                    // Only the two outcome states produce a message; for example,
                    // ImportSuccess(42) emits "Imported 42 items".
                    when (state) {
                        is ImportSuccess -> _snackbarMessage.emit("Imported ${state.count} items")
                        is ImportFailure -> _snackbarMessage.emit("Import failed: ${state.message}")
                        is ImportProgress -> {}
                    }
                }
            } finally {
                // The import flow ends by cancelling this coroutine, so nothing after collect runs.
                _isProcessing.value = false
            }
        }
    }
}
