/*
 * Flow overflow state whose settings are fixed: clip mode, zero minimum lines and zero minimum
 * cross-axis size, as toString, equals and hashCode all show.
 */
package unnamed;

/**
 * Overflow state for flow rows and columns.
 */
public final class FlowLayoutOverflowState {

    /**
     * Measures the overflow indicators against the shown items' size; the results are not kept.
     */
    public final void measureOverflowChildren(MeasurableItem firstIndicator, MeasurableItem lastIndicator, long shownItemsSize) {
        long shownItemsSizeMainAxis = AxisConstraints.forOrientation(shownItemsSize, LayoutAxis.Horizontal);
        if (firstIndicator != null) {
            // Each indicator's width is its minimum intrinsic width under the max height of the
            // horizontally converted shown size, and its height is the minimum intrinsic height
            // for that width.
            int mainAxisSize = firstIndicator.minIntrinsicWidth(PackedConstraints.maxHeight(shownItemsSizeMainAxis));
            long indicatorSize = PackedSize.of(mainAxisSize, firstIndicator.minIntrinsicHeight(mainAxisSize));
            new PackedSize(indicatorSize);
        }
        if (lastIndicator != null) {
            int mainAxisSize = lastIndicator.minIntrinsicWidth(PackedConstraints.maxHeight(shownItemsSizeMainAxis));
            long indicatorSize = PackedSize.of(mainAxisSize, lastIndicator.minIntrinsicHeight(mainAxisSize));
            new PackedSize(indicatorSize);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlowLayoutOverflowState)) {
            return false;
        }
        // Any two instances are equal, which is consistent with a hashCode built only from
        // constants.
        return true;
    }

    @Override
    public final int hashCode() {
        int result = HashMix.combine(0, OverflowMode.Clip.hashCode() * 31, 31);
        return Integer.hashCode(0) + result;
    }

    @Override
    public final String toString() {
        return "FlowLayoutOverflowState(type=" + OverflowMode.Clip
                + ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)";
    }
}
