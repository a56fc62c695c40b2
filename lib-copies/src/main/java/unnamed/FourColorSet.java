/*
 * Immutable value holding four packed colors, with a copy that overrides only the colors actually
 * given, and equality and hashing built field by field over all four.
 */
package unnamed;

public final class FourColorSet {
    public final long colorOne;
    public final long colorTwo;
    public final long colorThree;
    public final long colorFour;

    public FourColorSet(long colorOne, long colorTwo, long colorThree, long colorFour) {
        this.colorOne = colorOne;
        this.colorTwo = colorTwo;
        this.colorThree = colorThree;
        this.colorFour = colorFour;
    }

    /**
     * For example, copy(16L, c, 16L, 16L) returns a set that differs from this one only in its
     * second color, which becomes c.
     */
    public final FourColorSet copy(long colorOne, long colorTwo, long colorThree, long colorFour) {
        // 16L is the unspecified color value; it keeps the current color.
        long newColorOne = colorOne != 16L ? colorOne : this.colorOne;
        long newColorTwo = colorTwo != 16L ? colorTwo : this.colorTwo;
        long newColorThree = colorThree != 16L ? colorThree : this.colorThree;
        long newColorFour = colorFour != 16L ? colorFour : this.colorFour;
        return new FourColorSet(newColorOne, newColorTwo, newColorThree, newColorFour);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares the colors in field order through ColorValues.sameColor and returns at the
        // first mismatch; null or any other type is never equal.
        if (obj != null && obj instanceof FourColorSet) {
            FourColorSet other = (FourColorSet) obj;
            long otherColorOne = other.colorOne;
            if (!ColorValues.sameColor(this.colorOne, otherColorOne)) {
                return false;
            }
            if (!ColorValues.sameColor(this.colorTwo, other.colorTwo)) {
                return false;
            }
            if (!ColorValues.sameColor(this.colorThree, other.colorThree)) {
                return false;
            }
            if (!ColorValues.sameColor(this.colorFour, other.colorFour)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int seed = ColorValues.HASH_SEED;
        // Starts from the first color's hash times 31, folds the second and third colors through
        // combineLongHash with factor 31, then adds the fourth color's hash.
        int hash = ValueFormatter.combineLongHash(ValueFormatter.combineLongHash(Long.hashCode(this.colorOne) * 31, 31, this.colorTwo), 31, this.colorThree);
        return Long.hashCode(this.colorFour) + hash;
    }
}
