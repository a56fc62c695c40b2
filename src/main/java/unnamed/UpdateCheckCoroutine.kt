package unnamed

import com.pelsavan.playtube.ui.screens.settings.UpdateViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * UpdateViewModel's update checks: case 0 at start, only while automatic checks are on; case 1 on
 * request. The continuation argument is what the Java callers pass (null) and goes unused.
 */
class UpdateCheckCoroutine(
    private val viewModel: UpdateViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val case: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (case == 0 && !viewModel.preferences.isAutoUpdateEnabled.first()) return
        viewModel.updateRepository.checkForUpdates()
    }
}
