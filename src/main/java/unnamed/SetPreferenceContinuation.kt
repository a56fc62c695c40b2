package unnamed

import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.ui.screens.settings.SettingsViewModel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that stores one boolean setting through the settings view model's
 * [PreferencesManager]; [actionIndex] selects which setting is written.
 */
class SetPreferenceContinuation(
    @JvmField val viewModel: SettingsViewModel,
    @JvmField val enabled: Boolean,
    @JvmField val actionIndex: Int,
) {

    @JvmField
    var label: Int = 0

    /**
     * Each invocation gets a fresh instance, so the label always starts at 0 and one instance is
     * never reused across calls.
     */
    fun create(): SetPreferenceContinuation {
        // Indexes past the last known action fall back to the last one.
        val index = when (actionIndex) {
            0, 1, 2, 3, 4, 5 -> actionIndex
            else -> 6
        }
        return SetPreferenceContinuation(viewModel, enabled, index)
    }

    suspend fun invoke(scope: CoroutineScope): Any? {
        return create().invokeSuspend(Unit)
    }

    suspend fun invokeSuspend(o: Any?): Any? {
        var result: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                val preferences: PreferencesManager = viewModel.preferencesManager
                // The label is set before the call so that the setting is never written twice by
                // one instance.
                label = 1
                val outcome = when (actionIndex) {
                    0 -> preferences.setBackgroundPlayEnabled(enabled)
                    1 -> preferences.setDynamicColorEnabled(enabled)
                    2 -> preferences.setHistoryEnabled(enabled)
                    3 -> preferences.setPipEnabled(enabled)
                    4 -> preferences.setPlayerGesturesEnabled(enabled)
                    5 -> preferences.setRecommendationsPaused(enabled)
                    else -> preferences.setSearchHistoryPaused(enabled)
                }
                // Any non-suspended result from the setter is discarded, and the block completes
                // with Unit.
                if (outcome == suspended) {
                    result = suspended
                }
            }
            // A fresh instance never starts past label 0; a reused one fails as a resumed lambda would.
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return result
    }
}
