package unnamed

/**
 * A value that a download step and its caller share: a stream URL that a refetch replaces, or the
 * response a step opens and its caller closes.
 */
class StateBox<T>(@JvmField var value: T)
