package unnamed

/** The Java's name for a StateFlowImpl it updates (LibraryViewModel.searchQuery): updateState(expected, value). */
interface MutableStateFlow<T> : kotlinx.coroutines.flow.MutableStateFlow<T> {
    fun updateState(expected: Any?, value: T): Boolean
}
