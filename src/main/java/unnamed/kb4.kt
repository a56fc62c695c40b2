package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/** R8's holder kb4: its members the UI calls, each delegating to the library or the app. */
object kb4 {
    // the player's download dialog while its streams load: its confirm (none), title and text, as the playlist's
    @JvmField val A = jn4.d
    @JvmField val B = jn4.e
    @JvmField val C = jn4.f

    /** launch in the defaults form. */
    @JvmStatic
    fun Q(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        RuntimeHelpers.launch(scope, context, start, block, mask)

    /** listOf one (S). */
    @JvmStatic
    fun S(item: Any?) = listOf(item)

    /** listOf (T). */
    @JvmStatic
    fun T(items: Array<Any?>) = items.toList()

    /** The error or empty state (g): icon, title, message, action label and action. */
    @JvmStatic
    fun g(icon: vf1, title: String, message: String, actionLabel: String, onAction: j61, modifier: androidx.compose.ui.Modifier?, composer: z70, changed: Int, defaults: Int) =
        composer.compose {
            com.pelsavan.playtube.ui.components.MessageState(androidx.compose.ui.graphics.vector.rememberVectorPainter(icon.vector), title, message, actionLabel, { onAction() }, modifier.real)
        }
}
