package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaSessionService;

import com.pelsavan.playtube.data.local.PreferencesManager;
import com.pelsavan.playtube.services.PlaybackService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class HiltMediaSessionService extends MediaSessionService implements e81 {
    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // componentManager is volatile, so a thread that sees it non-null also sees a fully built
        // instance. The lock ensures only one instance is created.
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
        // Fields are injected before super.onCreate(), so they are already set while
        // MediaSessionService.onCreate runs. injected stops a repeat call from injecting twice.
        // Any subclass other than PlaybackService fails the cast with ClassCastException.
        if (!injected) {
            injected = true;
            PlaybackServiceInjector injector = (PlaybackServiceInjector) generatedComponent();
            PlaybackService service = (PlaybackService) this;
            AppComponentImpl component = ((ServiceComponentImpl) injector).appComponent;
            service.player = (ExoPlayer) component.playerProvider.get();
            service.preferencesManager = (PreferencesManager) component.preferencesManagerProvider.get();
            service.dependency = (w43) component.dependencyProvider.get();
            service.playbackSession = (PlaybackSession) component.playbackSessionProvider.get();
        }
        super.onCreate();
    }
}
