/*
 * Unchecked exception carrying a fixed message about missing required fields.
 */
package unnamed;

public final class kc4 extends RuntimeException {
    public kc4() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
