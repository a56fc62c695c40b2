@file:JvmName("lv3")

package unnamed

// Kotlin's substringBefore and substringAfterLast with their default for a missing delimiter (the
// whole string), which Java can't call.
fun W0(text: String, delimiter: String): String = text.substringBefore(delimiter)

fun U0(text: String, delimiter: String): String = text.substringAfterLast(delimiter)

// isBlank.
fun z0(text: CharSequence): Boolean = text.isBlank()
