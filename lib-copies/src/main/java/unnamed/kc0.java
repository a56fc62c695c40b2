/*
 * Reacts to a y21 event only when its a() differs from state.b(), and does nothing otherwise.
 * Inside that check it stores the new value in state.f, then runs wg0.W when state.b() is true and
 * f is set, or wg0.B otherwise. After that, if the event's a() is true and state.d() is non-null,
 * it starts an hb task through kb4.Q with l. If a() is false, it calls k.g(null). It always
 * returns pc4.a.
 */
package unnamed;

public final class kc0 implements l61 {
    public final ov1 e;
    public final boolean f;
    public final p44 g;
    public final j44 h;
    public final ag1 i;
    public final nm2 j;
    public final y34 k;
    public final kd0 l;
    public final vs m;

    public kc0(ov1 e, boolean f, p44 g, j44 h, ag1 i, nm2 j, y34 k, kd0 l, vs m) {
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
    }

    @Override
    public final Object invoke(Object o) {
        y21 event = (y21) o;
        ov1 state = this.e;
        boolean previous = state.b();
        boolean current = event.a();
        pc4 unit = pc4.a;
        if (previous != current) {
            boolean updated = event.a();
            state.f.setValue(updated);
            // state.b() is read again after the store, so the branch follows the updated state.
            boolean active = state.b();
            j44 action = this.h;
            nm2 handler = this.j;
            if (active && f) {
                wg0.W(g, state, action, i, handler);
            } else {
                wg0.B(state);
            }
            if (event.a()) {
                z44 result = state.d();
                if (result != null) {
                    hb task = new hb(m, action, state, result, handler, null, 2);
                    kb4.Q(l, null, null, task, 3);
                }
            }
            if (!event.a()) {
                k.g(null);
            }
        }
        return unit;
    }
}
