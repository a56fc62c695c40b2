/*
 * Abstract base holding two fixed integer offsets, with render left to subclasses and createNode
 * returning null unless overridden. toString gives the w73 name of the runtime class, or an empty
 * string when that name is null.
 */
package unnamed;

public abstract class OffsetNode {
    public final int offsetX;
    public final int offsetY;

    // Each bit set in mask makes the matching offset fall back to 0.
    public OffsetNode(int offsetX, int offsetY, int mask) {
        this((mask & 1) != 0 ? 0 : offsetX, (mask & 2) != 0 ? 0 : offsetY);
    }

    public OffsetNode(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public r71 createNode(e20 context) {
        return null;
    }

    @Override
    public final String toString() {
        String name = w73.a(getClass()).c();
        return name == null ? "" : name;
    }

    public abstract void render(e20 context, pk input, ar3 state, o83 params, cp2 output);
}
