/*
 * Turns view-model and timer operations into one-argument Kotlin functions. Each instance pairs a
 * receiver with an opcode; invoke switches on the opcode, casts the argument and the receiver to
 * the types that branch expects, and then either updates StateHolder values and the player
 * directly or launches a job through CoroutineBuilders.launch in a scope taken from the receiver.
 * The constructors pass the arity, owner class, receiver, method name and JVM signature to
 * AdaptedFunction, and the TimerController and PlayerViewModel ones derive the name and signature
 * from the opcode. A receiver of the wrong class for its opcode fails at the cast.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;

import com.pelsavan.playtube.data.local.FavoriteEntity;
import com.pelsavan.playtube.data.local.LocalPlaylistEntity;
import com.pelsavan.playtube.domain.model.CommentItem;
import com.pelsavan.playtube.domain.model.PlaylistDetails;
import com.pelsavan.playtube.domain.model.StreamBundle;
import com.pelsavan.playtube.domain.model.StreamItem;
import com.pelsavan.playtube.domain.model.VideoItem;
import com.pelsavan.playtube.ui.screens.channel.ChannelViewModel;
import com.pelsavan.playtube.ui.screens.home.HomeViewModel;
import com.pelsavan.playtube.ui.screens.library.LibraryViewModel;
import com.pelsavan.playtube.ui.screens.player.PlayerViewModel;
import com.pelsavan.playtube.ui.screens.playlist.PlaylistViewModel;
import com.pelsavan.playtube.ui.screens.settings.SettingsViewModel;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher extends AdaptedFunction implements Function1 {
    /**
     * Chooses the branch of invoke and so the casts applied to both the argument and the receiver;
     * it must agree with the receiver class the instance was built for.
     */
    public final int opcode;

    /**
     * Passes the values to AdaptedFunction in a different order than received: flags moves to
     * second place and owner goes ahead of receiver.
     */
    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int opcode) {
        super(arity, flags, owner, receiver, name, signature);
        this.opcode = opcode;
    }

    /**
     * Opcode 21 describes setShouldCloseApp; any other opcode is described as startTimer, which
     * invoke runs as case 20.
     */
    public ActionDispatcher(TimerController receiver, int opcode) {
        super(1, 0, TimerController.class, receiver,
                opcode == 21 ? "setShouldCloseApp" : "startTimer",
                opcode == 21 ? "setShouldCloseApp(Z)V" : "startTimer(I)V");
        this.opcode = opcode;
    }

    /**
     * Opcodes 19, 22, 23 and 26 get their own method name and JVM signature; any other opcode is
     * described as setSubtitleLanguage, which invoke runs as case 18.
     */
    public ActionDispatcher(PlayerViewModel receiver, int opcode) {
        super(1, 0, PlayerViewModel.class, receiver,
                opcode == 19 ? "seekTo"
                        : opcode == 22 ? "setPlaybackPitch"
                        : opcode == 23 ? "loadReplies"
                        : opcode == 26 ? "setTemporarySpeedBoost"
                        : "setSubtitleLanguage",
                opcode == 19 ? "seekTo(J)V"
                        : opcode == 22 ? "setPlaybackPitch(F)V"
                        : opcode == 23 ? "loadReplies(Lcom/example/playtube/domain/model/CommentItem;)V"
                        : opcode == 26 ? "setTemporarySpeedBoost(Z)V"
                        : "setSubtitleLanguage(Ljava/lang/String;)V");
        this.opcode = opcode;
    }

    /**
     * Every branch returns Unit.INSTANCE whatever it did, so callers get no sign of whether a job
     * was launched or skipped.
     */
    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (this.opcode) {
            case 1: {
                String channelId = (String) p0;
                ChannelViewModel receiver = (ChannelViewModel) this.receiver;
                // Reloads only when the channel changes or the state is not yet
                // ChannelContentState, so repeating the same id on loaded content does nothing;
                // nextPage is cleared first so none from the earlier channel carries over.
                if (!ObjectChecks.areEqual(receiver.channelId, channelId)
                        || !(receiver.uiState.getValue() instanceof ChannelContentState)) {
                    receiver.channelId = channelId;
                    receiver.nextPage = null;
                    CoroutineBuilders.launch(ViewModelScopes.scopeOf(receiver), null, null,
                            new RequestJob(receiver, channelId, null, 9), 3);
                }
                return unit;
            }
            case 2: {
                VideoItem item = (VideoItem) p0;
                ChannelViewModel receiver = (ChannelViewModel) this.receiver;
                // This case and case 6 both use VideoItemJob, with different receivers and variant
                // numbers.
                CoroutineBuilders.launch(ViewModelScopes.scopeOf(receiver), null, null,
                        new VideoItemJob(receiver, item, null, 1), 3);
                return unit;
            }
            case 3: {
                VideoItem item = (VideoItem) p0;
                ChannelViewModel receiver = (ChannelViewModel) this.receiver;
                CoroutineBuilders.launch(ViewModelScopes.scopeOf(receiver), null, null,
                        new VideoActionJob(receiver, item, null, 13), 3);
                return unit;
            }
            case 4: {
                // The Boolean cast unboxes, so a null argument throws.
                boolean enabled = (Boolean) p0;
                SettingsViewModel receiver = (SettingsViewModel) this.receiver;
                CoroutineBuilders.launch(ViewModelScopes.scopeOf(receiver), null, null,
                        new SettingsJob(receiver, enabled, null, 2), 3);
                return unit;
            }
            case 5: {
                String value = (String) p0;
                LibraryViewModel receiver = (LibraryViewModel) this.receiver;
                // Launches the same LibraryJob variant as case 17, so opcodes 5 and 17 behave
                // alike.
                CoroutineBuilders.launch(ViewModelScopes.scopeOf(receiver), null, null,
                        new LibraryJob(receiver, value, null, 4), 3);
                return unit;
            }
            case 6: {
                VideoItem item = (VideoItem) p0;
                HomeViewModel receiver = (HomeViewModel) this.receiver;
                CoroutineBuilders.launch(ViewModelScopes.scopeOf(receiver), null, null,
                        new VideoItemJob(receiver, item, null, 2), 3);
                return unit;
            }
            case 7: {
                VideoItem item = (VideoItem) p0;
                HomeViewModel receiver = (HomeViewModel) this.receiver;
                // Cases 7 and 8 differ only in the HomeJob variant number.
                CoroutineBuilders.launch(ViewModelScopes.scopeOf(receiver), null, null,
                        new HomeJob(receiver, item, null, 0), 3);
                return unit;
            }
            case 8: {
                VideoItem item = (VideoItem) p0;
                HomeViewModel receiver = (HomeViewModel) this.receiver;
                CoroutineBuilders.launch(ViewModelScopes.scopeOf(receiver), null, null,
                        new HomeJob(receiver, item, null, 1), 3);
                return unit;
            }
            case 11: {
                String value = (String) p0;
                LibraryViewModel receiver = (LibraryViewModel) this.receiver;
                CoroutineBuilders.launch(ViewModelScopes.scopeOf(receiver), null, null,
                        new LibraryJob(receiver, value, null, 1), 3);
                return unit;
            }
            case 12: {
                LocalPlaylistEntity entity = (LocalPlaylistEntity) p0;
                LibraryViewModel receiver = (LibraryViewModel) this.receiver;
                // Cases 12 and 16 both use LibraryEntityJob, with a LocalPlaylistEntity or a
                // FavoriteEntity and different variant numbers.
                CoroutineBuilders.launch(ViewModelScopes.scopeOf(receiver), null, null,
                        new LibraryEntityJob(receiver, entity, null, 3), 3);
                return unit;
            }
            // Cases 13 to 15 call LibraryViewModel methods directly instead of launching a job.
            case 13: {
                String value = (String) p0;
                ((LibraryViewModel) this.receiver).openEntry(value);
                return unit;
            }
            case 14: {
                String value = (String) p0;
                ((LibraryViewModel) this.receiver).selectEntry(value);
                return unit;
            }
            case 15: {
                String value = (String) p0;
                ((LibraryViewModel) this.receiver).removeEntry(value);
                return unit;
            }
            case 16: {
                FavoriteEntity entity = (FavoriteEntity) p0;
                LibraryViewModel receiver = (LibraryViewModel) this.receiver;
                CoroutineBuilders.launch(ViewModelScopes.scopeOf(receiver), null, null,
                        new LibraryEntityJob(receiver, entity, null, 4), 3);
                return unit;
            }
            case 17: {
                String value = (String) p0;
                LibraryViewModel receiver = (LibraryViewModel) this.receiver;
                CoroutineBuilders.launch(ViewModelScopes.scopeOf(receiver), null, null,
                        new LibraryJob(receiver, value, null, 4), 3);
                return unit;
            }
            case 18: {
                String language = (String) p0;
                PlayerViewModel receiver = (PlayerViewModel) this.receiver;
                // The language string goes to PlayerJob unchanged; no state on the receiver is
                // touched here.
                CoroutineBuilders.launch(ViewModelScopes.scopeOf(receiver), null, null,
                        new PlayerJob(null, receiver, language), 3);
                return unit;
            }
            case 19: {
                long position = ((Number) p0).longValue();
                PlayerViewModel receiver = (PlayerViewModel) this.receiver;
                // refreshProgress runs after the seek, so whatever it reads sees the new position.
                receiver.playerController.player.seekTo(position);
                receiver.refreshProgress();
                return unit;
            }
            case 20: {
                int duration = ((Number) p0).intValue();
                TimerController receiver = (TimerController) this.receiver;
                // cancelTimer runs before the new duration is stored and a new TimerJob is
                // launched, whose handle then replaces timerJob.
                receiver.cancelTimer();
                StateHolder timerDuration = receiver.remainingMinutes;
                Integer boxedDuration = duration;
                timerDuration.update(null, boxedDuration);
                receiver.timerJob = CoroutineBuilders.launch(receiver.scope, null, null,
                        new TimerJob(receiver, null, 3), 3);
                return unit;
            }
            case 21: {
                Boolean shouldClose = (Boolean) p0;
                StateHolder shouldCloseApp = ((TimerController) this.receiver).shouldCloseApp;
                // Stores the flag directly; no job is launched.
                shouldCloseApp.update(null, shouldClose);
                return unit;
            }
            case 22: {
                float pitch = ((Number) p0).floatValue();
                PlayerViewModel receiver = (PlayerViewModel) this.receiver;
                StateHolder pitchState = receiver.pitch;
                Float boxedPitch = pitch;
                pitchState.update(null, boxedPitch);
                Player player = receiver.playerController.player;
                // Rebuilds PlaybackParameters from the player's current speed and the new pitch,
                // so changing pitch leaves speed as it is.
                player.setPlaybackParameters(new PlaybackParameters(player.getPlaybackParameters().speed, pitch));
                CoroutineBuilders.launch(ViewModelScopes.scopeOf(receiver), null, null,
                        new PlaybackSettingJob(receiver, pitch, null, 0), 3);
                return unit;
            }
            case 23: {
                CommentItem item = (CommentItem) p0;
                PlayerViewModel receiver = (PlayerViewModel) this.receiver;
                String videoId = receiver.currentVideoId;
                // Does nothing without a current video or while repliesLoading is true, so a
                // second call during a load launches no second job.
                if (videoId != null && !(Boolean) receiver.repliesLoading.getValue()) {
                    CoroutineBuilders.launch(ViewModelScopes.scopeOf(receiver), null, null,
                            new RequestJob(receiver, item, videoId, null, 29), 3);
                }
                return unit;
            }
            case 24: {
                StreamItem item = (StreamItem) p0;
                PlayerViewModel receiver = (PlayerViewModel) this.receiver;
                String videoId = receiver.currentVideoId;
                // Needs both a current video id and a stream bundle; if either is null the
                // selection is dropped.
                if (videoId != null) {
                    StreamBundle bundle = receiver.streamBundle;
                    if (bundle != null) {
                        CoroutineBuilders.launch(ViewModelScopes.scopeOf(receiver), null, null,
                                new LoadJob(item, receiver, bundle, videoId, null, 15), 3);
                    }
                }
                return unit;
            }
            case 25: {
                float speed = ((Number) p0).floatValue();
                PlayerViewModel receiver = (PlayerViewModel) this.receiver;
                StateHolder playbackSpeed = receiver.playbackSpeed;
                Float boxedSpeed = speed;
                // Stores the chosen speed in playbackSpeed before applying it; case 26 relies on
                // that stored value to undo a boost.
                playbackSpeed.update(null, boxedSpeed);
                receiver.playerController.setSpeed(speed);
                CoroutineBuilders.launch(ViewModelScopes.scopeOf(receiver), null, null,
                        new PlaybackSettingJob(receiver, speed, null, 1), 3);
                return unit;
            }
            case 26: {
                boolean boosted = (Boolean) p0;
                PlayerViewModel receiver = (PlayerViewModel) this.receiver;
                PlayerController controller = receiver.playerController;
                // A boost sets 2.0 on the controller without touching playbackSpeed, so releasing
                // it restores the stored value: with 1.25 stored, boosting gives 2.0 and releasing
                // gives 1.25.
                if (boosted) {
                    controller.setSpeed(2.0F);
                } else {
                    controller.setSpeed(((Number) receiver.playbackSpeed.getValue()).floatValue());
                }
                return unit;
            }
            case 27: {
                String playlistId = (String) p0;
                PlaylistViewModel receiver = (PlaylistViewModel) this.receiver;
                // An id like "local:42" yields local id 42 and goes to LocalPlaylistJob; a
                // "local:" id whose suffix is not an integer falls through and is treated as a
                // remote id.
                if (StringChecks.startsWith(playlistId, "local:", false)) {
                    Integer localId = StringChecks.toIntOrNull(
                            StringSlices.substringAfter(playlistId, "local:", playlistId));
                    if (localId != null) {
                        int id = localId;
                        CoroutineBuilders.launch(ViewModelScopes.scopeOf(receiver), null, null,
                                new LocalPlaylistJob(id, null, 1, receiver), 3);
                        return unit;
                    }
                }
                // Ids that already start with "http" are used as the URL; others are appended to
                // the playlist URL prefix, so "PL1" becomes that prefix followed by PL1.
                String url = StringChecks.startsWith(playlistId, "http", false)
                        ? playlistId
                        : "https://www.youtube.com/playlist?list=".concat(playlistId);
                CoroutineBuilders.launch(ViewModelScopes.scopeOf(receiver), null, null,
                        new LoadJob(receiver, url, playlistId, null, 16), 3);
                return unit;
            }
            case 28: {
                VideoItem item = (VideoItem) p0;
                PlaylistViewModel receiver = (PlaylistViewModel) this.receiver;
                // Launches PlaylistItemJob only for a loaded playlist whose id is local with an
                // integer suffix; other states and remote playlists are ignored.
                PlaylistUiState value = (PlaylistUiState) receiver.uiState.getValue();
                if (value instanceof PlaylistLoadedState) {
                    PlaylistDetails details = ((PlaylistLoadedState) value).details;
                    if (StringChecks.startsWith(details.getId(), "local:", false)) {
                        String id = details.getId();
                        Integer localId = StringChecks.toIntOrNull(StringSlices.substringAfter(id, "local:", id));
                        if (localId != null) {
                            int playlistId = localId;
                            CoroutineBuilders.launch(ViewModelScopes.scopeOf(receiver), null, null,
                                    new PlaylistItemJob(receiver, playlistId, item, null, 2), 3);
                        }
                    }
                }
                return unit;
            }
            // Every opcode not matched above lands here and treats the argument as a string.
            default: {
                String value = (String) p0;
                PlaylistViewModel receiver = (PlaylistViewModel) this.receiver;
                Object state = receiver.uiState.getValue();
                PlaylistLoadedState loaded;
                if (state instanceof PlaylistLoadedState) {
                    loaded = (PlaylistLoadedState) state;
                } else {
                    loaded = null;
                }
                // Launches only when the playlist is loaded, passing its current details along
                // with the string; in any other state the call is ignored.
                if (loaded != null) {
                    PlaylistDetails details = loaded.details;
                    CoroutineBuilders.launch(ViewModelScopes.scopeOf(receiver), null, null,
                            new PlaylistDetailsJob(receiver, value, details, null), 3);
                }
                return unit;
            }
        }
    }
}
