package unnamed;

import com.pelsavan.playtube.data.local.PreferencesManager;
import com.pelsavan.playtube.data.repository.LibraryRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides instances built from two dependencies, chosen by the selector (AppComponentImpl builds
 * cases 1 and 5). Case 1, the player, joins with the player (a later step).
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
            case 5:
                return new WatchProgressUpdater((LibraryRepository) firstProvider.get(), (PreferencesManager) secondProvider.get());
            default:
                throw new AssertionError(selector);
        }
    }
}
