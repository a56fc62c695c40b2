/*
 * Spring animation settings: a damping ratio, a stiffness and an optional visibility threshold.
 * They produce a vectorized spring for a given value type and compare by value.
 */
package unnamed;

public final class SpringSpec implements FiniteAnimationConfig {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public final VectorizedSpecBase a(TwoWayValueConverter converter) {
        Object visibilityThreshold = this.visibilityThreshold;
        VectorValue threshold = visibilityThreshold == null ? null : (VectorValue) converter.toVector.invoke(visibilityThreshold);
        float dampingRatio = this.dampingRatio;
        float stiffness = this.stiffness;
        return new VectorizedSpring(dampingRatio, stiffness, threshold);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SpringSpec) {
            SpringSpec other = (SpringSpec) obj;
            if (other.dampingRatio == this.dampingRatio && other.stiffness == this.stiffness && CharSequenceUtilsKt.areEqual(other.visibilityThreshold, this.visibilityThreshold)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object visibilityThreshold = this.visibilityThreshold;
        // The hash starts from the threshold's hash (0 when null) times 31, folds in the damping
        // ratio through combineFloatHash, then adds the stiffness hash.
        int hash = (visibilityThreshold != null ? visibilityThreshold.hashCode() : 0) * 31;
        int combined = ValueFormatter.combineFloatHash(this.dampingRatio, hash, 31);
        return Float.hashCode(this.stiffness) + combined;
    }

    /**
     * Defaults to a damping ratio of 1.0 and a stiffness of 1500.0, keeping the given threshold.
     */
    public SpringSpec(Object visibilityThreshold) {
        this(1.0F, 1500.0F, visibilityThreshold);
    }
}
