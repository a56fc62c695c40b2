/*
 * Passes one onDraw value into an ar0 node: create builds a node holding it, update writes it into
 * an existing node, and equality and hashing depend only on that value.
 */
package unnamed;

final class DrawBehindElement extends xa2 {
    public final l61 onDraw;

    public DrawBehindElement(l61 onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    public final sa2 create() {
        ar0 node = new ar0();
        node.e = this.onDraw;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DrawBehindElement) {
            DrawBehindElement other = (DrawBehindElement) obj;
            // Compares by reference, so two elements wrapping distinct onDraw objects are unequal
            // even when those objects' own equals would match.
            return this.onDraw == other.onDraw;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.onDraw.hashCode();
    }

    @Override
    public final void inspectableProperties(jk1 info) {
        info.a = "drawBehind";
        info.c.c(this.onDraw, "onDraw");
    }

    @Override
    public final void update(sa2 node) {
        ar0 drawNode = (ar0) node;
        drawNode.e = this.onDraw;
    }
}
