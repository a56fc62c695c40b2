/*
 * Builds new LinkedHashSets holding a set plus extra elements, leaving the input unchanged and
 * keeping its iteration order with new elements after it. Each is created with a capacity computed
 * by h52.mapCapacity from the expected element count.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class dm3 extends MapUtilsKt {
    public static LinkedHashSet plusElement(Set set, BackStackEntry element) {
        set.getClass();
        LinkedHashSet linkedHashSet = new LinkedHashSet(h52.mapCapacity(set.size() + 1));
        linkedHashSet.addAll(set);
        // An element already in the set keeps its original position, because re-adding to a
        // LinkedHashSet does not change the order.
        linkedHashSet.add(element);
        return linkedHashSet;
    }

    public static LinkedHashSet plusIterable(Set set, Iterable iterable) {
        set.getClass();
        iterable.getClass();
        Integer collectionSize;
        // A Collection's size gives the exact count; any other iterable is guessed at twice the
        // set size, so a 5-element set plus a lazy sequence is sized for 10.
        if (iterable instanceof Collection) {
            collectionSize = ((Collection) iterable).size();
        } else {
            collectionSize = null;
        }
        int capacity;
        if (collectionSize != null) {
            capacity = set.size() + collectionSize.intValue();
        } else {
            capacity = set.size() * 2;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(h52.mapCapacity(capacity));
        linkedHashSet.addAll(set);
        CollectionExtras.copyInto(iterable, linkedHashSet);
        return linkedHashSet;
    }
}
