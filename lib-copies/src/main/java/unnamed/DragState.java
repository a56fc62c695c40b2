/*
 * Mutable drag bookkeeping that starts at zero time and zero pointers, with its own velocity
 * sampler.
 */
package unnamed;

public final class DragState {
    public ScrollTarget scroller;
    public FlingHandler flingBehavior;
    public long timestamp = 0L;
    public int pointerCount = 0;
    public final VelocitySampler velocityTracker = new VelocitySampler();
}
