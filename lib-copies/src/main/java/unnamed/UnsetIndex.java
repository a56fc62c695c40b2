/*
 * A ResultValue subclass whose shared Unset constant carries the value -1.
 */
package unnamed;

public final class UnsetIndex extends ResultValue {
    public static final UnsetIndex Unset;

    public UnsetIndex(int value) {
        super(value);
    }

    static {
        Unset = new UnsetIndex(-1);
    }
}
