/*
 * Reads the settings screen's preferences and builds the list of languages the app offers. Each
 * preference flow becomes a StateFlow in the view-model scope, with a default that stays visible
 * until the stored value arrives. supportedLocales is computed once in the constructor. Every
 * asset locale is probed for its own translation of one string, English is added if missing,
 * repeated languages are dropped, and the result is sorted.
 */
package com.pelsavan.playtube.ui.screens.settings;

import android.content.Context;
import android.content.res.Configuration;

import com.pelsavan.playtube.data.local.PreferencesManager;
import com.harshguruji.play.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.pelsavan.playtube.data.repository.DownloadRepository;
import com.pelsavan.playtube.data.repository.LibraryRepository;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.SharingStarted;

import unnamed.ItemComparator;

public final class SettingsViewModel extends ViewModel {

    public final PreferencesManager preferencesManager;

    public final DownloadRepository repository;

    public final LibraryRepository mediaRepository;

    public final StateFlow historyEnabled;

    public final StateFlow searchHistoryPaused;

    public final StateFlow pipEnabled;

    public final StateFlow backgroundPlayEnabled;

    public final StateFlow dynamicColorEnabled;

    public final StateFlow playerGesturesEnabled;

    public final StateFlow recommendationsPaused;

    public final StateFlow subtitleFontSize;

    public final StateFlow subtitleBackgroundOpacity;

    public final StateFlow appLanguage;

    public final List supportedLocales;

    public SettingsViewModel(Context context, PreferencesManager preferences, DownloadRepository repository, LibraryRepository mediaRepository) {
        this.preferencesManager = preferences;
        this.repository = repository;
        this.mediaRepository = mediaRepository;
        // WhileSubscribed(5000, Long.MAX_VALUE) keeps each preference collected for 5 seconds
        // after the screen stops listening and never resets a value to its default. The default
        // here is true.
        this.historyEnabled = FlowKt.stateIn(preferences.isHistoryEnabled(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), true);
        this.searchHistoryPaused = FlowKt.stateIn(preferences.isSearchHistoryPaused(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), false);
        this.pipEnabled = FlowKt.stateIn(preferences.isPipEnabled(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), false);
        this.backgroundPlayEnabled = FlowKt.stateIn(preferences.isBackgroundPlayEnabled(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), false);
        FlowKt.stateIn(preferences.isAutoUpdateEnabled(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), false);
        this.dynamicColorEnabled = FlowKt.stateIn(preferences.isDynamicColorEnabled(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), false);
        this.playerGesturesEnabled = FlowKt.stateIn(preferences.isPlayerGesturesEnabled(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), true);
        this.recommendationsPaused = FlowKt.stateIn(preferences.isRecommendationsPaused(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), false);
        // The screen shows 16f as the font size and, on the next line, 0.65f as the opacity until
        // the stored values are read.
        this.subtitleFontSize = FlowKt.stateIn(preferences.getSubtitleFontSize(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Float.valueOf(16.0f));
        this.subtitleBackgroundOpacity = FlowKt.stateIn(preferences.getSubtitleBackgroundOpacity(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Float.valueOf(0.65f));
        // The language value is null until the stored value arrives.
        this.appLanguage = FlowKt.stateIn(preferences.getAppLanguage(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null);
        ArrayList arrayList = new ArrayList();
        // The device-locale text of this string is the reference: a locale that resolves to the
        // same text is treated as having no translation of its own.
        String string = context.getString(R.string.background_play);
        string.getClass();
        // Keep only locales with their own translation, plus English and the device language
        for (String str : context.getAssets().getLocales()) {
            str.getClass();
            // Asset locale lists can contain an empty tag for the default resources, and that tag
            // is skipped.
            if (str.length() != 0) {
                Locale forLanguageTag = Locale.forLanguageTag(str);
                forLanguageTag.getClass();
                try {
                    // Copying the current configuration and changing only its locale makes the
                    // string resolve as that locale would see it, falling back to the default
                    // resources when no translation exists.
                    Configuration configuration = new Configuration(context.getResources().getConfiguration());
                    configuration.setLocale(forLanguageTag);
                    String string2 = context.createConfigurationContext(configuration).getString(R.string.background_play);
                    string2.getClass();
                    // A locale is kept if its language is English, if its text differs from the
                    // reference, or if it is the device's language. For example, on an English
                    // device, "fr" without French strings resolves to the same default text and is
                    // dropped, while "fr" with its own strings is kept.
                    if (!StringsKt.equals(forLanguageTag.getLanguage(), "en", true) && string2.equals(string) && !StringsKt.equals(forLanguageTag.getLanguage(), Locale.getDefault().getLanguage(), true)) {
                        continue;
                    }
                } catch (Exception e) {
                    // A failing probe drops only that locale and does not abort the constructor.
                    continue;
                }
                arrayList.add(forLanguageTag);
            }
        }
        // Make sure English is always offered
        boolean hasEnglish = false;
        // The check compares languages only, so an asset tag such as "en-US" already counts as
        // English.
        for (Object obj : arrayList) {
            if (StringsKt.equals(((Locale) obj).getLanguage(), "en", true)) {
                hasEnglish = true;
                break;
            }
        }
        if (!hasEnglish) {
            Locale locale = Locale.ENGLISH;
            locale.getClass();
            arrayList.add(locale);
        }
        // Duplicates are removed by language, keeping the first occurrence in asset order. For
        // example, with "en-US" listed before "en-GB", only "en-US" stays.
        HashSet hashSet = new HashSet();
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (hashSet.add(((Locale) obj).getLanguage())) {
                arrayList2.add(obj);
            }
        }
        // The list is built once per view model, so a newly added locale appears only after a new
        // instance is created.
        this.supportedLocales = CollectionsKt.sortedWith(arrayList2, new ItemComparator(11));
    }

}
