package unnamed

/** The device's network state, as a network callback reports it. */
enum class ConnectionStatus { Available, Lost, Unavailable }
