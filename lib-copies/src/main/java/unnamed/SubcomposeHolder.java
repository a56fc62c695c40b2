/*
 * Holds a SubcomposeScope and a state that is attached later. It also builds three
 * PlayerStateUpdater instances bound to this holder, with modes 2, 0 and 1.
 */
package unnamed;

public final class SubcomposeHolder {

    public final SubcomposeScope scope;

    /**
     * Stays null until code outside this class assigns it.
     */
    public SubcomposeState state;

    public final PlayerStateUpdater modeTwoUpdater;
    public final PlayerStateUpdater modeZeroUpdater;

    public final PlayerStateUpdater modeOneUpdater;

    public SubcomposeHolder(SubcomposeScope subcomposeScope) {
        this.scope = subcomposeScope;
        this.modeTwoUpdater = new PlayerStateUpdater(this, 2);
        this.modeZeroUpdater = new PlayerStateUpdater(this, 0);
        this.modeOneUpdater = new PlayerStateUpdater(this, 1);
    }

    /**
     * Returns the attached state. While it is unset, it reports through IllegalStateHelper2.k and
     * returns null.
     */
    public final SubcomposeState requireState() {
        SubcomposeState subcomposeState = this.state;
        if (subcomposeState != null) {
            return subcomposeState;
        }
        IllegalStateHelper2.k("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }
}
