package unnamed;

/**
 * A no-argument action over six captured values; {@code kind} selects the action. The app's: the
 * default, a horizontal swipe (no built file makes it: it fits the player's gesture layer, which no
 * file holds). The library's case 0 is in lib-copies/src/main/java/unnamed/DeferredAction.library-part.java.
 */
public final class DeferredAction implements j61 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public DeferredAction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }

    @Override
    public final Object invoke() {
        pc4 unit2 = pc4.a;
        switch (this.kind) {
            case 0:
                throw new IllegalArgumentException("a library case: " + this.kind);
            default:
                FlowCollector2 flowCollector2 = (FlowCollector2) this.first;
                FloatHolder floatHolder = (FloatHolder) this.second;
                FloatHolder floatHolder2 = (FloatHolder) this.third;
                j61 firstAction = (j61) this.fourth;
                j61 secondAction = (j61) this.fifth;
                j61 finalAction = (j61) this.sixth;
                // Width comes from the upper 32 bits of packedSize.
                float width = (int) (((DensityDelegate) flowCollector2).packedSize >> 32);
                // With width 1000 the margin is 300, so only a position from 300 to 700 counts. A
                // delta beyond ±150 then runs firstAction if positive or secondAction if negative.
                float margin = 0.3f * width;
                float position = floatHolder.value;
                if (margin <= position && position <= width - margin) {
                    float delta = floatHolder2.value;
                    if (delta > 150.0f) {
                        firstAction.invoke();
                    } else if (delta < -150.0f) {
                        secondAction.invoke();
                    }
                }
                // finalAction always runs, whether or not either action fired.
                finalAction.invoke();
                return unit2;
        }
    }
}
