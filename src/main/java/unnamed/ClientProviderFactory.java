package unnamed;

import android.content.Context;

import com.pelsavan.playtube.data.local.PreferencesManager;
import com.pelsavan.playtube.data.network.DynamicProxySelector;
import com.pelsavan.playtube.data.network.IPv4OnlyDns;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/** Provides the app's HTTP client and the instances built beside it, chosen by the selector. */
public final class ClientProviderFactory implements Factory<Object> {
    public final Provider contextProvider;
    public final Provider preferencesProvider;
    public final Provider poTokenProvider;
    public final int selector;

    public ClientProviderFactory(Provider contextProvider, Provider preferencesProvider, Provider poTokenProvider, int selector) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.poTokenProvider = poTokenProvider;
        this.selector = selector;
    }

    @Override
    public final Object get() {
        switch (selector) {
            case 2:
                // The one client every network path shares: the proxy comes from the settings and
                // names resolve to IPv4 addresses where there are any.
                return new OkHttpClient.Builder()
                        .proxySelector(new DynamicProxySelector((PreferencesManager) preferencesProvider.get()))
                        .dns(new IPv4OnlyDns())
                        .build();
            default:
                throw new AssertionError(selector);
        }
    }
}
