/*
 * Follows an ExoPlayer through a listener registered at the end of construction. It exposes a
 * nullable pending-job value and a loading flag, starting false, as read-only flows, plus an event
 * flow wrapped as read-only. Its scope runs on the main dispatcher with its own job.
 * cancelPendingJob cancels the stored job if there is one and clears both it and the pending-job
 * flow.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerStateTracker {
    public DeferredSyncJob mediaItemDirtySignalJob;
    public final ExoPlayer player;
    public final MutableValueFlow pendingJob;
    public final ValueFlow pendingJobFlow;
    public final MutableValueFlow loading;
    public final ValueFlow loadingFlow;
    public final EventFlow events;
    public final ReadOnlyEventFlow weightedSourceWithWakeLock;
    public final TaskScope scope;

    public PlayerStateTracker(ExoPlayer exoPlayer) {
        // A null player fails here with NullPointerException, before any flow or listener is made.
        exoPlayer.getClass();
        this.player = exoPlayer;
        this.pendingJob = ComposeLambdaFactory.mutableValueFlow(null);
        this.pendingJobFlow = FlowOps.asReadOnly(this.pendingJob);
        this.loading = ComposeLambdaFactory.mutableValueFlow(Boolean.FALSE);
        this.loadingFlow = FlowOps.asReadOnly(this.loading);
        this.events = EventFlows.create(1, 5, null);
        this.weightedSourceWithWakeLock = new ReadOnlyEventFlow(this.events);
        DispatcherRef dispatcher = Dispatch.DEFAULT;
        this.scope = ComposeLambdaFactory.scopeOf(MainDispatcher.dispatcher.plus(ScoreCalculator.newJob()));
        // Registered last, so the listener is attached only after every flow and the scope exist.
        exoPlayer.addListener(new PlayerStateListener(this));
    }

    public final void cancelPendingJob() {
        CancellableJob job = this.mediaItemDirtySignalJob;
        if (job != null) {
            // Cancels with no cause; a null job is simply skipped.
            job.cancel(null);
        }
        this.mediaItemDirtySignalJob = null;
        // Clearing the flow after cancelling means observers see no pending job even when none was
        // stored.
        this.pendingJob.setValue(null);
    }
}
