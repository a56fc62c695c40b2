package unnamed;

/** The bound function reference under R8's name for it (ViewModelEventDispatcher's base). */
public abstract class l71 extends BoundFunctionReference {
    public l71(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
