/*
 * Presents a SourceCollection in one of two ways, chosen by kind. Kind 0 views it as SourceEntry
 * items carrying a count. Any other kind views the counted collection's keys, delegating
 * membership and taking its size from the counts map. Copying and list iteration always go through
 * delegateList.
 */
package unnamed;

public final class PairedCollectionView extends BaseCollectionView {

    public final int kind;
    public final SourceCollection source;

    public PairedCollectionView(SourceCollection source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int copyIntoArray(Object[] dest, int offset) {
        return this.delegateList().copyIntoArray(dest, offset);
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.kind) {
            case 0: {
                if (element instanceof SourceEntry) {
                    SourceEntry sourceEntry = (SourceEntry) element;

                    // Entries with a count of zero or less are never reported as contained.
                    if (sourceEntry.count() <= 0) {
                        return false;
                    }

                    Object key = sourceEntry.element;
                    // Contained only when the stored count equals the entry's count, e.g. with
                    // counts {a=3}, the entry (a,3) matches but (a,2) does not.
                    return (
                        ((CountedSourceCollection) this.source).counts.get(key) == sourceEntry.count()
                    );
                }

                return false;
            }
            default: {
                // Every non-zero kind casts the source to CountedSourceCollection, which throws
                // ClassCastException for any other source type.
                return ((CountedSourceCollection) this.source).contains(element);
            }
        }
    }

    @Override
    public final boolean isDistinct() {
        switch (this.kind) {
            case 0: {
                // Kind 0 reports false and every other kind reports true.
                return false;
            }
            default: {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 0: {
                // Kind 0 shares the source's hash code.
                return this.source.hashCode();
            }
            default: {
                return super.hashCode();
            }
        }
    }

    @Override
    public final ElementIterator listIterator() {
        return this.delegateList().listIterator(0);
    }

    @Override
    public final UnmodifiableIterator iterator() {
        return new PairedIterator(this);
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0: {
                // Kind 0 counts the source's elements, while other kinds count the keys held in
                // the counts map.
                return this.source.elements().size();
            }
            default: {
                return ((CountedSourceCollection) this.source).counts.size;
            }
        }
    }
}
