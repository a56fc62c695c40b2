/*
 * Forwards to one of five calls chosen by variant: 0 goes to kb4.j, 1 to kb4.k, 2 to dk0.d, 3 to
 * gx0.m, and any other value to gx0.l. Each call receives the stored modifier, the content and the
 * composer. It also receives the stored flags with bit 0 forced on and then passed through gx0.d0.
 */
package unnamed;

public final class PlaybackControlsLambda implements z61 {
    public final int variant;
    public final ta2 modifier;
    public final y50 content;
    public final int flags;

    public PlaybackControlsLambda(ta2 modifier, y50 content, int flags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        pc4 unit = pc4.a;
        int flags = this.flags;
        y50 content = this.content;
        ta2 modifier = this.modifier;
        z70 composer = (z70) first;
        ((Integer) second).getClass();
        // Variants above 3, and negative ones, all reach gx0.l.
        switch (variant) {
            case 0:
                kb4.j(modifier, content, composer, gx0.d0(flags | 1));
                return unit;
            case 1:
                kb4.k(modifier, content, composer, gx0.d0(flags | 1));
                return unit;
            case 2:
                dk0.d(modifier, content, composer, gx0.d0(flags | 1));
                return unit;
            case 3:
                gx0.m(modifier, content, composer, gx0.d0(flags | 1));
                return unit;
            default:
                gx0.l(modifier, content, composer, gx0.d0(flags | 1));
                return unit;
        }
    }
}
