/*
 * Modifier element holding a PaddingSpec for a ValueNode: create builds a node with it, and update
 * overwrites an existing node's value. Equality and hashCode depend on the value alone, compared
 * with areEqual. The inspector block only fills inspection info.
 */
package unnamed;

final class ValueNodeElement extends NodeElement {
    public final InspectorBlock inspector;
    public final PaddingSpec value;

    public ValueNodeElement(PaddingSpec paddingSpec, InspectorBlock inspectorBlock) {
        this.value = paddingSpec;
        this.inspector = inspectorBlock;
    }

    @Override
    public final UiNode create() {
        PaddingSpec paddingSpec = this.value;
        ValueNode valueNode = new ValueNode();
        valueNode.value = paddingSpec;
        return valueNode;
    }

    @Override
    public final boolean equals(Object obj) {
        ValueNodeElement valueNodeElement;
        // Anything that is not a ValueNodeElement, including null, maps to null here and so
        // compares unequal.
        if (obj instanceof ValueNodeElement) {
            valueNodeElement = (ValueNodeElement) obj;
        } else {
            valueNodeElement = null;
        }
        if (valueNodeElement == null) {
            return false;
        }
        return CharSequenceUtilsKt.areEqual(this.value, valueNodeElement.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final void inspectableProperties(InspectionInfo info) {
        this.inspector.invoke(info);
    }

    @Override
    public final void update(UiNode node) {
        ValueNode valueNode = (ValueNode) node;
        valueNode.value = this.value;
    }
}
