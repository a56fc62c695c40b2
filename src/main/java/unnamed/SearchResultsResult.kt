package unnamed

/** The search screen's results: none yet, the items loaded so far, or why none could load. */
sealed class SearchResultsResult<out T> : SearchState {
    object Idle : SearchResultsResult<Nothing>()

    data class Success<T>(val items: List<T>, val hasMorePages: Boolean) : SearchResultsResult<T>()

    data class Error(val error: SearchError) : SearchResultsResult<Nothing>()
}

/** No results (Idle), as the search's sort callback resets them. */
class SearchResultsReset private constructor() {
    companion object {
        @JvmField
        val INSTANCE: SearchResultsResult<Nothing> = SearchResultsResult.Idle
    }
}

/** The search screen's state as the Java reads it: SearchResultsResult. */
interface SearchState
