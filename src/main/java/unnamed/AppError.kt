package unnamed

/**
 * A feed's failure as the screens show it (the home screen reads errorMessage); the view models
 * map exceptions to these the same way.
 */
sealed class AppError(val errorMessage: String)

object NetworkError : AppError("No internet connection"), PlaylistError {
    override fun message() = errorMessage
}

object SecurityError : AppError("Access denied")

object RateLimitError : AppError("Too many requests, try again later")

data class GenericError(val message: String) : AppError(message)
