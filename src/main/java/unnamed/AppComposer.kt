@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as RealComposer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

// The UI's Java takes the composer under about ten names and calls its members under obfuscated
// or altered names (P and shouldExecute with the arguments swapped, end(boolean), M, i0, ...).
// w71 holds the real composer and carries them all; the Java's other names for it are empty
// subclasses (where the Java reads its fields) or interfaces (where it only passes it on), and
// ComposerState, the last subclass, is what the Java is handed. It is never handed to the
// library, which gets the real composer.

/** The composer where the Java only passes it on. */
interface z70

/** The composer where the Java only passes it on. */
interface Composer : z70

/** The composer where the Java only passes it on. */
interface ComposeContext : z70

/** The composer where the Java only passes it on. */
interface ComposerApi : z70

/** A value the Java holds under its own name for a library object; the library gets [unwrapped]. */
interface LibraryValue {
    val unwrapped: Any?
}

/** The library object behind a value the Java holds. */
fun real(value: Any?): Any? = if (value is LibraryValue) value.unwrapped else value

/** The real composer behind the Java's composer. */
val z70.real: RealComposer get() = (this as w71).composer

/**
 * Runs composable code on the Java's composer: the adapters, which the Java calls as plain
 * functions with its composer, call the library's composables through this.
 */
@Suppress("UNCHECKED_CAST")
fun <R> z70.compose(body: @Composable () -> R): R =
    (body as (RealComposer, Int) -> R)(real, 0).also { (this as w71).sync() }

abstract class w71(@JvmField val composer: RealComposer) : Composer, ComposeContext, ComposerApi {
    // Fields the Java reads; every call below refreshes them.
    @JvmField var S = false
    @JvmField var inserting = false
    @JvmField var T = 0L
    @JvmField var compoundKeyHash = 0L
    @JvmField val reader = SlotCursor()
    @JvmField var compositeKeyHash = 0L
    @JvmField var compoundKey = 0L
    @JvmField var currentCompositeKeyHash = 0L
    @JvmField val R = yc0(composer.applyCoroutineContext)

    init {
        sync()
    }

    internal fun sync() {
        inserting = composer.inserting
        S = inserting
        T = composer.compositeKeyHashCode
        compoundKeyHash = T
        compositeKeyHash = T
        compoundKey = T
        currentCompositeKeyHash = T
    }

    private inline fun <R> call(block: () -> R): R = block().also { sync() }

    fun startRestartGroup(key: Int): ComposerState = call { composer.startRestartGroup(key); this as ComposerState }
    fun Z(key: Int) = startRestartGroup(key)

    // The Java sets the block of the scope it gets; the real scope runs it when it recomposes.
    fun endRestartGroup(): RecomposeScopeImpl? = call {
        composer.endRestartGroup()?.let { scope -> RecomposeScopeImpl().also { it.attach(scope) } }
    }
    fun s() = endRestartGroup()

    fun changed(value: Any?) = call { composer.changed(real(value)) }
    fun changed(value: Boolean) = call { composer.changed(value) }
    fun changed(value: Int) = call { composer.changed(value) }
    fun changed(value: Long) = call { composer.changed(value) }
    fun changed(value: Float) = call { composer.changed(value) }
    fun changed(value: Double) = call { composer.changed(value) }
    fun f(value: Any?) = changed(value)
    fun g(value: Boolean) = changed(value)
    fun d(value: Int) = changed(value)
    fun c(value: Float) = changed(value)
    fun e(value: Long) = changed(value)
    fun changedBoolean(value: Boolean) = changed(value)
    fun changedInt(value: Int) = changed(value)
    fun changedFloat(value: Float) = changed(value)
    fun changedInstance(value: Any?) = call { composer.changedInstance(real(value)) }
    fun h(value: Any?) = changedInstance(value)

    // The Java passes (flags, parametersChanged), the other way round from the runtime.
    fun shouldExecute(flags: Int, parametersChanged: Boolean) = call { composer.shouldExecute(parametersChanged, flags) }
    fun P(flags: Int, parametersChanged: Boolean) = shouldExecute(flags, parametersChanged)
    fun shouldRender(flags: Int, parametersChanged: Boolean) = shouldExecute(flags, parametersChanged)

    fun skipToGroupEnd() = call { composer.skipToGroupEnd() }
    fun S() = skipToGroupEnd()
    fun skipGroup() = skipToGroupEnd()
    fun getSkipping() = composer.skipping
    fun isSkipping() = composer.skipping
    fun getDefaultsInvalid() = composer.defaultsInvalid

    fun rememberedValue(): Any? = call { composer.rememberedValue().let { if (it === RealComposer.Empty) y70.a else it } }
    fun M() = rememberedValue()
    fun updateRememberedValue(value: Any?) = call { composer.updateRememberedValue(value) }
    fun i0(value: Any?) = updateRememberedValue(value)

    /** Reads a CompositionLocal, given as the library's or as the Java's [zu3]. */
    @Suppress("UNCHECKED_CAST")
    fun consume(local: Any): Any? = call {
        composer.consume(real(local) as CompositionLocal<Any?>).let { if (local is zu3) local.javaValue(it) else it }
    }
    fun j(local: Any) = consume(local)

    fun startReplaceGroup(key: Int) = call { composer.startReplaceGroup(key) }
    fun Y(key: Int) = startReplaceGroup(key)
    fun startReplaceableGroup(key: Int) = call { composer.startReplaceableGroup(key) }
    fun startGroup(key: Int) = startReplaceableGroup(key)
    fun startMovableGroup(key: Int, dataKey: Any?) = call { composer.startMovableGroup(key, dataKey) }
    fun startDefaults() = call { composer.startDefaults() }
    fun endDefaults() = call { composer.endDefaults() }

    /** Closes a node (true) or a group (false), as the runtime's private end(isNode). */
    fun end(isNode: Boolean) = call { if (isNode) composer.endNode() else composer.endReplaceGroup() }
    fun p(isNode: Boolean) = end(isNode)
    fun endGroup(isNode: Boolean) = end(isNode)
    fun endReplaceableGroup(isNode: Boolean) = end(isNode)

    fun startReusableNode() = call { composer.startReusableNode() }
    fun b0() = startReusableNode()
    fun startNode() = call { composer.startNode() }
    fun <T> createNode(factory: Function0<T>) = call { composer.createNode(factory) }
    fun <T> k(factory: Function0<T>) = createNode(factory)
    fun useNode() = call { composer.useNode() }
    fun l0() = useNode()
    fun reuseNode() = useNode()

    fun currentCompositionLocalMap(): us2 = us2(composer.currentCompositionLocalMap)
    fun l() = currentCompositionLocalMap()
    fun currentLocalMap() = currentCompositionLocalMap()
    fun localMap() = currentCompositionLocalMap()
    fun currentLocals() = currentCompositionLocalMap()
    fun currentCompositionLocalScope() = currentCompositionLocalMap()
}

open class ComposerImpl(composer: RealComposer) : w71(composer)
open class UiComposerImpl(composer: RealComposer) : ComposerImpl(composer)
open class UiComposer(composer: RealComposer) : UiComposerImpl(composer)
open class ComposeContextImpl(composer: RealComposer) : UiComposer(composer)
open class SlotComposer(composer: RealComposer) : ComposeContextImpl(composer)

/** The Java's composer: every one of its names for it. */
class ComposerState(composer: RealComposer) : ComposerImplementation(composer) {
    companion object {
        @JvmStatic
        fun of(composer: RealComposer): ComposerState = ComposerState(composer)
    }
}

/** The composer the Java is handed, for a composer that the library passes as Any. */
fun wrapComposer(composer: Any?): Any? = if (composer is RealComposer) ComposerState(composer) else composer

/** The library's composer, for one the Java passes on as Any. */
fun unwrapComposer(composer: Any?): Any? = if (composer is w71) composer.composer else composer

/** The restart scope the Java gets from endRestartGroup, under its names; it sets [d] or [block]. */
open class e63 {
    @JvmField var d: Function2<Any?, Any?, Any?>? = null

    internal fun attach(scope: ScopeUpdateScope) {
        // Read when the scope recomposes, long after the Java has set it.
        scope.updateScope { composer, changed -> (d ?: (this as RecomposeScope).block)?.invoke(ComposerState(composer), changed) }
    }
}

open class RecomposeScope : e63() {
    @JvmField var block: Function2<Any?, Any?, Any?>? = null
}

class RecomposeScopeImpl : RecomposeScope()

/** The coroutine context of the composer's applier (the Java's composer.R). */
class yc0(@JvmField val context: kotlin.coroutines.CoroutineContext) : LibraryValue {
    override val unwrapped get() = context
}

/** The CompositionLocal values at a point of the composition, as the Java holds them. */
open class us2(@JvmField val map: CompositionLocalMap) : LibraryValue, unnamed.CompositionLocalMap, PersistentCompositionLocalMap, CompositionContext, LocalValueMap, LocalMap, LocalValuesMap {
    override val unwrapped get() = map
}

/**
 * The runtime's empty-slot marker (Composer.Empty) as the Java compares remembered values with
 * it (y70.a, ComposerCompanion.EMPTY, ...): the composer's rememberedValue hands it this one.
 */
open class wv internal constructor()

class ComposerEmptyValue private constructor() : wv(), EmptyValue, EmptyMarker, EmptySentinel {
    companion object {
        @JvmField
        val INSTANCE = ComposerEmptyValue()
    }
}

/** Composer.Companion (a: Empty). */
object y70 {
    @JvmField val a = ComposerEmptyValue.INSTANCE
}

/** Composer.Companion (EMPTY, Empty, empty). */
object ComposerCompanion {
    @JvmField val EMPTY = ComposerEmptyValue.INSTANCE
    @JvmField val Empty = ComposerEmptyValue.INSTANCE
    @JvmField val empty = ComposerEmptyValue.INSTANCE
}
