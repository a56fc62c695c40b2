/*
 * A scale policy with a constant factor of 1.0: scale ignores both sizes and returns 1.0 packed
 * into the high and low 32 bits, and every FixedScale equals and hashes like every other.
 */
package unnamed;

public final class FixedScale implements ActionCallback {
    @Override
    public final long scale(long srcSize, long dstSize) {
        // Packs 1.0 as both the horizontal and the vertical scale factor.
        long packed = (long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
        int marker = FloatPacking.marker;
        return packed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        FixedScale fixedScale = obj instanceof FixedScale ? (FixedScale) obj : null;
        if (fixedScale != null) {
            // Both sides are the constant 1.0, so this is always true.
            return Float.compare(1.0f, 1.0f) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(1.0f);
    }

    @Override
    public final String toString() {
        return "FixedScale(value=1.0)";
    }
}
