// Library cases of the merged unnamed.StateChangeAdapter (verbatim; not built): 0, navigation's host
// lifecycle observer moving each back-stack entry to the host's state; 1, a started flag on ON_START
// and ON_STOP. Its app case (the default: the player view's onResume and onPause with the lifecycle)
// is built in src/main/java/unnamed/StateChangeAdapter.java.
package unnamed;

import androidx.media3.ui.PlayerView;

import java.util.ArrayList;

public final class StateChangeAdapter implements StateChangeListener {
    public final Object target;
    public final int type;

    public StateChangeAdapter(int type, Object target) {
        this.type   = type;
        this.target = target;
    }

    @Override
    public final void onStateChanged(StateSource source, StateEvent event) {
        switch (this.type) {
            case 0: {
                FeedState feedState = (FeedState) this.target;
                feedState.active = event.getTargetState();

                if (feedState.controller != null) {
                    for (PageItem page : (ArrayList<PageItem>) CollectionsKt.copyOf(feedState.entries)) {
                        NavEntry navEntry = page.entry;
                        navEntry.getClass();

                        EntryMetadata meta = navEntry.entryInfo;
                        meta.active = event.getTargetState();

                        navEntry.hostState = event.getTargetState();
                        navEntry.updateCurrentState();
                    }
                }
                break;
            }

            case 1: {
                ResumeTracker tracker = (ResumeTracker) this.target;

                if (event == StateEvent.ON_START) {
                    tracker.started = true;
                } else if (event == StateEvent.ON_STOP) {
                    tracker.started = false;
                }
                break;
            }

        }
    }
}
