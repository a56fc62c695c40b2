@file:JvmName("lv3")

package unnamed

// Kotlin's substringBefore and substringAfterLast with their default for a missing delimiter (the
// whole string), which Java can't call.
fun W0(text: String, delimiter: String): String = text.substringBefore(delimiter)

fun U0(text: String, delimiter: String): String = text.substringAfterLast(delimiter)

// contains (o0).
fun o0(text: String, other: String, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

// isBlank.
fun z0(text: CharSequence): Boolean = text.isBlank()

// Kotlin's string helpers as MediaPlaybackCoroutine calls them.
fun contains(text: String, other: String, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

fun isBlank(text: String): Boolean = text.isBlank()

fun trim(text: String): CharSequence = text.trim()

fun substringAfter(text: String, delimiter: String, missing: String): String = text.substringAfter(delimiter, missing)

fun substringBefore(text: String, delimiter: String): String = text.substringBefore(delimiter)

fun substringAfterLast(text: String, delimiter: String): String = text.substringAfterLast(delimiter)
