/*
 * Thin adapters that hand the library's Compose values and calls to Java callers under these
 * names. Each object either forwards a call or wraps a library value, such as an arrangement, a
 * color as a Long, or a composition local, in the local wrapper type. Icons are built as single
 * filled paths through solidIcon.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator as UiLinearProgressIndicator
import androidx.compose.material3.LocalContentColor as UiLocalContentColor
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

// The library under the names ComposeContentLambda (search's and the downloads' labels and
// icons) gives it: the recovery's invented names, each a view of the real API.

object ComposeFlags {
    /**
     * Delegates to the top-level updateChangedFlags and returns its value unchanged.
     */
    @JvmStatic fun updateChangedFlags(flags: Int) = unnamed.updateChangedFlags(flags)
}

object ColumnPlacement {
    /**
     * The policy is cast to LayoutPolicy on return, so a result of any other type throws a
     * ClassCastException.
     */
    @JvmStatic
    fun rowMeasurePolicy(horizontal: Any, vertical: Any, composer: z70, changed: Int): RowLayoutPolicy =
        RowMeasurePolicies.rowMeasurePolicy(horizontal, vertical, composer, changed) as LayoutPolicy
}

object AlignmentVerticalHorizontal {
    @JvmField val verticalCenter = VerticalArrangement(androidx.compose.foundation.layout.Arrangement.Center)
    @JvmField val Start: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start

    // Under the watch history's and language list's types (unnamed.library2).
    @JvmField val top = unnamed.library2.HorizontalArrangement(androidx.compose.foundation.layout.Arrangement.Top)
    /**
     * TOP is the same instance as top, so either name gives the same arrangement.
     */
    @JvmField val TOP = top
    @JvmField val start = unnamed.library2.RowArrangement(androidx.compose.foundation.layout.Arrangement.Start)
    @JvmField val spaceBetween = unnamed.library2.CoroutineKeys(androidx.compose.foundation.layout.Arrangement.SpaceBetween)
}

object ColorConstants {
    /**
     * Colors are carried as packed Long values, which lets Java pass them without the inline Color
     * class.
     */
    @JvmField val Unspecified = androidx.compose.ui.graphics.Color.Unspecified.toLong()
    @JvmField val Black = androidx.compose.ui.graphics.Color.Black.toLong()
    @JvmStatic fun copy(color: Long, alpha: Float) = ColorUtils.copy(color, alpha)
}

/** LocalContentColor, read as ContentColorState (color, contentColor and backgroundColor all the current one). */
class ContentColorState(@JvmField val color: Long) {
    /**
     * Both contentColor and backgroundColor equal color, so all three fields read the same value.
     */
    @JvmField val contentColor = color
    @JvmField val backgroundColor = color
}

/**
 * Reading this local maps the library's current Color to a ContentColorState, for example Black to
 * one whose three fields all hold Black's Long.
 */
object LocalContentColor : zu3(UiLocalContentColor, { ContentColorState((it as androidx.compose.ui.graphics.Color).toLong()) })

object ColorFactory {
    // Wraps the library's color-scheme local, turning each value it reads into the local
    // ColorScheme type.
    @JvmField val localColorScheme = CompositionLocalKey(LibraryInternals.colorSchemeLocal()) { ColorScheme(it as androidx.compose.material3.ColorScheme) }
    @JvmStatic fun toSp(value: Int) = TextUnits.sp(value)
}

object LinearProgressIndicator {
    /** LinearProgressIndicator() with the library's defaults (an indeterminate one). */
    @JvmStatic
    fun LinearProgressIndicator(modifier: UiModifier?, color: Long, unused: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: z70, changed: Int, defaults: Int) =
        composer.compose { UiLinearProgressIndicator(modifier.real) }
}

// Plain one-shape placeholders.
object CloseIcons {
    /**
     * Reuses the close vector from SearchIcons.
     */
    @JvmStatic val close: ImageVector get() = SearchIcons.close.vector
}

object CleanIcons {
    /**
     * A trapezoid that is 12 wide at y 14 and 16 wide at y 21, in the lower part of the icon.
     */
    @JvmStatic val cleanIcon = solidIcon("CleaningServices") { moveTo(6f, 14f); lineTo(18f, 14f); lineTo(20f, 21f); lineTo(4f, 21f); close() }
}

object ArrowIcons {
    /**
     * A triangle with its point at x 4 and its base along x 12 from y 4 to y 20, so it points
     * left.
     */
    @JvmField val arrowBack = solidIcon("ArrowBack") { moveTo(4f, 12f); lineTo(12f, 4f); lineTo(12f, 20f); close() }
}

object PathFillType {
    /**
     * 0 is the value given to the non-zero fill rule.
     */
    @JvmField val NonZero = 0
}
