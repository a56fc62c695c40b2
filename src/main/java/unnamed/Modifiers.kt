package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A Modifier as the Java holds it: chaining keeps the Java's type. */
interface ta2 : Modifier {
    override fun then(other: Modifier): ta2
}

/** A real modifier under the Java's names for Modifier. */
open class ModifierRef(@JvmField val modifier: Modifier) : ta2, LibraryValue, bz0 {
    override val unwrapped get() = modifier

    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R) = modifier.foldIn(initial, operation)

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R) = modifier.foldOut(initial, operation)

    override fun any(predicate: (Modifier.Element) -> Boolean) = modifier.any(predicate)

    override fun all(predicate: (Modifier.Element) -> Boolean) = modifier.all(predicate)

    override fun then(other: Modifier): ModifierRef = ModifierRef(modifier.then(other.real))

    override fun equals(other: Any?) = other is ModifierRef && other.modifier == modifier

    override fun hashCode() = modifier.hashCode()

    override fun toString() = modifier.toString()
}

/** The library's modifier behind one the Java passes (null: the empty one). */
val Modifier?.real: Modifier get() = if (this is ModifierRef) modifier else this ?: Modifier

/** The Java's view of a real modifier. */
fun Modifier.ref() = this as? ModifierRef ?: ModifierRef(this)

/** Modifier.Companion, the empty modifier (qa2.a). */
class qa2 private constructor() : ModifierRef(Modifier) {
    companion object {
        @JvmField
        val a = qa2()
    }
}

/** Size modifiers (foundation-layout's SizeKt). */
object wp3 {
    /** fillMaxHeight (the method c; the field c is fillMaxSize). */
    @JvmStatic fun c(modifier: Modifier, fraction: Float) = modifier.real.fillMaxHeight(fraction).ref()
    // size (i) and width (m), for the search screen.
    @JvmStatic fun i(modifier: Modifier, size: Float) = sizeModifier(modifier, size)
    @JvmStatic fun m(modifier: Modifier, width: Float) = widthModifier(modifier, width)

    @JvmField
    val c = Modifier.fillMaxSize().ref()

    @JvmStatic
    fun d(modifier: Modifier, fraction: Float) = modifier.real.fillMaxWidth(fraction).ref()

    @JvmStatic
    fun e(modifier: Modifier, height: Float) = modifier.real.height(height.dp).ref()

    /** heightIn(min, max); defaults bit 0 min, 1 max. */
    @JvmStatic
    fun f(modifier: Modifier, min: Float, max: Float, defaults: Int) = modifier.real.heightIn(
        if (defaults and 1 != 0) Dp.Unspecified else min.dp,
        if (defaults and 2 != 0) Dp.Unspecified else max.dp,
    ).ref()
}

/** Window-insets padding: I applies one of the insets selectors t0 (status bars) or v0 (navigation bars). */
object g62 {
    /** Box(modifier, alignment, propagateMinConstraints) over a Java content lambda (a). */
    @JvmStatic
    fun a(modifier: Modifier, alignment: androidx.compose.ui.Alignment, propagate: Boolean, content: y50, composer: z70, changed: Int, defaults: Int) =
        composer.compose { androidx.compose.foundation.layout.Box(modifier.real, alignment, propagate) { content.lambda.invoke(this, androidx.compose.runtime.currentComposer, 0) } }

    @JvmField
    val t0: (Modifier) -> Modifier = { it.statusBarsPadding() }

    @JvmField
    val v0: (Modifier) -> Modifier = { it.navigationBarsPadding() }

    @JvmStatic
    fun I(modifier: Modifier, insets: (Modifier) -> Modifier) = insets(modifier.real).ref()
}
