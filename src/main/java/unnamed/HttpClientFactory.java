package unnamed;

import androidx.media3.datasource.okhttp.OkHttpDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/** Provides the player's HTTP data source over the app's client (its user agent, proxy and hosts). */
public final class HttpClientFactory implements Factory<Object> {
    public final Provider okHttpClientProvider;

    public HttpClientFactory(Provider okHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public final Object get() {
        return new OkHttpDataSource.Factory((OkHttpClient) okHttpClientProvider.get());
    }
}
