package unnamed.library2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues as UiPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.ui.Alignment as UiAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import unnamed.IconPainter
import unnamed.LibraryValue
import unnamed.ModifierView
import unnamed.compose
import unnamed.l61
import unnamed.real
import unnamed.toColor
import unnamed.toLong
import unnamed.y50
import unnamed.z70

// What the library's sections (ItemSectionScreen, SwitchComposeLambda) and the watch history and
// update group (SettingsUpdateSection) import from here, one by one. The holders they share with
// package unnamed now stand there alone; what is left here cannot move:
// - types the shared package has no class for (the values, alignments and arrangements below, the
//   end-aligned column child, the icon, the colour's alpha, the colour scheme's local), or, for
//   LocalTypography, has one whose local (zu3's) is another thing, or, for
//   HorizontalArrangement, has one built from Arrangement.Horizontal where the history passes Top;
// - Alignments: centerVertically and start are typed Alignment and AlignmentHorizontal in the
//   history, where unnamed.Alignments has VerticalAlignment and HorizontalAlignment;
// - h52: its b (LazyColumn with no state) takes Any where unnamed.h52.b takes wu1 and dq2, so the
//   Java's all-null call would be ambiguous beside it;
// - Unit: a class of that name in package unnamed would hide kotlin.Unit from its Kotlin files.

/** PaddingValues(start, top, end, bottom), as the Java builds it. */
open class PaddingValues(start: Float, top: Float, end: Float, bottom: Float) : LibraryValue {
    override val unwrapped: UiPaddingValues = UiPaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}

class PaddingSpec(horizontal: Float) : PaddingValues(horizontal, 0f, horizontal, 0f)

/** A column child aligned to the end (the update card's cancel button). */
class ShapeHolder(alignment: Any) : ModifierView(Modifier.fillMaxWidth().wrapContentWidth(real(alignment) as UiAlignment.Horizontal))

/** Icon(painter, description, modifier, tint). */
object IconHelper {
    @JvmStatic
    fun icon(icon: IconPainter, description: String?, modifier: Modifier?, tint: Long, composer: z70, changed: Int, defaults: Int) =
        composer.compose { Icon(rememberVectorPainter(icon.vector), description, modifier.real, tint.toColor()) }
}

object ColorOps {
    @JvmStatic fun withAlpha(color: Long, alpha: Float) = color.toColor().copy(alpha = alpha).toLong()
}

/** The theme's colours as the update group reads them (unnamed.ColorScheme). */
object LocalColorScheme {
    @JvmField val local = unnamed.ThemeHelpers.LocalColorScheme
}

/** The theme's type (unnamed.Typography): unnamed.LocalTypography is itself the zu3, whose own local is the CompositionLocal. */
object LocalTypography {
    @JvmField val local: unnamed.zu3 = unnamed.LocalTypography
}

/** Alignments and arrangements under these files' types. */
class Alignment(alignment: UiAlignment.Vertical) : LibraryValue {
    override val unwrapped = alignment
}

class AlignmentHorizontal(alignment: UiAlignment.Horizontal) : LibraryValue {
    override val unwrapped = alignment
}

class HorizontalArrangement(arrangement: Any) : LibraryValue {
    override val unwrapped = arrangement
}

class RowArrangement(arrangement: Arrangement.Horizontal) : LibraryValue {
    override val unwrapped = arrangement
}

class CoroutineKeys(arrangement: Arrangement.Horizontal) : LibraryValue {
    override val unwrapped = arrangement
}

object Alignments {
    @JvmField val centerVertically = Alignment(UiAlignment.CenterVertically)
    @JvmField val start = AlignmentHorizontal(UiAlignment.Start)
    @JvmField val START = start
    @JvmField val end = AlignmentHorizontal(UiAlignment.End)
}

/** Unit as the history returns it (instance). */
object Unit {
    @JvmField val instance = this
}

/** Spacer (h), LazyColumn (b), LazyRow (c) and ListItem (d). */
object h52 {
    @JvmStatic fun h(composer: z70, modifier: Modifier) = unnamed.h52.h(composer, modifier)

    @JvmStatic
    fun b(modifier: Modifier?, state: Any?, contentPadding: Any?, reverse: Any?, arrangement: Any?, alignment: Any?, unused: Boolean, fling: Any?, content: l61, composer: z70, changed: Int, defaults: Int) =
        composer.compose { LazyColumn(modifier.real, contentPadding = real(contentPadding) as UiPaddingValues? ?: UiPaddingValues(0.dp)) { content(unnamed.nu1(this)) } }

    /** LazyRow(modifier, state, contentPadding, horizontalArrangement, ..., content). */
    @JvmStatic
    fun c(modifier: Modifier?, state: Any?, contentPadding: Any?, arrangement: Any?, alignment: Any?, fling: Any?, unused: Boolean, overscroll: Any?, content: l61, composer: z70, changed: Int, defaults: Int) =
        composer.compose {
            LazyRow(modifier.real, contentPadding = real(contentPadding) as UiPaddingValues? ?: UiPaddingValues(0.dp), horizontalArrangement = real(arrangement) as Arrangement.Horizontal? ?: Arrangement.Start) {
                content(unnamed.nu1(this))
            }
        }

    /** ListItem(headlineContent, modifier, overlineContent, supportingContent, leading, trailing). */
    @JvmStatic
    fun d(headline: y50, modifier: Modifier?, overline: y50?, supporting: y50?, leading: y50?, trailing: y50?, composer: z70, changed: Int, defaults: Int) =
        composer.compose { ListItem(headline.content, modifier.real, overline?.content, supporting?.content, leading?.content, trailing?.content) }
}
