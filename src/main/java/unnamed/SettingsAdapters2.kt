package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.pelsavan.playtube.data.repository.ImportState
import com.pelsavan.playtube.ui.screens.settings.DataManagementBody
import com.pelsavan.playtube.ui.screens.settings.DataManagementTopBar
import com.pelsavan.playtube.ui.screens.settings.DataManagementViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

// The data-management screen's (AwaitKt.DataManagementContent's) names and lambda classes.

/** The lifecycle owner as DataManagementContent holds it (LocalLifecycleOwner through StateSourceLocals). */
class StateSource(@JvmField val owner: LifecycleOwner) : LifecycleOwner by owner, LibraryValue {
    override val unwrapped get() = owner

    override fun equals(other: Any?) = other is StateSource && other.owner === owner

    override fun hashCode() = System.identityHashCode(owner)
}

object StateSourceLocals {
    @JvmField val current = zu3(LocalLifecycleOwner) { StateSource(it as LifecycleOwner) }
}

/** The screen's snackbar host state. */
class KeyedMutexGate {
    @JvmField val host = SnackbarHostState()
}

/** DataManagementJob's scope: its block runs while the screen is started. */
object ScopeRunner {
    suspend fun runBlock(owner: StateSource, block: suspend CoroutineScope.() -> Unit) =
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
}

/** Shows the screen's messages in its snackbar: the Takeout imports' (mode 0), the backup's (mode 1). */
suspend fun processDataManagement(viewModel: DataManagementViewModel, lock: KeyedMutexGate, mode: Int) {
    val messages = if (mode == 0) viewModel.snackbarMessage else viewModel.eventFlow
    (messages as SharedFlow<*>).collect { lock.host.showSnackbar(it.toString()) }
}

/** The pickers' contracts: kind 0 creates a backup file, kind 1 opens a file. */
@Suppress("UNCHECKED_CAST")
class SegmentLambdaHolder(kind: Int) : ActivityResultContract<Any?, Uri?>() {
    private val contract = (if (kind == 0) ActivityResultContracts.CreateDocument("application/json") else ActivityResultContracts.OpenDocument())
        as ActivityResultContract<Any?, Uri?>

    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = contract.parseResult(resultCode, intent)
}

/** A picker's launcher. */
class ResultLauncher(@JvmField val launcher: ManagedActivityResultLauncher<Any?, Uri?>) {
    fun launch(input: Any?) = launcher.launch(input)
}

/** rememberLauncherForActivityResult with a Java result callback (EmptyStateContent.rememberLauncher). */
fun rememberResultLauncher(contract: SegmentLambdaHolder, onResult: (Any?) -> Any?, composer: z70) =
    ResultLauncher(composer.compose { rememberLauncherForActivityResult(contract) { onResult(it) } })

/**
 * A picked file's job: Takeout watch history (0) or subscriptions (1) through the import manager;
 * export (2) or import (3) a backup, whose end or failure the screen's snackbar shows. No file, nothing.
 */
class ModelAction(private val viewModel: DataManagementViewModel, private val action: Int) : (Any?) -> Any? {
    override fun invoke(picked: Any?): Any? {
        val uri = picked as? Uri ?: return pc4.a
        when (action) {
            0 -> viewModel.importManager.importTakeoutHistory(uri)
            1 -> viewModel.importManager.importTakeoutSubscriptions(uri)
            else -> viewModel.viewModelScope.launch {
                val message = try {
                    if (action == 2) viewModel.repository.exportBackup(uri) else viewModel.repository.importBackup(uri)
                    if (action == 2) "Backup exported" else "Backup imported"
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    "Backup failed: ${e.message}"
                }
                viewModel.events.emit(message)
            }
        }
        return pc4.a
    }
}

/** The top bar slot (kind 2): the title and back. */
class SectionLambda(private val kind: Int, private val onBack: Function0<*>) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as z70).compose { DataManagementTopBar { onBack() } }.let { pc4.a }
}

/** The snackbar slot (kind 1). */
class ReorderLambda(private val gate: KeyedMutexGate, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as z70).compose { SnackbarHost(gate.host) }.let { pc4.a }
}

/** The body slot: the rows over the four pickers (launchers in DataManagementContent's order), the import's state. */
class HeaderLambda(
    private val takeoutHistory: ResultLauncher,
    private val takeoutSubscriptions: ResultLauncher,
    private val export: ResultLauncher,
    private val import: ResultLauncher,
    private val processing: State<*>,
    private val progress: State<*>,
    private val viewModel: DataManagementViewModel,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? = (composer as z70).compose {
        DataManagementBody(
            real(padding) as PaddingValues, processing.value == true, progress.value as ImportState?,
            { export.launch("backup.json") },
            { import.launch(arrayOf("application/json", "application/octet-stream")) },
            { takeoutHistory.launch(arrayOf("application/json")) },
            { takeoutSubscriptions.launch(arrayOf("text/csv", "text/comma-separated-values")) },
        )
    }.let { pc4.a }
}

/** DataManagementContent's restart (kind 5). */
class ScreenScopeLambda(private val changed: Int, private val kind: Int, private val viewModel: DataManagementViewModel, private val onBack: Function0<*>) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AwaitKt.DataManagementContent(viewModel, onBack, composer as Composer, updateChangedFlags(changed or 1))
        return pc4.a
    }
}
