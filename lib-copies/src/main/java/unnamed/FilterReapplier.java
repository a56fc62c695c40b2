/*
 * Re-runs text processing on a text view when a refresh is requested, holding the view and its
 * input filter only through weak references so a pending task keeps neither alive. scheduleRefresh
 * posts this object as a Runnable to the view's own handler, so run executes later on that
 * handler's thread. run acts only when both referents still exist, the filter is still in the
 * view's filter array and the view is attached to a window. It then replaces the text with the
 * processed result and restores the selection that result carries.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FilterReapplier extends InitListener implements Runnable {
    public final WeakReference viewRef;
    public final WeakReference filterRef;

    public FilterReapplier(TextView view, ReplacingInputFilter filter) {
        viewRef = new WeakReference<>(view);
        filterRef = new WeakReference<>(filter);
    }

    @Override
    public final void scheduleRefresh() {
        View view = (TextView) viewRef.get();
        if (view != null) {
            // A view that is not attached can return a null handler; the refresh is then dropped
            // rather than queued.
            Handler handler = view.getHandler();
            if (handler != null) {
                handler.post(this);
            }
        }
    }

    @Override
    public final void run() {
        TextView view = (TextView) viewRef.get();
        InputFilter filter = (InputFilter) filterRef.get();
        if (filter != null && view != null) {
            InputFilter[] filters = view.getFilters();
            if (filters != null) {
                // Only reprocess the text while our filter is still installed on the view.
                for (int i = 0; i < filters.length; i++) {
                    if (filters[i] == filter) {
                        if (view.isAttachedToWindow()) {
                            CharSequence text = view.getText();
                            TextProcessor textFilter = TextProcessor.get();
                            int textLength;
                            if (text == null) {
                                textLength = 0;
                            } else {
                                textFilter.getClass();
                                textLength = text.length();
                            }
                            CharSequence filtered = textFilter.process(0, textLength, 0, text);
                            // Identity check: if processing hands back the very same object,
                            // nothing changed, and setText with its side effects is skipped.
                            if (text == filtered) {
                                return;
                            }
                            // Both bounds are read from the processed text before setText; a
                            // negative value means that bound is absent, which is what the checks
                            // below test.
                            int selectionStart = Selection.getSelectionStart(filtered);
                            int selectionEnd = Selection.getSelectionEnd(filtered);
                            view.setText(filtered);
                            if (filtered instanceof Spannable) {
                                Spannable spannable = (Spannable) filtered;
                                // With both bounds present the range is restored; with only one,
                                // the cursor goes to that offset; with neither, the selection is
                                // left as setText made it.
                                if (selectionStart >= 0 && selectionEnd >= 0) {
                                    Selection.setSelection(spannable, selectionStart, selectionEnd);
                                    return;
                                }
                                if (selectionStart >= 0) {
                                    Selection.setSelection(spannable, selectionStart);
                                    return;
                                }
                                if (selectionEnd >= 0) {
                                    Selection.setSelection(spannable, selectionEnd);
                                    return;
                                }
                                return;
                            }
                        }
                        return;
                    }
                }
                return;
            }
        }
    }
}
