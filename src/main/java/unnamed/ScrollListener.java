/*
 * Callback pair reporting that a scroll limit was reached and how scroll progress has changed.
 */
package unnamed;

public interface ScrollListener {

    void onScrollLimit(int limit, int maxValue, int deltaX, boolean vertical);

    void onScrollProgress(int progress, int maxProgress, int deltaX, int deltaY);
}
