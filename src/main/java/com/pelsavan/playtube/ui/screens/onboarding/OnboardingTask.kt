package com.pelsavan.playtube.ui.screens.onboarding

import kotlinx.coroutines.CoroutineScope

/** Onboarding's end: the topics (none when skipped) become interests, the completion is stored and announced. */
class OnboardingTask(private val vm: OnboardingViewModel, private val topics: List<String>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        topics?.let { vm.repository.saveInterests(it) }
        vm.preferences.setOnboardingCompleted(true)
        vm.events.emit(Unit)
    }
}
