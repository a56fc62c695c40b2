/*
 * Exposes one yc0 context through kd0 and AutoCloseable; close hands that context and null to
 * fx0.f.
 */
package unnamed;

public final class CoroutineScopeCloser implements AutoCloseable, kd0 {
    public final yc0 context;

    @Override
    public final void close() {
        fx0.f(this.context, null);
    }

    public CoroutineScopeCloser(yc0 context) {
        this.context = context;
    }

    @Override
    public final yc0 getCoroutineContext() {
        return this.context;
    }
}
