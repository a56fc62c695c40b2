/*
 * Wraps one call to jn4.b as a function of a composer and an int, using the flag, modifier,
 * holder, source, title and content captured in the constructor, and returns pc4.a.
 */
package unnamed;

public final class ContentLambdaB extends lq1 implements z61 {
    public final boolean flag;
    public final Modifier2 modifier;
    public final iv0 holder;
    public final xw0 source;
    public final String title;
    public final y50 content;

    public ContentLambdaB(boolean z, Modifier2 modifier2, iv0 holderValue, xw0 sourceValue, String str, y50 composableLambda, int i) {
        super(2);
        this.flag = z;
        this.modifier = modifier2;
        this.holder = holderValue;
        this.source = sourceValue;
        this.title = str;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        z70 composer = (z70) obj;
        ((Number) obj2).intValue();
        // The flags come from the fixed constant 1600519 passed through gx0.d0, not from a stored
        // value, and invoke's int argument is read and discarded.
        int changedFlags = gx0.d0(1600519);
        jn4.b(this.flag, this.modifier, this.holder, this.source, this.title, this.content, composer, changedFlags);
        return pc4.a;
    }
}
