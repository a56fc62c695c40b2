/*
 * Builds the player's cached data source chain on each get. A DefaultDataSource.Factory sends
 * local and content URIs to its built-in readers and network URIs to the factory from
 * httpClientProvider. A CacheDataSource.Factory sits on top of it.
 */
package unnamed;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.SimpleCache;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides the player's data source: local files and content through DefaultDataSource, the web
 * through the app's client, and what it streams kept in the media cache.
 */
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
        // The HTTP provider must return a DataSource.Factory, or the cast throws.
        DataSource.Factory upstream = new DefaultDataSource.Factory((Context) contextProvider.get(), (DataSource.Factory) httpClientProvider.get());
        // Reads are served from the SimpleCache where possible and fetched from upstream
        // otherwise, with what is fetched written into the cache. FLAG_IGNORE_CACHE_ON_ERROR makes
        // a read that hits a cache error go on from upstream instead of failing.
        return new CacheDataSource.Factory().setCache((SimpleCache) cacheProvider.get()).setUpstreamDataSourceFactory(upstream)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }
}
