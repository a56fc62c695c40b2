/*
 * Holds one snapshot state created from a LongSnapshot that starts at 0.
 */
package unnamed;

public final class ValueHolder implements ValueSource {
    public final CachedResultHolder mutableValue = SnapshotStateFactory.createState(new LongSnapshot(0L));
}
