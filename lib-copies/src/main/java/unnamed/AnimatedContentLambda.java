/*
 * Wraps one call to kb4.b as a function of a composer and an int, using the value, modifier,
 * callbacks, style, title, content and flags captured in the constructor. invoke discards its int
 * argument and returns pc4.a.
 */
package unnamed;

public final class AnimatedContentLambda extends lq1 implements z61 {
    public final Object value;
    public final Modifier2 modifier;
    public final l61 onAction;
    public final w6 style;
    public final String title;
    public final l61 onDismiss;
    public final int changed;
    public final int defaults;
    public final y50 content;

    public AnimatedContentLambda(Object obj, Modifier2 modifier2, l61 function1, w6 styleValue, String str, l61 function12, y50 composableLambda, int i, int i2) {
        super(2);
        this.value = obj;
        this.modifier = modifier2;
        this.onAction = function1;
        this.style = styleValue;
        this.title = str;
        this.onDismiss = function12;
        this.content = composableLambda;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        z70 composer = (z70) obj;
        ((Number) obj2).intValue();
        // Bit 0 is OR-ed into the stored changed value before gx0.d0 sees it; a captured changed
        // of 6 becomes 7, and one that already has bit 0, such as 7, stays 7.
        int changedFlags = gx0.d0(this.changed | 1);
        int i = this.defaults;
        // The defaults value is passed through unchanged, and the fields go in the same order the
        // constructor took them.
        kb4.b(this.value, this.modifier, this.onAction, this.style, this.title, this.onDismiss, this.content, composer, changedFlags, i);
        return pc4.a;
    }
}
