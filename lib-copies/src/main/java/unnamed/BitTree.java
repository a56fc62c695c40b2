/*
 * Holds either an unbounded bit set or a packed pair of floats, chosen by the constructor. The
 * no-argument constructor gives mode 0: bits is one 64-bit word and child the next word of a
 * linked chain, so each bit method recurses with index-64. The Orientation constructors give mode
 * 1: bits packs a float in each 32-bit half, and child picks the main axis for updateOffset and
 * extractAxis. The bit methods cast child to BitTree, so they need a child that is a BitTree or
 * null.
 */
package unnamed;

public final class BitTree {
    public long bits;
    // Next BitTree in bit-set mode, Orientation in offset mode.
    public Object child;
    /**
     * Only toString reads it.
     */
    public int mode;

    public void clearAll() {
        this.bits = 0L;
        BitTree bitTree = (BitTree) this.child;
        if (bitTree != null) {
            bitTree.clearAll();
        }
    }

    public void clearBit(int index) {
        if (index >= 64) {
            BitTree bitTree = (BitTree) this.child;
            if (bitTree != null) {
                bitTree.clearBit(index - 64);
            }
            return;
        }
        this.bits &= ~(1L << index);
    }

    /**
     * The index>=64 branch without a child avoids 1L<<64, which Java reduces to 1L<<0 and so to an
     * empty mask. With a child, index 70 gives this word's whole count plus
     * child.countBitsBelow(6).
     */
    public int countBitsBelow(int index) {
        BitTree bitTree = (BitTree) this.child;
        if (bitTree == null) {
            if (index >= 64) {
                return Long.bitCount(this.bits);
            }
            return Long.bitCount(this.bits & ((1L << index) - 1L));
        } else if (index < 64) {
            return Long.bitCount(this.bits & ((1L << index) - 1L));
        } else {
            int childCount = bitTree.countBitsBelow(index - 64);
            return Long.bitCount(this.bits) + childCount;
        }
    }

    public void ensureChild() {
        if ((BitTree) this.child == null) {
            this.child = new BitTree();
        }
    }

    /**
     * Reading past this word creates an empty child, so getBit can grow the chain.
     */
    public boolean getBit(int index) {
        if (index >= 64) {
            ensureChild();
            return ((BitTree) this.child).getBit(index - 64);
        }
        return (this.bits & (1L << index)) != 0L;
    }

    /**
     * Stores the sum back only when moveAnchor is set. The reach is LongValue.distance without an
     * orientation, otherwise the absolute main-axis value; a NaN or shorter reach returns the
     * constant below.
     */
    public long updateOffset(float maxDistance, long offset, boolean moveAnchor) {
        long scaledUv;
        if (moveAnchor) {
            scaledUv = LongValue.plus(this.bits, offset);
            this.bits = scaledUv;
        } else {
            scaledUv = LongValue.plus(this.bits, offset);
        }
        if (!(((Orientation) this.child == null ? LongValue.distance(scaledUv) : Math.abs(extractAxis(scaledUv))) >= maxDistance)) {
            // Unspecified offset
            return 9205357640488583168L;
        }
        if ((Orientation) this.child == null) {
            float oldLength = LongValue.distance(this.bits);
            float unitX = Float.intBitsToFloat((int) (this.bits >> 32)) / oldLength;
            float unitY = Float.intBitsToFloat((int) (this.bits & 4294967295L)) / oldLength;
            long direction = LongValue.times(
                    ((long) Float.floatToRawIntBits(unitX)) << 32 | ((long) Float.floatToRawIntBits(unitY) & 4294967295L),
                    maxDistance);
            return LongValue.minus(this.bits, direction);
        }
        // Pulls the main axis toward zero by maxDistance: 10 with maxDistance 4 gives 6, and -10
        // gives -6; the cross axis is copied unchanged.
        float mainDist = extractAxis(this.bits) - (Math.signum(extractAxis(this.bits)) * maxDistance);
        long current = this.bits;
        float crossDist = Float.intBitsToFloat((int) ((Orientation) this.child == Orientation.Horizontal ? current & 4294967295L : current >> 32));
        if ((Orientation) this.child == Orientation.Horizontal) {
            return ((long) Float.floatToRawIntBits(mainDist)) << 32 | (((long) Float.floatToRawIntBits(crossDist)) & 4294967295L);
        }
        return ((long) Float.floatToRawIntBits(crossDist)) << 32 | (((long) Float.floatToRawIntBits(mainDist)) & 4294967295L);
    }

    public void insertBit(int index, boolean value) {
        if (index >= 64) {
            ensureChild();
            ((BitTree) this.child).insertBit(index - 64, value);
            return;
        }
        boolean carry = (this.bits & Long.MIN_VALUE) != 0L;
        long belowBitMask = (1L << index) - 1L;
        // Moves bits at and above index up one while bit 63 leaves as the carry: 0b1011 with index
        // 2 gives 0b10011, with bit 2 clear for the new value.
        this.bits = (this.bits & belowBitMask) | ((this.bits & ~belowBitMask) << 1);
        if (value) {
            setBit(index);
        } else {
            clearBit(index);
        }
        // A new child is made only for a set carry; an existing child still takes a zero carry so
        // its bits shift too.
        if (!carry && (BitTree) this.child == null) {
            return;
        }
        ensureChild();
        ((BitTree) this.child).insertBit(0, carry);
    }

    public float extractAxis(long xuv) {
        return Float.intBitsToFloat((int) ((Orientation) this.child == Orientation.Horizontal ? xuv >> 32 : xuv & 4294967295L));
    }

    public boolean removeBit(int index) {
        if (index >= 64) {
            ensureChild();
            return ((BitTree) this.child).removeBit(index - 64);
        }
        long mask = 1L << index;
        boolean old = (this.bits & mask) != 0L;
        long cleared = this.bits & ~mask;
        this.bits = cleared;
        long keepMask = mask - 1L;
        // Closes the gap left by the cleared bit: 0b1110 with index 1 returns true and leaves
        // 0b110, with bit 63 zero until the child's bit 0 refills it.
        this.bits = (cleared & keepMask) | Long.rotateRight(~keepMask & cleared, 1);
        BitTree bitTree = (BitTree) this.child;
        if (bitTree != null) {
            if (bitTree.getBit(0)) {
                setBit(63);
            }
            ((BitTree) this.child).removeBit(0);
        }
        return old;
    }

    public void setBit(int index) {
        if (index >= 64) {
            ensureChild();
            ((BitTree) this.child).setBit(index - 64);
            return;
        }
        this.bits |= 1L << index;
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                if ((BitTree) this.child == null) {
                    return Long.toBinaryString(this.bits);
                }
                return ((BitTree) this.child).toString() + "xx" + Long.toBinaryString(this.bits);
            default:
                return super.toString();
        }
    }

    public BitTree(Orientation orientation) {
        this(0L, orientation);
    }

    public BitTree(long longvec, Orientation mask) {
        this.mode = 1;
        this.child = mask;
        this.bits = longvec;
    }

    public BitTree() {
        this.bits = 0L;
    }
}
