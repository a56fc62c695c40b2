/*
 * Links a value's lifetime to state events. On the event with ordinal 1 it stores the loader's
 * result for source in holder.e. On ordinal 4 it calls a() on that stored Disposable2 and clears
 * it. All other events are ignored.
 */
package unnamed;

public final class LoadingStateListener implements StateChangeListener {
    public final StateOwner source;
    public final StateBox holder;
    public final l61 loader;

    public LoadingStateListener(StateOwner stateOwner, StateBox stateBox, l61 function1) {
        this.source = stateOwner;
        this.holder = stateBox;
        this.loader = function1;
    }

    @Override // unnamed.StateChangeListener
    public final void onStateChanged(StateSource stateSource, StateEvent stateEvent) {
        int ordinal = stateEvent.ordinal();
        StateBox stateBox = this.holder;
        switch (ordinal) {
            case 1:
                stateBox.e = this.loader.invoke(this.source);
                break;
            case 4:
                // The cast assumes the loader returned a Disposable2. The null check covers
                // ordinal 4 arriving before ordinal 1 stored anything.
                Disposable2 disposable2 = (Disposable2) stateBox.e;
                if (disposable2 != null) {
                    disposable2.a();
                }
                // Clearing the field makes a repeated ordinal 4 skip a().
                stateBox.e = null;
                break;
            default:
                return;
        }
    }
}
