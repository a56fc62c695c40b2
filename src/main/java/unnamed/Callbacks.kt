package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

// Names the UI's merged callback classes (DownloadFunctionAdapter, ActionDispatcher, ...) give
// Kotlin's function types, Unit, launch and viewModelScope.

/** Kotlin's six-argument function type. */
interface SixArgFunction : Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>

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

