/*
 * Adapts a DrawableAnimationCallback to the platform Animatable2 callback. Start events are
 * forwarded unchanged. At the end, the owner's tint list, when set, is applied to the drawable
 * again. The wrapped callback must be a TintingAnimationCallback, because the end handler casts
 * it.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class PlatformAnimationCallback extends Animatable2.AnimationCallback {
    public final DrawableAnimationCallback callback;

    public PlatformAnimationCallback(DrawableAnimationCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        ColorStateList tintList = ((TintingAnimationCallback) this.callback).owner.tintList;
        if (tintList != null) {
            drawable.setTintList(tintList);
        }
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        this.callback.onStart(drawable);
    }
}
