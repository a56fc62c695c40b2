package unnamed

/** A topic the app knows, as getRelatedTopics draws from them. */
class Topic(@JvmField val name: String)

/** The topics getRelatedTopics draws random ones from: those its relations name. */
object TopicSource {
    @JvmField
    val topics = listOf("Technology", "Science", "Education", "News", "Gaming", "Music", "Entertainment").map(::Topic)
}
