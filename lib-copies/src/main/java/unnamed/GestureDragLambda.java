/*
 * Function that takes a Long and passes it to ew0.y. Along with it go field e of gestureState,
 * cast to ig, and the threshold, orientation, pointerFilter and onDrag fixed at construction. It
 * always returns pc4.a.
 */
package unnamed;

public final class GestureDragLambda implements l61 {

    public final u73 gestureState;

    public final float threshold;

    public final bg orientation;

    public final kg pointerFilter;

    public final l61 onDrag;

    public GestureDragLambda(u73 gestureState, float threshold, bg orientation, kg pointerFilter, l61 onDrag) {
        this.gestureState = gestureState;
        this.threshold = threshold;
        this.orientation = orientation;
        this.pointerFilter = pointerFilter;
        this.onDrag = onDrag;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast and unboxing throw on a null or non-Long argument.
        long jLongValue = (Long) obj;
        Object state = this.gestureState.e;
        ew0.y((ig) state, jLongValue, threshold, orientation, pointerFilter, onDrag);
        return pc4.a;
    }
}
