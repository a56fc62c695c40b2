package unnamed

enum class PlayerSheetState : PanelState, HiddenState { Expanded, Minimized, Hidden }

/** The player sheet's state as the Java names it (PanelState.Hidden). */
interface PanelState {
    companion object {
        @JvmField
        val Hidden: PanelState = PlayerSheetState.Hidden
    }
}
