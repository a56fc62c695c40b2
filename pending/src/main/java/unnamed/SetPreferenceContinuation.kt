package unnamed

import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.ui.screens.settings.SettingsViewModel

/**
 * Suspend block that stores one boolean setting through the settings view model's
 * [PreferencesManager]; [actionIndex] selects which setting is written.
 */
class SetPreferenceContinuation(
    @JvmField val viewModel: SettingsViewModel,
    @JvmField val enabled: Boolean,
    completion: CoroutineContinuation?,
    @JvmField val actionIndex: Int,
) : SuspendLambdaBase(2, completion), TwoArgCallable {

    @JvmField
    var label: Int = 0

    /**
     * Each invocation gets a fresh instance, so the label always starts at 0 and one instance is
     * never reused across calls.
     */
    override fun create(o: Any?, zb: CoroutineContinuation?): CoroutineContinuation {
        // Indexes past the last known action fall back to the last one.
        val index = when (actionIndex) {
            0, 1, 2, 3, 4, 5 -> actionIndex
            else -> 6
        }
        return SetPreferenceContinuation(viewModel, enabled, zb, index)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScopeHandle
        val completion = o1 as CoroutineContinuation
        return (create(scope, completion) as SetPreferenceContinuation).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result: Any? = UnitValue.INSTANCE
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(o)
                val preferences: PreferencesManager = viewModel.preferencesManager
                // The label is set before the call so that if the setter suspends, the resume goes
                // to branch 1 and the setting is not written twice.
                label = 1
                val outcome = when (actionIndex) {
                    0 -> preferences.setBackgroundPlayEnabled(enabled, this)
                    1 -> preferences.setDynamicColorEnabled(enabled, this)
                    2 -> preferences.setHistoryEnabled(enabled, this)
                    3 -> preferences.setPipEnabled(enabled, this)
                    4 -> preferences.setPlayerGesturesEnabled(enabled, this)
                    5 -> preferences.setRecommendationsPaused(enabled, this)
                    else -> preferences.setSearchHistoryPaused(enabled, this)
                }
                // Any non-suspended result from the setter is discarded, and the block completes
                // with Unit.
                if (outcome == suspended) {
                    result = suspended
                }
            }
            // This is the resume after the setter suspended. A failure from the setter is rethrown
            // here; otherwise the result is Unit.
            1 -> ResultChecks.throwOnFailure(o)
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                result = null
            }
        }
        return result
    }
}
