package unnamed

import androidx.navigation.NavOptionsBuilder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A coroutine's continuation as the Java's suspend lambdas take it. */
interface Continuation2 : Continuation<Any?> {
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun of(continuation: Continuation<*>): Continuation2 =
            continuation as? Continuation2 ?: ContinuationView(continuation as Continuation<Any?>)
    }
}

private class ContinuationView(continuation: Continuation<Any?>) : Continuation2, Continuation<Any?> by continuation

/** A coroutine scope as the Java casts a suspend lambda's receiver. */
interface CoroutineScopeProvider : CoroutineScope

/** A nav controller as MediaPlaybackCoroutine navigates it: navigate(options, route). */
interface NavigationController {
    fun navigate(options: l61, route: Any)
}

/** The options of MediaPlaybackCoroutine's link navigation (4 playlist, 5 channel, 6 search): single top. */
class NavOptionsLambda(private val kind: Int) : l61 {
    override fun invoke(builder: Any?): Any? {
        (builder as NavOptionsBuilder).launchSingleTop = true
        return pc4.a
    }
}

/** Kotlin's collection helpers as the Java calls them. */
object p20 {
    /** firstOrNull (G0). */
    @JvmStatic fun G0(items: List<*>): Any? = items.firstOrNull()

    @JvmStatic
    fun g1(items: Iterable<*>): Set<*> = items.toSet()

    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic
    fun firstOrNull(items: List<*>): Any? = items.firstOrNull()
}

/** kotlin.jvm.internal.Intrinsics.areEqual. */
object CharSequenceUtilsKt {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    // The search toggle's icons (hidden: search, filled: clear).
    @JvmField val hiddenStateIcon = singletonLambda(-1_310_620_120, @androidx.compose.runtime.Composable { androidx.compose.material3.Icon(ComposeUtils.getSearchIcon().vector, "Search") })
    @JvmField val filledStateIcon = singletonLambda(-1_310_620_121, @androidx.compose.runtime.Composable { androidx.compose.material3.Icon(CloseIcons.close, "Clear") })
}
