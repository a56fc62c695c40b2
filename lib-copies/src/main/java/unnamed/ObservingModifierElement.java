/*
 * Modifier element that puts the given function on a WindowInsetsNode as its insetsListener.
 * create builds a fresh node; update installs a different function and, if the node already has a
 * WindowInsetsHolder, recomputes the insets through it and refreshes the node only when they
 * differ from lastValue. Equality and hash rest on the function alone.
 */
package unnamed;

final class ObservingModifierElement extends ModifierNodeElement {
    public final Function1 transform;

    public ObservingModifierElement(Function1 function1) {
        this.transform = function1;
    }

    @Override
    public final ModifierNode create() {
        WindowInsetsNode windowInsetsNode = new WindowInsetsNode(NodeDefaults.initialState);
        windowInsetsNode.insetsListener = this.transform;
        return windowInsetsNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        ObservingModifierElement observingModifierElement = obj instanceof ObservingModifierElement ? (ObservingModifierElement) obj : null;
        // Compares the function by reference, so elements wrapping two distinct but equal function
        // objects are unequal.
        return observingModifierElement != null && this.transform == observingModifierElement.transform;
    }

    @Override
    public final int hashCode() {
        return this.transform.hashCode();
    }

    @Override
    public final void inspectableProperties(InspectorInfo inspectorInfo) {
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        WindowInsetsNode windowInsetsNode = (WindowInsetsNode) modifierNode;
        Function1 function1 = windowInsetsNode.insetsListener;
        Function1 function12 = this.transform;
        // The same function object means nothing to recompute, so the node is left as is.
        if (function1 != function12) {
            windowInsetsNode.insetsListener = function12;
            WindowInsetsHolder windowInsetsHolder = windowInsetsNode.windowInsetsHolder;
            if (windowInsetsHolder != null) {
                WindowInsets insets = (WindowInsets) function12.invoke(windowInsetsHolder);
                if (!Equality.areEqual(insets, windowInsetsNode.lastValue)) {
                    windowInsetsNode.lastValue = insets;
                    windowInsetsNode.refresh();
                }
            }
        }
    }
}
