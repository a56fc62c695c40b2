package unnamed

enum class PlayerSheetState { Expanded, Minimized, Hidden }
