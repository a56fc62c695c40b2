/*
 * Runs the onboarding screen's two actions in the view-model scope. Both actions launch the same
 * OnboardingTask and hand it this instance, so the task can reach the preferences, the repository
 * and the events flow. completeOnboarding passes null as the topic list and saveInterests passes
 * the chosen list. completionEvents wraps the read-only view of events for the screen to collect.
 */
package com.pelsavan.playtube.ui.screens.onboarding;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.pelsavan.playtube.data.local.PreferencesManager;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import unnamed.CompletionEvents;
import unnamed.WatchProgressUpdater;

public final class OnboardingViewModel extends ViewModel {

    public final PreferencesManager preferences;

    public final WatchProgressUpdater repository;

    /**
     * With zero replay and zero extra buffer under SUSPEND, an emit waits until a collector takes
     * it, and a collector that subscribes later gets no earlier value.
     */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public final CompletionEvents completionEvents = new CompletionEvents(FlowKt.asSharedFlow(events));

    public OnboardingViewModel(PreferencesManager preferences, WatchProgressUpdater repository) {
        this.preferences = preferences;
        this.repository = repository;
    }

    /** Ends onboarding without topics. */
    public final void completeOnboarding() {
        // Passing null where saveInterests passes the list lets one task type serve both paths.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnboardingTask(this, null));
    }

    /** Keeps the chosen topics as interests, then ends onboarding. */
    public final void saveInterests(List<String> topics) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnboardingTask(this, topics));
    }

}
