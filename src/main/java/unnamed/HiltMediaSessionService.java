/*
 * Base class for PlaybackService that lazily builds a Hilt ServiceComponentManager. On the first
 * onCreate, it fills the service's player, preferencesManager, dependency and playbackSession
 * fields from the application component's providers, and only then runs
 * MediaSessionService.onCreate.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaSessionService;

import com.pelsavan.playtube.data.local.PreferencesManager;
import com.pelsavan.playtube.services.PlaybackService;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltMediaSessionService extends MediaSessionService implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // componentManager is volatile and is checked again under lock, so two threads that both
        // see null still create just one manager.
        if (componentManager == null) {
            Object lock;
            lock = this.lock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // injected ensures the fields are injected only once, even if onCreate is called again.
        if (!injected) {
            injected = true;
            ServiceComponent injector = (ServiceComponent) generatedComponent();
            // Because of this cast, any subclass other than PlaybackService fails here with
            // ClassCastException.
            PlaybackService service = (PlaybackService) this;
            AppComponentImpl component = ((ServiceComponentImpl) injector).appComponent;
            // The app's one player, which the playback session also holds.
            service.player = (ExoPlayer) component.playerFactoryProvider.get();
            service.preferencesManager = (PreferencesManager) component.preferencesManagerProvider.get();
            service.dependency = (PlayerController) component.playerControllerProvider.get();
            service.playbackSession = (PlaybackSession) component.mediaProvider.get();
        }
        super.onCreate();
    }
}
