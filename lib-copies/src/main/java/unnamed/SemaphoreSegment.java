/*
 * One segment of a concurrent segment list whose slots sit in an AtomicReferenceArray of
 * SemaphoreConstants.SEGMENT_SIZE entries; l reports that size, and m marks a slot CANCELLED and
 * then calls onSlotCleaned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends ConcurrentSegment {
    public final AtomicReferenceArray k;

    public SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {
        super(id, previous, pointers);
        this.k = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override
    public final int l() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void m(int index, ExecutionContext context) {
        SymbolMarker cancelled = SemaphoreConstants.CANCELLED;
        // The slot is written before onSlotCleaned runs, so that call sees the marker already in
        // place.
        this.k.set(index, cancelled);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + "]";
    }
}
