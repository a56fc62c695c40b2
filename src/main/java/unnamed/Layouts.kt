package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer as RealComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.compose.ui.layout.MeasurePolicy

// The pieces of the library's inline Layout (Box, Column, Row) that the Java spells out: measure
// policies, the node's factory and setters, and the Updater calls that apply them.

/** A measure policy as the Java holds it (o62 box, o30 column, ec3 row). */
interface o62 : MeasurePolicy

interface o30 : MeasurePolicy

interface ec3 : MeasurePolicy

class MeasurePolicyRef(@JvmField val policy: MeasurePolicy) : o62, o30, ec3, MeasurePolicy by policy, LibraryValue {
    override val unwrapped get() = policy

    override fun equals(other: Any?) = other is MeasurePolicyRef && other.policy == policy

    override fun hashCode() = policy.hashCode()
}

/** columnMeasurePolicy. */
object m30 {
    @JvmStatic
    fun a(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: z70, changed: Int): o30 =
        MeasurePolicyRef(LibraryInternals.columnPolicy(vertical, horizontal, composer.real))
}

/** rowMeasurePolicy. */
object dc3 {
    @JvmStatic
    fun a(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: z70, changed: Int): ec3 =
        MeasurePolicyRef(LibraryInternals.rowPolicy(horizontal, vertical, composer.real))
}

/** Box's measure policy for an alignment (the library's cached one where it has it). */
object fs {
    @JvmStatic
    fun d(alignment: Alignment, propagateMinConstraints: Boolean): o62 =
        MeasurePolicyRef(LibraryInternals.boxPolicy(alignment.real, propagateMinConstraints))
}

/** An Alignment as the Java holds it. */
class tq(@JvmField val alignment: Alignment) : Alignment by alignment, LibraryValue {
    override val unwrapped get() = alignment

    override fun equals(other: Any?) = other is tq && other.alignment == alignment

    override fun hashCode() = alignment.hashCode()
}

val Alignment.real: Alignment get() = if (this is tq) alignment else this

/** Alignment.Companion. */
object ys0 {
    @JvmField val f = tq(Alignment.TopStart)
    @JvmField val j = tq(Alignment.Center)
    @JvmField val m = tq(Alignment.BottomCenter)
    @JvmField val o = Alignment.CenterVertically
    @JvmField val r = rq(Alignment.Start)
    // the player's brightness and volume indicators' places (CenterStart, CenterEnd)
    @JvmField val i = tq(Alignment.CenterStart)
    @JvmField val k = tq(Alignment.CenterEnd)
    @JvmField val p = sq(Alignment.CenterVertically)
    @JvmField val s = rq(Alignment.CenterHorizontally)

    /** Brush.verticalGradient of the colours (o; 12 the defaults mask). */
    @JvmStatic
    fun o(defaults: Int, colors: List<*>) = androidx.compose.ui.graphics.Brush.verticalGradient(colors.map { real(it) as androidx.compose.ui.graphics.Color })

    /**
     * TextFieldDefaults.colors (k) with the colours the Java gives: the focused and unfocused
     * container (library positions 4, 5) and indicator (11, 12); the two between are left default.
     */
    @JvmStatic
    fun k(focusedContainer: Long, unfocusedContainer: Long, unused1: Long, unused2: Long, focusedIndicator: Long, unfocusedIndicator: Long, composer: z70, defaults: Int) =
        n24(composer.compose {
            TextFieldDefaults.colors(
                focusedContainerColor = Color(focusedContainer.toULong()),
                unfocusedContainerColor = Color(unfocusedContainer.toULong()),
                focusedIndicatorColor = Color(focusedIndicator.toULong()),
                unfocusedIndicatorColor = Color(unfocusedIndicator.toULong()),
            )
        })
}

/** Arrangement. */
object yk {
    @JvmField val a = Arrangement.Start
    @JvmField val c = uk(Arrangement.Top)
    @JvmField val e = Arrangement.Center
    @JvmField val f = Arrangement.SpaceBetween
}

/** Composer.materializeModifier. */
object wg0 {
    /** The player's gesture layer over its video (PlayerBodyLambdas.kt). */
    @JvmStatic
    fun p(onSkipBack: j61, onSkipForward: j61, onToggleControls: j61, onTogglePlay: j61, onBrightnessStart: j61, onVolumeStart: j61,
        onDragStart: j61, onDragEnd: j61, onBrightness: l61, onVolume: l61, onZoomIn: j61, onZoomOut: j61, enabled: Boolean, surface: y50,
        composer: z70, changed: Int) = composer.compose {
        PlayerGestures(onSkipBack, onSkipForward, onToggleControls, onTogglePlay, onBrightnessStart, onVolumeStart, onDragStart, onDragEnd,
            onBrightness, onVolume, onZoomIn, onZoomOut, enabled, surface)
    }

    @JvmStatic
    fun I(composer: z70, modifier: Modifier) = LibraryInternals.materialize(composer.real, modifier.real).ref()

    /** The loading placeholder (j). */
    @JvmStatic
    fun j(composer: z70, changed: Int) = composer.compose { com.pelsavan.playtube.ui.components.LoadingPlaceholder() }
}

/** The factory of a layout node, as the Java holds it. */
class o80(private val factory: () -> Any?) : () -> Any? {
    override fun invoke() = factory()
}

/** A setter of a layout node (measure policy, locals, key hash, modifier). */
class ke(@JvmField val setter: (Any?, Any?) -> Unit)

/** A block applied to a layout node each composition. */
class v8(@JvmField val block: (Any?) -> Unit)

/** ComposeUiNode.Companion. */
object r70 {
    @JvmField val b = o80(LibraryInternals.nodeFactory())
    @JvmField val d = ke(LibraryInternals.nodeSetter('m'))
    @JvmField val e = ke(LibraryInternals.nodeSetter('l'))
    @JvmField val f = ke(LibraryInternals.nodeSetter('p'))
    @JvmField val g = ke(LibraryInternals.nodeSetter('k'))
    @JvmField val h = v8(LibraryInternals.deactivatedNodeAssertion())
}

/** Updater.set (i) and Updater.reconcile (h). */
object b44 {
    @JvmStatic
    fun i(composer: z70, setter: ke, value: Any?) = set(composer.real, setter, real(value))

    @JvmStatic
    fun h(composer: z70, block: v8) = composer.real.apply<Unit, Any?>(Unit) { block.block(this) }

    private fun set(composer: RealComposer, setter: ke, value: Any?) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply<Any?, Any?>(value) { v -> setter.setter(this, v) }
        }
    }
}

/** Outlined helpers: v sets the key hash and reconciles (as b44.i then b44.h); C joins three strings. */
object c72 {
    @JvmStatic
    fun v(hash: Int, composer: z70, setter: ke, composer2: z70, block: v8) {
        b44.i(composer, setter, hash)
        b44.h(composer2, block)
    }

    @JvmStatic
    fun C(first: String?, second: String?, third: String?) = first + second + third
}

/** Modifier.zIndex's element, as the Java builds it (new kp4(zIndex)). */
class kp4(zIndex: Float) : ModifierRef(Modifier.zIndex(zIndex))

/** BoxScope (ks.a), for the Java's Box content. */
class ks private constructor() {
    fun align(modifier: Modifier, alignment: Alignment) = LibraryInternals.boxAlign(modifier.real, alignment.real).ref()

    companion object {
        @JvmField
        val a = ks()
    }
}

/** Fixed window insets, as the Java builds them (new lz0(0): none). */
class lz0(all: Int) : WindowInsets by WindowInsets(all, all, all, all)

/** Arrangement.spacedBy(space), as the Java builds it (new wk(space, new d8())) for a Column or a Row. */
class wk(space: Float, alignment: d8) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/** The second argument of the Java's spacedBy (wk); it carries nothing. */
class d8
