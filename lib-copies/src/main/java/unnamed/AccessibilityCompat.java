/*
 * Thin static wrappers over newer Android accessibility, back-gesture and notification calls, each
 * passing straight to one platform method. fromBackEvent copies a BackEvent's edge, progress and
 * touch point into an eh2, adding the frame time only on SDK 36 or higher.
 */
package unnamed;

import android.app.Notification;
import android.os.Build;

public abstract class AccessibilityCompat {

    
    public static final eh2 fromBackEvent(android.window.BackEvent event) {
        // Below SDK 36 the frame time is 0; the other wrappers make no version check, so any gate
        // is left to callers.
        long frameTime = Build.VERSION.SDK_INT >= 36 ? event.getFrameTimeMillis() : 0L;
        return new eh2(event.getSwipeEdge(), event.getProgress(), event.getTouchX(), event.getTouchY(), frameTime);
    }

    public static int getCheckedState(android.view.accessibility.AccessibilityNodeInfo info) {
        return info.getChecked();
    }

    public static int getExpandedState(android.view.accessibility.AccessibilityNodeInfo info) {
        return info.getExpandedState();
    }

    public static CharSequence getSupplementalDescription(android.view.accessibility.AccessibilityNodeInfo info) {
        return info.getSupplementalDescription();
    }

    public static boolean isFieldRequired(android.view.accessibility.AccessibilityNodeInfo info) {
        return info.isFieldRequired();
    }

    public static void clearShortCriticalText(Notification.Builder builder) {
        builder.setShortCriticalText(null);
    }
}
