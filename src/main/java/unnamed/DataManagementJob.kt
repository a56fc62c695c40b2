/*
 * Adapts a data-management suspend routine to a two-argument function. invoke ignores the
 * coroutine scope, starts run with the supplied continuation, and returns either its result or the
 * suspension marker. run executes processDataManagement with the view model, gate and mode inside
 * ScopeRunner.runBlock on the given StateSource.
 */
package unnamed

import com.pelsavan.playtube.ui.screens.settings.DataManagementViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class DataManagementJob(
    private val scope: StateSource,
    private val viewModel: DataManagementViewModel,
    private val lock: KeyedMutexGate,
    private val mode: Int,
) : (Any?, Any?) -> Any? {
    // As DataManagementContent builds it: a suspend lambda, its continuation (null) before the mode.
    constructor(scope: StateSource, viewModel: DataManagementViewModel, lock: KeyedMutexGate, continuation: Any?, mode: Int) :
        this(scope, viewModel, lock, mode)

    // LaunchedEffect's (coroutine scope, continuation).
    @Suppress("UNCHECKED_CAST")
    override fun invoke(coroutineScope: Any?, continuation: Any?): Any? =
        ::run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun run() {
        ScopeRunner.runBlock(scope) {
            processDataManagement(viewModel, lock, mode)
        }
    }
}
