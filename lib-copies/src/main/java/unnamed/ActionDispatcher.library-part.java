/*
 * Puts several bound actions behind one single-argument function, with the branch chosen by an
 * opcode fixed at construction; invoke casts its argument and the stored receiver for that branch.
 * Opcode 0 activates a session controller, or, when given false, launches a job for each tracked
 * item and for the current item before clearing and deactivating it. Opcode 9 matches a set of
 * table ids against registered observers and sends the matching table names to a multi-instance
 * client's service. Opcode 10 passes a throwable to an error sink. The two typed constructors pick
 * the member name and JVM signature strings from the opcode.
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

/**
 * Extends the adapted-function base, which keeps the arity, flags, owner class, receiver, member
 * name and signature given to its constructor; invoke reads the receiver back from it.
 */
public final class ActionDispatcher extends AdaptedFunction implements Function1 {
    /**
     * Chooses the branch taken in invoke and is fixed for the object's lifetime.
     */
    public final int opcode;

    /**
     * Parameter order differs from the base call: this constructor takes flags after the
     * signature, while the base receives arity and flags first, then owner before receiver.
     */
    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int opcode) {
        super(arity, flags, owner, receiver, name, signature);
        this.opcode = opcode;
    }

    /**
     * Opcode 21 binds setShouldCloseApp(Z)V and any other value binds startTimer(I)V, so the
     * member name follows the opcode rather than a separate argument.
     */
    public ActionDispatcher(TimerController receiver, int opcode) {
        super(1, 0, TimerController.class, receiver,
                opcode == 21 ? "setShouldCloseApp" : "startTimer",
                opcode == 21 ? "setShouldCloseApp(Z)V" : "startTimer(I)V");
        this.opcode = opcode;
    }

    /**
     * Opcodes 19, 22, 23 and 26 map to seekTo, setPlaybackPitch, loadReplies and
     * setTemporarySpeedBoost; every other value falls through to setSubtitleLanguage.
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

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (this.opcode) {
            case 0: {
                boolean active = (Boolean) p0;
                SessionController receiver = (SessionController) this.receiver;
                TrackedItemSet trackedItems = receiver.trackedItems;
                // True only activates. False tears down: per-item jobs are launched only when a
                // source is set, but clearing the set, dropping the current item and deactivating
                // happen either way.
                if (active) {
                    receiver.activate();
                } else {
                    if (receiver.source != null) {
                        // Walk the occupied slots of the set's hash table, eight control bytes per group.
                        Object[] elements = trackedItems.elements;
                        long[] metadata = trackedItems.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // A word whose eight control bytes all have the high bit set and
                                // the low bit clear holds no occupied slot and is skipped. Within
                                // a word, a byte below 128 marks an occupied slot.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Every group reads 8 slots except the last, which reads 7.
                                    // With lastGroup 2, group 1 gives 8 - 0 = 8 and group 2 gives
                                    // 8 - 1 = 7, and that short count then ends the walk.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((word & 0xffL) < 128L) {
                                            TrackedItem item = (TrackedItem) elements[(group << 3) + slot];
                                            // Each tracked item gets a SessionJob with mode 0 on
                                            // the controller's scope; the launched job is neither
                                            // kept nor joined here.
                                            CoroutineBuilders.launch(receiver.getCoroutineScope(), null, null,
                                                    new SessionJob(receiver, item, null, 0), 3);
                                        }
                                        word >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        TrackedItem current = receiver.currentItem;
                        if (current != null) {
                            // The current item, if any, gets a separate SessionJob with mode 1.
                            CoroutineBuilders.launch(receiver.getCoroutineScope(), null, null,
                                    new SessionJob(receiver, current, null, 1), 3);
                        }
                    }
                    // The set is cleared only after the launches, and each launch was already
                    // handed its own item reference.
                    trackedItems.clear();
                    receiver.currentItem = null;
                    receiver.deactivate();
                }
                return unit;
            }
            case 9: {
                Set set = (Set) p0;
                ObserverRegistry receiver = (ObserverRegistry) this.receiver;
                // The observer values are copied to a list under the lock, so the matching and the
                // remote calls below run without holding it.
                ReentrantLock lock = receiver.lock;
                lock.lock();
                Iterable observers;
                try {
                    observers = IterableUtils.toList((Iterable) receiver.observers.values());
                } finally {
                    lock.unlock();
                }
                // Invalidated names come from the observer's table ids. An empty id array gives
                // none. A single id gives the prebuilt singleTableNames when it matches. Otherwise
                // names are picked by position, so ids [3, 7] with a set holding only 7 yield just
                // tableNames[1].
                for (ObserverEntry entry : (Iterable<ObserverEntry>) observers) {
                    int[] tableIds = entry.tableIds;
                    int length = tableIds.length;
                    Object invalidated = EmptyValues.EMPTY_SET;
                    if (length != 0) {
                        if (length != 1) {
                            StringSetBuilder builder = new StringSetBuilder();
                            int index = 0;
                            for (int tableId : tableIds) {
                                int next = index + 1;
                                if (set.contains(tableId)) {
                                    builder.add(entry.tableNames[index]);
                                }
                                index = next;
                            }
                            invalidated = SetUtils.build(builder);
                        } else if (set.contains(tableIds[0])) {
                            invalidated = entry.singleTableNames;
                        }
                    }
                    if (!((Collection) invalidated).isEmpty()) {
                        ObserverHandle handle = entry.handle;
                        MultiInstanceClient client = (MultiInstanceClient) handle.client;
                        // A stopped client is skipped, so no remote call is made for it.
                        if (client.stopped.get()) {
                            continue;
                        }
                        // A null service sends nothing, and a RemoteException is logged, after
                        // which the loop goes on to the next observer.
                        try {
                            InvalidationService service = client.service;
                            if (service != null) {
                                service.broadcastInvalidation(client.clientId,
                                        (String[]) ((Collection) invalidated).toArray(new String[0]));
                            }
                        } catch (RemoteException e) {
                            Log.w("ROOM", "Cannot broadcast invalidation", e);
                        }
                    }
                }
                return unit;
            }
            case 10: {
                Throwable error = (Throwable) p0;
                ((ErrorSink) this.receiver).handleError(error);
                return unit;
            }
        }
    }
}
