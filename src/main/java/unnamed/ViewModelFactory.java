package unnamed;

import com.pelsavan.playtube.data.repository.LibraryRepository;
import com.pelsavan.playtube.data.repository.VideoRepositoryImpl;
import com.pelsavan.playtube.ui.screens.channel.ChannelViewModel;
import com.pelsavan.playtube.ui.screens.home.HomeViewModel;

import javax.inject.Provider;

/**
 * A view model's factory as the view-model component builds it: it holds the providers in the
 * view model's constructor order. Its view models and their creation join at their steps.
 */
public final class ViewModelFactory {
    public final Provider[] providers;

    public ViewModelFactory(Provider... providers) {
        this.providers = providers;
    }

    /** The channel view model (mainFactory), from the providers the component hands its factory. */
    public ChannelViewModel channel() {
        Provider[] p = providers;
        return new ChannelViewModel((VideoUseCases) p[0].get(), (LibraryUseCases) p[1].get(), (LibraryUseCases) p[2].get(),
                (LibraryRepository) p[3].get(), (VideoRepositoryImpl) p[4].get(), (LibraryUseCases) p[5].get(),
                (VideoUseCases) p[6].get(), (RemoteRepository) p[7].get());
    }

    /** The home view model, from the providers the component hands its secondary factory. */
    public HomeViewModel home() {
        Provider[] p = providers;
        return new HomeViewModel((LibraryRepository) p[0].get(), (LibraryUseCases) p[1].get(), (VideoUseCases) p[2].get(),
                (RemoteRepository) p[3].get(), (VideoRepositoryImpl) p[4].get(), (RecommendationRepository) p[5].get(),
                (LibraryUseCases) p[6].get(), (VideoUseCases) p[7].get());
    }
}
