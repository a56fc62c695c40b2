/*
 * Holds a chain of state records; by default merge returns null.
 */
package unnamed;

public interface MergeableValueHolder {
    default StateEntry merge(StateEntry base, StateEntry first, StateEntry second) {
        return null;
    }

    StateEntry firstRecord();

    void prependRecord(StateEntry value);
}
