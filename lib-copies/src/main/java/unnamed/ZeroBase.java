/*
 * Abstract base that always passes 0 to IndexedBase. The int constructor ignores its argument.
 */
package unnamed;

public abstract class ZeroBase extends IndexedBase {
    public ZeroBase() {
        super(0);
    }

    public ZeroBase(int i) {
        super(0);
    }
}
