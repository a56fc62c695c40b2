/*
 * Each call to get builds a new instance from whatever the three providers give at that moment, so
 * no instance is cached here. The selector decides which constructor runs and how each provider's
 * value is cast. The providers are read first, second, third, matching the constructor's parameter
 * order.
 */
package unnamed;

import com.pelsavan.playtube.MainViewModel;
import com.pelsavan.playtube.data.local.PreferencesManager;
import com.pelsavan.playtube.data.repository.LibraryRepository;
import com.pelsavan.playtube.data.repository.SearchRepository;
import com.pelsavan.playtube.data.repository.VideoRepositoryImpl;
import com.pelsavan.playtube.ui.screens.settings.UpdateViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Provides instances built from three dependencies, chosen by the selector (the view-model
 * component builds cases 0, 1 and 3).
 */
public final class TripleProvider implements Factory<Object> {
    /**
     * What each provider must yield depends on the selector; for example, the first is the search
     * repository under case 0 and the update checker under case 3.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final int selector;

    public TripleProvider(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int selector) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.selector = selector;
    }

    @Override
    public final Object get() {
        // Selector 2, or any value other than 0, 1 and 3, ends in an AssertionError that carries
        // the selector.
        switch (selector) {
            // The home feed's recommendation loader.
            case 0:
                return new RecommendationRepository((SearchRepository) firstProvider.get(), (VideoRepositoryImpl) secondProvider.get(), (LibraryRepository) thirdProvider.get());
            case 1:
                return new MainViewModel((PreferencesManager) firstProvider.get(), (NetworkMonitor) secondProvider.get(), (LibraryRepository) thirdProvider.get());
            case 3:
                // A provider whose value does not match its cast fails here with a
                // ClassCastException.
                return new UpdateViewModel((UpdateChecker) firstProvider.get(), (PreferencesManager) secondProvider.get(), (OkHttpClient) thirdProvider.get());
            default:
                throw new AssertionError(selector);
        }
    }
}
