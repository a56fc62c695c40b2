package unnamed;

import com.pelsavan.playtube.data.local.PlaylistFavoriteDao;
import com.pelsavan.playtube.data.repository.LibraryRepository;
import com.pelsavan.playtube.ui.screens.library.LibraryViewModel;

import javax.inject.Provider;

/**
 * A view model's factory as the view-model component builds it: it holds the providers in the
 * view model's constructor order: the library view model's.
 */
public final class CompositeViewModelFactory {
    public final Provider[] providers;

    public CompositeViewModelFactory(Provider... providers) {
        this.providers = providers;
    }

    public LibraryViewModel library() {
        Provider[] p = providers;
        return new LibraryViewModel((RemoteRepository) p[0].get(), (LibraryUseCases) p[1].get(), (LibraryUseCases) p[2].get(), (LibraryUseCases) p[3].get(),
                (RemoteRepository) p[4].get(), (RemoteRepository) p[5].get(), (RemoteRepository) p[6].get(), (RemoteRepository) p[7].get(),
                (RemoteRepository) p[8].get(), (LibraryUseCases) p[9].get(), (LibraryUseCases) p[10].get(), (SubscriptionToggle) p[11].get(),
                (PlaylistFavoriteDao) p[12].get(), (LibraryRepository) p[13].get());
    }
}
