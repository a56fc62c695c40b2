/*
 * Two-argument function that renders the captured Icon through IconComposer.renderIcon. It casts
 * the first argument to z70 and passes gx0.d0(49) as the last argument, then returns pc4.a. The
 * second argument is not read.
 */
package unnamed;

import android.graphics.drawable.Icon;

public final class IconClickHandler implements z61 {
    public final int kind;
    public final IconComposer this$0;
    public final Icon $icon;

    public IconClickHandler(IconComposer iconComposer, Icon icon, int changed, int i2) {
        this.kind = i2;
        this.this$0 = iconComposer;
        this.$icon = icon;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.kind;
        pc4 unit = pc4.a;
        Icon icon = this.$icon;
        IconComposer iconComposer = this.this$0;
        z70 composer = (z70) p0;
        // Every value of kind reaches the same renderIcon call.
        switch (i) {
            case 0:
                iconComposer.renderIcon(icon, composer, gx0.d0(49));
                break;
            default:
                iconComposer.renderIcon(icon, composer, gx0.d0(49));
                break;
        }
        return unit;
    }
}
