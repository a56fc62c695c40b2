/*
 * View model owning a ValueStore that onCleared empties: with no entries it nulls the first count
 * slots and resets count and hasGarbage; with entries it reads the first value and calls
 * Checks.fail.
 */
package unnamed;

public class StoreViewModel extends BaseViewModel {
    public static final ObjectPool sharedPool = new ObjectPool(2);
    public final ValueStore values = new ValueStore(0);

    @Override
    public final void onCleared() {
        ValueStore values = this.values;
        if (values.size() <= 0) {
            int count = values.count;
            Object[] entries = values.entries;
            for (int i = 0; i < count; i++) {
                entries[i] = null;
            }
            values.count = 0;
            values.hasGarbage = false;
            return;
        }
        values.valueAt(0).getClass();
        Checks.fail();
    }
}
