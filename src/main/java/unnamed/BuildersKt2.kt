package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * kotlinx's launch as the Java callers call its defaults form (Java can't call launch$default): a
 * null start or context is the default, so the mask of defaulted arguments needs no reading.
 */
object BuildersKt2 {
    @JvmStatic
    fun launch(scope: CoroutineScope, start: CoroutineStart?, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, @Suppress("UNUSED_PARAMETER") mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    @JvmStatic
    fun singletonList(element: Any?) = listOf(element)

    @JvmStatic
    fun listOf(vararg elements: Any?) = elements.toList()
}
