/*
 * Receives player callbacks and mirrors them into the owning playback session. Playing, buffering,
 * duration, position and video-size state flows are written directly, while longer work runs as
 * coroutines launched in the session's scope. Two job fields on the session link the callbacks:
 * urlCheckJob is replaced on pause and cancelled and cleared on play, and progressJob runs only
 * while the player is in the ready state. Errors are routed by code and cause either to a recovery
 * task that receives the current position or to a general error coroutine.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.datasource.HttpDataSource;

import com.pelsavan.playtube.domain.model.StreamItem;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlayerEventListener implements Player.Listener {
    public final PlaybackSession owner;

    public PlayerEventListener(PlaybackSession owner) {
        this.owner = owner;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        PlaybackSession session = this.owner;
        MutableStateFlow playingState = session.playingFlow;
        Boolean playingValue = isPlaying;
        playingState.getClass();
        playingState.setValue(playingValue);
        // On pause, the pause time is recorded and the old URL check is cancelled. A new
        // UrlExpiryTask starts only for a non-blank URL on googlevideo.com.
        if (!isPlaying) {
            session.pausedAtMs = System.currentTimeMillis();
            Job job = session.urlCheckJob;
            if (job != null) {
                job.cancel(null);
            }
            StreamItem item = session.currentStream;
            if (item != null) {
                String url = item.getUrl();
                if (url != null && !StringsKt.isBlank(url) && StringsKt.contains(url, "googlevideo.com", false)) {
                    CoroutineScope scope = session.scope;
                    // UNDISPATCHED starts the task at once on the calling thread until its first
                    // suspension; the new job replaces the one cancelled just above.
                    session.urlCheckJob = BuildersKt2.launch(scope, CoroutineStart.UNDISPATCHED, null, new UrlExpiryTask(null, session, url), 2);
                }
            }
            return;
        }
        // Resuming clears the pause time and stops any pending URL check, and the field is nulled
        // so a later pause starts fresh.
        session.pausedAtMs = 0L;
        Job job = session.urlCheckJob;
        if (job != null) {
            job.cancel(null);
        }
        session.urlCheckJob = null;
    }

    @Override
    public final void onMediaItemTransition(MediaItem item, int reason) {
        PlaybackSession session = this.owner;
        // The transition is handled in a coroutine in the session scope, so the callback returns
        // at once.
        BuildersKt2.launch(session.scope, null, null, new MultiCaseSuspendLambda2(session, item, null, 18), 3);
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        metadata.getClass();
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        PlaybackSession session = this.owner;
        CoroutineScope scope = session.scope;
        MutableStateFlow bufferingState = session.bufferingFlow;
        // State 2 is the player's buffering state, so the flow is true only while buffering.
        Boolean buffering = playbackState == 2;
        bufferingState.getClass();
        bufferingState.setValue(buffering);
        long duration = session.player.getDuration();
        MutableStateFlow durationState = session.durationFlow;
        // An unknown duration (C.TIME_UNSET) or a negative one is reported as 0.
        Long durationMs = duration != -9223372036854775807L ? duration < 0L ? 0L : duration : 0L;
        durationState.getClass();
        durationState.setValue(durationMs);
        Job pending = session.progressJob;
        // In the ready state (3) any running tracker is cancelled before a new one is launched, so
        // this code never leaves two running; in every other state the tracker is only cancelled.
        if (playbackState == 3) {
            if (pending != null) {
                pending.cancel(null);
            }
            session.progressJob = BuildersKt2.launch(scope, null, null, new PlaybackTracker(session, null), 3);
        } else if (pending != null) {
            pending.cancel(null);
        }
        // State 4 is the ended state, which launches a follow-up task.
        if (playbackState == 4) {
            BuildersKt2.launch(scope, null, null, new ResumableTask(session, null, 16), 3);
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        PlaybackSession session = this.owner;
        Player player = session.player;
        CoroutineScope scope = session.scope;
        error.getClass();
        Throwable cause = error.getCause();
        int errorCode = error.errorCode;
        int recoverable;
        // Codes 2000-2004 are the I/O and network error codes.
        if (errorCode != 2004 && errorCode != 2001 && errorCode != 2002 && errorCode != 2003 && errorCode != 2000) {
            recoverable = 0;
        } else {
            recoverable = 1;
        }
        // A network error whose cause is an HTTP 403 response gets recovery variant 0 with the
        // current position; any other network error gets variant 1.
        if (recoverable != 0 && cause instanceof HttpDataSource.InvalidResponseCodeException && ((HttpDataSource.InvalidResponseCodeException) cause).responseCode == 403) {
            long currentPosition = player.getCurrentPosition();
            BuildersKt2.launch(scope, null, null, new PlaybackRecoveryTask(session, currentPosition, null, 0), 3);
            return;
        }
        if (recoverable != 0) {
            long currentPosition = player.getCurrentPosition();
            BuildersKt2.launch(scope, null, null, new PlaybackRecoveryTask(session, currentPosition, null, 1), 3);
            return;
        }
        // Every other error code goes to the general error coroutine.
        BuildersKt2.launch(scope, null, null, new MultiCaseSuspendLambda2(session, error, null, 19), 3);
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        oldPosition.getClass();
        newPosition.getClass();
        MutableStateFlow positionState = this.owner.positionFlow;
        // Only the new position is published; the old position and the reason are not used.
        Long position = newPosition.positionMs;
        positionState.getClass();
        positionState.setValue(position);
    }

    @Override
    public final void onVideoSizeChanged(VideoSize size) {
        size.getClass();
        MutableStateFlow videoSizeState = this.owner.videoStateFlow;
        Object current;
        // Retry until the compare-and-set update succeeds.
        while (!videoSizeState.compareAndSet(current = videoSizeState.getValue(), ((VideoState) current).copy(size.width, size.height))) {
        }
    }
}
