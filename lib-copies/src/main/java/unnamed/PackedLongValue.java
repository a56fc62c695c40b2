/*
 * Immutable m23 implementation that wraps one long value.
 */
package unnamed;

public final class PackedLongValue implements m23
{
    public final long value;
    
    public PackedLongValue(final long value) {
        this.value = value;
    }
}
