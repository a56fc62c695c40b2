/*
 * Modifier element that installs an ActionFallback as the properties of a ParentSemanticsNode.
 * create makes a node with it. update swaps it into an existing node and then invalidates
 * semantics on that node's layout node so the change is recomputed. Inspection reports it under
 * the name parentSemantics.
 */
package unnamed;

public final class ParentSemanticsElement extends NodeElement {
    public final ActionFallback semanticsConfiguration;

    public ParentSemanticsElement(ActionFallback actionFallback) {
        this.semanticsConfiguration = actionFallback;
    }

    @Override
    public final UiNode create() {
        ParentSemanticsNode semanticsNode = new ParentSemanticsNode();
        semanticsNode.properties = this.semanticsConfiguration;
        return semanticsNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only when both hold the very same configuration instance. An equal-valued copy
            // counts as different, while hashCode still uses the configuration's own hashCode.
            if ((obj instanceof ParentSemanticsElement) && this.semanticsConfiguration == ((ParentSemanticsElement) obj).semanticsConfiguration) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.semanticsConfiguration.hashCode();
    }

    @Override
    public final void inspectableProperties(InspectionInfo info) {
        info.name = "parentSemantics";
        info.properties.set(this.semanticsConfiguration, "properties");
    }

    @Override
    public final void update(UiNode node) {
        ParentSemanticsNode semanticsNode = (ParentSemanticsNode) node;
        semanticsNode.properties = this.semanticsConfiguration;
        BuildersKt2.requireLayoutNode(semanticsNode).invalidateSemantics();
    }
}
