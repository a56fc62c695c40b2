/*
 * EnumBase subclass whose constructor passes its string and int unchanged.
 */
package unnamed;

public final class LocalEnumEntry extends EnumBase {
    public LocalEnumEntry(String str, int i) {
        super(str, i);
    }
}
