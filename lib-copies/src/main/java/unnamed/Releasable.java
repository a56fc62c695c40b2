package unnamed;

/**
 * A DisposableResource that also offers a no-argument release method.
 */
public interface Releasable extends DisposableResource {
    void release();
}
