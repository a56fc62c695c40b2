package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.RememberObserver
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs a Java suspend lambda (a Function2 of scope and continuation) in this scope. */
suspend fun CoroutineScope.runJava(block: z61): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> block.invoke(this, continuation) }

/** A Java DisposableEffect body's result: the library's, or a Function0 run on dispose. */
fun DisposableEffectScope.javaResult(result: Any?): DisposableEffectResult = when (result) {
    is DisposableEffectResult -> result
    is Function0<*> -> onDispose { result() }
    else -> onDispose {}
}

/**
 * LaunchedEffect's remembered job, as the Java builds it (new nq1(composer.R, block)): it runs
 * [task] in the composer's context while it stays remembered.
 */
class nq1(context: yc0, private val task: z61) : RememberObserver {
    private val scope = CoroutineScope(context.context)
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = scope.launch { runJava(task) }
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() = onForgotten()
}
