/*
 * Builds a SettingsViewModel on each get call from four Dagger providers: the application context,
 * the preferences manager, and the download and library repositories.
 */
package unnamed;

import android.content.Context;

import com.pelsavan.playtube.data.local.PreferencesManager;
import com.pelsavan.playtube.data.repository.DownloadRepository;
import com.pelsavan.playtube.data.repository.LibraryRepository;
import com.pelsavan.playtube.ui.screens.settings.SettingsViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Provides the settings view model, the one that reads the application context. */
public final class AppContextFactory implements Factory<SettingsViewModel> {
    public final Provider contextProvider;
    public final Provider preferencesProvider;
    public final Provider downloadRepositoryProvider;
    public final Provider libraryRepositoryProvider;

    public AppContextFactory(Provider contextProvider, Provider preferencesProvider, Provider downloadRepositoryProvider, Provider libraryRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.downloadRepositoryProvider = downloadRepositoryProvider;
        this.libraryRepositoryProvider = libraryRepositoryProvider;
    }

    @Override
    public final SettingsViewModel get() {
        // Each get asks every provider again and casts its untyped result. A provider that yields
        // the wrong type fails here with a ClassCastException. Whether the repositories are shared
        // between view models depends only on how those providers are scoped.
        return new SettingsViewModel((Context) contextProvider.get(), (PreferencesManager) preferencesProvider.get(),
                (DownloadRepository) downloadRepositoryProvider.get(), (LibraryRepository) libraryRepositoryProvider.get());
    }
}
