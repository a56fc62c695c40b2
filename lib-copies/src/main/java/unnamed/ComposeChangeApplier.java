/*
 * Reconciles a list of laid-out items against a map of tracked keys, sorting pending insert, move
 * and removal lists and splicing them back around the items. applyChanges drives the work: it
 * records the new owner, finds tracked keys that no longer appear in the items, walks each pending
 * list in a fixed phase order over one offset array, then rebuilds the item list. The tracked map
 * persists across calls, while the removed set and the dirtyInserts, pendingMoves, pendingRemovals
 * and pendingInserts lists are emptied at the end of applyChanges unless it returns early.
 * accumulateSizes supplies the per-lane sums each phase uses.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class ComposeChangeApplier {
    public final Modifier2 callback;
    public final ArrayList dirtyInserts;
    public final ArrayList pendingInserts;
    public final ArrayList pendingItems;
    public final ArrayList pendingMoves;
    public final ArrayList pendingRemovals;
    /**
     * Replaced on every applyChanges call; the earlier value is kept locally so the dirty-insert
     * and move phases can sort against it.
     */
    public Owner owner;
    /**
     * Entries whose keys appear in the incoming items are removed during applyChanges, so after a
     * pass it holds only keys that were missing from the items.
     */
    public final ObjectMap tracked;
    /**
     * Scratch set of tracked keys absent from the current items; it is filled and cleared within a
     * single applyChanges call.
     */
    public final ObjectSet removed;

    public ComposeChangeApplier() {
        long[] emptyGroup = EmptyGroups.EMPTY;
        ObjectMap objectMap = new ObjectMap();
        this.tracked = objectMap;
        ObjectSet emptySet = EmptySets.EMPTY_SET;
        this.removed = new ObjectSet();
        this.dirtyInserts = new ArrayList();
        this.pendingMoves = new ArrayList();
        this.pendingRemovals = new ArrayList();
        this.pendingInserts = new ArrayList();
        this.pendingItems = new ArrayList();
        this.callback = new ApplierCallback(this);
    }

    /**
     * Adds the item's size plus spacing to each lane it covers and returns the largest new lane
     * total. Example: sizes {10,20,5}, lane 1, span 2, size 4 gives {10,24,9} and returns 24.
     */
    public static int accumulateSizes(int[] sizes, ChangeItem changeItem) {
        int lane = changeItem.getLane();
        int end = changeItem.getSpan() + lane;
        int max = 0;
        // A span of 0 leaves sizes unchanged and returns 0, since max starts at 0; lane plus span
        // must not exceed sizes.length.
        while (lane < end) {
            int current = sizes[lane];
            sizes[lane] = changeItem.getSizeWithSpacing() + current;
            max = Math.max(max, sizes[lane]);
            lane++;
        }
        return max;
    }

    /**
     * Looks the key up in tracked and discards the result; index is not read.
     */
    public final void verifyItem(int index, Object key) {
        Stubs.consume(this.tracked.get(key));
    }

    /**
     * Returns 0 whenever pendingItems is empty.
     */
    public final long peekCount() {
        ArrayList pendingItems = this.pendingItems;
        if (pendingItems.size() > 0) {
            Stubs.consume(pendingItems.get(0));
            throw null;
        }
        return 0L;
    }

    /**
     * Each item's lane plus span must stay within laneCount, because the phases index an offsets
     * array of exactly laneCount slots through accumulateSizes.
     */
    public final void applyChanges(int consumedScroll, int layoutSize, ArrayList items, Owner owner, Scope itemProvider,
            boolean isVertical, int laneCount, boolean isLookingAhead, int layoutMinOffset, int layoutMaxOffset) {
        // The old owner must be read before it is overwritten; on the first call it is null, and
        // the dirty-insert and move phases are skipped.
        Owner previousOwner = this.owner;
        this.owner = owner;
        int size = items.size();
        for (int index = 0; index < size; index++) {
            ChangeItem item = (ChangeItem) items.get(index);
            int placeableCount = item.size();
            for (int placeable = 0; placeable < placeableCount; placeable++) {
                item.getParentData(placeable);
            }
        }
        ObjectMap tracked = this.tracked;
        if (tracked.isEmpty()) {
            // With nothing tracked, the early return skips every phase, so the pending lists and
            // removed set keep their contents until a later call.
            disposeAll();
            return;
        }
        ChangeItem firstItem = (ChangeItem) ListUtils.firstOrNull(items);
        // True for vertical layouts and for any pass that is not a lookahead pass, so only a
        // horizontal lookahead pass skips the dirty-insert and move phases.
        boolean shouldAnimate = isVertical || !isLookingAhead;
        Object[] trackedKeys = tracked.keys;
        long[] trackedMetadata = tracked.metadata;
        int lastGroup = trackedMetadata.length - 2;
        ObjectSet removed = this.removed;
        // Marks every tracked key as removed; keys still present in the items are unmarked below.
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = trackedMetadata[group];
                if (((~word) << 7 & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Full groups scan 8 slots and the group equal to lastGroup scans 7. Example:
                    // with lastGroup 2, groups 0 and 1 scan 8 slots, group 2 scans 7, and the loop
                    // then breaks.
                    int slots = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        // A metadata byte below 128 marks a live slot; its key is at index group*8
                        // + slot, and the word shifts down one byte per slot.
                        if ((word & 255) < 128) {
                            removed.add(trackedKeys[(group << 3) + slot]);
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                } else {
                    group++;
                }
            }
        }
        // Marking must happen before this loop, which unmarks each key still present and drops it
        // from tracked. Example: tracked {a,b,c} with items [a,c] leaves removed {b} and tracked
        // {b}.
        int itemCount = items.size();
        for (int index = 0; index < itemCount; index++) {
            ChangeItem item = (ChangeItem) items.get(index);
            removed.remove(item.getKey());
            int placeableCount = item.size();
            for (int placeable = 0; placeable < placeableCount; placeable++) {
                item.getParentData(placeable);
            }
            Stubs.consume(tracked.remove(item.getKey()));
        }
        // One running size per lane, shared by every phase and refilled with zeros between phases.
        int[] offsets = new int[laneCount];
        ArrayList pendingMoves = this.pendingMoves;
        ArrayList dirtyInserts = this.dirtyInserts;
        // Dirty inserts and moves are only processed when animating and a previous owner exists,
        // because their comparators are built from that owner.
        if (shouldAnimate && previousOwner != null) {
            if (!dirtyInserts.isEmpty()) {
                if (dirtyInserts.size() > 1) {
                    SortUtils.sortWith(new ItemComparator(previousOwner, 2), dirtyInserts);
                }
                if (dirtyInserts.size() > 0) {
                    ChangeItem firstInsert = (ChangeItem) dirtyInserts.get(0);
                    accumulateSizes(offsets, firstInsert);
                    Object info = tracked.get(firstInsert.getKey());
                    info.getClass();
                    Stubs.consume(info);
                    firstInsert.getOffset(0);
                    throw null;
                }
                Arrays.fill(offsets, 0, laneCount, 0);
            }
            if (!pendingMoves.isEmpty()) {
                if (pendingMoves.size() > 1) {
                    SortUtils.sortWith(new ItemComparator(previousOwner, 0), pendingMoves);
                }
                if (pendingMoves.size() > 0) {
                    ChangeItem firstMove = (ChangeItem) pendingMoves.get(0);
                    accumulateSizes(offsets, firstMove);
                    Object info = tracked.get(firstMove.getKey());
                    info.getClass();
                    Stubs.consume(info);
                    firstMove.getOffset(0);
                    throw null;
                }
                Arrays.fill(offsets, 0, laneCount, 0);
            }
        }
        // Walks the removed keys with the same group and slot layout as the marking scan, reading
        // each key's tracked entry.
        Object[] removedKeys = removed.elements;
        long[] removedMetadata = removed.metadata;
        int lastRemovedGroup = removedMetadata.length - 2;
        if (lastRemovedGroup >= 0) {
            int group = 0;
            while (true) {
                long word = removedMetadata[group];
                if (((~word) << 7 & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slots = 8 - ((~(group - lastRemovedGroup)) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((word & 255) < 128) {
                            Stubs.consume(tracked.get(removedKeys[(group << 3) + slot]));
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == lastRemovedGroup) {
                    break;
                } else {
                    group++;
                }
            }
        }
        ArrayList pendingRemovals = this.pendingRemovals;
        if (!pendingRemovals.isEmpty()) {
            if (pendingRemovals.size() > 1) {
                // Removals and inserts are ordered against the new owner, unlike the two earlier
                // phases.
                SortUtils.sortWith(new ItemComparator(owner, 3), pendingRemovals);
            }
            if (pendingRemovals.size() > 0) {
                ChangeItem firstRemoval = (ChangeItem) pendingRemovals.get(0);
                Object info = tracked.get(firstRemoval.getKey());
                info.getClass();
                Stubs.consume(info);
                accumulateSizes(offsets, firstRemoval);
                if (isVertical) {
                    ((ChangeItem) ListUtils.first(items)).getOffset(0);
                }
                throw null;
            }
            Arrays.fill(offsets, 0, laneCount, 0);
        }
        ArrayList pendingInserts = this.pendingInserts;
        if (!pendingInserts.isEmpty()) {
            if (pendingInserts.size() > 1) {
                SortUtils.sortWith(new ItemComparator(owner, 1), pendingInserts);
            }
            if (pendingInserts.size() > 0) {
                ChangeItem firstPending = (ChangeItem) pendingInserts.get(0);
                Object info = tracked.get(firstPending.getKey());
                info.getClass();
                Stubs.consume(info);
                accumulateSizes(offsets, firstPending);
                throw null;
            }
        }
        // Removals go in front of the items in reversed sorted order and inserts go after them.
        // Example: removals [a,b], items [x,y], inserts [c] give [b,a,x,y,c].
        Collections.reverse(pendingRemovals);
        items.addAll(0, pendingRemovals);
        items.addAll(pendingInserts);
        // Emptying every scratch collection lets the next call start fresh; tracked is not cleared
        // here.
        dirtyInserts.clear();
        pendingMoves.clear();
        pendingRemovals.clear();
        pendingInserts.clear();
        removed.clear();
    }

    /**
     * Empties the tracked map; a map that is already empty is left untouched.
     */
    public final void disposeAll() {
        ObjectMap tracked = this.tracked;
        if (tracked.isNotEmpty()) {
            Object[] values = tracked.values;
            long[] metadata = tracked.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    if (((~word) << 7 & word & (-9187201950435737472L)) != -9187201950435737472L) {
                        int slots = 8 - ((~(group - lastGroup)) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            if ((word & 255) < 128) {
                                Stubs.consume(values[(group << 3) + slot]);
                                throw null;
                            }
                            word >>= 8;
                        }
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    } else {
                        group++;
                    }
                }
            }
            tracked.clear();
        }
    }
}
