/*
 * Holds one shared ProfileInstallerHelper constant constructed with argument 13.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final ProfileInstallerHelper spec13 = new ProfileInstallerHelper(13);
}
