/*
 * Read-only ListIterator over the positions 0 to size, where a subclass supplies each element
 * through get(i). index is a cursor that sits between elements: next reads at the cursor and then
 * moves it forward, while previous moves it back and then reads. set and add always throw.
 */
package unnamed;

import java.util.ListIterator;

public abstract class IndexedListIterator extends BaseIterator implements ListIterator {
   public final int size;
   public int index;

   public abstract Object get(int i);

   public IndexedListIterator(int size, int position) {
      // The start position is validated against size before any state is set.
      Preconditions.checkPositionIndex(position, size);
      this.size = size;
      this.index = position;
   }

   @Override
   public final boolean hasNext() {
      return this.index < this.size;
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         // Reads first, then advances. For example, with size 3 and index 1, next returns get(1)
         // and leaves index at 2, and a following previous returns get(1) again.
         return this.get(this.index++);
      } else {
         ErrorReporter.fail();
         return null;
      }
   }

   @Override
   public final int nextIndex() {
      return this.index;
   }

   @Override
   public final boolean hasPrevious() {
      return this.index > 0;
   }

   @Override
   public final Object previous() {
      if (this.hasPrevious()) {
         // The cursor is decremented before the read, so previous and next called one after the
         // other return the same element.
         return this.get(--this.index);
      } else {
         ErrorReporter.fail();
         return null;
      }
   }

   @Override
   public final int previousIndex() {
      return this.index - 1;
   }

   @Override
   public final void set(Object e) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void add(Object e) {
      throw new UnsupportedOperationException();
   }
}
