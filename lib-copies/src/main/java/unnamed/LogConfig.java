/*
 * Holds one shared q42 built from rm4.STRING, rm4.MESSAGE and LogFormatter.create().
 */
package unnamed;

public abstract class LogConfig {
    public static final q42 DEFAULT_FORMAT = new q42(rm4.STRING, rm4.MESSAGE, LogFormatter.create());
}
