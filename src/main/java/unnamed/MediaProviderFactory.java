package unnamed;

import android.content.Context;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.ExoPlayer;

import com.pelsavan.playtube.data.local.PreferencesManager;
import com.pelsavan.playtube.data.network.NewPipeInitializer;
import com.pelsavan.playtube.data.repository.VideoRepositoryImpl;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/** Provides the playback session over the app's player and data source. */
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
        // Fresh stream URLs come as the video repository fetches them, through the app's client.
        Context context = (Context) contextProvider.get();
        return new PlaybackSession(context, (ExoPlayer) playerFactoryProvider.get(), (DataSource.Factory) dataSourceProvider.get(),
                new VideoRepositoryImpl(new PreferencesManager(context), new NewPipeInitializer((OkHttpClient) okHttpClientProvider.get())));
    }
}
