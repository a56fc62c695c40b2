/*
 * Builds a media player for injection. get reads a Context and a DataSource.Factory from the two
 * providers. It returns an ExoPlayer whose media sources load through that factory, set up for
 * movie playback with audio-focus handling.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Provides the app's one player, which reads media through the app's data source. */
public final class PlayerFactory implements Factory<Object> {
    /**
     * The providers are raw types: get casts the values they return, so a provider of another type
     * makes get throw ClassCastException.
     */
    public final Provider contextProvider;
    public final Provider dataSourceProvider;

    public PlayerFactory(Provider contextProvider, Provider dataSourceProvider) {
        this.contextProvider = contextProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    /**
     * Each call builds a new player; keeping a single instance is left to whatever calls get.
     */
    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        DataSource.Factory dataSource = (DataSource.Factory) dataSourceProvider.get();
        // handleAudioFocus: another app's sound pauses the video; unplugged headphones pause it too.
        return new ExoPlayer.Builder(context).setMediaSourceFactory(new DefaultMediaSourceFactory(context).setDataSourceFactory(dataSource))
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build(), true)
                .setHandleAudioBecomingNoisy(true).build();
    }
}
