/*
 * Wraps an l61 so that each call forwards its argument to action and then sets flagState to false.
 * Mode picks the cast applied first: StreamItem for 0, Float for 2 and 3, and String for 1 and any
 * other value. Every branch returns pc4.a.
 */
package unnamed;

import com.pelsavan.playtube.domain.model.StreamItem;

public final class FlagResettingAction implements l61 {
    public final int mode;
    public final l61 action;
    public final BooleanState flagState;

    /**
     * Any mode outside 0 to 3 falls to the String branch.
     */
    public FlagResettingAction(l61 function1, BooleanState mutableState, int i6) {
        this.mode = i6;
        this.action = function1;
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i6 = this.mode;
        pc4 unit = pc4.a;
        BooleanState booleanState = this.flagState;
        l61 function1 = this.action;
        switch (i6) {
            case 0:
                function1.invoke((StreamItem) obj);
                // The flag is reset only after action returns, so if action throws, flagState
                // keeps its earlier value.
                booleanState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                function1.invoke((String) obj);
                booleanState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                Float f9 = (Float) obj;
                // getClass makes a null Float fail here, before action runs or the flag changes.
                f9.getClass();
                function1.invoke(f9);
                booleanState.setValue(Boolean.FALSE);
                return unit;
            case 3:
                Float f12 = (Float) obj;
                f12.getClass();
                function1.invoke(f12);
                booleanState.setValue(Boolean.FALSE);
                return unit;
            default:
                function1.invoke((String) obj);
                booleanState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
