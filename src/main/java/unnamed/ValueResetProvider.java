/*
 * No-argument callback acting on one BooleanState, chosen by mode. Modes 0 and 1 set it to null, 3
 * sets it to true and any other value sets it to false; these all return pc4.a. Mode 2 instead
 * returns the current value.
 */
package unnamed;

public final class ValueResetProvider implements j61 {

    public final int mode;

    public final BooleanState state;

    public ValueResetProvider(BooleanState mutableState, int i6) {
        this.mode = i6;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i6 = this.mode;
        pc4 unit = pc4.a;
        BooleanState booleanState = this.state;
        switch (i6) {
            case 0:
                booleanState.setValue(null);
                return unit;
            case 1:
                booleanState.setValue(null);
                return unit;
            case 2:
                // Mode 2 expects the state to hold a StateValue or null, because the value is cast
                // before it is returned.
                return (StateValue) booleanState.getValue();
            case 3:
                booleanState.setValue(Boolean.TRUE);
                return unit;
            default:
                booleanState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
