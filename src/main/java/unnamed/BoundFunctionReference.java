package unnamed;

import java.util.Objects;

/**
 * A bound function reference (a view model's method handed to the UI as a callback) under the
 * name and argument order the UI's merged callback classes give Kotlin's: arity, flags, owner,
 * receiver, name, signature. Like Kotlin's, two references to the same method of the same
 * receiver are equal, so Compose sees no change when a screen makes the reference again.
 */
public abstract class BoundFunctionReference implements zo1, KFunction {
    public final int arity;
    public final int flags;
    public final Class owner;
    public final Object receiver;
    public final String name;
    public final String signature;

    public BoundFunctionReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.arity = arity;
        this.flags = flags;
        this.owner = owner;
        this.receiver = receiver;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BoundFunctionReference) || other.getClass() != getClass()) {
            return false;
        }
        BoundFunctionReference that = (BoundFunctionReference) other;
        return receiver == that.receiver && owner == that.owner && name.equals(that.name) && signature.equals(that.signature);
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(receiver), owner, name, signature);
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
