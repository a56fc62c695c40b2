/*
 * No-argument function whose behavior is picked by the variant field, always acting on one
 * captured state holder. Variants 0 and 1 return the held value and send a null to fail. Variant 2
 * returns the held list, or null when the holder itself is null. Variant 3 returns the held
 * Boolean. Variants 13 to 15 throw IllegalArgumentException. Every other variant writes TRUE,
 * FALSE or null into the holder and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchableSupplier implements Function0 {
    /**
     * Fixed at construction. For example, 4 makes invoke store FALSE, 7 stores TRUE, and 6 stores
     * null.
     */
    public final int variant;
    public final MutableState $snapshotState$delegate;

    public SwitchableSupplier(MutableState mutableState, int i) {
        this.variant = i;
        this.$snapshotState$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        // Stays null unless a read branch replaces it; variant 2 returns it as null when there is
        // no holder.
        Object value = null;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.$snapshotState$delegate;
        switch (variant) {
            case 0: {
                StateValue stateValue = (StateValue) state.getValue();
                if (stateValue != null) {
                    value = stateValue;
                } else {
                    // A null held value goes to fail with a fixed message and is never returned
                    // from this branch.
                    InlineFilesKt.fail("Required value was null.");
                    ErrorHelper.unreachable();
                }
                return value;
            }
            case 1: {
                StateValue stateValue2 = (StateValue) state.getValue();
                if (stateValue2 != null) {
                    value = stateValue2;
                } else {
                    InlineFilesKt.fail("Required value was null.");
                    ErrorHelper.unreachable();
                }
                return value;
            }
            case 2:
                // Only variant 2 checks the holder for null; the other variants call it directly.
                return state != null ? (List) state.getValue() : value;
            case 3: {
                Boolean bool = (Boolean) state.getValue();
                // Unboxing throws NullPointerException on a null held value, so variant 3 returns
                // only a real Boolean.
                bool.booleanValue();
                return bool;
            }
            case 4:
                // Setter variants return Unit, so every branch yields an Object for the function
                // type.
                state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                state.setValue(Boolean.FALSE);
                return unit;
            case 6:
                state.setValue(null);
                return unit;
            case 7:
                state.setValue(Boolean.TRUE);
                return unit;
            case 8:
                state.setValue(Boolean.TRUE);
                return unit;
            case 9:
                state.setValue(null);
                return unit;
            case 10:
                state.setValue(Boolean.TRUE);
                return unit;
            case 11:
                state.setValue(Boolean.FALSE);
                return unit;
            case 12:
                state.setValue(Boolean.FALSE);
                return unit;
            // Variants 13 to 15 throw with the variant number appended to the message; for
            // example, 14 ends the message with 14.
            case 13:
            case 14:
            case 15:
                // Library cases: lib-copies/src/main/java/unnamed/SwitchableSupplier.library-part.java.
                throw new IllegalArgumentException("a library case: " + variant);
            case 16:
                state.setValue(Boolean.TRUE);
                return unit;
            case 17:
                state.setValue(Boolean.FALSE);
                return unit;
            case 18:
                state.setValue(Boolean.TRUE);
                return unit;
            case 19:
                state.setValue(Boolean.FALSE);
                return unit;
            case 20:
                state.setValue(Boolean.TRUE);
                return unit;
            case 21:
                state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                state.setValue(Boolean.TRUE);
                return unit;
            case 23:
                state.setValue(Boolean.FALSE);
                return unit;
            case 24:
                state.setValue(Boolean.FALSE);
                return unit;
            case 25:
                state.setValue(Boolean.FALSE);
                return unit;
            case 26:
                state.setValue(Boolean.FALSE);
                return unit;
            case 27:
                state.setValue(Boolean.FALSE);
                return unit;
            case 28:
                state.setValue(Boolean.FALSE);
                return unit;
            default:
                // Covers every variant above 28 and every negative one; each stores TRUE.
                state.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
