/*
 * Modifier element carrying a layer block lambda. create builds a LayerBlockNode around it. update
 * puts the current block into an existing node and, when that node is attached, pushes it to the
 * wrapped coordinator. Equality requires the very same lambda instance.
 */
package unnamed;

final class LayerBlockElement extends NodeElement {
    public final Lambda1 block;

    public LayerBlockElement(Lambda1 function1) {
        this.block = function1;
    }

    @Override
    public final UiNode create() {
        return new LayerBlockNode(this.block);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayerBlockElement)) {
            return false;
        }
        Lambda1 function1 = ((LayerBlockElement) obj).block;
        Lambda1 function12 = this.block;
        // Compared by reference: two separately created lambdas with the same behaviour are
        // unequal.
        if (function12 != function1) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.block.hashCode();
    }

    @Override
    public final void inspectableProperties(InspectionInfo info) {
        info.name = "graphicsLayer";
        info.properties.set(this.block, "block");
    }

    @Override
    public final void update(UiNode node) {
        LayerBlockNode layerNode = (LayerBlockNode) node;
        Lambda1 function1 = layerNode.block = this.block;
        // Only an attached node has a coordinator to refresh. A detached node just keeps the new
        // block, and a missing wrapped coordinator is skipped.
        if (layerNode.getNode().isAttached()) {
            ChainCoordinator coordinator = BuildersKt2.requireCoordinator(layerNode, 2).wrapped;
            if (coordinator != null) {
                coordinator.updateLayerBlock(true, function1);
            }
        }
    }
}
