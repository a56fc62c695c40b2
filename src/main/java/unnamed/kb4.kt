package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/** R8's holder kb4: its members the UI calls, each delegating to the library or the app. */
object kb4 {
    /** launch in the defaults form. */
    @JvmStatic
    fun Q(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        RuntimeHelpers.launch(scope, context, start, block, mask)
}
