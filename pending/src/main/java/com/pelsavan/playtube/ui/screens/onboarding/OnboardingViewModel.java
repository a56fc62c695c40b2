package com.pelsavan.playtube.ui.screens.onboarding;

import com.pelsavan.playtube.data.local.PreferencesManager;

import unnamed.BaseViewModel;
import unnamed.EventFlow;
import unnamed.EventFlowFactory;
import unnamed.EventFlowView;
import unnamed.OnboardingRepository;

public final class OnboardingViewModel extends BaseViewModel {

    public final PreferencesManager preferences;

    public final OnboardingRepository repository;

    public final EventFlow events = EventFlowFactory.create(0, 7, null);

    public final EventFlowView eventFlow = new EventFlowView(events);

    public OnboardingViewModel(PreferencesManager preferences, OnboardingRepository repository) {
        this.preferences = preferences;
        this.repository = repository;
    }

}
