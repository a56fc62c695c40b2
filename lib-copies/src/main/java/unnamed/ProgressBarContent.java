/*
 * Lambda that receives a modifier, a composer and change flags. It clips the modifier with a
 * ShapeClipLambda built from the captured shape and emits one box node using the fs.d(ys0.f,
 * false) measure policy. Inside that box it calls y24.b with the captured background color, brush
 * and content.
 */
package unnamed;

public final class ProgressBarContent implements a71 {
    public final nu3 $shape;
    public final long $backgroundColor;
    public final q54 $brush;
    public final z61 $content;

    public ProgressBarContent(i94 shape, long j, q54 brush, z61 content) {
        this.$shape = shape;
        this.$backgroundColor = j;
        this.$brush = brush;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ta2 modifier = (ta2) o;
        z70 composer = (z70) o1;
        int iIntValue = ((Number) o2).intValue();
        // When the caller left the modifier's change bits empty, fill them in: 4 if f reports the
        // modifier changed, otherwise 2.
        if ((iIntValue & 6) == 0) {
            iIntValue |= ((w71) composer).f(modifier) ? 4 : 2;
        }
        // Masks bits 0, 1 and 4. For example, flags 18 give 18, so shouldRender is false, while
        // flags 4 give 4 and shouldRender is true; P then decides using this value and bit 0.
        boolean shouldRender = (iIntValue & 0x13) != 18;
        int skipBit = iIntValue & 1;
        w71 composerImpl = (w71) composer;
        if (composerImpl.P(skipBit, shouldRender)) {
            nu3 shape = this.$shape;
            boolean shapeChanged = composerImpl.f(shape);
            Object next = composerImpl.M();
            // The clip lambda is cached in the composer slot and rebuilt only when the shape
            // changed or the slot still holds y70.a.
            if (shapeChanged || next == y70.a) {
                next = new ShapeClipLambda(shape, 3);
                composerImpl.i0(next);
            }
            ta2 modifierClipWith = ra4.G(modifier, (l61) next);
            o62 measurePolicy = fs.d(ys0.f, false);
            int iCurrentCompositeKeyHash = kb4.G(composerImpl);
            us2 localMap = composerImpl.l();
            ta2 modifierMaterialized = wg0.I(composerImpl, modifierClipWith);
            s70.c.getClass();
            o80 nodeFactory = r70.b;
            composerImpl.b0();
            // With S set a new node is created through nodeFactory; otherwise l0 is called
            // instead.
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            b44.i(composerImpl, r70.f, measurePolicy);
            b44.i(composerImpl, r70.e, localMap);
            ke setKeyHash = r70.g;
            // The key hash is written only when S is set or when the stored value differs from the
            // current hash.
            if (composerImpl.S || !um1.i(composerImpl.M(), iCurrentCompositeKeyHash)) {
                c72.u(iCurrentCompositeKeyHash, composerImpl, iCurrentCompositeKeyHash, setKeyHash);
            }
            b44.i(composerImpl, r70.d, modifierMaterialized);
            y24.b(this.$backgroundColor, this.$brush, this.$content, composerImpl, 0);
            // Pairs with the b0 call that opened this node's setup.
            composerImpl.p(true);
        } else {
            // When P declines, S is called and nothing else happens in this call.
            composerImpl.S();
        }
        return pc4.a;
    }
}
