/*
 * Builds a PlaybackSession when the injector asks for one, pulling a context, an ExoPlayer, a
 * DataSource.Factory and a VideoRepositoryImpl from their providers at each get call. The
 * providers are raw, so each value is cast where it is used, and a provider yielding the wrong
 * type fails with ClassCastException inside get.
 */
package unnamed;

import android.content.Context;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.ExoPlayer;

import com.pelsavan.playtube.data.repository.VideoRepositoryImpl;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Provides the playback session over the app's player and data source. */
public final class MediaProviderFactory implements Factory<Object> {
    public final Provider contextProvider;
    public final Provider playerFactoryProvider;
    public final Provider libraryRepositoryProvider;
    public final Provider storageProvider;
    public final Provider okHttpClientProvider;
    public final Provider httpClientProvider;
    public final Provider dataSourceProvider;
    public final Provider videoRepositoryProvider;

    /**
     * Arguments are stored in the order given, so callers must pass the providers in exactly this
     * positional order.
     */
    public MediaProviderFactory(Provider contextProvider, Provider playerFactoryProvider, Provider libraryRepositoryProvider, Provider storageProvider,
            Provider okHttpClientProvider, Provider httpClientProvider, Provider dataSourceProvider, Provider videoRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.playerFactoryProvider = playerFactoryProvider;
        this.libraryRepositoryProvider = libraryRepositoryProvider;
        this.storageProvider = storageProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.httpClientProvider = httpClientProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.videoRepositoryProvider = videoRepositoryProvider;
    }

    /**
     * Each call constructs a new PlaybackSession; whether sessions share a player or data source
     * depends on what those providers return.
     */
    @Override
    public final Object get() {
        // Fresh stream URLs come from the app's video repository.
        return new PlaybackSession((Context) contextProvider.get(), (ExoPlayer) playerFactoryProvider.get(), (DataSource.Factory) dataSourceProvider.get(),
                (VideoRepositoryImpl) videoRepositoryProvider.get());
    }
}
