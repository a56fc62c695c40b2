/*
 * Shared spec constants built with argument 29. defaultTimeout returns a fresh TimeoutPolicy of
 * 5000 and Long.MAX_VALUE on each call.
 */
package unnamed;

public final class TimeoutDefaults {
    public static final ProfileInstallerHelper horizontalSpec = new ProfileInstallerHelper(29);
    public static final ComposerEmptyValue verticalSpec = new ComposerEmptyValue(29);

    public static TimeoutPolicy defaultTimeout() {
        return new TimeoutPolicy(5000L, Long.MAX_VALUE);
    }
}
