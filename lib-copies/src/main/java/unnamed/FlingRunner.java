/*
 * Turns a fling velocity into a float result by running it through AnimationOwner's conversions
 * around a decay step from zf3.
 */
package unnamed;

public final class FlingRunner implements cf3 {
    public final AnimationOwner owner;
    public final zf3 decay;

    public FlingRunner(AnimationOwner owner, zf3 decay) {
        this.owner = owner;
        this.decay = decay;
    }

    @Override
    public final float a(float velocity) {
        // Work goes ahead when velocity is zero or the owner's h function returns true; otherwise
        // tz0 is thrown to signal cancellation.
        if (Math.abs(velocity) == 0.0f || ((Boolean) this.owner.h.invoke()).booleanValue()) {
            AnimationOwner owner = this.owner;
            long converted = owner.h(velocity);
            long momentum = owner.e(converted);
            // The order is h, then e, then decay.a with 2, then g, then d.
            return owner.d(owner.g(this.decay.a(2, momentum)));
        }
        throw new tz0("The fling animation was cancelled", 0);
    }
}
