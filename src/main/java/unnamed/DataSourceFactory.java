package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Provides the player's data source; it joins with the player (a later step). */
public final class DataSourceFactory implements Factory<Object> {
    public final Provider contextProvider;
    public final Provider httpClientProvider;
    public final Provider storageProvider;
    public final Provider cacheProvider;

    public DataSourceFactory(Provider contextProvider, Provider httpClientProvider, Provider storageProvider, Provider cacheProvider) {
        this.contextProvider = contextProvider;
        this.httpClientProvider = httpClientProvider;
        this.storageProvider = storageProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        throw new AssertionError("the player's");
    }
}
