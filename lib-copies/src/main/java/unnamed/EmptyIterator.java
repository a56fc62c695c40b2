/*
 * An iterator over no elements: hasNext always reports false and next returns null.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterator extends BaseIterator implements Iterator {
    @Override
    public final boolean hasNext() {
        return false;
    }

    @Override
    public final Object next() {
        return null;
    }
}
