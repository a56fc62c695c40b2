/*
 * Runs as a placement callback: cast to a placement scope, it positions the captured placeables at
 * offsets computed from the layout size, the spacing and the alignment. The header and footer sit
 * at the origin. The start placeable is centred horizontally above the bottom edge, and the end
 * placeable sits at the bottom left. The overlay is placed only when a center placeable exists.
 * All the geometry is fixed at construction, so each invocation places the same positions.
 */
package unnamed;

public final class ContentPlacer implements Function1 {
    public final Integer overlayOffset;
    public final Alignment alignment;
    public final CenterPlaceable centerPlaceable;
    public final LayoutDensity density;
    public final Placeable endPlaceable;
    public final Placeable footerPlaceable;
    public final Placeable headerPlaceable;
    public final int layoutHeight;
    public final int layoutWidth;
    public final Placeable overlayPlaceable;
    public final int spacing;
    public final Placeable startPlaceable;

    public ContentPlacer(
        Placeable headerPlaceable,
        Placeable footerPlaceable,
        Placeable startPlaceable,
        int layoutWidth,
        Alignment alignment,
        LayoutDensity density,
        int layoutHeight,
        int spacing,
        Placeable endPlaceable,
        CenterPlaceable centerPlaceable,
        Placeable overlayPlaceable,
        Integer overlayOffset
    ) {
        this.headerPlaceable = headerPlaceable;
        this.footerPlaceable = footerPlaceable;
        this.startPlaceable = startPlaceable;
        this.layoutWidth = layoutWidth;
        this.alignment = alignment;
        this.density = density;
        this.layoutHeight = layoutHeight;
        this.spacing = spacing;
        this.endPlaceable = endPlaceable;
        this.centerPlaceable = centerPlaceable;
        this.overlayPlaceable = overlayPlaceable;
        this.overlayOffset = overlayOffset;
    }

    @Override
    public final Object invoke(Object $this$layout) {
        PlacementScope scope = (PlacementScope) $this$layout;
        PlacementScope.placeRelative(scope, this.headerPlaceable, 0, 0);
        scope.place(this.footerPlaceable, 0, 0, 0.0f);
        // Center the start placeable horizontally, adjusted by the alignment's start and end offsets
        int x = (this.layoutWidth - this.startPlaceable.width
                + this.alignment.startOffset(this.density, this.density.getLayoutDirection())
                - this.alignment.endOffset(this.density, this.density.getLayoutDirection())) / 2;
        // The start placeable's top edge sits spacing pixels above the layout bottom, e.g. 400 -
        // 24 = 376.
        int y = this.layoutHeight - this.spacing;
        scope.place(this.startPlaceable, x, y, 0.0f);
        Placeable placeable = this.endPlaceable;
        // Bottom-aligns the end placeable at x 0, e.g. layoutHeight 400 and height 48 put its top
        // at 352.
        scope.place(placeable, 0, this.layoutHeight - placeable.height, 0.0f);
        if (this.centerPlaceable != null) {
            Placeable placeable2 = this.overlayPlaceable;
            int w = this.centerPlaceable.width;
            // The overlay's x is the center placeable's width. overlayOffset is unboxed here, so
            // it must be non-null whenever centerPlaceable is non-null, or intValue throws.
            scope.place(placeable2, w, this.layoutHeight - this.overlayOffset.intValue(), 0.0f);
        }
        return Unit.INSTANCE;
    }
}
