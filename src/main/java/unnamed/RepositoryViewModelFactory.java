package unnamed;

import com.pelsavan.playtube.data.repository.LibraryRepository;
import com.pelsavan.playtube.data.repository.VideoRepositoryImpl;
import com.pelsavan.playtube.ui.screens.subscriptions.SubscriptionsFeedViewModel;

import javax.inject.Provider;

/**
 * A view model's factory as the view-model component builds it: it holds the providers in the
 * view model's constructor order.
 */
public final class RepositoryViewModelFactory {
    public final Provider[] providers;

    public RepositoryViewModelFactory(Provider... providers) {
        this.providers = providers;
    }

    /** The subscriptions feed's view model, from the providers the component hands its factory. */
    public SubscriptionsFeedViewModel subscriptionsFeed() {
        Provider[] p = providers;
        return new SubscriptionsFeedViewModel((LibraryRepository) p[0].get(), (VideoRepositoryImpl) p[1].get(),
                (LibraryUseCases) p[2].get(), (VideoUseCases) p[3].get(), (RemoteRepository) p[4].get());
    }
}
