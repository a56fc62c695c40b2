package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** A State as the Java holds it. */
interface nu3 : State<Any?>

/** A State or MutableState as the Java holds it: reads and writes go to the library's [state]. */
@Suppress("UNCHECKED_CAST")
class vd2(@JvmField val state: State<*>) : nu3, MutableState<Any?>, BooleanState, LibraryValue {
    override val unwrapped get() = state

    override var value: Any?
        get() = javaView(state.value)
        set(value) {
            (state as MutableState<Any?>).value = value
        }

    override fun component1() = value

    override fun component2(): (Any?) -> Unit = { value = it }

    override fun equals(other: Any?) = other is vd2 && other.state === state

    override fun hashCode() = System.identityHashCode(state)
}

/** The Java's view of a library object it holds under its own name. */
fun javaView(value: Any?): Any? = when (value) {
    is LibraryValue -> value
    is State<*> -> value.ref()
    is NavBackStackEntry -> te2(value)
    is androidx.compose.foundation.layout.PaddingValues -> bq2(value)
    else -> value
}

/** The Java's view of a library state. */
fun State<*>.ref() = vd2(this)

/** collectAsState of a StateFlow (m). */
object fx0 {
    @JvmStatic
    fun m(flow: StateFlow<*>, composer: z70) = composer.compose { flow.collectAsState() }.ref()

    /** collectAsState of a Flow with an initial value (k). */
    @JvmStatic
    fun k(flow: Flow<*>, initial: Any?, composer: z70) = composer.compose { flow.collectAsState(initial) }.ref()
}

/** mutableStateOf (a0), derivedStateOf (H), collectAsState of a Flow with an initial value (A). */
object vv0 {
    @JvmStatic
    fun a0(value: Any?) = mutableStateOf(value).ref()

    @JvmStatic
    fun H(calculation: j61) = derivedStateOf { calculation() }.ref()

    @JvmStatic
    fun A(flow: Flow<*>, initial: Any?, context: kotlin.coroutines.CoroutineContext?, composer: z70, changed: Int, defaults: Int) =
        composer.compose { flow.collectAsState(initial, context ?: kotlin.coroutines.EmptyCoroutineContext) }.ref()

    /** The error icon (N). */
    @JvmStatic
    fun N() = vf1(solidIcon("Error") { moveTo(4f, 4f); lineTo(20f, 4f); lineTo(20f, 20f); lineTo(4f, 20f); close() })
}
