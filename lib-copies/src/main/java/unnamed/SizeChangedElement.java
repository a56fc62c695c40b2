/*
 * Modifier element that creates and updates a SizeChangedNode holding the size callback. Both
 * create and update reset the node's lastSize to the unset marker. Equality rests only on the
 * callback's identity, so a new lambda instance counts as a different element.
 */
package unnamed;

final class SizeChangedElement extends ModifierElement {
    public final OneArgLambda onSizeChanged;

    public SizeChangedElement(OneArgLambda onSizeChanged) {
        this.onSizeChanged = onSizeChanged;
    }

    @Override
    public final ModifierNode create() {
        SizeChangedNode node = new SizeChangedNode();
        node.onSizeChanged = onSizeChanged;
        // Integer.MIN_VALUE packed into both halves marks the size as unset
        node.lastSize = -9223372034707292160L;
        // 0x8000000080000000 as a signed long, Integer.MIN_VALUE in both 32-bit halves.
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SizeChangedElement)) {
            return false;
        }
        OneArgLambda other = ((SizeChangedElement) obj).onSizeChanged;
        // Reference comparison: two distinct lambdas with identical behaviour are unequal.
        return this.onSizeChanged == other;
    }

    @Override
    public final int hashCode() {
        // Uses the callback's own hash, consistent with equals on the same field.
        return this.onSizeChanged.hashCode();
    }

    @Override
    public final void inspectableProperties(InspectionInfo inspectionInfo) {
        inspectionInfo.name = "onSizeChanged";
        inspectionInfo.properties.set(onSizeChanged, "onSizeChanged");
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        SizeChangedNode node = (SizeChangedNode) modifierNode;
        node.onSizeChanged = onSizeChanged;
        // Also reset here, so a node that is reused with a swapped callback starts from the unset
        // size.
        node.lastSize = -9223372034707292160L;
    }
}
