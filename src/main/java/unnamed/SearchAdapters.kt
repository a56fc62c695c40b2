package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

// The library under the names the search screen, the home top bar and ComposeUtils give it.

/** An ImageVector as ComposeUtils' icons hold it. */
typealias vf1 = ImageVector

/** ImageVector.Builder with R8's parameters (b builds; a adds a path). */
class uf1(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, defaults: Int) {
    private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun b(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun a(builder: uf1, nodes: List<PathNode>, fillType: Int, fill: Brush) {
            builder.builder.addPath(nodes, if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, fill = fill)
        }
    }
}

/** The default path fill type (non-zero). */
object mf4 {
    @JvmField val a = 0
}

/** Black, the icons' fill. */
val w20.Companion.b: Long get() = Color.Black.toLong()

/** SolidColor of a packed colour. */
fun ss3(color: Long): Brush = SolidColor(color.toColor())

/** An absolute arc node. */
fun rr2(horizontalRadius: Float, verticalRadius: Float, theta: Float, largeArc: Boolean, sweep: Boolean, x: Float, y: Float): PathNode =
    PathNode.ArcTo(horizontalRadius, verticalRadius, theta, largeArc, sweep, x, y)

/** PathBuilder under R8's letters; a holds the nodes. */
class pr2 {
    @JvmField val a = ArrayList<PathNode>()

    fun i(x: Float, y: Float) = a.add(PathNode.MoveTo(x, y))
    fun g(x: Float, y: Float) = a.add(PathNode.LineTo(x, y))
    fun h(dx: Float, dy: Float) = a.add(PathNode.RelativeLineTo(dx, dy))
    fun f(dx: Float) = a.add(PathNode.RelativeHorizontalTo(dx))
    fun n(dy: Float) = a.add(PathNode.RelativeVerticalTo(dy))
    fun c(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = a.add(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))
    fun d(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = a.add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
    fun j(x1: Float, y1: Float, x2: Float, y2: Float) = a.add(PathNode.ReflectiveCurveTo(x1, y1, x2, y2))
    fun a(horizontalRadius: Float, verticalRadius: Float, largeArc: Boolean, sweep: Boolean, dx: Float, dy: Float) =
        a.add(PathNode.RelativeArcTo(horizontalRadius, verticalRadius, 0f, largeArc, sweep, dx, dy))
    fun b() = a.add(PathNode.Close)
}
