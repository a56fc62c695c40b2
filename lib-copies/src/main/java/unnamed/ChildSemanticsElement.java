/*
 * Element that holds one semantics value and hands it to t00 nodes. create builds a fresh node
 * carrying the value. update writes the value into an existing node, then calls F on whatever
 * kb4.c0 returns for that node. Two elements are equal only when they hold the very same semantics
 * instance.
 */
package unnamed;

public final class ChildSemanticsElement extends xa2 {
    public final xe1 semantics;

    public ChildSemanticsElement(xe1 semantics) {
        this.semantics = semantics;
    }

    @Override
    public final sa2 create() {
        t00 childSemanticsNode = new t00();
        childSemanticsNode.e = this.semantics;
        return childSemanticsNode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChildSemanticsElement)) {
            return false;
        }
        ChildSemanticsElement childSemanticsElement = (ChildSemanticsElement) other;
        // Compares by reference, so two elements with equal but distinct semantics values are not
        // equal, while hashCode still uses the value's own hashCode.
        return this.semantics == childSemanticsElement.semantics;
    }

    @Override
    public final int hashCode() {
        return this.semantics.hashCode();
    }

    @Override
    public final void inspectableProperties(jk1 inspectorInfo) {
        // The inspector entry is named childSemantics and lists the held value under properties.
        inspectorInfo.a = "childSemantics";
        inspectorInfo.c.c(this.semantics, "properties");
    }

    @Override
    public final void update(sa2 node) {
        t00 childSemanticsNode = (t00) node;
        childSemanticsNode.e = this.semantics;
        kb4.c0(childSemanticsNode).F();
    }
}
