/*
 * Stores a long split by ten, with the quotient in seconds and the remainder in nanos.
 */
package unnamed;

public final class Duration {
    /**
     * Construction gives seconds 461168601842738790 and nanos 3.
     */
    public static final Duration INFINITE = new Duration(4611686018427387903L, true);
    public final long seconds;
    public final long nanos;

    public Duration(long j, boolean flag) {
        // Java division truncates toward zero, so 25 gives 2 and 5, and -25 gives -2 and -5.
        this.seconds = j / 10L;
        this.nanos = j % 10L;
    }
}
