/*
 * Runs a UiDispatcher's queued work and its pending frame callbacks, either from a Choreographer
 * frame or as a posted Runnable. Both entry points drain the dispatcher's queue first. The state
 * shared with the dispatcher (frameScheduled and the two callback lists) is read and changed only
 * under its lock.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameLoopCallback implements Choreographer.FrameCallback, Runnable {
    public final UiDispatcher dispatcher;

    public FrameLoopCallback(UiDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Drops any pending post of this object on the dispatcher's handler, because this frame
        // drains the queue itself.
        this.dispatcher.handler.removeCallbacks(this);
        UiDispatcher.drainQueue(this.dispatcher);
        UiDispatcher owner = this.dispatcher;
        ArrayList callbacks;
        synchronized (owner.lock) {
            if (!owner.frameScheduled) {
                return;
            }
            // Swaps the live list with the spare one under the lock. Callbacks registered while
            // these run land in the other list, so the loop below works over a fixed size.
            owner.frameScheduled = false;
            callbacks = owner.frameCallbacks;
            owner.frameCallbacks = owner.spareFrameCallbacks;
            owner.spareFrameCallbacks = callbacks;
        }
        int size = callbacks.size();
        for (int i = 0; i < size; i++) {
            ((Choreographer.FrameCallback) callbacks.get(i)).doFrame(frameTimeNanos);
        }
        // Emptied so it can serve as the spare list for the next frame.
        callbacks.clear();
    }

    @Override
    public final void run() {
        UiDispatcher.drainQueue(this.dispatcher);
        UiDispatcher owner = this.dispatcher;
        synchronized (owner.lock) {
            // When no frame callbacks are waiting, the Choreographer registration is cancelled and
            // frameScheduled is reset.
            if (owner.frameCallbacks.isEmpty()) {
                owner.choreographer.removeFrameCallback(this);
                owner.frameScheduled = false;
            }
        }
    }
}
