/*
 * Layout coordinator that sends measuring, intrinsic sizes and placement through a
 * MeasureModifier, with the next coordinator in the chain (wrapped) as the measurable it works on.
 * measure records the constraints, stores the modifier's result and calls onMeasured. placeAt
 * places this coordinator, then lets that result place the children. A ModifierLookahead delegate
 * exists when the layout node has a lookahead root or ensureLookaheadDelegate has run, and
 * alignment lines are read from it first.
 */
package unnamed;

public final class LayoutModifierNodeWrapper extends ChainCoordinator {
    /**
     * Shared 1-pixel stroke paint with style 1. draw uses it to outline bounds when the owner
     * shows layout bounds.
     */
    public static final DrawPaint boundsPaint;
    public MeasureModifier modifierNode;
    public ModifierLookahead lookaheadDelegate;

    static {
        DrawPaint paint = CardLayouts.newPaint();
        paint.setColor(Colors.boundsColor);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        boundsPaint = paint;
    }

    public LayoutModifierNodeWrapper(UiLayoutNode layoutNode, MeasureModifier modifier) {
        super(layoutNode);
        ModifierLookahead lookahead;
        this.modifierNode = modifier;
        if (layoutNode.lookaheadRoot != null) {
            lookahead = new ModifierLookahead(this);
        } else {
            lookahead = null;
        }
        this.lookaheadDelegate = lookahead;
        // A modifier node whose kind set includes the 512 bit makes Checks.fail run. The throw
        // null after it ends the constructor if fail returns.
        if ((modifier.getNode().getKindSet$ui() & 512) != 0) {
            Checks.fail();
            throw null;
        }
    }

    @Override
    public final void ensureLookaheadDelegate() {
        if (this.lookaheadDelegate == null) {
            this.lookaheadDelegate = new ModifierLookahead(this);
        }
    }

    @Override
    public final LookaheadBase getLookaheadDelegate() {
        return this.lookaheadDelegate;
    }

    @Override
    public final UiNode getModifierNode() {
        return this.modifierNode.getNode();
    }

    /**
     * Each intrinsic query hands the modifier this coordinator and wrapped. getClass throws
     * NullPointerException first if there is no wrapped coordinator.
     */
    @Override
    public final int maxIntrinsicHeight(int i) {
        MeasureModifier modifier = this.modifierNode;
        ChainCoordinator wrapped = this.wrapped;
        wrapped.getClass();
        return modifier.maxIntrinsicHeight(this, wrapped, i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        MeasureModifier modifier = this.modifierNode;
        ChainCoordinator wrapped = this.wrapped;
        wrapped.getClass();
        return modifier.minIntrinsicHeight(this, wrapped, i);
    }

    /**
     * The wrapped chain draws first, so the bounds outline lands on top of it.
     */
    @Override
    public final void draw(DrawCanvas canvas, LayerHandle layer) {
        ChainCoordinator wrapped = this.wrapped;
        wrapped.getClass();
        wrapped.drawWrapped(canvas, layer);
        if (((OwnerView) OwnerLookup.requireOwner(this.layoutNode)).getShowLayoutBounds()) {
            ChainCoordinator wrapped2 = this.wrapped;
            // The outline is drawn only when the wrapped coordinator differs from this one in size
            // or sits at a nonzero position.
            if (wrapped2 != null && (!SizeOps.equal(this.measuredSize, wrapped2.measuredSize) || !OffsetOps.equal(wrapped2.position, 0L))) {
                long j = this.measuredSize;
                // measuredSize holds the width in its upper 32 bits and the height in its lower
                // 32. A width of 100 and height of 40 give a rect from 0.5 to 99.5 and 0.5 to
                // 39.5, keeping the stroke inside the bounds.
                canvas.drawRect(0.5f, 0.5f, ((float) ((int) (j >> 32))) - 0.5f, ((float) ((int) (j & 4294967295L))) - 0.5f, boundsPaint);
            }
        }
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        MeasureModifier modifier = this.modifierNode;
        ChainCoordinator wrapped = this.wrapped;
        wrapped.getClass();
        return modifier.minIntrinsicWidth(this, wrapped, i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        MeasureModifier modifier = this.modifierNode;
        ChainCoordinator wrapped = this.wrapped;
        wrapped.getClass();
        return modifier.maxIntrinsicWidth(this, wrapped, i);
    }

    @Override
    public final void placeAt(long j, float f, Lambda1 layerBlock) {
        placeSelf(j, f, layerBlock);
        // With shallowPlacing only this coordinator's own placement happens. Otherwise the wrapped
        // coordinator borrows this one's placingForAlignment flag for the duration of
        // placeChildren and is reset to false afterwards.
        if (!this.shallowPlacing) {
            onPlaced();
            PlaceableBase wrapped = this.wrapped;
            wrapped.getClass();
            wrapped.placingForAlignment = this.placingForAlignment;
            getMeasureResult().placeChildren();
            wrapped.placingForAlignment = false;
        }
    }

    @Override
    public final PlaceableResult measure(long j) {
        // Constraints are set before the modifier measures, and onMeasured runs only after the
        // result is stored. Returning this makes the coordinator itself the placeable.
        setConstraints(j);
        MeasureModifier modifier = this.modifierNode;
        ChainCoordinator wrapped = this.wrapped;
        wrapped.getClass();
        setMeasureResult(modifier.measure_3p2s80s(this, wrapped, j));
        onMeasured();
        return this;
    }

    @Override
    public final int getAlignmentLine(AlignmentKey alignmentKey) {
        // With a lookahead delegate the line comes from its map, and a key the map lacks yields
        // Integer.MIN_VALUE. Without a delegate the default lookup is used.
        LookaheadBase lookahead = this.lookaheadDelegate;
        if (lookahead != null) {
            AlignmentLineMap lines = lookahead.alignmentLines;
            int index = lines.indexOf(alignmentKey);
            if (index >= 0) {
                return lines.values[index];
            }
            return Integer.MIN_VALUE;
        }
        return MapUtilsKt.defaultAlignmentLine(this, alignmentKey);
    }

    /**
     * An equal modifier is always stored. A different one with the 512 kind bit makes Checks.fail
     * run and is not stored.
     */
    public final void updateModifier(MeasureModifier modifier) {
        if (!modifier.equals(this.modifierNode) && (modifier.getNode().getKindSet$ui() & 512) != 0) {
            Checks.fail();
            return;
        }
        this.modifierNode = modifier;
    }
}
