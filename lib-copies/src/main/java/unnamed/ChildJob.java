/*
 * A disposable job that exposes its SyncJob parent and accepts a Throwable through childCancelled,
 * answering with a boolean.
 */
package unnamed;

public interface ChildJob extends Disposable {
    SyncJob getParent();

    boolean childCancelled(Throwable th);
}
