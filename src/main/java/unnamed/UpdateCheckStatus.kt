package unnamed

/** Where the update check stands; IDLE until the first check starts. */
enum class UpdateCheckStatus { IDLE, CHECKING, UPDATE_AVAILABLE, UP_TO_DATE, ERROR }
