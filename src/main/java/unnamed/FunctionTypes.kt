package unnamed

// Kotlin's function types and Unit under the names the UI's Java gives them.

interface j61 : NullaryFunction

/** TaggedInvokeLambda's name for a Function0. */
interface NullaryFunction : () -> Any?

interface l61 : UnaryFunction

/** TaggedInvokeLambda's name for a Function1. */
interface UnaryFunction : (Any?) -> Any?

interface z61 : (Any?, Any?) -> Any?

/** kotlin.Unit as the Java returns it from its lambdas (pc4.a). */
class pc4 private constructor() {
    override fun toString() = "kotlin.Unit"

    companion object {
        @JvmField
        val a = pc4()
    }
}
