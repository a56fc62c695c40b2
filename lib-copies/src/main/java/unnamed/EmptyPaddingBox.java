/*
 * PaddingBox whose draw only asks the drawer to draw content, ignoring context, bounds, info and
 * loader. DEFAULT is one shared instance.
 */
package unnamed;

public final class EmptyPaddingBox extends PaddingBox {
    public static final EmptyPaddingBox DEFAULT = new EmptyPaddingBox(0, 0, 3);

    @Override
    public final void draw(RenderContext context, ItemBounds bounds, ContentDrawer drawer, LayoutInfo info, PagedLoader loader) {
        drawer.drawContent();
    }

    public EmptyPaddingBox(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
