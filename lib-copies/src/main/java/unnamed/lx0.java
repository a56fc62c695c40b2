/*
 * Lazily provides one shared lx0. a() uses double-checked locking on the volatile field a. It
 * first tries a static getEmptyRegistry method on the class in RegistryHolder.a by reflection, and
 * otherwise falls back to the instance b built in the static block.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class lx0 {

    public static final lx0 b;

    public static volatile lx0 a;

    public static lx0 a() {
        LazyLock lazyLock = LazyLock.c;
        lx0 registry = a;
        if (registry == null) {
            synchronized (lx0.class) {
                registry = a;
                if (registry == null) {
                    Class registryClass = RegistryHolder.a;
                    lx0 created = null;
                    if (registryClass != null) {
                        try {
                            // Any exception from the lookup or the call is swallowed and created
                            // stays null, so b is used.
                            created = (lx0) registryClass.getDeclaredMethod("getEmptyRegistry", null).invoke(null, null);
                        } catch (Exception unused) {
                        }
                    }
                    registry = created != null ? created : b;
                    // b is set during class initialisation, so the cached value is never null.
                    // Later calls then skip the lock and the reflection.
                    a = registry;
                }
            }
        }
        return registry;
    }

    static {
        lx0 registry = new lx0();
        Map map = Collections.EMPTY_MAP;
        b = registry;
    }
}
