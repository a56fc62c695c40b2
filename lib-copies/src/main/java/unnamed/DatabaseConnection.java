/*
 * Closeable connection that reports whether it is open and compiles SQL into statements.
 */
package unnamed;

public interface DatabaseConnection extends AutoCloseable {
    boolean isOpen();

    SqlStatement compileStatement(String str);
}
