/*
 * Runnable that acts on the drop-down list g of an xz1 popup, with kind choosing the action. Kind
 * 0 hides the list selection and requests layout. Any other kind sets input method mode 2 on D and
 * calls f once the checks below pass.
 */
package unnamed;

import android.view.View;

public final class PopupRunnable implements Runnable {
    public final int kind;
    public final xz1 this$0;

    public PopupRunnable(xz1 popup, int i) {
        this.kind = i;
        this.this$0 = popup;
    }

    @Override
    public final void run() {
        int i = this.kind;
        xz1 popup = this.this$0;
        switch (i) {
            case 0:
                xr0 dropDownList = popup.g;
                if (dropDownList != null) {
                    dropDownList.setListSelectionHidden(true);
                    dropDownList.requestLayout();
                }
                break;
            default:
                View view = popup.g;
                // Needs the list attached, more items than child views, and no more than q
                // children. For example, with q 5, 10 items and 4 children it fires; with 6
                // children it does not.
                if (view != null && view.isAttachedToWindow() && popup.g.getCount() > popup.g.getChildCount()
                        && popup.g.getChildCount() <= popup.q) {
                    popup.D.setInputMethodMode(2);
                    popup.f();
                }
                break;
        }
    }
}
