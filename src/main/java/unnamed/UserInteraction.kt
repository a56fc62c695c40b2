package unnamed

enum class InteractionType { SUBSCRIPTION }

/**
 * Something the user did with a channel, as the subscriptions feed reads them. The app keeps no
 * other record of this kind: they come from the subscriptions table (LibraryUseCases.getAll).
 */
data class UserInteraction(
    val type: InteractionType,
    val channelName: String,
    val channelUrl: String,
    val channelThumbnail: String,
    val createdAt: Long,
)
