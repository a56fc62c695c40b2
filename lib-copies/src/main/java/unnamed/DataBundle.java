/*
 * Wraps a map of values with content-based equality, so two bundles match when their keys and
 * values match and array values are compared element by element, deeply. hashCode follows the same
 * rule, hashing array values by their contents, so equal bundles hash alike. Both constructors
 * copy the given map into a fresh HashMap, so later changes to the source map do not reach the
 * bundle. EMPTY is one shared instance built from an empty map and passed to
 * LayoutNodeHelper.freeze once, in the static initializer.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class DataBundle {

    public static final DataBundle EMPTY;
    public final HashMap values;

    static {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        DataBundle bundle = new DataBundle(linkedHashMap);
        LayoutNodeHelper.freeze(bundle);
        EMPTY = bundle;
    }

    public DataBundle(DataBundle other) {
        // getClass() on a null argument throws NullPointerException before any copy is made; the
        // constructor at 96 does the same.
        other.getClass();
        // This is a shallow copy: array and other mutable values are shared with the source
        // bundle.
        this.values = new HashMap(other.values);
    }

    public DataBundle(LinkedHashMap values) {
        values.getClass();
        this.values = new HashMap(values);
    }

    public final String getString(String key) {
        Object value = this.values.get(key);
        // Returns null both for a missing key and for a value that is not a String, so null alone
        // cannot tell the two cases apart.
        return value instanceof String ? (String) value : null;
    }

    public final boolean hasString(String key) {
        Object o = this.values.get(key);
        // String is final, so this is true exactly when the key maps to a non-null String.
        return o != null && String.class.isAssignableFrom(o.getClass());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || !DataBundle.class.equals(other.getClass())) {
            return false;
        } else {
            DataBundle bundle = (DataBundle)other;
            Map selfMap = this.values;
            Map otherMap = bundle.values;
            Set keys = selfMap.keySet();
            // Values are compared only when the key sets pass keysEqual; otherwise control falls
            // through to return false.
            if (CharSequenceUtilsKt.keysEqual(keys, otherMap.keySet())) {
                Iterator it = keys.iterator();
                while (true) {
                    boolean valid;
                    if (!it.hasNext()) {
                        return true;
                    }

                    // Keys are cast to String, so a bundle holding a non-String key throws
                    // ClassCastException here.
                    String key = (String) it.next();
                    Object thisVal = selfMap.get(key);
                    Object thatVal = otherMap.get(key);
                    // Two nulls count as equal; a null beside a non-null value does not.
                    if (thisVal != null && thatVal != null) {
                        if (thisVal instanceof Object[] && thatVal instanceof Object[]) {
                            // Arrays are compared by content, so {"a"} and another {"a"} array
                            // match even though they are distinct objects.
                            valid = ArrayUtils.contentDeepEquals((Object[])thisVal, (Object[])thatVal);
                        } else {
                            valid = thisVal.equals(thatVal);
                        }
                    } else {
                        valid = thisVal == thatVal;
                    }

                    if (!valid) {
                        // The first mismatching key leaves the loop and reaches return false.
                        break;
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        Iterator iterator = this.values.entrySet().iterator();

        while (true) {
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                Object value = entry.getValue();
                int entryHash;
                if (value instanceof Object[]) {
                    // A HashMap entry's hashCode is key hash XOR value hash, so this keeps that
                    // formula but swaps in the deep array hash to match equals.
                    entryHash = Objects.hashCode(entry.getKey()) ^ Arrays.deepHashCode((Object[])value);
                } else {
                    entryHash = entry.hashCode();
                }

                hash += entryHash;
            }

            // Adding 0 changes nothing; the result is 31 times the sum of the entry hashes.
            return 31 * hash + 0;
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Data {");
        return ComposeHelpers.appendAll(
                builder,
                CollectionsKt.joinToString(
                        this.values.entrySet(),
                        null,
                        null,
                        null,
                        new EntryFormatter(13),
                        31
                ),
                "}"
        );
    }
}
