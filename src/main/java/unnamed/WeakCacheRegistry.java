/*
 * Holds one process-wide map with weakly held keys and synchronized access.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakCacheRegistry {
    /**
     * An entry drops out once its key is otherwise unreachable; iterating over it needs a lock on
     * the map itself.
     */
    public static final Map<Object, Object> registry = Collections.synchronizedMap(new WeakHashMap<>());
}
