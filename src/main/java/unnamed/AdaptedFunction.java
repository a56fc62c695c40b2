package unnamed;

/** The bound function reference under ActionDispatcher's name for it. */
public abstract class AdaptedFunction extends BoundFunctionReference {
    public AdaptedFunction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
