package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.ui.PlayerView;

// A lifecycle observer over a target; type selects the body. The app's case: the default, the player
// view follows the lifecycle (no built file observes with it: the written player draws on a
// SurfaceView, not a PlayerView). The library's cases are in
// lib-copies/src/main/java/unnamed/StateChangeAdapter.library-part.java.
public final class StateChangeAdapter implements LifecycleEventObserver {
    public final Object target;
    public final int type;

    public StateChangeAdapter(int type, Object target) {
        this.type   = type;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.type) {
            case 0:
            case 1:
                throw new IllegalArgumentException("a library case: " + this.type);
            default: {
                MutableState playerViewState = (MutableState) this.target;

                switch (event) {
                    case ON_RESUME: {
                        PlayerView playerView = (PlayerView) playerViewState.getValue();
                        if (playerView != null) {
                            playerView.onResume();
                        }
                        break;
                    }
                    case ON_PAUSE: {
                        PlayerView playerView = (PlayerView) playerViewState.getValue();
                        if (playerView != null) {
                            playerView.onPause();
                        }
                        break;
                    }
                }
                break;
            }
        }
    }
}
