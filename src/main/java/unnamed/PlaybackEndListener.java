package unnamed;

import androidx.media3.common.Player;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PlaybackEndListener implements Player.Listener {
    public final TimerController viewModel;

    public PlaybackEndListener(TimerController playerStateRef) {
        this.viewModel = playerStateRef;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // 4 is the ended playback state.
        if (state == 4) {
            TimerController playerStateRef = this.viewModel;
            Integer value = (Integer) playerStateRef.remainingMinutes.getValue();
            // Acts only when remainingMinutes holds -1. A null or any other value leaves the ended player
            // alone.
            if (value != null && value.intValue() == -1) {
                // The order is: pause, launch ResumableTask variant 20 on the scope, then finishTimer.
                playerStateRef.player.pause();
                BuildersKt.launch(playerStateRef.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableTask(playerStateRef, null, 20));
                playerStateRef.finishTimer();
            }
        }
    }
}
