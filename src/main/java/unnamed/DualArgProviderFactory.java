package unnamed;

import com.pelsavan.playtube.data.local.PreferencesManager;
import com.pelsavan.playtube.data.repository.DataManagerRepository;
import com.pelsavan.playtube.data.repository.ImportManager;
import com.pelsavan.playtube.data.repository.LibraryRepository;
import com.pelsavan.playtube.data.repository.VideoRepositoryImpl;
import com.pelsavan.playtube.ui.screens.onboarding.OnboardingViewModel;
import com.pelsavan.playtube.ui.screens.settings.DataManagementViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides instances built from two dependencies, chosen by the selector (AppComponentImpl builds
 * cases 1 and 5, the view-model component 0, 2, 3, 4 and 6). Case 1 (context and client, which
 * PlaybackService's player field reads) is not known.
 */
public final class DualArgProviderFactory implements Factory<Object> {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final int selector;

    public DualArgProviderFactory(Provider firstProvider, Provider secondProvider, int selector) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.selector = selector;
    }

    @Override
    public final Object get() {
        switch (selector) {
            case 2:
                return new DataManagementViewModel((DataManagerRepository) firstProvider.get(), (ImportManager) secondProvider.get());
            case 3:
                return new OnboardingViewModel((PreferencesManager) firstProvider.get(), (WatchProgressUpdater) secondProvider.get());
            case 4:
                return new SubscriptionToggle((LibraryRepository) firstProvider.get(), (VideoRepositoryImpl) secondProvider.get());
            // The player view model's (library and settings): its watch-progress saving.
            case 0:
            case 6:
            case 5:
                return new WatchProgressUpdater((LibraryRepository) firstProvider.get(), (PreferencesManager) secondProvider.get());
            default:
                throw new AssertionError(selector);
        }
    }
}
