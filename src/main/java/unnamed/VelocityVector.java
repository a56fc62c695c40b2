/*
 * Keeps a two-dimensional velocity in one long made of two float bit patterns, and does arithmetic
 * directly on that long. Each static helper unpacks both halves, works on each component
 * separately and packs the result again. The wrapper class only adds equality, hashing and a
 * px/sec string around the long.
 */
package unnamed;

public final class VelocityVector {
    public final long packed;

    public VelocityVector(long packed) {
        this.packed = packed;
    }

    // x is kept in the high 32 bits, y in the low 32 bits.
    public static long copy(long vector, float x, float y, int mask) {
        // Bit 0 of mask keeps the old x and bit 1 keeps the old y, while a clear bit takes the
        // given value; mask 1 with x 5 and y 9 on (2, 3) gives (2, 9).
        float newX = (mask & 1) == 0 ? x : Float.intBitsToFloat((int) (vector >> 32));
        float newY = (mask & 2) == 0 ? y : Float.intBitsToFloat((int) (vector & 0xFFFFFFFFL));
        // The low half is masked to 32 bits so a negative y pattern cannot sign-extend over the x
        // bits.
        return ((long) Float.floatToRawIntBits(newX) << 32) | (Float.floatToRawIntBits(newY) & 0xFFFFFFFFL);
    }

    public static final float getX(long vector) {
        // The shift is arithmetic, but the int cast drops the extended sign bits, leaving exactly
        // the high 32.
        return Float.intBitsToFloat((int) (vector >> 32));
    }

    public static final float getY(long vector) {
        return Float.intBitsToFloat((int) (vector & 0xFFFFFFFFL));
    }

    public static final long minus(long a, long b) {
        float xDiff = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
        float yDiff = Float.intBitsToFloat((int) (a & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (b & 0xFFFFFFFFL));
        return ((long) Float.floatToRawIntBits(xDiff) << 32) | (Float.floatToRawIntBits(yDiff) & 0xFFFFFFFFL);
    }

    public static final long plus(long a, long b) {
        float xSum = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32));
        float ySum = Float.intBitsToFloat((int) (a & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (b & 0xFFFFFFFFL));
        return ((long) Float.floatToRawIntBits(xSum) << 32) | (Float.floatToRawIntBits(ySum) & 0xFFFFFFFFL);
    }

    public static final long times(long vector, float scalar) {
        float scaledX = Float.intBitsToFloat((int) (vector >> 32)) * scalar;
        float scaledY = Float.intBitsToFloat((int) (vector & 0xFFFFFFFFL)) * scalar;
        // Each component is scaled separately, so (2, -3) times 0.5 packs to (1, -1.5).
        return ((long) Float.floatToRawIntBits(scaledX) << 32) | (Float.floatToRawIntBits(scaledY) & 0xFFFFFFFFL);
    }

    public static String describe(long vector) {
        // A packed (1.5, -2) prints as (1.5, -2.0) px/sec, because float toString always shows a
        // decimal.
        return "(" + getX(vector) + ", " + getY(vector) + ") px/sec";
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof VelocityVector)) return false;
        long otherValue = ((VelocityVector) other).packed;
        // Raw bits are compared, so 0.0 and -0.0 components differ, while NaNs with identical bits
        // are equal.
        return this.packed == otherValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return describe(this.packed);
    }
}
