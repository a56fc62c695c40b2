package unnamed;

import androidx.media3.common.Player;

public final class PlaybackEndListener implements Player.Listener {
    public final PlayerStateRef viewModel;

    public PlaybackEndListener(PlayerStateRef playerStateRef) {
        this.viewModel = playerStateRef;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // 4 is the ended playback state.
        if (state == 4) {
            PlayerStateRef playerStateRef = this.viewModel;
            Integer value = (Integer) playerStateRef.mode.getValue();
            // Acts only when mode holds -1. A null or any other mode leaves the ended player
            // alone.
            if (value != null && value.intValue() == -1) {
                // The order is: pause, launch ResumableTask variant 20 on the scope, then reset.
                playerStateRef.player.pause();
                kb4.Q(playerStateRef.scope, null, null, new ResumableTask(playerStateRef, null, 20), 3);
                playerStateRef.reset();
            }
        }
    }
}
