package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Provides the player's factory; it joins with the player (a later step). */
public final class PlayerFactory implements Factory<Object> {
    public final Provider contextProvider;
    public final Provider dataSourceProvider;

    public PlayerFactory(Provider contextProvider, Provider dataSourceProvider) {
        this.contextProvider = contextProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public final Object get() {
        throw new AssertionError("the player's");
    }
}
