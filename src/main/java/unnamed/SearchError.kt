package unnamed

/** Why a search found nothing to show. */
sealed class SearchError {
    object NetworkError : SearchError()

    object PermissionError : SearchError()

    object RateLimitError : SearchError()

    data class UnknownError(val message: String) : SearchError()
}
