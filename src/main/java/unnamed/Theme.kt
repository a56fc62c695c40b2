@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Typography
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// The theme as the Java reads it (the colour scheme's and typography's fields by R8's letters, in
// the library's declaration order) and the material composables it draws text and surfaces with.

/** A Color as the Java passes it (its packed value); 0 stands for the default. */
fun Long.toColor(): Color = Color(toULong())

fun Color.toLong(): Long = value.toLong()

/** A TextUnit as the Java passes it (packed: type in the high bits, float value in the low). */
fun Long.toTextUnit(): TextUnit = when (this ushr 32) {
    1L -> Float.fromBits(toInt()).sp
    2L -> Float.fromBits(toInt()).em
    else -> TextUnit.Unspecified
}

/** ColorScheme as the Java reads it: its colours by R8's field letters (a primary ... J surfaceContainerLowest). */
class d30(@JvmField val scheme: ColorScheme) : LibraryValue {
    override val unwrapped get() = scheme
    @JvmField val a = scheme.primary.toLong()
    @JvmField val b = scheme.onPrimary.toLong()
    @JvmField val c = scheme.primaryContainer.toLong()
    @JvmField val d = scheme.onPrimaryContainer.toLong()
    @JvmField val e = scheme.inversePrimary.toLong()
    @JvmField val f = scheme.secondary.toLong()
    @JvmField val g = scheme.onSecondary.toLong()
    @JvmField val h = scheme.secondaryContainer.toLong()
    @JvmField val i = scheme.onSecondaryContainer.toLong()
    @JvmField val j = scheme.tertiary.toLong()
    @JvmField val k = scheme.onTertiary.toLong()
    @JvmField val l = scheme.tertiaryContainer.toLong()
    @JvmField val m = scheme.onTertiaryContainer.toLong()
    @JvmField val n = scheme.background.toLong()
    @JvmField val o = scheme.onBackground.toLong()
    @JvmField val p = scheme.surface.toLong()
    @JvmField val q = scheme.onSurface.toLong()
    @JvmField val r = scheme.surfaceVariant.toLong()
    @JvmField val s = scheme.onSurfaceVariant.toLong()
    @JvmField val t = scheme.surfaceTint.toLong()
    @JvmField val u = scheme.inverseSurface.toLong()
    @JvmField val v = scheme.inverseOnSurface.toLong()
    @JvmField val w = scheme.error.toLong()
    @JvmField val x = scheme.onError.toLong()
    @JvmField val y = scheme.errorContainer.toLong()
    @JvmField val z = scheme.onErrorContainer.toLong()
    @JvmField val A = scheme.outline.toLong()
    @JvmField val B = scheme.outlineVariant.toLong()
    @JvmField val C = scheme.scrim.toLong()
    @JvmField val D = scheme.surfaceBright.toLong()
    @JvmField val E = scheme.surfaceDim.toLong()
    @JvmField val F = scheme.surfaceContainer.toLong()
    @JvmField val G = scheme.surfaceContainerHigh.toLong()
    @JvmField val H = scheme.surfaceContainerHighest.toLong()
    @JvmField val I = scheme.surfaceContainerLow.toLong()
    @JvmField val J = scheme.surfaceContainerLowest.toLong()
}

/** A TextStyle as the Java holds it. */
class q54(@JvmField val style: TextStyle) : unnamed.TextStyle(style)

/** Typography as the Java reads it: a displayLarge ... o labelSmall. */
class lb4(@JvmField val typography: Typography) : LibraryValue {
    override val unwrapped get() = typography
    @JvmField val a = q54(typography.displayLarge)
    @JvmField val b = q54(typography.displayMedium)
    @JvmField val c = q54(typography.displaySmall)
    @JvmField val d = q54(typography.headlineLarge)
    @JvmField val e = q54(typography.headlineMedium)
    @JvmField val f = q54(typography.headlineSmall)
    @JvmField val g = q54(typography.titleLarge)
    @JvmField val h = q54(typography.titleMedium)
    @JvmField val i = q54(typography.titleSmall)
    @JvmField val j = q54(typography.bodyLarge)
    @JvmField val k = q54(typography.bodyMedium)
    @JvmField val l = q54(typography.bodySmall)
    @JvmField val m = q54(typography.labelLarge)
    @JvmField val n = q54(typography.labelMedium)
    @JvmField val o = q54(typography.labelSmall)
}

/** material3's LocalColorScheme (a), read as d30. */
object f30 {
    @JvmField val a = zu3(LibraryInternals.colorSchemeLocal()) { d30(it as ColorScheme) }
}

/** material3's LocalTypography (a), read as lb4. */
object nb4 {
    @JvmField val a = zu3(LibraryInternals.typographyLocal()) { lb4(it as Typography) }
}

/**
 * material3 Text (b) with R8's 13 parameters (it dropped autoSize, fontStyle, fontFamily,
 * textAlign and onTextLayout); the default bits keep the library's 18 positions.
 */
object v44 {
    private val overflows = listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible, TextOverflow.StartEllipsis, TextOverflow.MiddleEllipsis)

    private fun Int.isDefault(bit: Int) = this and (1 shl bit) != 0

    @JvmStatic
    fun b(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontWeight: Any?,
        letterSpacing: Long,
        textDecoration: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: Any?,
        composer: z70,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = composer.compose {
        Text(
            text,
            modifier.real,
            if (defaults.isDefault(2)) Color.Unspecified else color.toColor(),
            fontSize = if (defaults.isDefault(4)) TextUnit.Unspecified else fontSize.toTextUnit(),
            fontWeight = real(fontWeight) as FontWeight?,
            letterSpacing = if (defaults.isDefault(8)) TextUnit.Unspecified else letterSpacing.toTextUnit(),
            textDecoration = textDecoration as? TextDecoration,
            textAlign = (real(textDecoration) as? androidx.compose.ui.text.style.TextAlign) ?: androidx.compose.ui.text.style.TextAlign.Unspecified,
            lineHeight = if (defaults.isDefault(11)) TextUnit.Unspecified else lineHeight.toTextUnit(),
            overflow = if (defaults.isDefault(12)) TextOverflow.Clip else overflows[overflow - 1],
            softWrap = defaults.isDefault(13) || softWrap,
            maxLines = if (defaults.isDefault(14)) Int.MAX_VALUE else maxLines,
            minLines = if (defaults.isDefault(15)) 1 else minLines,
            style = if (defaults.isDefault(17)) LocalTextStyle.current else real(style) as TextStyle,
        )
    }
}

/** RoundedCornerShape(dp) (a(dp)); CircleShape (a). */
object vb3 {
    @JvmField val a = ub3(CircleShape)

    @JvmStatic
    fun a(radius: Float) = ub3(RoundedCornerShape(radius.dp))
}

/** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) (a). */
object qy3 {
    private fun Int.isDefault(bit: Int) = this and (1 shl bit) != 0

    @JvmStatic
    fun a(
        modifier: Modifier?,
        shape: Shape?,
        color: Long,
        contentColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        border: Any?,
        content: y50,
        composer: z70,
        changed: Int,
        defaults: Int,
    ) = composer.compose {
        val surfaceColor = if (defaults.isDefault(2)) MaterialTheme.colorScheme.surface else color.toColor()
        Surface(
            modifier.real,
            shape ?: androidx.compose.ui.graphics.RectangleShape,
            surfaceColor,
            if (defaults.isDefault(3)) contentColorFor(surfaceColor) else contentColor.toColor(),
            if (defaults.isDefault(4)) 0.dp else tonalElevation.dp,
            if (defaults.isDefault(5)) 0.dp else shadowElevation.dp,
            real(border) as androidx.compose.foundation.BorderStroke?,
            content.content,
        )
    }
}

/** LinearProgressIndicator(progress, modifier, color, trackColor) (c); the rest as the library's defaults. */
object r33 {
    /** CircularProgressIndicator(modifier, color, strokeWidth): the player's wait. */
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, cap: Int, gap: Float, composer: z70, changed: Int, defaults: Int) =
        composer.compose { androidx.compose.material3.CircularProgressIndicator(modifier.real, color.toColor(), strokeWidth.dp) }

    @JvmStatic
    fun c(progress: j61, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, drawStopIndicator: Any?, composer: z70, changed: Int) =
        composer.compose {
            LinearProgressIndicator(
                { (progress() as Number).toFloat() },
                modifier.real,
                color.toColor(),
                trackColor.toColor(),
                ProgressIndicatorDefaults.LinearStrokeCap,
                ProgressIndicatorDefaults.LinearIndicatorTrackGapSize,
            )
        }
}


/**
 * A Color as the Java boxes it (new w20(value)); b copies a colour with another alpha, c and h are
 * white and transparent (as the recovered comments read them).
 */
class w20(@JvmField val value: Long) : LibraryValue {
    override val unwrapped get() = value.toColor()

    override fun equals(other: Any?) = other is w20 && other.value == value

    override fun hashCode() = value.hashCode()

    companion object {
        @JvmField val b = Color.Black.toLong()
        @JvmField val c = Color.White.toLong()
        // the seek bar's played part
        @JvmField val d = Color.Red.toLong()
        @JvmField val h = Color.Transparent.toLong()
        @JvmField val i = Color.Unspecified.toLong()

        @JvmStatic
        fun b(color: Long, alpha: Float) = color.toColor().copy(alpha = alpha).toLong()
    }
}

/** A FontWeight as the Java holds it: j Medium (the update's status and percentage), l SemiBold (titles). */
class j41(@JvmField val weight: FontWeight) : LibraryValue {
    override val unwrapped get() = weight

    companion object {
        @JvmField val j = j41(FontWeight.Medium)
        @JvmField val l = j41(FontWeight.SemiBold)
        @JvmField val h = j41(FontWeight.Normal)
    }
}
