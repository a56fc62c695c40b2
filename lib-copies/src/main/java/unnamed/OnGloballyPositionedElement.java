/*
 * A modifier element that carries one callback into a GloballyPositionedNode. create builds a node
 * holding the callback, and update swaps the callback on an existing node. Equality and hashing
 * depend only on the callback, and inspection reports it under the onGloballyPositioned name.
 */
package unnamed;

final class OnGloballyPositionedElement extends NodeElement {
	public final Function1 callback;

	public OnGloballyPositionedElement(Function1 callback) {
		this.callback = callback;
	}

	@Override
	public final ModifierNode create() {
		GloballyPositionedNode node = new GloballyPositionedNode();
		node.callback = this.callback;
		return node;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof OnGloballyPositionedElement)) {
			return false;
		} else {
			Function1 otherCallback = ((OnGloballyPositionedElement) other).callback;
			// Compares by identity, so two elements holding distinct but equivalent callback
			// objects count as different.
			return this.callback == otherCallback;
		}
	}

	@Override
	public final int hashCode() {
		return this.callback.hashCode();
	}

	@Override
	public final void inspectableProperties(InspectorInfo info) {
		info.name = "onGloballyPositioned";
		info.properties.set(this.callback, "onGloballyPositioned");
	}

	@Override
	public final void update(ModifierNode node) {
		((GloballyPositionedNode) node).callback = this.callback;
	}
}
