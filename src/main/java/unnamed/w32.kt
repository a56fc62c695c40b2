package unnamed

/** The shell's update row state: a, the row shows (MainScreenContent). */
class w32(@JvmField val a: Boolean)
