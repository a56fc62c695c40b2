package unnamed

import com.pelsavan.playtube.ui.screens.onboarding.OnboardingTask
import com.pelsavan.playtube.ui.screens.onboarding.OnboardingViewModel
import kotlinx.coroutines.CoroutineScope

/** The onboarding view model's task (15): onboarding's end, as OnboardingTask runs it. */
class ScopedTask(private val viewModel: OnboardingViewModel, private val topics: List<String>?, case: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = OnboardingTask(viewModel, topics).invoke(scope)
}
