/*
 * Measures and places children in one horizontal line, with horizontalArrangement supplying both
 * the gap size and the child positions; in this file verticalAlignment is read only by equals,
 * hashCode and toString. measure_3p2s80s passes this policy, the constraint bounds and the spacing
 * to MapUtilsKt.measureLine, and measureChildren wraps the measured children and their main-axis
 * positions in a PlacementAction for the scope's layout call. The four intrinsic methods answer
 * size queries without a full measure. Width queries add children up along the row, and height
 * queries take the tallest child. In both, children with a positive weight share what the fixed
 * children leave, and children with a negative weight are skipped.
 */
package unnamed;

import java.util.List;

public final class RowMeasurePolicy implements LayoutMeasurePolicy, AxisMeasurePolicy {
    public final HorizontalArrangement horizontalArrangement;
    public final VerticalAlignment verticalAlignment;

    public RowMeasurePolicy(HorizontalArrangement horizontalArrangement, VerticalAlignment verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public final void placeChildren(int totalSize, int[] sizes, int[] positions, LayoutMeasureScope measureScope) {
        // Fills positions with each child's main-axis start, indexed like sizes, within totalSize;
        // the scope's layout direction is passed along too.
        horizontalArrangement.arrange(measureScope, totalSize, sizes, measureScope.getLayoutDirection(), positions);
    }

    @Override
    public final long childConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean vertical) {
        // The cross-axis minimum is always 0 and the main-axis bounds pass through unchanged; the
        // vertical flag only picks which factory packs the four values.
        if (!vertical) {
            return ConstraintsFactory.create(mainAxisMin, mainAxisMax, 0, crossAxisMax);
        }
        return CardLayouts.createPrioritized(mainAxisMin, mainAxisMax, 0, crossAxisMax);
    }

    @Override
    public final LayoutResult measureChildren(MeasuredChild[] placeables, LayoutMeasureScope measureScope, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize, int[] crossAxisOffset, int currentLineIndex, int startIndex, int endIndex) {
        // The row is laid out at mainAxisLayoutSize by crossAxisLayoutSize, and PlacementAction
        // gets the measured children, this policy, the cross size and the positions computed
        // earlier.
        PlacementAction measureBlock = new PlacementAction(placeables, this, crossAxisLayoutSize, mainAxisPositions);
        return measureScope.layout(mainAxisLayoutSize, crossAxisLayoutSize, EmptyMap.e, measureBlock);
    }

    @Override
    public final int placeableWidth(MeasuredChild placeable) {
        // Read straight from the measured child, with no spacing added.
        return placeable.width;
    }

    @Override
    public final int placeableHeight(MeasuredChild placeable) {
        return placeable.height;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise both the arrangement and the alignment
        // must match.
        if (this != other) {
            if (other instanceof RowMeasurePolicy) {
                RowMeasurePolicy that = (RowMeasurePolicy) other;
                if (horizontalArrangement.equals(that.horizontalArrangement) && CharSequenceUtilsKt.areEqual(verticalAlignment, that.verticalAlignment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the arrangement hash, times 31, with the hash of the alignment's bias float.
        int hash = horizontalArrangement.hashCode() * 31;
        return Float.hashCode(verticalAlignment.bias) + hash;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List list, int availableSize) {
        // availableSize is the row's width here, and the spacing is turned into whole pixels once.
        int spacing = scope.roundToPx(horizontalArrangement.getSpacing());
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        // Gaps between n children take (n-1)*spacing, capped at availableSize so the leftover
        // width never starts negative; min then grows as each fixed child takes its width.
        int min = Math.min((list.size() - 1) * spacing, availableSize);
        int count = list.size();
        int maxHeight = 0;
        float totalWeight = 0.0F;
        for (int j = 0; j < count; j++) {
            IntrinsicChild placeable = (IntrinsicChild) list.get(j);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(placeable));
            if (weight == 0.0F) {
                // Each fixed child takes its preferred width, but no more than is left, and is
                // asked its height at that width; with unbounded width the leftover stays
                // Integer.MAX_VALUE.
                int remaining = availableSize == Integer.MAX_VALUE ? Integer.MAX_VALUE : availableSize - min;
                int childSize = Math.min(placeable.maxIntrinsicWidth(Integer.MAX_VALUE), remaining);
                min += childSize;
                maxHeight = Math.max(maxHeight, placeable.maxIntrinsicHeight(childSize));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }
        int sizePerWeight;
        if (totalWeight == 0.0F) {
            sizePerWeight = 0;
        } else if (availableSize == Integer.MAX_VALUE) {
            sizePerWeight = Integer.MAX_VALUE;
        } else {
            // Example: width 100, spacing 4 and three children give min 8, and a fixed child of
            // width 30 raises it to 38. Weights 1 and 3 then give sizePerWeight round(62/4)=16, so
            // the weighted children are asked their height at 16 and 48. Math.max stops the
            // leftover going below 0 when fixed children overflow.
            sizePerWeight = Math.round(Math.max(availableSize - min, 0) / totalWeight);
        }
        int weightedCount = list.size();
        for (; index < weightedCount; index++) {
            IntrinsicChild placeable = (IntrinsicChild) list.get(index);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(placeable));
            if (weight > 0.0F) {
                // Weighted children are measured only after every fixed child, because the
                // leftover width depends on all of them; an unbounded share stays unbounded
                // instead of being multiplied.
                maxHeight = Math.max(maxHeight, placeable.maxIntrinsicHeight(sizePerWeight != Integer.MAX_VALUE ? Math.round(sizePerWeight * weight) : Integer.MAX_VALUE));
            }
        }
        return maxHeight;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List list, int availableSize) {
        int spacing = scope.roundToPx(horizontalArrangement.getSpacing());
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int count = list.size();
        int maxCross = 0;
        int fixedTotal = 0;
        float totalWeight = 0.0F;
        for (; index < count; index++) {
            IntrinsicChild placeable = (IntrinsicChild) list.get(index);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(placeable));
            // availableSize is the height here and is passed to every child unchanged.
            int childSize = placeable.maxIntrinsicWidth(availableSize);
            if (weight == 0.0F) {
                fixedTotal += childSize;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                // Width needed per unit of weight; the largest wins so that each weighted child
                // fits. Example: weights 1 and 2 with widths 30 and 40 need 30 and 20 per unit, so
                // maxCross is 30 and the weighted part is round(30*3)=90.
                maxCross = Math.max(maxCross, Math.round(childSize / weight));
            }
        }
        int totalSize = Math.round(maxCross * totalWeight) + fixedTotal;
        // Adds the gaps, so three children with spacing 8 add 16 to the fixed and weighted total.
        return (list.size() - 1) * spacing + totalSize;
    }

    @Override
    public final LayoutResult measure_3p2s80s(LayoutMeasureScope measureScope, List list, long constraints) {
        // Unpacks the min and max width and height from the packed constraints, then passes them
        // with the spacing in pixels, a fresh array with one slot per child and the full index
        // range from 0 to size.
        return MapUtilsKt.measureLine(this, ConstraintValues.minWidth(constraints), ConstraintValues.minHeight(constraints), ConstraintValues.maxWidth(constraints), ConstraintValues.maxHeight(constraints), measureScope.roundToPx(horizontalArrangement.getSpacing()), measureScope, list, new MeasuredChild[list.size()], 0,
                list.size(), null, 0);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List list, int availableSize) {
        int spacing = scope.roundToPx(horizontalArrangement.getSpacing());
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int min = Math.min((list.size() - 1) * spacing, availableSize);
        int count = list.size();
        int maxHeight = 0;
        float totalWeight = 0.0F;
        for (int j = 0; j < count; j++) {
            IntrinsicChild placeable = (IntrinsicChild) list.get(j);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(placeable));
            if (weight == 0.0F) {
                int remaining = availableSize == Integer.MAX_VALUE ? Integer.MAX_VALUE : availableSize - min;
                int childSize = Math.min(placeable.maxIntrinsicWidth(Integer.MAX_VALUE), remaining);
                min += childSize;
                // Same width split as maxIntrinsicHeight, still driven by each child's max
                // intrinsic width; only the height asked of each child is its minimum.
                maxHeight = Math.max(maxHeight, placeable.minIntrinsicHeight(childSize));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }
        int sizePerWeight;
        if (totalWeight == 0.0F) {
            sizePerWeight = 0;
        } else if (availableSize == Integer.MAX_VALUE) {
            sizePerWeight = Integer.MAX_VALUE;
        } else {
            sizePerWeight = Math.round(Math.max(availableSize - min, 0) / totalWeight);
        }
        int weightedCount = list.size();
        for (; index < weightedCount; index++) {
            IntrinsicChild placeable = (IntrinsicChild) list.get(index);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(placeable));
            if (weight > 0.0F) {
                maxHeight = Math.max(maxHeight, placeable.minIntrinsicHeight(sizePerWeight != Integer.MAX_VALUE ? Math.round(sizePerWeight * weight) : Integer.MAX_VALUE));
            }
        }
        return maxHeight;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List list, int availableSize) {
        int spacing = scope.roundToPx(horizontalArrangement.getSpacing());
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int count = list.size();
        int maxCross = 0;
        int fixedTotal = 0;
        float totalWeight = 0.0F;
        for (; index < count; index++) {
            IntrinsicChild placeable = (IntrinsicChild) list.get(index);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(placeable));
            // Same sums as maxIntrinsicWidth, but built from each child's minimum width.
            int childSize = placeable.minIntrinsicWidth(availableSize);
            if (weight == 0.0F) {
                fixedTotal += childSize;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                maxCross = Math.max(maxCross, Math.round(childSize / weight));
            }
        }
        int totalSize = Math.round(maxCross * totalWeight) + fixedTotal;
        return (list.size() - 1) * spacing + totalSize;
    }

    @Override
    public final String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + horizontalArrangement + ", verticalAlignment=" + verticalAlignment + ")";
    }
}
