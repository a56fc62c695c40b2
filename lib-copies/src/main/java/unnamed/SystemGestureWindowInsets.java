/*
 * Wraps platform WindowInsets and lazily converts the system-gesture, mandatory system-gesture and
 * tappable-element insets into InsetsValue, caching each on first read. Both constructors start
 * every cache at null, the copy constructor included, so a copy reads afresh instead of taking
 * over the other instance's cached values.
 */
package unnamed;

import android.view.WindowInsets;

public class SystemGestureWindowInsets extends InsetsImplBase {
    public InsetsValue mandatorySystemGestureInsetsCache;
    public InsetsValue systemGestureInsetsCache;
    public InsetsValue tappableElementInsetsCache;

    public SystemGestureWindowInsets(WindowInsetsWrapper wrapper, WindowInsets windowInsets) {
        super(wrapper, windowInsets);
        this.systemGestureInsetsCache = null;
        this.mandatorySystemGestureInsetsCache = null;
        this.tappableElementInsetsCache = null;
    }

    public SystemGestureWindowInsets(WindowInsetsWrapper wrapper, SystemGestureWindowInsets other) {
        super(wrapper, other);
        this.systemGestureInsetsCache = null;
        this.mandatorySystemGestureInsetsCache = null;
        this.tappableElementInsetsCache = null;
    }

    @Override
    public WindowInsetsWrapper inset(int left, int top, int right, int bottom) {
        // Insetting builds a new wrapper from the platform's inset result, passing null as the
        // second argument to toWrapper; this instance's caches are not carried over.
        return WindowInsetsWrapper.toWrapper(this.platformInsets.inset(left, top, right, bottom), null);
    }

    @Override
    public InsetsValue getMandatorySystemGestureInsets() {
        // Null doubles as the not-yet-read marker, so the conversion runs once per instance unless
        // fromPlatform returns null, in which case it reruns on each call.
        if (this.mandatorySystemGestureInsetsCache == null) {
            this.mandatorySystemGestureInsetsCache =
                    InsetsValue.fromPlatform(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsetsCache;
    }

    @Override
    public InsetsValue getSystemGestureInsets() {
        // Same lazy pattern as the mandatory insets: the first read converts through fromPlatform
        // and later reads return the stored value.
        if (this.systemGestureInsetsCache == null) {
            this.systemGestureInsetsCache = InsetsValue.fromPlatform(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsetsCache;
    }

    @Override
    public InsetsValue getTappableElementInsets() {
        // Tappable-element insets are cached in the same way as the two gesture insets.
        if (this.tappableElementInsetsCache == null) {
            this.tappableElementInsetsCache = InsetsValue.fromPlatform(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsetsCache;
    }

    @Override
    public void setStableInsets(InsetsValue insets) {
    }
}
