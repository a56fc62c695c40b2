package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Node implementation for the WindowInsets modifiers.
 */
public final class WindowInsetsNode extends InsetsConsumingNode {

    public OneArgFunction insetsSelector;
    public InsetsHolder windowInsetsHolder;

    /**
     * Create WindowInsetsNode instance.
     */
    public WindowInsetsNode(InsetsValue insets) {
        super(insets);
    }

    @Override
    public final void onDetach() {
        final View view = NodeViews.requireView(this);
        final InsetsHolder windowInsetsHolder = this.windowInsetsHolder;
        if (windowInsetsHolder != null) {
            //Decrement the windowInsetsHolder usage counter when Insets goes out of scope.
            if (--windowInsetsHolder.accessCount == 0) {
                // Only the last node using the holder removes the view listeners. Attach and
                // detach must stay balanced, or the count never reaches zero.
                WeakHashMap tagMap = ViewCompatHelper.TAG_MAP;
                ViewInsetsCompat.setOnApplyInsetsListener(view, null);
                ViewCompatHelper.setInsetsAnimationCallback(view, null);
                view.removeOnAttachStateChangeListener(windowInsetsHolder.attachListener);
            }
        }
        super.onDetach();
    }

    @Override
    public final void onAttach() {
        final View view = NodeViews.requireView(this);
        WeakHashMap viewMap = InsetsHolder.VIEW_MAP;
        final InsetsHolder windowInsetsHolder = InsetsHolderRegistry.current(view);
        // Counted before insets are read. The matching decrement happens in onDetach.
        windowInsetsHolder.incrementAccessors(view);

        // insetsSelector must be set before attach, otherwise this throws NullPointerException.
        final InsetsValue insets = (InsetsValue) this.insetsSelector.invoke(windowInsetsHolder);
        // Listeners are notified only when the selected insets differ from those already consumed.
        if (!Equality.areEqual(insets, consumedInsets)) {
            consumedInsets = insets;
            notifyInsetsChanged();
        }

        //Hold a reference for the current windowInsetsHolder for `onDetach` and increment its usage counter.
        this.windowInsetsHolder = windowInsetsHolder;
        super.onAttach();
    }
}
