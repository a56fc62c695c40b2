/*
 * Holds one q71, built once at class load from a wv created with 12.
 */
package unnamed;

public abstract class SharedPoolHolder {
    public static final q71 defaultCache;

    static {
        wv factory = new wv(12);
        defaultCache = new q71(factory);
    }
}
