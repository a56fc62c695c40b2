/*
 * Adapts a SharedFlow collection to a two-argument function. The function receives a scope and a
 * continuation, and collects the target with a CollectorStep.
 */
package unnamed

import kotlinx.coroutines.flow.SharedFlow

class FlowCollectLambda(
    private val target: SharedFlow<Any?>,
    private val lambda: EventTarget,
    private val variant: Int
) : (Any?, Any?) -> Any? {

    /** The channel screen's effect: the view model's notices in the snackbar host. */
    @Suppress("UNCHECKED_CAST")
    constructor(target: SharedFlow<*>, host: androidx.compose.material3.SnackbarHostState, continuation: Any?, variant: Int) :
        this(target, host.asTarget(), variant)

    /** As a LaunchedEffect's Java block: (scope, continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // The suspend block is cast to a one-argument function, so the given continuation becomes
        // the continuation of the collection.
        val collect: suspend () -> Unit = { this@FlowCollectLambda.invoke() }
        return (collect as (Any?) -> Any?)(continuation)
    }

    /**
     * The return type is Nothing because collecting a SharedFlow never ends normally.
     */
    suspend operator fun invoke(): Nothing {
        // Variant 0 maps to 0, and variants 1–4 map to 4–7; for example, variant 2 gives 5. Any
        // other variant gives 8.
        val index = when (variant) {
            0 -> 0
            1 -> 4
            2 -> 5
            3 -> 6
            4 -> 7
            else -> 8
        }
        target.collect(CollectorStep(lambda, index))
    }
}
