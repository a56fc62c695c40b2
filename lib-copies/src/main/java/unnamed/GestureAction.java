/*
 * Holds two handlers for one ye4, chosen by kind. Kind 0 sets component.d to true and then calls
 * component.f. Any other kind draws component.b into the given gr0 scope after calling v on the
 * canvas with component.k and component.l.
 */
package unnamed;

public final class GestureAction extends lq1 implements l61 {
    public final int kind;
    public final ye4 owner;

    public GestureAction(ye4 component, int i) {
        super(1);
        this.kind = i;
        this.owner = component;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        pc4 unit = pc4.a;
        ye4 component = this.owner;
        switch (i) {
            case 0:
                te4 gestureEvent = (te4) obj;
                component.d = true;
                component.f.invoke();
                return unit;
            default:
                gr0 cacheDrawScope = (gr0) obj;
                la1 cachedCacheDrawScope = component.b;
                float x = component.k;
                float y = component.l;
                mk canvas = cacheDrawScope.W();
                // The canvas state is saved before v is called and restored in finally, so a
                // failure while drawing still leaves the canvas as it was.
                long savedState = canvas.y();
                canvas.o().h();
                try {
                    ((h42) canvas.b).v(x, y, 0L);
                    cachedCacheDrawScope.a(cacheDrawScope);
                } finally {
                    ComposeHelpers.y(canvas, savedState);
                }
                return unit;
        }
    }
}
