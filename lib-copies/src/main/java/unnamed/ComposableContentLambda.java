/*
 * Wraps the stored content in a node whose modifier chain comes from the stored modifier, enabled
 * flag, shape, checked flag, a bb3 role and the click callback. invoke takes a composer and a
 * change mask. It either builds that node and runs the content inside it, or calls S on the
 * composer instead. Building writes the measure policy, locals, composite key and materialized
 * modifier before the content runs, then closes with p(true).
 */
package unnamed;

public final class ComposableContentLambda implements z61 {
    public final ta2 modifier;
    public final boolean enabled;
    public final vh1 shape;
    public final boolean checked;
    public final j61 onClick;
    public final y50 content;

    public ComposableContentLambda(ta2 modifier, boolean enabled, za3 shape, boolean checked, j61 onClick, y50 content) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.checked = checked;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        z70 composer = (z70) o;
        int changed = ((Number) o1).intValue();
        // Example: changed 2 or 6 gives (changed & 3) == 2, so shouldCompose is false; changed 1
        // gives true. Both the flag and the low bit go to P, and only a true result builds the
        // node.
        boolean shouldCompose = (changed & 3) != 2;
        w71 composerImpl = (w71) composer;
        if (composerImpl.P(changed & 1, shouldCompose)) {
            bb3 role = new bb3(4);
            ta2 clickable = wp3.d(ra4.Q(this.modifier, this.enabled, null, this.shape, this.checked, role, this.onClick), 1.0F);
            rq alignment = ys0.s;
            o30 measurePolicy = m30.a(yk.e, alignment, composerImpl, 54);
            int compositeKey = kb4.G(composerImpl);
            us2 locals = composerImpl.l();
            ta2 materialized = wg0.I(composerImpl, clickable);
            s70.c.getClass();
            o80 factory = r70.b;
            composerImpl.b0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.l0();
            }
            b44.i(composerImpl, r70.f, measurePolicy);
            b44.i(composerImpl, r70.e, locals);
            ke setCompositeKey = r70.g;
            // c72.u runs only when S is set or M's value differs from compositeKey, so an
            // unchanged key is not written again.
            if (composerImpl.S || !um1.i(composerImpl.M(), Integer.valueOf(compositeKey))) {
                c72.u(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }
            b44.i(composerImpl, r70.d, materialized);
            // The content gets p30.a, the composer and the fixed mask 6, whose low two bits are 2.
            Integer contentChanged = 6;
            this.content.invoke(p30.a, composerImpl, contentChanged);
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        return pc4.a;
    }
}
