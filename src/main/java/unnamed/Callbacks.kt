package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

// Names the UI's merged callback classes (DownloadFunctionAdapter, ActionDispatcher, ...) give
// Kotlin's function types, Unit, launch and viewModelScope.

/** Kotlin's six-argument function type. */
interface SixArgFunction : MultiArgLambda

/** kotlin.Unit as the callbacks return it. */
class UnitResult private constructor() {
    override fun toString() = "kotlin.Unit"

    companion object {
        @JvmField
        val INSTANCE = UnitResult()
    }
}

/** launch in the defaults form (context before start, as kotlinx's launch takes them). */
object RuntimeHelpers {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        BuildersKt2.launch(scope, start, context, block, mask)
}

/** A view model's viewModelScope. */
object ViewModelScopes {
    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun of(viewModel: ViewModel): CoroutineScope = scopeOf(viewModel)
}

/** launch in the defaults form, under ActionDispatcher's name. */
object CoroutineBuilders {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        RuntimeHelpers.launch(scope, context, start, block, mask)
}

/** Kotlin's == for two objects (Intrinsics.areEqual). */
object ObjectChecks {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}

/** Kotlin's startsWith and toIntOrNull for strings. */
object StringChecks {
    @JvmStatic fun isBlank(text: String) = text.isBlank()

    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    @JvmStatic
    fun toIntOrNull(text: String): Int? = text.toIntOrNull()
}

/** Kotlin's substringAfter (with the value for a missing delimiter). */
object StringSlices {
    @JvmStatic
    fun substringAfter(text: String, delimiter: String, missing: String): String = text.substringAfter(delimiter, missing)
}

/**
 * A MutableStateFlow that the callbacks set through StateFlowImpl's own entry, update(expected,
 * value): a null expected value sets it, another sets it only while the flow holds that value.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
open class StateHolder<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial), ValueFlow<T> {
    override fun update(expected: Any?, value: T): Boolean {
        if (expected == null) {
            this.value = value
            return true
        }
        @Suppress("UNCHECKED_CAST")
        return compareAndSet(expected as T, value)
    }
}

/**
 * The StateHolder under R8's name, with StateFlowImpl's members as the UI calls them: k(expected,
 * value) updateState, i(expected, value) compareAndSet, j(value) the value set.
 */
open class qu3<T>(initial: T) : StateHolder<T>(initial), unnamed.MutableStateFlow<T> {
    fun k(expected: Any?, value: T): Boolean = update(expected, value)

    fun i(expected: T, value: T): Boolean = compareAndSet(expected, value)

    fun j(value: T) {
        this.value = value
    }

    override fun updateState(expected: Any?, value: T): Boolean = update(expected, value)
}

/** A StateHolder as the UI's Java holds it (MainViewModel.menuVisible, the player sheet's flows). */
interface ValueFlow<T> : MutableStateFlow<T> {
    fun update(expected: Any?, value: T): Boolean
}
