/*
 * Implements the measuring scope by forwarding every layout, density, font-scale, unit-conversion,
 * look-ahead and layout-direction call unchanged to the subcompose scope it wraps. It also keeps
 * the item-content factory it was built from. At construction it calls that factory's item
 * provider once and keeps whatever object comes back, then creates an empty int-keyed map. Callers
 * must supply both the factory and the subcompose scope up front. The wrapper adds no logic of its
 * own to any forwarded call, so its results are exactly the delegate's.
 */
package unnamed;

import java.util.Map;

public final class DelegatingMeasureScope implements MeasuringScope {
    public final ItemContentFactory source;
    public final SubcomposeScope delegate;
    /**
     * Set once in the constructor from a single call to source.itemProvider; the field is final,
     * so it keeps that same object for the life of this scope.
     */
    public final ItemProvider state;
    public final SwissIntMap cache;

    public DelegatingMeasureScope(ItemContentFactory source, SubcomposeScope delegate) {
        this.source = source;
        this.delegate = delegate;
        this.state = (ItemProvider) source.itemProvider.invoke();
        // Runs before the map is constructed, and that order is kept.
        MapSupport.prepare();
        this.cache = new SwissIntMap();
    }

    @Override
    public final MeasureOutcome layout(int width, int height, Map alignmentLines, l61 placementBlock) {
        return this.delegate.layout(width, height, alignmentLines, placementBlock);
    }

    @Override
    public final long toSp(float value) {
        return this.delegate.toSp(value);
    }

    @Override
    public final float toDp(int value) {
        return this.delegate.toDp(value);
    }

    @Override
    public final float toDp(float value) {
        return this.delegate.toDp(value);
    }

    @Override
    public final float fontScale() {
        return this.delegate.fontScale();
    }

    @Override
    public final boolean isLookingAhead() {
        return this.delegate.isLookingAhead();
    }

    @Override
    public final float toPx(float value) {
        return this.delegate.toPx(value);
    }

    @Override
    public final int roundToPx(long value) {
        return this.delegate.roundToPx(value);
    }

    @Override
    public final float density() {
        return this.delegate.density();
    }

    @Override
    public final MeasureOutcome layoutWithLines(int width, int height, Map alignmentLines, l61 placementBlock, l61 layoutBlock) {
        return this.delegate.layoutWithLines(width, height, alignmentLines, placementBlock, layoutBlock);
    }

    @Override
    public final int roundToPx(float value) {
        return this.delegate.roundToPx(value);
    }

    @Override
    public final LayoutDirectionKind getLayoutDirection() {
        return this.delegate.getLayoutDirection();
    }

    @Override
    public final long toDpSize(long value) {
        return this.delegate.toDpSize(value);
    }

    @Override
    public final long toTextUnit(float value) {
        return this.delegate.toTextUnit(value);
    }

    @Override
    public final long toSize(long value) {
        return this.delegate.toSize(value);
    }

    @Override
    public final float toDpFromSp(long value) {
        return this.delegate.toDpFromSp(value);
    }

    @Override
    public final float toPxFromSp(long value) {
        return this.delegate.toPxFromSp(value);
    }
}
