package unnamed;

import javax.inject.Provider;

/**
 * A view model's factory as the view-model component builds it: it holds the providers in the
 * view model's constructor order. This one is PlayerViewModelFactory (pending, with the player's
 * types), which the builder points at when the player joins.
 */
public final class ContextViewModelFactory {
    public final Provider[] providers;

    public ContextViewModelFactory(Provider... providers) {
        this.providers = providers;
    }
}
