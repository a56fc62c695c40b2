/*
 * Live view of the values stored under one key of a multimap, backed by a delegate collection.
 * Before reading, the view refreshes its delegate from the backing map or checks it against its
 * parent's. Writes keep the map's totalSize in step with size changes. The delegate is put into
 * the backing map when it goes from empty to non-empty, and the key is removed when it becomes
 * empty. Nested views pass publishing and removal up to their root.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public abstract class KeyedCollectionView extends AbstractCollection {


  public final Collection ancestorDelegate;
  public Collection delegate;
  public final Object key;
  public final KeyedCollectionView parent;
  public final MultimapBase map;

  public KeyedCollectionView(MultimapBase map, Object key, Collection collection, KeyedCollectionView keyedValueCollection) {
    super();
    this.map = map;
    this.key = key;
    this.delegate = collection;
    this.parent = keyedValueCollection;
    // Snapshot of the parent's delegate taken at construction; refreshDelegate compares against it
    // to detect that the parent's collection was replaced.
    this.ancestorDelegate = keyedValueCollection == null ? null : keyedValueCollection.delegate;
  }


  @Override
  public final boolean add(Object obj) {
    refreshDelegate();
    boolean wasEmpty = this.delegate.isEmpty();
    boolean changed = this.delegate.add(obj);
    if (changed) {
      MultimapBase multimap = this.map;
      multimap.totalSize++;
      if (wasEmpty) {
        // Only the first element makes the key appear in the backing map, so an empty view never
        // leaves an empty entry there.
        publish();
      }
    }
    return changed;
  }

  @Override
  public final boolean addAll(Collection collection) {
    if (collection.isEmpty()) {
      return false;
    }
    // size() refreshes the delegate before addAll uses it. If oldSize is 2 and the delegate holds
    // 5 afterwards, totalSize grows by 3, counting only the elements the delegate actually kept.
    int oldSize = size();
    boolean changed = this.delegate.addAll(collection);
    if (changed) {
      int added = this.delegate.size() - oldSize;
      this.map.totalSize += added;
      if (oldSize == 0) {
        publish();
      }
    }
    return changed;
  }

  @Override
  public final void clear() {
    int oldSize = size();
    // An empty view returns early, so clear then touches neither totalSize nor the backing map.
    if (oldSize == 0) {
      return;
    }
    this.delegate.clear();
    MultimapBase multimap = this.map;
    multimap.totalSize -= oldSize;
    removeIfEmpty();
  }

  @Override
  public final boolean contains(Object obj) {
    refreshDelegate();
    return this.delegate.contains(obj);
  }

  @Override
  public final boolean containsAll(final Collection collection) {
    this.refreshDelegate();
    return this.delegate.containsAll(collection);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    refreshDelegate();
    return this.delegate.equals(obj);
  }

  @Override
  public final int hashCode() {
    refreshDelegate();
    return this.delegate.hashCode();
  }

  @Override
  public final Iterator iterator() {
    refreshDelegate();
    return new KeyedCollectionIterator(this);
  }

  @Override
  public final boolean remove(Object obj) {
    refreshDelegate();
    boolean removed = this.delegate.remove(obj);
    if (removed) {
      this.map.totalSize--;
      removeIfEmpty();
    }
    return removed;
  }

  @Override
  public boolean removeAll(Collection collection) {
    if (collection.isEmpty()) {
      return false;
    }
    int oldSize = size();
    boolean changed = this.delegate.removeAll(collection);
    if (changed) {
      int newSize = this.delegate.size();
      // Once the delegate has changed, newSize - oldSize is negative, so totalSize shrinks by the
      // number of elements removed.
      this.map.totalSize += newSize - oldSize;
      removeIfEmpty();
    }
    return changed;
  }

  @Override
  public final boolean retainAll(Collection collection) {
    // Throws NullPointerException for a null argument, even when the view is empty.
    collection.getClass();
    int oldSize = size();
    boolean changed = this.delegate.retainAll(collection);
    if (changed) {
      int newSize = this.delegate.size();
      this.map.totalSize += newSize - oldSize;
      removeIfEmpty();
    }
    return changed;
  }

  @Override
  public final int size() {
    refreshDelegate();
    return this.delegate.size();
  }

  @Override
  public final String toString() {
    refreshDelegate();
    return this.delegate.toString();
  }

  public final void publish() {
    final KeyedCollectionView parent = this.parent;
    if (parent != null) {
      parent.publish();
    }
    else {
      this.map.backingMap.put(this.key, this.delegate);
    }
  }

  /**
   * A child refreshes its parent first, then raises a concurrent-modification error if the
   * parent's delegate is no longer the one captured at construction. A root re-reads the backing
   * map only while its delegate is empty, and adopts the map's collection for the key if there is
   * one.
   */
  public final void refreshDelegate() {
    final KeyedCollectionView parent = this.parent;
    if (parent != null) {
      parent.refreshDelegate();
      if (parent.delegate != this.ancestorDelegate) {
        CollectionErrors.throwConcurrentModification();
      }
    }
    else if (this.delegate.isEmpty()) {
      final Collection collection = (Collection)this.map.backingMap.get(this.key);
      if (collection != null) {
        this.delegate = collection;
      }
    }
  }

  public final void removeIfEmpty() {
    final KeyedCollectionView parent = this.parent;
    if (parent != null) {
      parent.removeIfEmpty();
    }
    else if (this.delegate.isEmpty()) {
      this.map.backingMap.remove(this.key);
    }
  }

}
