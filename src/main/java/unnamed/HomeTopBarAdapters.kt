package unnamed

import androidx.compose.foundation.layout.Spacer as UiSpacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor as UiLocalContentColor
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle as UiSpanStyle
import androidx.compose.ui.unit.dp
import com.harshguruji.play.R

// The library under the names home's top bar (ComposableContent) gives it: the recovery's
// invented names, each a view of the real API.

/** material3 Text with R8's parameters: a plain string (Text) or an annotated one (BasicText). */
object TextKt {
    @JvmStatic
    fun Text(text: String, modifier: UiModifier?, color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?, letterSpacing: Long, textDecoration: androidx.compose.ui.text.style.TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: z70, changed: Int, changed1: Int, defaults: Int) =
        TextComposables.Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)

    @JvmStatic
    fun BasicText(text: AnnotatedString, modifier: UiModifier?, color: Long, fontSize: Long, fontWeight: FontWeights?, letterSpacing: Long, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?, style: TextStyle, composer: z70, changed: Int) =
        composer.compose { Text(text, modifier.real, fontWeight = fontWeight?.unwrapped, style = style.unwrapped) }
}

/** Icon(imageVector, contentDescription, modifier, tint); bit 8 of defaults leaves the tint to LocalContentColor. */
object IconComposables {
    @JvmStatic
    fun Icon(icon: ImageVector, description: String?, modifier: UiModifier?, tint: Long, composer: z70, changed: Int, defaults: Int) =
        composer.compose { Icon(icon, description, modifier.real, if (defaults and 8 != 0) UiLocalContentColor.current else tint.toColor()) }

    @JvmStatic
    fun Icon(icon: vf1, description: String?, modifier: UiModifier?, tint: Long, composer: z70, changed: Int, defaults: Int) =
        Icon(icon.vector, description, modifier, tint, composer, changed, defaults)
}

/** A packed colour as the Java holds it (value), with the colours it names. */
class Color(@JvmField val value: Long) {
    @JvmField val a = value

    companion object {
        @JvmField val b = androidx.compose.ui.graphics.Color.Black.toLong()
        @JvmField val c = androidx.compose.ui.graphics.Color.White.toLong()
        @JvmStatic fun b(color: Long, alpha: Float) = w20.b(color, alpha)
        @JvmField val white = androidx.compose.ui.graphics.Color.White.toLong()
        @JvmField val black = androidx.compose.ui.graphics.Color.Black.toLong()
        @JvmField val highlight = ColorPalette.accent

        @JvmStatic fun withAlpha(color: Long, alpha: Float) = w20.b(color, alpha)
    }
}

object ColorPalette {
    /** The app's red (the theme's). */
    @JvmField val accent = androidx.compose.ui.graphics.Color(0xFFD32F2F).toLong()
}

/** The colour scheme's accent colours, as ContentColorLocal hands them to the Java. */
class ContentColor(@JvmField val value: Long, @JvmField val secondary: Long)

object ContentColorLocal {
    @JvmField val current = zu3(LibraryInternals.colorSchemeLocal()) {
        (it as androidx.compose.material3.ColorScheme).let { scheme -> ContentColor(scheme.primary.toLong(), scheme.secondary.toLong()) }
    }
}

/** LocalContentColor, read as a Color. */
object ContentAlphaLocal {
    @JvmField val current = zu3(UiLocalContentColor) { Color((it as androidx.compose.ui.graphics.Color).toLong()) }
}

object LocalTypography : zu3(LibraryInternals.typographyLocal(), { Typography(it as androidx.compose.material3.Typography) }) {
    @JvmField val current = this
}

// Plain one-shape placeholders for the icons the bar shows.
object DownloadIcons {
    @JvmStatic val downloadIcon = solidIcon("Download") { moveTo(5f, 8f); lineTo(19f, 8f); lineTo(12f, 18f); close() }
}

object FavoriteIcons {
    @JvmStatic val favoriteIcon = solidIcon("Favorite") { moveTo(12f, 21f); lineTo(3f, 10f); lineTo(7f, 4f); lineTo(12f, 8f); lineTo(17f, 4f); lineTo(21f, 10f); close() }
}

object OutlineIcons {
    @JvmStatic val favoriteBorderIcon = solidIcon("FavoriteBorder") { moveTo(12f, 21f); lineTo(3f, 10f); lineTo(12f, 14f); lineTo(21f, 10f); close() }
    @JvmStatic val visibilityIcon = solidIcon("Visibility") { moveTo(2f, 12f); lineTo(12f, 6f); lineTo(22f, 12f); lineTo(12f, 18f); close() }
}

object FilledIcons {
    @JvmStatic val visibilityOffIcon = solidIcon("VisibilityOff") { moveTo(3f, 4f); lineTo(21f, 20f); lineTo(19f, 22f); lineTo(1f, 6f); close() }
}

object ListIcons {
    @JvmStatic val gridIcon = solidIcon("Grid") { moveTo(4f, 4f); lineTo(20f, 4f); lineTo(20f, 20f); lineTo(4f, 20f); close() }
}

object ViewIcons {
    @JvmStatic val listViewIcon = solidIcon("ViewList") { moveTo(3f, 5f); lineTo(21f, 5f); lineTo(21f, 9f); lineTo(3f, 9f); close() }

    @JvmField var gridViewIcon: ImageVector? = null
}

/** The icons' lazily built vectors. */
object EmptyStateContentKt {
    @JvmField var _closedCaptionDisabled: ImageVector? = null
}

object UnboundedRadialGradient {
    @JvmField var viewStreamIcon: ImageVector? = null

    /** A letter spacing in sp, packed as the Java passes it. */
    @JvmStatic fun letterSpacing(value: Double) = y24.e(value)
}

object VectorKt {
    @JvmField val initMarker = 0
}

/** ImageVector.Builder with R8's parameters. */
class ImageVectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, defaults: Int) {
    private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build() = builder.build()

    companion object {
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fillType: Int, fill: SolidColor) {
            builder.builder.addPath(nodes, if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, fill = fill.brush)
        }
    }
}

class SolidColor(color: Long) {
    @JvmField val brush = androidx.compose.ui.graphics.SolidColor(color.toColor())
}

/** PathBuilder as the Java calls it; nodes holds the path. */
class PathBuilder : pr2() {
    @JvmField val nodes = ArrayList<PathNode>()

    fun moveTo(x: Float, y: Float) = nodes.add(PathNode.MoveTo(x, y))
    fun lineTo(x: Float, y: Float) = nodes.add(PathNode.LineTo(x, y))
    fun lineToRelative(dx: Float, dy: Float) = nodes.add(PathNode.RelativeLineTo(dx, dy))
    fun horizontalLineTo(x: Float) = nodes.add(PathNode.HorizontalTo(x))
    fun horizontalLineToRelative(dx: Float) = nodes.add(PathNode.RelativeHorizontalTo(dx))
    fun verticalLineTo(y: Float) = nodes.add(PathNode.VerticalTo(y))
    fun verticalLineToRelative(dy: Float) = nodes.add(PathNode.RelativeVerticalTo(dy))
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = nodes.add(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = nodes.add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
    fun close() = nodes.add(PathNode.Close)
}

/** The row's and box's measure policies. */
object RowLayout {
    @JvmStatic
    fun rowMeasurePolicy(horizontal: Any, vertical: Any, composer: z70, changed: Int) = RowMeasurePolicies.rowMeasurePolicy(horizontal, vertical, composer, changed)
}

object InputMode {
    @JvmStatic
    fun maybeCachedBoxMeasurePolicy(alignment: Any, propagateMinConstraints: Boolean) =
        BoxComposables.boxMeasurePolicy(alignment, propagateMinConstraints) as LayoutPolicy
}

/** The composer's local map where the Java types it so (us2 is one). */
interface PersistentCompositionLocalMap

/** ComposeUiNode, whose Companion the Java only touches. */
class ComposeUiNode private constructor() {
    companion object
}

/** The layout node's factory and setters under the Java's names. */
object ComposeUiNodeCompanion {
    @JvmField val constructor = ComposerNodeKeys.Constructor
    @JvmField val setMeasurePolicy = ComposerNodeKeys.SetMeasurePolicy
    @JvmField val setResolvedCompositionLocals = ComposerNodeKeys.SetCompositionLocalMap
    @JvmField val setCompositeKeyHash = ComposerNodeKeys.SetCompositeKeyHash
    @JvmField val setModifier = ComposerNodeKeys.SetModifier
    @JvmField val deactivationCheck = ComposerNodeKeys.SetLayoutDirection
}

object NetworkArt {
    @JvmStatic fun rowPainter(composer: z70, id: Int): Painter = composer.compose { painterResource(id) }
}

object DpUtils {
    @JvmStatic fun dp(value: Float) = value
    @JvmStatic fun toDp(value: Float) = value

    @JvmStatic fun roundedShape(radius: Float): androidx.compose.ui.graphics.Shape = RoundedCornerShape(radius.dp)
}

object FlowColums {
    @JvmStatic fun padding(modifier: UiModifier, all: Float): Modifier2 = modifier.real.padding(all.dp).view()

    /** The incognito badge's text, inside the logo row's surface. */
    @JvmField val surfaceContent = y50(-1_029_221_433, { composer: Any?, _: Any? ->
        (composer as z70).compose { BadgeText() }
    }, false)

    @Composable
    private fun BadgeText() = Text(stringResource(R.string.incognito_label), UiModifier.padding(horizontal = 6.dp, vertical = 2.dp), androidx.compose.ui.graphics.Color.White)
}

/** A span style as the Java builds it (only the weight is set). */
class SpanStyle(color: Long, fontSize: Long, @JvmField val fontWeight: FontWeights?, fontStyle: Any?, synthesis: Any?, family: Any?, settings: String?, letterSpacing: Long, shift: Any?, transform: Any?, locale: Any?, background: Long, decoration: Any?, shadow: Any?, defaults: Int)

/** A style's range in the builder; pop sets its end. */
class MutableRange(@JvmField val item: SpanStyle, @JvmField val start: Int, @JvmField var end: Int, defaults: Int) {
    init {
        if (defaults and 4 != 0) end = Int.MIN_VALUE
    }
}

/** AnnotatedString.Builder as the Java drives it: text, the open styles and the span styles. */
class AnnotatedStringBuilder {
    @JvmField val text = StringBuilder()
    @JvmField val styleStack = ArrayList<MutableRange>()
    @JvmField val spanStyles = ArrayList<MutableRange>()

    /** Closes the styles from [index] on at the current end of the text. */
    fun pop(index: Int) {
        while (styleStack.size > index) styleStack.removeAt(styleStack.size - 1).end = text.length
    }

    fun toAnnotatedString() = AnnotatedString(
        text.toString(),
        spanStyles.map { AnnotatedString.Range(UiSpanStyle(fontWeight = it.item.fontWeight?.unwrapped), it.start, if (it.end == Int.MIN_VALUE) text.length else it.end) },
    )
}
