package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp

// The library under the names the search screen, the home top bar and ComposeUtils give it.

/** An ImageVector as the Java holds it (ComposeUtils' icons, the search rows' icons). */
open class vf1(@JvmField val vector: ImageVector) : LibraryValue {
    override val unwrapped get() = vector
}

/** An icon the app draws (AppIcons). */
class IconVector(vector: ImageVector) : vf1(vector)

/** ImageVector.Builder with R8's parameters (b builds; a adds a path). */
class uf1(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, defaults: Int) {
    private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun b() = vf1(builder.build())

    companion object {
        @JvmStatic
        fun a(builder: uf1, nodes: List<PathNode>, fillType: Int, fill: ss3) {
            builder.builder.addPath(nodes, if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, fill = fill.brush)
        }
    }
}

/** The default path fill type (non-zero). */
object mf4 {
    @JvmField val a = 0
}

/** SolidColor of a packed colour. */
class ss3(color: Long) {
    @JvmField val brush: Brush = SolidColor(color.toColor())
}

/** An absolute arc node. */
fun rr2(horizontalRadius: Float, verticalRadius: Float, theta: Float, largeArc: Boolean, sweep: Boolean, x: Float, y: Float): PathNode =
    PathNode.ArcTo(horizontalRadius, verticalRadius, theta, largeArc, sweep, x, y)

/** PathBuilder under R8's letters; a holds the nodes. */
open class pr2 {
    @JvmField val a = ArrayList<PathNode>()

    fun i(x: Float, y: Float) = a.add(PathNode.MoveTo(x, y))
    fun g(x: Float, y: Float) = a.add(PathNode.LineTo(x, y))
    fun h(dx: Float, dy: Float) = a.add(PathNode.RelativeLineTo(dx, dy))
    fun e(x: Float) = a.add(PathNode.HorizontalTo(x))
    fun f(dx: Float) = a.add(PathNode.RelativeHorizontalTo(dx))
    fun m(y: Float) = a.add(PathNode.VerticalTo(y))
    fun n(dy: Float) = a.add(PathNode.RelativeVerticalTo(dy))
    fun c(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = a.add(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))
    fun d(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = a.add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
    fun j(x1: Float, y1: Float, x2: Float, y2: Float) = a.add(PathNode.ReflectiveCurveTo(x1, y1, x2, y2))
    fun a(horizontalRadius: Float, verticalRadius: Float, largeArc: Boolean, sweep: Boolean, dx: Float, dy: Float) =
        a.add(PathNode.RelativeArcTo(horizontalRadius, verticalRadius, 0f, largeArc, sweep, dx, dy))
    fun b() = a.add(PathNode.Close)
    fun k(dx2: Float, dy2: Float, dx3: Float, dy3: Float) = a.add(PathNode.RelativeReflectiveCurveTo(dx2, dy2, dx3, dy3))
}

/** A modifier where the Java types it bz0 (wp3.c). */
interface bz0 : ta2

/** Alignment.Horizontal and Alignment.Vertical as the Java holds them (ys0.s, ys0.p). */
class rq(alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment

class sq(alignment: Alignment.Vertical) : Alignment.Vertical by alignment

/** A Shape where the Java types it ub3 (vb3.a). */
class ub3(shape: androidx.compose.ui.graphics.Shape) : androidx.compose.ui.graphics.Shape by shape

/** PaddingValues as the Java holds them. */
class dq2(@JvmField val values: PaddingValues) : LibraryValue {
    override val unwrapped get() = values
}

/** A read-only shared flow as the Java types it (s53 is one). */
interface vn3

/** SnackbarHostState (new lr3()). */
class lr3 : LibraryValue {
    @JvmField val state = SnackbarHostState()
    override val unwrapped get() = state
}

/** A LazyListState as the Java holds it (xu1.a remembers one). */
class wu1(@JvmField val state: LazyListState) : LibraryValue {
    override val unwrapped get() = state
}

object xu1 {
    @JvmStatic
    fun a(composer: z70) = composer.compose { val state = rememberLazyListState(); remember(state) { wu1(state) } }
}

/** A nested-scroll connection as the Java holds it (gx0.O remembers one; jn4.J attaches it). */
class ff3(@JvmField val connection: NestedScrollConnection) : LibraryValue {
    override val unwrapped get() = connection
}

/** A nested-scroll connection that hands [onScroll] each vertical delta a drag scrolls by (the bars hide and show with it). */
fun scrollReporter(onScroll: l61) = ff3(object : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        onScroll(available.y)
        return Offset.Zero
    }
})

object jn4 {
    // AnimatedVisibility in a column (b) and in a box (c), for the player (PlayerBodyLambdas.kt).
    @JvmStatic
    fun b(visible: Boolean, modifier: Modifier?, enter: EnterRef, exit: ExitRef, label: String?, content: y50, composer: z70, changed: Int) =
        composer.compose { JavaAnimatedVisibility(visible, modifier.real, enter, exit, content) }

    @JvmStatic
    fun c(visible: Boolean, modifier: Modifier?, enter: EnterRef, exit: ExitRef, label: String?, content: y50, composer: z70, changed: Int, defaults: Int) =
        composer.compose { JavaAnimatedVisibility(visible, modifier.real, enter, exit, content) }

    @JvmStatic
    fun J(modifier: Modifier, connection: ff3, dispatcher: Any?) = modifier.real.nestedScroll(connection.connection).ref()

    // The playlist screen's: l RectangleShape; d, e, f the download dialog's wait (confirm, title, text).
    @JvmField val l = be1(androidx.compose.ui.graphics.RectangleShape)
    @JvmField val d = playlistSingleton(-31) { }
    @JvmField val e = playlistSingleton(-32) { androidx.compose.material3.Text("Download") }
    @JvmField val f = playlistSingleton(-33) { androidx.compose.material3.CircularProgressIndicator() }
}

/** HapticFeedback as the Java holds it (p80.l). */
class tb1(@JvmField val feedback: androidx.compose.ui.hapticfeedback.HapticFeedback) : LibraryValue, qt2 {
    override val unwrapped get() = feedback

    /** performHapticFeedback; the seek bar's drag asks for 9, a text handle's move. */
    override fun a(type: Int) = feedback.performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType.TextHandleMove)
}

/** LocalHapticFeedback (l), read as tb1. */
val hapticLocal = zu3(LocalHapticFeedback) { tb1(it as androidx.compose.ui.hapticfeedback.HapticFeedback) }

/** Spacer (h) and LazyColumn (b) as the search screen calls them. */
object h52 {
    @JvmStatic
    fun h(composer: z70, modifier: Modifier) = composer.compose { Spacer(modifier.real) }

    /** LazyColumn(modifier, state, contentPadding, ..., content): the content gets the LazyListScope. */
    @JvmStatic
    fun b(modifier: Modifier?, state: wu1?, contentPadding: dq2?, reverse: Any?, arrangement: Any?, alignment: Any?, unused: Boolean, fling: Any?, content: l61, composer: z70, changed: Int, defaults: Int) =
        composer.compose {
            LazyColumn(modifier.real, state?.state ?: rememberLazyListState(), contentPadding?.values ?: PaddingValues(0.dp)) { content(this) }
        }
}

/** Icon(imageVector, contentDescription, modifier, tint) (a). */
object nf1 {
    @JvmStatic
    fun a(icon: vf1, description: String?, modifier: Modifier?, tint: Long, composer: z70, changed: Int, defaults: Int) =
        composer.compose { Icon(icon.vector, description, modifier.real, if (defaults and 8 != 0) androidx.compose.material3.LocalContentColor.current else tint.toColor()) }
}

/** TextUnit in sp, packed as the Java passes it (e). */
object y24 {
    @JvmStatic
    fun e(value: Double) = (1L shl 32) or (value.toFloat().toRawBits().toLong() and 0xffffffffL)
}

/** ComposeUiNode.Companion (c), which the Java only touches. */
object s70 {
    @JvmField val c = Any()
}

/** Kotlin's collectionSizeOrDefault (o0). */
object q20 {
    @JvmStatic
    fun o0(items: Iterable<*>, default: Int) = if (items is Collection<*>) items.size else default
}

/** The weight modifier of a Row's child (new as1(weight, fill)). */
class as1(weight: Float, fill: Boolean) : ModifierView(VideoListInternals.weight(weight, fill))

/** A LazyItemScope as the Java's item lambdas get it. */
class ArticleListState(@JvmField val scope: LazyItemScope) : LibraryValue {
    override val unwrapped get() = scope
}

// Modifiers the search screen builds.
fun sizeModifier(modifier: Modifier, size: Float) = modifier.real.size(size.dp).ref()
fun widthModifier(modifier: Modifier, width: Float) = modifier.real.width(width.dp).ref()
fun paddingModifier(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) = modifier.real.padding(start.dp, top.dp, end.dp, bottom.dp).ref()
fun paddingModifier(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.real.padding(horizontal.dp, vertical.dp).ref()
fun clickableModifier(modifier: Modifier, onClick: j61) = modifier.real.clickable { onClick() }.ref()
fun borderStroke(color: Long, width: Float) = BorderStroke(width.dp, color.toColor())

/** A notice for the view model's shared flow behind the read-only view (the search view model's messages). */
@Suppress("UNCHECKED_CAST")
suspend fun s53.emit(value: Any?) = (source as kotlinx.coroutines.flow.MutableSharedFlow<Any?>).emit(value)

/** Kotlin's NoWhenBranchMatchedException for a result of no known kind (p). */
object u43 {
    @JvmStatic fun p(): Nothing = throw NoWhenBranchMatchedException()
}
