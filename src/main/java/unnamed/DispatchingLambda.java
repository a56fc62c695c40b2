package unnamed;

/**
 * selector picks the behaviour. receiver and argument are captured, and arg is the call argument.
 * The casts must match the selector the creator chose, or a ClassCastException is thrown.
 */
public final class DispatchingLambda implements j61 {
    public final int selector;
    public final Object receiver;
    public final Object argument;

    public DispatchingLambda(Object receiver, Object argument, int selector) {
        this.selector = selector;
        this.receiver = receiver;
        this.argument = argument;
    }

    /** The playlist screen's download dialog: kind 24 and 25 are its dismiss, which runs the given callback. */
    public DispatchingLambda(int selector, j61 callback) {
        this(callback, null, selector);
    }

    @Override
    public final Object invoke() {
        return ((j61) this.receiver).invoke();
    }
}
