package unnamed;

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
}
