package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Provides the player's media instance; it joins with the player (a later step). */
public final class MediaProviderFactory implements Factory<Object> {
    public final Provider contextProvider;
    public final Provider playerFactoryProvider;
    public final Provider libraryRepositoryProvider;
    public final Provider storageProvider;
    public final Provider okHttpClientProvider;
    public final Provider httpClientProvider;
    public final Provider dataSourceProvider;

    public MediaProviderFactory(Provider contextProvider, Provider playerFactoryProvider, Provider libraryRepositoryProvider, Provider storageProvider,
            Provider okHttpClientProvider, Provider httpClientProvider, Provider dataSourceProvider) {
        this.contextProvider = contextProvider;
        this.playerFactoryProvider = playerFactoryProvider;
        this.libraryRepositoryProvider = libraryRepositoryProvider;
        this.storageProvider = storageProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.httpClientProvider = httpClientProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public final Object get() {
        throw new AssertionError("the player's");
    }
}
