/*
 * Immutable record of a scroll node found for scroll capture, with its depth, viewport bounds and
 * coordinates; toString names the bounds viewportBoundsInWindow.
 */
package unnamed;

public final class ScrollCaptureCandidate {
    public final ScrollNode node;
    public final NodeCoordinates coordinates;
    public final int depth;
    public final IntBounds viewportBounds;

    /**
     * The parameter order is node, depth, bounds, coordinates, which is not the field order.
     */
    public ScrollCaptureCandidate(ScrollNode node, int depth, IntBounds viewportBounds, NodeCoordinates coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.coordinates = coordinates;
    }

    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBounds + ", coordinates=" + this.coordinates + ')';
    }
}
