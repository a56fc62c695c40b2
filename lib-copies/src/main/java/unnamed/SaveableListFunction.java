/*
 * Wraps a two-argument delegate and branches on kind at every invoke. Kind 0 checks and copies a
 * list the delegate returns, and kind 1 passes a string and list to a Ktor string-values helper.
 * Kind 2 calls a04.c with the delegate and a composer, and every other kind takes the Ktor UtilsKt
 * path.
 */
package unnamed;

import io.ktor.client.engine.UtilsKt;
import io.ktor.util.StringValuesKt;

import java.util.ArrayList;
import java.util.List;

public final class SaveableListFunction implements z61 {
    public final int kind;
    public final z61 delegate;

    /**
     * This constructor always sets kind to 2 whatever flags holds, so instances built here take
     * the a04.c branch.
     */
    public SaveableListFunction(int flags, z61 delegate) {
        this.kind = 2;
        this.delegate = delegate;
    }

    public SaveableListFunction(z61 delegate, int kind, byte marker) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        z61 function = this.delegate;
        switch (this.kind) {
            case 0:
                {
                    xc3 scope = (xc3) obj;
                    List list = (List) function.invoke(scope, obj2);
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Object item = list.get(i);
                        // A null item is skipped. A non-null item throws only when scope.f is
                        // non-null and its c returns false, e.g. false for the third item gives
                        // "item at index 2 can't be saved: ...".
                        if (item != null) {
                            bd3 registry = scope.f;
                            boolean unsaveable = true;
                            if (registry == null || registry.c(item)) {
                                unsaveable = false;
                            }
                            if (unsaveable) {
                                String s = "item at index " + i + " can't be saved: " + item;
                                throw new IllegalArgumentException(s.toString());
                            }
                        }
                    }
                    // An empty list yields null. Otherwise a new ArrayList copy is returned, so
                    // later changes to the delegate's list do not show in it.
                    if (!list.isEmpty()) {
                        return new ArrayList<>(list);
                    }
                    return null;
                }
            case 1:
                return StringValuesKt.b(function, (String) obj, (List) obj2);
            case 2:
                {
                    z70 composer = (z70) obj;
                    ((Integer) obj2).getClass();
                    // The Integer argument is only cast and null-checked; a04.c always gets
                    // gx0.d0(1) in its place.
                    a04.c(function, composer, gx0.d0(1));
                    return pc4.a;
                }
            default:
                return UtilsKt.b(function, (String) obj, (List) obj2);
        }
    }
}
