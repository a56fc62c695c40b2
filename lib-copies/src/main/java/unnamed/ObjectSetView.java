/*
 * Exposes an ObjectHashSet through java.util.Set. Reads go to backingMap and writes go to
 * mutableMap, and the constructor points both at the same set. Bulk operations detect a change by
 * comparing the set's size before and after the work. retainAll walks the set's metadata words
 * directly, eight control bytes at a time, and removes each occupied slot whose element the given
 * collection lacks. Iteration and array conversion are handed to CollectionCursor and the
 * CharSequenceUtilsKt helpers.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ObjectSetView implements MutableSetMarker, Set, MappedMarker {
    public final ObjectHashSet backingMap;
    public final ObjectHashSet mutableMap;

    public ObjectSetView(ObjectHashSet set) {
        this.backingMap = set;
        this.mutableMap = set;
    }

    @Override
    public final boolean add(Object obj) {
        return this.mutableMap.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // getClass throws NullPointerException on a null collection before any element is added.
        collection.getClass();
        ObjectHashSet target = this.mutableMap;
        // A change is judged by size. Adding {a, b} to a set of 4 that already holds a gives 5 and
        // returns true; adding only elements already present keeps 4 and returns false.
        int previousSize = target.size;
        Iterator it = ((Collection) collection).iterator();
        while (it.hasNext()) {
            target.addElement(it.next());
        }
        if (previousSize != target.size) {
            return true;
        }
        return false;
    }

    @Override
    public final void clear() {
        this.mutableMap.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backingMap.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        boolean present;
        collection.getClass();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            // Returns false at the first absent element; an empty collection yields true.
            if (!this.backingMap.contains(it.next())) {
                present = false;
            } else {
                present = true;
            }
            if (!present) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean notNull;
        if (obj != null) {
            notNull = true;
        } else {
            notNull = false;
        }
        // Only another ObjectSetView can be equal here, and then only when the two backing sets
        // are equal.
        if (notNull && ObjectSetView.class == obj.getClass()) {
            return this.backingMap.equals(((ObjectSetView) obj).backingMap);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.backingMap.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new CollectionCursor(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.mutableMap.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        ObjectHashSet target = this.mutableMap;
        // As in addAll, removing {a, x} from a set that holds a but not x drops the size by one
        // and returns true.
        int previousSize = target.size;
        Iterator it = ((Iterable) collection).iterator();
        while (it.hasNext()) {
            target.removeElement(it.next());
        }
        if (previousSize != target.size) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        ObjectHashSet set = this.mutableMap;
        Object[] elements = set.elements;
        long fullMask = -9187201950435737472L;
        int previousSize = set.size;
        long[] metadata = set.metadata;
        // lastGroup = metadata.length − 2 is the final group scanned, so the last metadata word is
        // never read. A length below 2 skips the scan and returns false.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = metadata[groupIndex];
                // skip groups without any full slot
                if ((((~group) << 7) & group & fullMask) != -9187201950435737472L) {
                    // partial is 1 only when groupIndex equals lastGroup. With lastGroup 3, group
                    // 1 gives ~(1 − 3) = 1, and 1 >>> 31 = 0. Group 3 gives ~0 = −1, and −1 >>> 31
                    // = 1. The final group therefore checks 7 slots instead of 8 and then ends the
                    // walk.
                    int partial = ((groupIndex - lastGroup) ^ (-1)) >>> 31;
                    for (int slot = 0; slot < (8 - partial); slot++) {
                        // A control byte below 128 marks an occupied slot. group is shifted right
                        // by 8 after each slot, so its low byte is always the current one.
                        if ((255 & group) < 128) {
                            // Element index is group number × 8 + byte position: byte 5 of group 2
                            // is element 21.
                            int index = (groupIndex << 3) + slot;
                            if (!IterableHelpers.contains((Iterable) collection, elements[index])) {
                                // group is a local copy read before any removal, so the bytes
                                // still to be visited in this group are the ones read at the
                                // start.
                                set.removeAt(index);
                            }
                        }
                        group >>= 8;
                    }
                    if (partial != 0) {
                        break;
                    }
                }
                if (groupIndex == lastGroup) {
                    break;
                }
                groupIndex++;
                fullMask = -9187201950435737472L;
            }
        }
        // Same size comparison as addAll: true only if at least one element was removed.
        if (previousSize != set.size) {
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        // Reads the set's size field directly.
        return this.backingMap.size;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        return CharSequenceUtilsKt.toArrayInto(this, objArr);
    }

    @Override
    public final String toString() {
        return this.backingMap.toString();
    }

    @Override
    public final Object[] toArray() {
        return CharSequenceUtilsKt.toArray(this);
    }
}
