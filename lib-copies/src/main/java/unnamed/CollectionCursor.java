/*
 * Walks one of five sources chosen by kind at construction: a generator (kind 0), builder-made
 * iterators over an index set view (1) or an object set view (2), the linked keys of a persistent
 * map (3), or a window of a base collection (4). hasNext and next dispatch on kind and share the
 * mutable state and position fields, whose meaning differs per kind. Only kinds 1 and 2 support
 * remove, which removes the entry at position from the backing storage and resets position to -1.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

/**
 * Iterator over one of several sources, selected by {@code kind}: values produced by an initial and a next function
 * (ending at the first null), builder-backed iterators over set views that support removal, the keys of a linked
 * persistent set, and a range that skips then yields elements of a base collection.
 */
public final class CollectionCursor implements Iterator, IteratorMarker {

    /**
     * Set by the constructor used: 0 generator, 1 index set, 2 object set, 3 persistent keys, 4
     * range; every switch sends any other value to its range branch.
     */
    public final int kind;
    public final Object source;
    /**
     * Kind 0: last generated value; kinds 1 and 2: the BuilderIterator; kind 3: the next key to
     * yield; kind 4: the base collection's iterator.
     */
    public Object state;
    /**
     * Kind 0: -2 before start, -1 pending, 1 value ready, 0 finished; kind 3: keys yielded so far;
     * kind 4: base elements consumed; kinds 1 and 2: an index for remove, or -1 when there is
     * none.
     */
    public int position;

    /**
     * Generator-driven iteration: {@code position} is -2 before the first value and -1 while the next value is not
     * computed yet.
     */
    public CollectionCursor(final SequenceSource local) {
        this.kind = 0;
        this.source = local;
        this.position = -2;
    }

    public CollectionCursor(IndexSetView indexSetView) {
        this.kind = 1;
        this.source = indexSetView;
        this.position = -1;
        // The cursor itself is passed to the iterator, which can reach the public position field
        // that remove reads.
        this.state = IteratorBuilders.trackedStateOf(new IndexSetIterator(indexSetView, this, null));
    }

    public CollectionCursor(ObjectSetView objectSetView) {
        this.kind = 2;
        this.source = objectSetView;
        this.position = -1;
        this.state = IteratorBuilders.trackedStateOf(new ByteIndexScanner(objectSetView, this));
    }

    /**
     * Iterates the keys of a linked persistent set, starting at the given key.
     */
    public CollectionCursor(Object obj, Map map) {
        this.kind = 3;
        // position starts at 0; each next replaces state with the key stored in the current key's
        // entry.
        this.state = obj;
        this.source = map;
    }

    /**
     * Skips elements of the base collection until {@code start}, then yields them until {@code end}.
     */
    public CollectionCursor(RangeView localRange) {
        this.kind = 4;
        this.source = localRange;
        this.state = localRange.base.iterator();
    }

    // Computes the next generated value; position becomes 1 if there is one, else 0.
    public void computeNext() {
        Object obj;
        int i = this.position;
        SequenceSource sequenceSource = (SequenceSource) this.source;
        // The first call runs the initializer; later calls feed the previous value to the stepper,
        // and getClass makes a null previous value fail with NullPointerException.
        if (i == -2) {
            obj = ((j61) sequenceSource.initializer).invoke();
        } else {
            l61 function1 = sequenceSource.stepper;
            Object obj2 = this.state;
            obj2.getClass();
            obj = function1.invoke(obj2);
        }
        this.state = obj;
        // A null result ends the sequence: with position 0, hasNext and next no longer call
        // computeNext.
        if (obj == null) {
            i = 0;
        } else {
            i = 1;
        }
        this.position = i;
    }

    @Override
    public final boolean hasNext() {
        int i = this.kind;
        Object obj4 = this.source;
        switch (i) {
            case 0:
                if (this.position < 0) {
                    computeNext();
                }
                if (this.position == 1) {
                    return true;
                }
                return false;
            case 1:
                return ((BuilderIterator) this.state).hasNext();
            case 2:
                return ((BuilderIterator) this.state).hasNext();
            case 3:
                // Example: a three-key set returns true while position is 0, 1 or 2 and false once
                // the third key has been handed out.
                if (this.position < ((Map) obj4).size()) {
                    return true;
                }
                return false;
            default:
                RangeView localRange = (RangeView) obj4;
                Iterator iterator = (Iterator) this.state;
                // Skipping happens lazily on the first check. Example: start 2, end 4 over [a, b,
                // c, d, e] skips a and b, then yields c and d, and returns false at position 4.
                while (this.position < localRange.start && iterator.hasNext()) {
                    iterator.next();
                    this.position++;
                }
                if (this.position < localRange.end && iterator.hasNext()) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Object next() {
        Object obj5 = null;
        int i = this.kind;
        Object obj6 = this.source;
        switch (i) {
            case 0:
                if (this.position < 0) {
                    computeNext();
                }
                if (this.position != 0) {
                    obj5 = this.state;
                    obj5.getClass();
                    // Resetting to -1 makes the next call compute a fresh value; the returned
                    // value stays in state as input for the stepper.
                    this.position = -1;
                } else {
                    CoroutineErrors.fail();
                }
                return obj5;
            case 1:
                return ((BuilderIterator) this.state).next();
            case 2:
                return ((BuilderIterator) this.state).next();
            case 3:
                if (hasNext()) {
                    obj5 = this.state;
                    this.position++;
                    // Each key maps to a PersistentEntry whose value is the following key; a
                    // missing entry means the key is no longer found where it was stored.
                    Object obj7 = ((Map) obj6).get(obj5);
                    if (obj7 == null) {
                        throw new ConcurrentModificationException("Hash code of an element (" + obj5 + ") has changed after it was added to the persistent set.");
                    }
                    this.state = ((PersistentEntry) obj7).value;
                } else {
                    CoroutineErrors.fail();
                }
                return obj5;
            default:
                RangeView localRange = (RangeView) obj6;
                Iterator iterator = (Iterator) this.state;
                while (this.position < localRange.start && iterator.hasNext()) {
                    iterator.next();
                    this.position++;
                }
                // Only the end bound is checked here; the base iterator's own next decides what
                // happens when it is already exhausted.
                if (this.position < localRange.end) {
                    this.position++;
                    obj5 = iterator.next();
                } else {
                    CoroutineErrors.fail();
                }
                return obj5;
        }
    }

    @Override
    public final void remove() {
        int i = this.kind;
        Object obj2 = this.source;
        switch (i) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                // A second remove without a new index in between does nothing, because position
                // was reset to -1.
                if (this.position != -1) {
                    ((IndexSetView) obj2).backing.removeAt(this.position);
                    this.position = -1;
                }
                return;
            case 2:
                if (this.position != -1) {
                    ((ObjectSetView) obj2).mutableMap.removeAt(this.position);
                    this.position = -1;
                }
                return;
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
