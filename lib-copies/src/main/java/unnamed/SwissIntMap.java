/*
 * An open-addressing hash map from int keys to objects. It keeps parallel keys and values arrays,
 * plus one control byte per slot, packed eight to a long in control. A full slot's byte holds 7
 * bits of the key's hash. Byte 128 marks an empty slot, 254 a removed one, and 255 a sentinel
 * written at index capacityMask. Lookups test eight control bytes at once and compare keys only
 * where the hash bits match. put goes through findInsertIndex, which finds the key or claims a
 * slot, rehashing in place or growing once growthLeft runs out; remove leaves a 254 byte behind.
 */
package unnamed;

import java.util.Arrays;

public final class SwissIntMap extends IntKeyedTable {
    /**
     * The number of empty (128) slots that may still be claimed before findInsertIndex must rehash
     * or grow. Filling a removed (254) slot does not lower it.
     */
    public int growthLeft;

    public SwissIntMap(int i) {
        long[] emptyControl = HashTableSupport.EMPTY_CONTROL;
        this.control = emptyControl;
        this.keys = IntArrayConstants.EMPTY;
        this.values = ObjectArrayConstants.EMPTY;

        // Rejects a negative requested capacity; zero is accepted.
        if (!(i >= 0)) {
            IllegalStateHelper2.throwWithMessage("Capacity must be a positive value.");
            throw null;
        }
        allocate(HashTableSupport.capacityFor(i));
    }

    public final void clear() {
        this.size = 0;
        long[] control = this.control;
        // The shared EMPTY_CONTROL array is left alone; only a table's own control words are
        // reset.
        if (control != HashTableSupport.EMPTY_CONTROL) {
            // Refills every control word with the value allocate uses, then sets the byte at index
            // capacityMask back to 255. With mask 15, that is byte 7 of word 1.
            ArrayHelpers.fill(control, -9187201950435737472L);
            long[] current = this.control;
            int mask = this.capacityMask;
            int wordIndex = mask >> 3;
            long word = current[wordIndex];
            long sentinel = 255L << ((mask & 7) << 3);
            current[wordIndex] = sentinel | (word & (~sentinel));
        }
        // Keys are not cleared. A key is only compared for a slot whose control byte holds a hash
        // fragment, and none does after the refill.
        Object[] vals = this.values;
        int end = this.capacityMask;
        ArrayHelpers.fillRange(0, end, null, vals);
        // With size now 0, growthLeft returns to the table's whole allowance.
        this.growthLeft = HashTableSupport.maxSizeFor(this.capacityMask) - this.size;
    }

    /**
     * Returns the slot that holds key, or claims a free slot for it: it marks the slot full,
     * raises size and returns it. The caller stores the key and value. For an existing key, the
     * slot is reused and only the value changes.
     */
    public final int findInsertIndex(int key) {
        // The key's hash is multiplied by a fixed constant, and its low half is XORed into the
        // high half. h1 (the top 25 bits) picks where probing starts, and h2 (the low 7 bits)
        // becomes the control byte.
        int hash = Integer.hashCode(key) * -862048943;
        int spreadHash = hash ^ hash << 16;
        int h1 = spreadHash >>> 7;
        int h2 = spreadHash & 0x7f;
        int mask = this.capacityMask;
        int probe = h1 & mask;
        int stride = 0;
        while (true) {
            long[] control = this.control;
            int wordIdx = probe >> 3;
            int bitOffset = (probe & 7) << 3;
            long lo = control[wordIdx] >>> bitOffset;
            // Assembles the eight control bytes starting at slot probe from two adjacent words.
            // When probe is a multiple of 8, bitOffset is 0, and Java treats a shift by 64 as a
            // shift by 0. The −bitOffset >> 63 mask then zeroes the second word's part.
            long group = control[wordIdx + 1] << 64 - bitOffset & -(long) bitOffset >> 63 | lo;
            long fragment = h2;
            // Multiplying h2 by 0x0101010101010101 copies it into every byte, so the XOR leaves a
            // zero byte wherever a control byte equals h2.
            long xorResult = group ^ fragment * 72340172838076673L;
            // Flags the zero bytes of xorResult, lowest first, and compares the key of each
            // candidate slot; found &= found − 1 drops the lowest flag. A match in the group's
            // third byte gives numberOfTrailingZeros 23, so slot = probe + 2.
            for (long found = ~xorResult & xorResult - 72340172838076673L & 0x8080808080808080L; found != 0L; found &= found - 1L) {
                int slot = probe + (Long.numberOfTrailingZeros(found) >> 3) & mask;
                if (this.keys[slot] == key) {
                    return slot;
                }
            }
            // the group contains an empty slot, so the key is absent
            if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
                // Only bytes equal to 128 pass the empty test. Shifting ~group left by 6 puts each
                // byte's inverted bit 6 under its bit 7, and 254 and 255 both have bit 6 set. The
                // slot to use comes from findEmptySlot, which may return a removed (254) slot
                // earlier in the probe sequence.
                int index = findEmptySlot(h1);
                int increment;
                // Room must be made only when no allowance is left and the chosen slot is not a
                // 254 one; reusing a removed slot needs no allowance.
                if (this.growthLeft == 0 && (this.control[index >> 3] >> ((index & 7) << 3) & 0xffL) != 254L) {
                    int capacity = this.capacityMask;
                    // Compares size × 32 with capacity × 25, unsigned. With capacity 127, size 99
                    // gives 3168 ≤ 3175 and rehashes in place. Size 100 gives 3200, so the table
                    // grows. Tables of capacity 8 or less always grow.
                    if (capacity > 8 && Long.compare(this.size * 32L ^ 0x8000000000000000L, capacity * 25L ^ 0x8000000000000000L) <= 0) {
                        // rehash in place to reclaim deleted slots
                        long[] ctrl = this.control;
                        int cap = this.capacityMask;
                        int[] keyArray = this.keys;
                        Object[] valueArray = this.values;
                        int groupCount = cap + 7 >> 3;
                        // Rewrites every control byte at once. Full bytes become 254, meaning
                        // still to be placed. All others, the sentinel included, become 128.
                        // Adding full >>> 7 to ~full turns each 0x7F into 0x80, and the 0xFE mask
                        // clears bit 0 of each 0xFF.
                        for (int g = 0; g < groupCount; g++) {
                            long full = ctrl[g] & 0x8080808080808080L;
                            ctrl[g] = 0xfefefefefefefefeL & ~full + (full >>> 7);
                        }
                        int lastIndex = ArrayHelpers.lastIndex(ctrl);
                        int beforeLast = lastIndex - 1;
                        // Restores the 255 sentinel as the top byte of the word before last, then
                        // copies word 0 into the last word.
                        ctrl[beforeLast] = ctrl[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                        ctrl[lastIndex] = ctrl[0];
                        int current = 0;
                        while (current != cap) {
                            int currentWord = current >> 3;
                            long currentValue = ctrl[currentWord];
                            int currentShift = (current & 7) << 3;
                            long state = currentValue >> currentShift & 0xffL;
                            // Only 254 bytes are handled, since those are the entries still to be
                            // placed; 128 and 255 bytes are stepped over.
                            if (state == 128L || state != 254L) {
                                current++;
                                continue;
                            }
                            int movedHash = Integer.hashCode(keyArray[current]) * -862048943;
                            int movedSpread = movedHash ^ movedHash << 16;
                            int movedH1 = movedSpread >>> 7;
                            int target = findEmptySlot(movedH1);
                            int start = movedH1 & cap;
                            // If the new slot falls in the same probe group as the current one,
                            // counted from the key's start, the entry stays and just gets its hash
                            // byte back. For example, with start 10, current 13 and target 11,
                            // both 3 / 8 and 1 / 8 are 0.
                            if ((target - start & cap) / 8 == (current - start & cap) / 8) {
                                ctrl[currentWord] = (long) (movedSpread & 0x7f) << currentShift | ~(255L << currentShift) & ctrl[currentWord];
                                ctrl[ctrl.length - 1] = ctrl[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                current++;
                                continue;
                            }
                            int targetWord = target >> 3;
                            long targetValue = ctrl[targetWord];
                            int targetShift = (target & 7) << 3;
                            // Target empty: the entry moves there, and its old slot becomes empty
                            // with the key zeroed and the value nulled.
                            if ((targetValue >> targetShift & 0xffL) == 128L) {
                                ctrl[targetWord] = ~(255L << targetShift) & targetValue | (long) (movedSpread & 0x7f) << targetShift;
                                ctrl[currentWord] = ctrl[currentWord] & ~(255L << currentShift) | 128L << currentShift;
                                keyArray[target] = keyArray[current];
                                keyArray[current] = 0;
                                valueArray[target] = valueArray[current];
                                valueArray[current] = null;
                            } else {
                                // Target holds another entry still marked 254: the two swap
                                // places. current is decremented so the loop revisits the same
                                // index with the entry that arrived.
                                ctrl[targetWord] = (long) (movedSpread & 0x7f) << targetShift | ~(255L << targetShift) & targetValue;
                                int swappedKey = keyArray[target];
                                keyArray[target] = keyArray[current];
                                keyArray[current] = swappedKey;
                                Object swappedValue = valueArray[target];
                                valueArray[target] = valueArray[current];
                                valueArray[current] = swappedValue;
                                current--;
                            }
                            // After each change, the last word is reset to word 0's low seven
                            // bytes with a top byte of 128.
                            ctrl[ctrl.length - 1] = ctrl[0] & 0xffffffffffffffL | 0x8000000000000000L;
                            current++;
                        }
                        increment = 1;
                        // Recomputed from capacity and size, so reclaimed removed slots count as
                        // free again.
                        this.growthLeft = HashTableSupport.maxSizeFor(this.capacityMask) - this.size;
                    } else {
                        // grow the table and reinsert every full slot
                        increment = 1;
                        // allocate already subtracts size from growthLeft, so the reinsertion loop
                        // below never adjusts it.
                        int newCapacity = HashTableSupport.grownCapacity(this.capacityMask);
                        long[] oldControl = this.control;
                        int[] oldKeys = this.keys;
                        Object[] oldValues = this.values;
                        int oldCapacity = this.capacityMask;
                        allocate(newCapacity);
                        long[] newControl = this.control;
                        int[] newKeys = this.keys;
                        Object[] newValues = this.values;
                        int newMask = this.capacityMask;
                        for (int j = 0; j < oldCapacity; j++) {
                            // Each full old slot is placed with findEmptySlot alone. The keys are
                            // already distinct, so no comparison is needed.
                            if ((oldControl[j >> 3] >> ((j & 7) << 3) & 0xffL) < 128L) {
                                int oldKey = oldKeys[j];
                                int rehash = Integer.hashCode(oldKey) * -862048943;
                                int rehashSpread = rehash ^ rehash << 16;
                                int target = findEmptySlot(rehashSpread >>> 7);
                                int targetWord = target >> 3;
                                int targetShift = (target & 7) << 3;
                                // Writes the hash byte into the target's word and also into word
                                // ((target − 7) & mask) + (mask & 7) >> 3. With mask 15, target 2
                                // gives word 2, past the table's own words, while target 10 gives
                                // its own word 1.
                                newControl[(target - 7 & newMask) + (newMask & 7) >> 3] = newControl[targetWord] = newControl[targetWord] & ~(255L << targetShift)
                                        | (long) (rehashSpread & 0x7f) << targetShift;
                                newKeys[target] = oldKey;
                                newValues[target] = oldValues[j];
                            }
                        }
                    }
                    // The slot is looked up again because rehashing or growing has rearranged the
                    // control bytes.
                    index = findEmptySlot(h1);
                } else {
                    increment = 1;
                }
                this.size++;
                int growth = this.growthLeft;
                long[] ctl = this.control;
                int indexWord = index >> 3;
                long indexValue = ctl[indexWord];
                int indexShift = (index & 7) << 3;
                // size rises on every insert, but growthLeft drops only when the claimed byte was
                // 128.
                this.growthLeft = growth - ((indexValue >> indexShift & 0xffL) != 128L ? 0 : increment);
                int currentMask = this.capacityMask;
                // The same double word write as in the grow loop, now storing h2.
                ctl[(index - 7 & currentMask) + (currentMask & 7) >> 3] = ctl[indexWord] = indexValue & ~(255L << indexShift) | fragment << indexShift;
                return index;
            }
            stride += 8;
            // Probing steps by growing strides of 8, 16, 24 and so on. With mask 31 and probe 5,
            // the groups start at 13, then 29, then (29 + 24) & 31 = 21.
            probe = probe + stride & mask;
        }
    }

    /**
     * Returns the first slot, in probe order from hash, whose control byte is 128 or 254. It loops
     * until it finds one, so the table must hold at least one such byte.
     */
    public final int findEmptySlot(int hash) {
        int mask = this.capacityMask;
        int p = hash & mask;
        int stride = 0;
        while (true) {
            long[] control = this.control;
            int wordIdx = p >> 3;
            int bitOffset = (p & 7) << 3;
            long lo = control[wordIdx];
            long hi = control[wordIdx + 1];
            long group = (lo >>> bitOffset) | ((hi << (64 - bitOffset)) & (-bitOffset >> 63));
            // Keeps bytes with bit 7 set and bit 0 clear, which are exactly 128 and 254. Full
            // slots and the 255 sentinel are skipped.
            long emptyMask = (group & ~(group << 7)) & 0x8080808080808080L;
            if (emptyMask != 0) {
                long byteOffset = Long.numberOfTrailingZeros(emptyMask) >> 3;
                return (int) ((byteOffset + p) & mask);
            }
            stride += 8;
            p = (p + stride) & mask;
        }
    }

    /**
     * capacityMask serves both as the probe mask and as the length of keys and values. For
     * capacity 7, control gets ((7 + 15) & ~7) >> 3 = 2 words, and the 255 sentinel goes in byte 7
     * of word 0. A probe can reach index 7, but findEmptySlot never returns it.
     */
    public final void allocate(int capacity) {
        // A capacity of 0 or less gives mask 0 and the shared EMPTY_CONTROL array; otherwise the
        // normalized capacity is raised to at least 7.
        int mask = capacity > 0 ? Math.max(7, HashTableSupport.normalizeCapacity(capacity)) : 0;
        this.capacityMask = mask;
        this.control = mask == 0 ? HashTableSupport.EMPTY_CONTROL : new long[(((mask + 15) & ~7) >> 3)];
        if (mask != 0) {
            long[] arr = this.control;
            Arrays.fill(arr, 0, (mask + 15) >> 3, -9187201950435737472L);
        }
        long[] ctl = this.control;
        int lastWordIdx = mask >> 3;
        long oldVal = ctl[lastWordIdx];
        long bitMask = 255L << ((mask & 7) << 3);
        ctl[lastWordIdx] = (oldVal & ~bitMask) | bitMask;
        // Computed against the current size, so an allocate during growth already counts the
        // entries about to be moved.
        this.growthLeft = HashTableSupport.maxSizeFor(this.capacityMask) - this.size;
        this.keys = new int[mask];
        this.values = new Object[mask];
    }

    /**
     * Probes the same way findInsertIndex does. On a match it lowers size, marks the slot 254,
     * clears the value and returns it, leaving the key in place. An absent key returns null, the
     * same result as a key mapped to null.
     */
    public final Object remove(int key) {
        int hash = Integer.hashCode(key) * -862048943;
        int spreadHash = hash ^ (hash << 16);
        int fragment = spreadHash & 127;
        int mask = this.capacityMask;
        int probe = (spreadHash >>> 7) & mask;
        int stride = 0;
        while (true) {
            long[] control = this.control;
            int wordIdx = probe >> 3;
            int bitOffset = (probe & 7) << 3;
            long lo = control[wordIdx];
            long hi = control[wordIdx + 1];
            long group = (lo >>> bitOffset) | ((hi << (64 - bitOffset)) & (-(long) bitOffset >> 63));
            long broadcastMask = 0x0101010101010101L * fragment;
            long xorResult = broadcastMask ^ group;
            long foundMask = (xorResult - 0x0101010101010101L) & (~xorResult) & 0x8080808080808080L;
            while (true) {
                int slotIndex;
                if (foundMask != 0) {
                    int offset = Long.numberOfTrailingZeros(foundMask) >> 3;
                    slotIndex = (offset + probe) & mask;
                    if (this.keys[slotIndex] != key) {
                        foundMask &= foundMask - 1;
                        continue;
                    }
                } else {
                    long inverted = ~group;
                    long rotated = inverted << 6;
                    long hasEmpty = (group & rotated) & 0x8080808080808080L;
                    // This group has no empty byte, so probing continues with the next group.
                    if (hasEmpty == 0) {
                        stride += 8;
                        probe = (probe + stride) & mask;
                        break;
                    }
                    slotIndex = -1;
                }
                if (slotIndex >= 0) {
                    this.size--;
                    long[] ctrl = this.control;
                    int mask2 = this.capacityMask;
                    int ctrlWordIdx = slotIndex >> 3;
                    int ctrlBitOffset = (slotIndex & 7) << 3;
                    // The slot becomes 254 rather than 128, so lookups for other keys keep probing
                    // past it. growthLeft is not raised; the slot is later reused by an insert or
                    // reclaimed by an in-place rehash.
                    ctrl[(((slotIndex - 7) & mask2) + (mask2 & 7)) >> 3] = ctrl[ctrlWordIdx] = (ctrl[ctrlWordIdx] & ~(255L << ctrlBitOffset)) | (254L << ctrlBitOffset);
                    Object[] vals = this.values;
                    Object value = vals[slotIndex];
                    vals[slotIndex] = null;
                    return value;
                }
                return null;
            }
        }
    }

    public final void put(int key, Object value) {
        int slot = findInsertIndex(key);
        this.keys[slot] = key;
        this.values[slot] = value;
    }

    public SwissIntMap() {
        // Starts from a requested capacity of 6.
        this(6);
    }
}
