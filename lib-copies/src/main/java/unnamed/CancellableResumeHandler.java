/*
 * Links a parent job to a child task: it asks to run as soon as the job starts cancelling, then
 * hands the job to the child's parentCancelled, and forwards child failures to the job's
 * childCancelled.
 */
package unnamed;

public final class CancellableResumeHandler extends JobNodeBase implements ChildLink {
    public final ChildTask continuation;

    public CancellableResumeHandler(final ChildTask continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean childCancelled(final Throwable t) {
        return this.getJob().childCancelled(t);
    }

    @Override
    public final boolean onCancelling() {
        return true;
    }

    @Override
    public final void invoke(final Throwable t) {
        this.continuation.parentCancelled(this.getJob());
    }
}
