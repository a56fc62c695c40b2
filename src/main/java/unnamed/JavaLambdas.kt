package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as RealComposer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda as RealComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda

// Composable lambdas between the Java and the library. The Java writes a composable lambda as a
// FunctionN whose last two arguments are its composer and changed flags; the library's
// ComposableLambda runs it in a restart group and hands it the Java's composer. What the Java
// gets back (y50 and its other names) is invoked with the Java's composer and hands the library
// its own.

/**
 * The library's block for a Java composable lambda: the same arity, with the Java's composer in
 * place of the library's and its views of the other arguments.
 */
@Suppress("UNCHECKED_CAST")
fun javaBlock(block: Any): Any {
    val c = ::wrapComposer
    val v = ::javaView
    return when (block) {
        is y50 -> block.lambda
        is Function5<*, *, *, *, *, *> -> (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>)
            .let { f -> { a: Any?, b: Any?, d: Any?, composer: Any?, changed: Any? -> f(v(a), v(b), v(d), c(composer), changed) } }
        is Function4<*, *, *, *, *> -> (block as Function4<Any?, Any?, Any?, Any?, Any?>)
            .let { f -> { a: Any?, b: Any?, composer: Any?, changed: Any? -> f(v(a), v(b), c(composer), changed) } }
        is Function3<*, *, *, *> -> (block as Function3<Any?, Any?, Any?, Any?>)
            .let { f -> { a: Any?, composer: Any?, changed: Any? -> f(v(a), c(composer), changed) } }
        else -> (block as Function2<Any?, Any?, Any?>).let { f -> { composer: Any?, changed: Any? -> f(c(composer), changed) } }
    }
}

/**
 * A composable lambda as the Java holds it (y50, ComposableLambda, ComposableBlock,
 * ComposableLambdaImpl): [lambda] is the library's. `new y50(key, block, tracked)` makes one
 * outside composition, as the library's composableLambdaInstance(key, tracked, block).
 */
@Suppress("UNCHECKED_CAST")
open class y50(@JvmField val lambda: RealComposableLambda) : LibraryValue,
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    constructor(key: Int, block: Any, tracked: Boolean) : this(composableLambdaInstance(key, tracked, javaBlock(block)))

    override val unwrapped get() = lambda

    override fun invoke(composer: Any?, changed: Any?) =
        lambda.invoke(unwrapComposer(composer) as RealComposer, changed as Int)

    override fun invoke(a: Any?, composer: Any?, changed: Any?) =
        lambda.invoke(a, unwrapComposer(composer) as RealComposer, changed as Int)

    override fun invoke(a: Any?, b: Any?, composer: Any?, changed: Any?) =
        lambda.invoke(a, b, unwrapComposer(composer) as RealComposer, changed as Int)

    override fun equals(other: Any?) = other is y50 && other.lambda === lambda

    override fun hashCode() = lambda.hashCode()

    /** The lambda as Kotlin composable content. */
    val content: @Composable () -> Unit get() = { lambda.invoke(currentComposer, 0) }
}

open class ComposableBlock(lambda: RealComposableLambda) : y50(lambda)

open class ComposableLambdaImpl(lambda: RealComposableLambda) : ComposableBlock(lambda)

class ComposableLambda(lambda: RealComposableLambda) : ComposableLambdaImpl(lambda), SuspendFunction2

/** rememberComposableLambda(key, tracked = true, block) on the Java's composer. */
fun rememberJavaLambda(key: Int, block: Any, composer: z70): ComposableLambda =
    ComposableLambda(composer.compose { rememberComposableLambda(key, true, javaBlock(block)) })

/**
 * Kotlin calling a Java composable lambda (composer and changed flags last): it runs in its own
 * restart group under [key], with the Java's composer.
 */
@Composable
fun JavaContent(key: Int, block: Any) {
    rememberComposableLambda(key, true, javaBlock(block)).invoke(currentComposer, 0)
}

/** Kotlin calling a Java composable function: [call] gets the Java's composer for this point. */
@Composable
fun <R> withJavaComposer(call: (ComposerState) -> R): R = call(ComposerState(currentComposer))
