/*
 * Interface pairing a hasMore check with loadItems, which returns a raw List for an Integer
 * argument.
 */
package unnamed;

import java.util.List;

public interface PagedLoader {
    boolean hasMore();

    List loadItems(Integer num);
}
