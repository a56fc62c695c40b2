/*
 * Holds an array of DeferredResult children and a volatile counter, reached through the public
 * field updater so callers can change it atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ChildrenCompletion {
    public static final AtomicIntegerFieldUpdater notCompletedCountUpdater =
            AtomicIntegerFieldUpdater.newUpdater(ChildrenCompletion.class, "notCompletedCount$volatile");
    public final DeferredResult[] children;
    private volatile int notCompletedCount$volatile;

    public ChildrenCompletion(DeferredResult[] children) {
        // The counter starts at children.length, so an empty array starts it at zero; a null array
        // throws here before any field is set.
        notCompletedCount$volatile = children.length;
        this.children = children;
    }
}
