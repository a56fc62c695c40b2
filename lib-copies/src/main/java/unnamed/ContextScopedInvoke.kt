/*
 * Runs a stored suspend block with a ContextWrapper2 built from the held state and the caller's
 * coroutine context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ContextScopedInvoke(
    private val state: suspend ContextWrapper2.() -> Unit,
    private val context: ComposableStubIntrinsicState
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        ContextWrapper2(context, scope.coroutineContext).let {
            state(it)
        }
    }
}
