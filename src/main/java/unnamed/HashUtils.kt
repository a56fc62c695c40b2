package unnamed

/** R8's outline of a data class's hashCode step for a Boolean field. */
object HashUtils {
    @JvmStatic
    fun combine(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier
}
