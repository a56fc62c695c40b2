/*
 * Handles view layout changes for one of two targets, chosen by kind. Kind 0 treats target as a
 * CarouselLayoutManager and reacts only to size changes. Any other kind passes the view and all
 * eight bounds to PlayerControlView.a.
 */
package unnamed;

import android.view.View;

import androidx.media3.ui.PlayerControlView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(int i6, Object obj) {
        this.kind = i6;
        this.target = obj;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i6, int i10, int i11, int i12, int i13, int i14, int i15, int i16) {
        int i17 = this.kind;
        Object obj = this.target;
        switch (i17) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) obj;
                // The width is right minus left and the height is bottom minus top, for the new
                // and the old bounds. For example, 0..100 before and 10..110 after both give a
                // width of 100, so moving the view without resizing returns early.
                if (i11 - i6 == i15 - i13 && i12 - i10 == i16 - i14) {
                    return;
                }
                // Posting runs the ClickAction later, after the current layout pass rather than
                // inside it.
                view.post(new ClickAction(9, carouselLayoutManager));
                return;
            default:
                PlayerControlView.a((PlayerControlView) obj, view, i6, i10, i11, i12, i13, i14, i15, i16);
                return;
        }
    }
}
