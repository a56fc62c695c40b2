/*
 * Entry-set view over one of two backing maps, chosen by type: 0 reads an IndexedArrayMap and any
 * other value a SortedEntryMap. For type 1, add, remove, clear and contains go straight to the
 * SortedEntryMap; other types fall back to AbstractSet, which works through iterator and size.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet extends AbstractSet {

    public final Map map;
    /**
     * Only 1 gets the specialised add, remove, clear and contains, while iterator and size treat
     * every non-zero value as a SortedEntryMap.
     */
    public final int type;

    public MapEntrySet(Map map, int type) {
        this.type = type;
        this.map = map;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean add(Object element) {
        switch (type) {
            case 1:
                Map.Entry entry = (Map.Entry) element;
                // An entry whose key already maps to an equal value reports no change; a key
                // holding a different value is overwritten through putEntry.
                if (contains(entry)) {
                    return false;
                }
                ((SortedEntryMap) map).putEntry((Comparable) entry.getKey(), entry.getValue());
                return true;
            default:
                // AbstractCollection.add throws UnsupportedOperationException, so for other types
                // the set cannot grow.
                return super.add(element);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public void clear() {
        switch (type) {
            case 1:
                ((SortedEntryMap) map).clear();
                return;
            default:
                super.clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean contains(Object element) {
        switch (type) {
            case 1:
                Map.Entry entry = (Map.Entry) element;
                Object stored = ((SortedEntryMap) map).get(entry.getKey());
                Object value = entry.getValue();
                // This equality test accepts nulls: when get returns null, only an entry whose
                // value is also null matches.
                return stored == value || (stored != null && stored.equals(value));
            default:
                return super.contains(element);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable, java.util.Set
    public Iterator iterator() {
        int type = this.type;
        Map backingMap = this.map;
        switch (type) {
            case 0:
                return new IndexedArrayMapEntryIterator((IndexedArrayMap) backingMap);
            default:
                return new SortedEntryMapIterator((SortedEntryMap) backingMap);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean remove(Object element) {
        switch (type) {
            case 1:
                Map.Entry entry = (Map.Entry) element;
                // Removes only when both key and value match, so an entry carrying a different
                // value leaves the map untouched and returns false.
                if (!contains(entry)) {
                    return false;
                }
                ((SortedEntryMap) map).remove(entry.getKey());
                return true;
            default:
                return super.remove(element);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        int type = this.type;
        Map backingMap = this.map;
        switch (type) {
            case 0:
                return ((IndexedArrayMap) backingMap).entryCount;
            default:
                return ((SortedEntryMap) backingMap).size();
        }
    }
}
