package unnamed;

import com.pelsavan.playtube.data.local.PreferencesManager;
import com.pelsavan.playtube.data.repository.DownloadRepository;
import com.pelsavan.playtube.data.repository.LibraryRepository;
import com.pelsavan.playtube.data.repository.SearchRepository;
import com.pelsavan.playtube.data.repository.VideoRepositoryImpl;
import com.pelsavan.playtube.ui.screens.playlist.PlaylistViewModel;
import com.pelsavan.playtube.ui.screens.search.SearchViewModel;

import javax.inject.Provider;

/**
 * A view model's factory as the view-model component builds it: it holds the providers in the
 * view model's constructor order.
 */
public final class SharedViewModelFactory {
    public final Provider[] providers;

    public SharedViewModelFactory(Provider... providers) {
        this.providers = providers;
    }

    /** The search view model, from the providers the component hands its factory. */
    public SearchViewModel search() {
        Provider[] p = providers;
        return new SearchViewModel((ObjectHolder) p[0].get(), (SearchRepository) p[1].get(), (LibraryRepository) p[2].get(),
                (PreferencesManager) p[3].get(), (LibraryUseCases) p[4].get(), (LibraryUseCases) p[5].get(),
                (VideoUseCases) p[6].get(), (RemoteRepository) p[7].get(), (VideoRepositoryImpl) p[8].get());
    }

    /** The playlist view model, from the providers the component hands its factory. */
    public PlaylistViewModel playlist() {
        Provider[] p = providers;
        return new PlaylistViewModel((VideoUseCases) p[0].get(), (VideoUseCases) p[1].get(), (RemoteRepository) p[2].get(),
                (LibraryUseCases) p[3].get(), (LibraryUseCases) p[4].get(), (LibraryUseCases) p[5].get(), (LibraryRepository) p[6].get(),
                (VideoRepositoryImpl) p[7].get(), (DownloadRepository) p[8].get());
    }
}
