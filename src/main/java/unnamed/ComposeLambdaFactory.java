package unnamed;

import dagger.internal.Factory;

/** A merged static holder; the app component reads its LIFECYCLE_FACTORY and CLOCK_FACTORY. */
public final class ComposeLambdaFactory {
    // Known only by the fields their providers fill; they join with their consumers (a later step).
    public static final Factory<Object> LIFECYCLE_FACTORY = () -> {
        throw new AssertionError("not yet joined");
    };
    public static final Factory<Object> CLOCK_FACTORY = () -> {
        throw new AssertionError("not yet joined");
    };
}
