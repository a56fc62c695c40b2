package com.pelsavan.playtube.ui.screens.settings;

import android.content.Context;
import android.content.res.Configuration;

import com.pelsavan.playtube.data.local.PreferencesManager;
import com.harshguruji.play.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import unnamed.AppRepository;
import unnamed.BaseViewModel;
import unnamed.CharSequenceUtilsKt;
import unnamed.CollectionsKt;
import unnamed.FlowKt;
import unnamed.ItemComparator;
import unnamed.LocalDataSource;
import unnamed.StateFlowView;
import unnamed.TimeoutDefaults;
import unnamed.ViewModelScopeKt;

public final class SettingsViewModel extends BaseViewModel {

    public final PreferencesManager preferences;

    public final AppRepository repository;

    public final LocalDataSource mediaRepository;

    public final StateFlowView historyEnabled;

    public final StateFlowView searchHistoryPaused;

    public final StateFlowView pipEnabled;

    public final StateFlowView backgroundPlayEnabled;

    public final StateFlowView dynamicColorEnabled;

    public final StateFlowView playerGesturesEnabled;

    public final StateFlowView recommendationsPaused;

    public final StateFlowView subtitleFontSize;

    public final StateFlowView subtitleBackgroundOpacity;

    public final StateFlowView appLanguage;

    public final List supportedLocales;

    public SettingsViewModel(Context context, PreferencesManager preferences, AppRepository repository, LocalDataSource mediaRepository) {
        this.preferences = preferences;
        this.repository = repository;
        this.mediaRepository = mediaRepository;
        this.historyEnabled = FlowKt.stateIn(preferences.isHistoryEnabled(), ViewModelScopeKt.viewModelScope(this), TimeoutDefaults.defaultTimeout(), true);
        this.searchHistoryPaused = FlowKt.stateIn(preferences.isSearchHistoryPaused(), ViewModelScopeKt.viewModelScope(this), TimeoutDefaults.defaultTimeout(), false);
        this.pipEnabled = FlowKt.stateIn(preferences.isPipEnabled(), ViewModelScopeKt.viewModelScope(this), TimeoutDefaults.defaultTimeout(), false);
        this.backgroundPlayEnabled = FlowKt.stateIn(preferences.isBackgroundPlayEnabled(), ViewModelScopeKt.viewModelScope(this), TimeoutDefaults.defaultTimeout(), false);
        FlowKt.stateIn(preferences.isAutoUpdateEnabled(), ViewModelScopeKt.viewModelScope(this), TimeoutDefaults.defaultTimeout(), false);
        this.dynamicColorEnabled = FlowKt.stateIn(preferences.isDynamicColorEnabled(), ViewModelScopeKt.viewModelScope(this), TimeoutDefaults.defaultTimeout(), false);
        this.playerGesturesEnabled = FlowKt.stateIn(preferences.isPlayerGesturesEnabled(), ViewModelScopeKt.viewModelScope(this), TimeoutDefaults.defaultTimeout(), true);
        this.recommendationsPaused = FlowKt.stateIn(preferences.isRecommendationsPaused(), ViewModelScopeKt.viewModelScope(this), TimeoutDefaults.defaultTimeout(), false);
        this.subtitleFontSize = FlowKt.stateIn(preferences.getSubtitleFontSize(), ViewModelScopeKt.viewModelScope(this), TimeoutDefaults.defaultTimeout(), Float.valueOf(16.0f));
        this.subtitleBackgroundOpacity = FlowKt.stateIn(preferences.getSubtitleBackgroundOpacity(), ViewModelScopeKt.viewModelScope(this), TimeoutDefaults.defaultTimeout(), Float.valueOf(0.65f));
        this.appLanguage = FlowKt.stateIn(preferences.getAppLanguage(), ViewModelScopeKt.viewModelScope(this), TimeoutDefaults.defaultTimeout(), null);
        ArrayList arrayList = new ArrayList();
        String string = context.getString(R.string.background_play);
        string.getClass();
        // Keep only locales with their own translation, plus English and the device language
        for (String str : context.getAssets().getLocales()) {
            str.getClass();
            if (str.length() != 0) {
                Locale forLanguageTag = Locale.forLanguageTag(str);
                forLanguageTag.getClass();
                try {
                    Configuration configuration = new Configuration(context.getResources().getConfiguration());
                    configuration.setLocale(forLanguageTag);
                    String string2 = context.createConfigurationContext(configuration).getString(R.string.background_play);
                    string2.getClass();
                    if (!CharSequenceUtilsKt.equalsIgnoreCase(forLanguageTag.getLanguage(), "en") && string2.equals(string) && !CharSequenceUtilsKt.equalsIgnoreCase(forLanguageTag.getLanguage(), Locale.getDefault().getLanguage())) {
                        continue;
                    }
                } catch (Exception e) {
                    continue;
                }
                arrayList.add(forLanguageTag);
            }
        }
        // Make sure English is always offered
        boolean hasEnglish = false;
        for (Object obj : arrayList) {
            if (CharSequenceUtilsKt.equalsIgnoreCase(((Locale) obj).getLanguage(), "en")) {
                hasEnglish = true;
                break;
            }
        }
        if (!hasEnglish) {
            Locale locale = Locale.ENGLISH;
            locale.getClass();
            arrayList.add(locale);
        }
        HashSet hashSet = new HashSet();
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (hashSet.add(((Locale) obj).getLanguage())) {
                arrayList2.add(obj);
            }
        }
        this.supportedLocales = CollectionsKt.sortedWith(arrayList2, new ItemComparator(11));
    }

}
