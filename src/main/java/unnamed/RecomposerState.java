/*
 * Seven recomposer states, declared in a fixed order.
 */
package unnamed;

public enum RecomposerState {
    Invalid,
    Cancelled,
    InitialPending,
    RecomposePending,
    Recomposing,
    ApplyPending,
    Applied;

    private RecomposerState() {
    }
}
