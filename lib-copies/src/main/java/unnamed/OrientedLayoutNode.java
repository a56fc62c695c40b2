/*
 * Lays out one child that may run past this node along a single axis: vertical when isVertical is
 * set, horizontal otherwise. The child is measured without a limit on that axis, while this node
 * takes the child's size clamped to the incoming maximums. The overflow between the two is written
 * to the shared OrientedState as its maximum, and the current value is lowered to fit that
 * maximum. The node's own extent and the child's extent on the axis are recorded as lastPrimary
 * and lastSecondary. Placement is done by PlacerLambda, which receives the overflow. Intrinsic
 * queries pass Integer.MAX_VALUE for the main axis. The semantics expose an axis range under the
 * key that matches the orientation.
 */
package unnamed;

public final class OrientedLayoutNode extends LayoutNodeBase implements MeasureModifier, SemanticsModifier {
    public OrientedState state;
    public boolean isVertical;

    @Override
    public final void applySemantics(SemanticsPropertyReceiver $this$applySemantics) {
        SemanticsKt.initializeSemantics($this$applySemantics);
        // Both ends of the range are lambdas over this node, told apart by the index 0 or 1, so
        // they read the node's current state each time they are called.
        AxisRange axisRange = new AxisRange(
                new AxisValueLambda(this, 0),
                new AxisValueLambda(this, 1)
        );
        if (this.isVertical) {
            SemanticsPropertyKey key = SemanticsProps.VerticalAxis;
            KProperty property = SemanticsKt.properties[13];
            $this$applySemantics.set(key, axisRange);
        } else {
            SemanticsPropertyKey key = SemanticsProps.HorizontalAxis;
            KProperty property = SemanticsKt.properties[12];
            $this$applySemantics.set(key, axisRange);
        }
    }

    @Override
    public final int maxIntrinsicHeight(DensityScope $this$maxIntrinsicHeight, IntrinsicMeasureScope measurable, int width) {
        // A vertical node passes the width through; a horizontal one asks the child's height with
        // unlimited width.
        return measurable.calculateHeight(this.isVertical ? width : Integer.MAX_VALUE);
    }

    @Override
    public final int maxIntrinsicWidth(DensityScope $this$maxIntrinsicWidth, IntrinsicMeasureScope measurable, int height) {
        // For width, a vertical node lifts the height limit, while a horizontal one passes the
        // height through.
        return measurable.calculateWidth(this.isVertical ? Integer.MAX_VALUE : height);
    }

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope $this$measure, Measurable measurable, long constraints) {
        ConstraintsChecks.checkOrientation(
                constraints,
                this.isVertical ? Orientation.Vertical : Orientation.Horizontal
        );

        int paramWidth;
        // For a vertical node paramWidth is unlimited and paramHeight carries the incoming max
        // width; a horizontal node mirrors this with the incoming max height.
        if (this.isVertical) {
            paramWidth = Integer.MAX_VALUE;
        } else {
            paramWidth = Constraints.maxHeight(constraints);
        }

        int paramHeight;
        if (this.isVertical) {
            paramHeight = Constraints.maxWidth(constraints);
        } else {
            paramHeight = Integer.MAX_VALUE;
        }

        Placeable placeable = measurable.measure(
                Constraints.copy(0, constraints, paramHeight, 0, paramWidth, 5)
        );

        // Own size is the child's size clamped to the incoming maximums, each axis on its own.
        int boundedWidth = placeable.width;
        int maxWidth = Constraints.maxWidth(constraints);
        if (boundedWidth > maxWidth) {
            boundedWidth = maxWidth;
        }

        int boundedHeight = placeable.height;
        int maxHeight = Constraints.maxHeight(constraints);
        if (boundedHeight > maxHeight) {
            boundedHeight = maxHeight;
        }

        int diff;
        // Overflow along the axis, e.g. vertical with a child 500 tall and maxHeight 300 gives
        // boundedHeight 300 and diff 200. A child that fits gives 0.
        if (this.isVertical) {
            diff = placeable.height - boundedHeight;
        } else {
            diff = placeable.width - boundedWidth;
        }

        OrientedState state = this.state;
        ItemListState maxConstraint = state.maxValue;
        ItemListState currentConstraint = state.value;

        // The maximum is set before the clamp below, so the state never holds a current value
        // larger than its new maximum once measure returns.
        maxConstraint.set(diff);
        // Clamp the current value without recording reads in the current snapshot
        SnapshotHandle parentSnap = SnapshotKt.currentSnapshot();
        Function1 readObserver;
        if (parentSnap != null) {
            readObserver = parentSnap.getReadObserver();
        } else {
            readObserver = null;
        }
        // restoreSnapshot runs in finally, so the parent snapshot and its read observer come back
        // even when the read or the write throws.
        SnapshotHandle snap = SnapshotKt.takeNewSnapshot(parentSnap);
        try {
            // The value only ever goes down here: 250 with diff 200 becomes 200, while 120 stays
            // 120.
            if (currentConstraint.get() > diff) {
                currentConstraint.set(diff);
            }
        } finally {
            SnapshotKt.restoreSnapshot(parentSnap, snap, readObserver);
        }

        OrientedState lastState = this.state;
        int w = boundedWidth;
        if (this.isVertical) {
            w = boundedHeight;
        }
        // lastPrimary gets this node's clamped extent on the axis, e.g. 300 in the example above.
        lastState.lastPrimary.set(w);

        OrientedState lastState2 = this.state;
        int h = placeable.width;
        if (this.isVertical) {
            h = placeable.height;
        }
        // lastSecondary gets the child's full unclamped extent on the axis, e.g. 500.
        lastState2.lastSecondary.set(h);

        // The layout reports the clamped size, while the child keeps its full measured size and is
        // shifted by the placer using diff.
        return $this$measure.layout(
                boundedWidth,
                boundedHeight,
                AlignmentLines.EMPTY,
                (Function1) new PlacerLambda(diff, 1, this, placeable)
        );
    }

    @Override
    public final int minIntrinsicHeight(DensityScope $this$minIntrinsicHeight, IntrinsicMeasureScope measurable, int width) {
        return measurable.calculateMinHeight(this.isVertical ? width : Integer.MAX_VALUE);
    }

    @Override
    public final int minIntrinsicWidth(DensityScope $this$minIntrinsicWidth, IntrinsicMeasureScope measurable, int height) {
        return measurable.calculateMinWidth(this.isVertical ? Integer.MAX_VALUE : height);
    }

}
