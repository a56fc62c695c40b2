/*
 * Takes a one-time snapshot of the MotionEvent held by the optional EventSource, together with a
 * pointer list: classification, button state, meta state and a derived pointerAction code. Every
 * read goes through currentEvent, which can give null; without an event the three numbers fall
 * back to 0 and pointerAction comes from the pointer types instead.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class PointerStateTracker {
    public final int buttonState;
    public final int classification;
    public final EventSource eventSource;
    public final int metaState;
    public final List pointers;
    public int pointerAction;

    public PointerStateTracker(List list, EventSource eventSource) {
        this.pointers = list;
        this.eventSource = eventSource;
        int sdk = Build.VERSION.SDK_INT;
        int i;
        MotionEvent currentEvent;
        // getClassification is only available from API 29, so older devices and a missing event
        // both record 0.
        if (sdk >= 29 && (currentEvent = currentEvent()) != null) {
            i = currentEvent.getClassification();
        } else {
            i = 0;
        }
        this.classification = i;
        MotionEvent currentEvent2 = currentEvent();
        this.buttonState = currentEvent2 != null ? currentEvent2.getButtonState() : 0;
        MotionEvent currentEvent3 = currentEvent();
        this.metaState = currentEvent3 != null ? currentEvent3.getMetaState() : 0;
        MotionEvent currentEvent4 = currentEvent();
        int action;
        if (currentEvent4 != null) {
            // Classification 3 is a two-finger swipe, 5 a pinch.
            boolean twoFingerSwipe = sdk >= 29 && currentEvent4.getClassification() == 3;
            boolean pinch = sdk >= 29 && currentEvent4.getClassification() == 5;
            // Masked actions follow MotionEvent: 0 down, 1 up, 2 move, 5 and 6 a further pointer
            // down or up, 7 hover move, 8 scroll, 9 hover enter, 10 hover exit; others give 0.
            switch (currentEvent4.getActionMasked()) {
                case 0:
                    action = twoFingerSwipe ? 10 : pinch ? 7 : 1;
                    break;
                case 1:
                    action = twoFingerSwipe ? 12 : pinch ? 9 : 2;
                    break;
                case 2:
                case 7:
                    action = twoFingerSwipe ? 11 : pinch ? 8 : 3;
                    break;
                case 5:
                    // A further pointer going down is treated like down, except that during a
                    // pinch it gets 8, the move code, rather than 7.
                    action = twoFingerSwipe ? 10 : pinch ? 8 : 1;
                    break;
                case 6:
                    action = twoFingerSwipe ? 12 : pinch ? 8 : 2;
                    break;
                case 8:
                    action = 6;
                    break;
                case 9:
                    action = 4;
                    break;
                case 10:
                    action = 5;
                    break;
                default:
                    action = 0;
                    break;
            }
        } else {
            // Without an event the list is scanned in order and the first stylus or eraser pointer
            // decides: stylus gives 2, eraser 1, and an empty list or neither leaves 3.
            action = 3;
            int size = list.size();
            for (int i3 = 0; i3 < size; i3++) {
                SyncResult syncResult = (SyncResult) list.get(i3);
                if (PointerTypes.isStylusPointer(syncResult)) {
                    action = 2;
                    break;
                }
                if (PointerTypes.isEraserPointer(syncResult)) {
                    action = 1;
                    break;
                }
            }
        }
        this.pointerAction = action;
    }

    public final MotionEvent currentEvent() {
        EventSource eventSource = this.eventSource;
        if (eventSource != null) {
            return (MotionEvent) ((EventHolder) eventSource.holder).event;
        }
        return null;
    }
}
