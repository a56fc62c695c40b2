/*
 * Base for statement objects that keep a resource owner and SQL text; h and reset only run
 * checkNotClosed, so both fail once closed is set.
 */
package unnamed;

public abstract class AbstractClosable implements Closeable2 {

    public final ResourceOwner owner;

    public final String sql;

    /**
     * Nothing here sets this flag, so subclasses or callers must set it before the checks can
     * fail.
     */
    public boolean closed;

    public AbstractClosable(ResourceOwner resourceOwner, String str) {
        this.owner = resourceOwner;
        this.sql = str;
    }

    @Override
    public void h() {
        checkNotClosed();
    }

    // Fails with code 21 once the statement has been closed
    public final void checkNotClosed() {
        if (this.closed) {
            IllegalStateHelper.S(21, "statement is closed");
            throw null;
        }
    }

    @Override
    public void reset() {
        checkNotClosed();
    }
}
