package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Provides the player's HTTP data source over the app's client; it joins with the player (a later step). */
public final class HttpClientFactory implements Factory<Object> {
    public final Provider okHttpClientProvider;

    public HttpClientFactory(Provider okHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public final Object get() {
        throw new AssertionError("the player's");
    }
}
