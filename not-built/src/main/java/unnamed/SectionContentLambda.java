/*
 * Holds six values set after the lq1 constructor runs with 2. When invoked with a z70 composer, it
 * calls mc.a with the first four values, the composer and two ints, and returns pc4.a.
 */
package unnamed;

public final class SectionContentLambda extends lq1 implements z61 {
    public final v03 scaffoldState;
    public final j61 contentSlot;
    public final w03 layoutState;
    public final y50 modifierSource;
    public final int flags0;
    public final int flags1;

    public SectionContentLambda(v03 scaffoldState, j61 contentSlot, w03 layoutState, y50 modifierSource, int flags0,
            int flags1) {
        super(2);
        this.scaffoldState = scaffoldState;
        this.contentSlot = contentSlot;
        this.layoutState = layoutState;
        this.modifierSource = modifierSource;
        this.flags0 = flags0;
        this.flags1 = flags1;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        z70 composer = (z70) first;
        ((Number) second).intValue();
        // flags0 gets bit 0 set and goes through gx0.d0, while flags1 is forwarded unchanged.
        int changed = gx0.d0(flags0 | 1);
        int flags1 = this.flags1;
        mc.a(scaffoldState, contentSlot, layoutState, modifierSource, composer, changed, flags1);
        return pc4.a;
    }
}
