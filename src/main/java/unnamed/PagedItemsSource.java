/*
 * Narrows MultiValueMap so that looking up a key yields a List.
 */
package unnamed;

import java.util.List;

public interface PagedItemsSource extends MultiValueMap {
    List get(Object key);
}
