/*
 * Orders objects by a fixed primary comparator, falling back to a secondary one on ties, with
 * equality, hashing and text all based on the comparator array.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public final class CompoundOrdering extends OrderingBase implements Serializable {

    public final Comparator[] comparators;

    public CompoundOrdering(ElementComparator primary, ElementComparator secondary) {
        super(0);
        comparators = new Comparator[] {primary, secondary};
    }

    @Override
    public int compare(Object left, Object right) {
        // Returns the first nonzero result; for example primary 0 and secondary -3 gives -3, and
        // only when both return 0 is the pair equal.
        for (int i = 0; i < comparators.length; i++) {
            int result = comparators[i].compare(left, right);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof CompoundOrdering) {
            CompoundOrdering that = (CompoundOrdering) object;
            // Element-wise equality, so two orderings built from equal comparators in the same
            // order are equal.
            return Arrays.equals(this.comparators, that.comparators);

        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(comparators);
    }

    @Override
    public String toString() {
        return ComposeHelpers.finish(new StringBuilder("Ordering.compound("), Arrays.toString(comparators), ")");
    }
}
