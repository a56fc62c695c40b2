package unnamed.library2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues as UiPaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment as UiAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ColorScheme as ShellColorScheme
import unnamed.ComposeNodeKey
import unnamed.ComposeNodeRef
import unnamed.ComposerNodeFactory
import unnamed.ComposerNodeHandler
import unnamed.ComposerNodeKey
import unnamed.ComposerState
import unnamed.IconPainter
import unnamed.LibraryValue
import unnamed.ModifierView
import unnamed.NodeSetter
import unnamed.RowScope
import unnamed.b44
import unnamed.c72
import unnamed.compose
import unnamed.j61
import unnamed.l61
import unnamed.real
import unnamed.toColor
import unnamed.toLong
import unnamed.y50
import unnamed.z70
import unnamed.zu3

// The library under names the library's sections (ItemSectionScreen, SwitchComposeLambda) and the
// watch history and update group (SettingsUpdateSection) give holders the build already has with
// other members. Each of those files imports the holders it uses from here, one by one, so that
// the shared holders of package unnamed stay as they are; every member the file calls is here.

/** A modifier as these files hold it: chaining keeps their type. */
interface Modifier2 : unnamed.Modifier2 {
    override fun then(other: Modifier): Modifier2
}

open class ModifierView2(modifier: Modifier) : ModifierView(modifier), Modifier2 {
    override fun then(other: Modifier): ModifierView2 = ModifierView2(modifier.then(other.real))
}

fun Modifier?.view2() = ModifierView2(real)

/** fillMaxSize under the watch history's type for it. */
class BottomArrangementElement : ModifierView2(Modifier.fillMaxSize())

object SizeModifiers {
    @JvmField val fillMaxSize = BottomArrangementElement()

    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float) = modifier.real.fillMaxWidth(fraction).view2()

    @JvmStatic fun height(modifier: Modifier, height: Float) = modifier.real.height(height.dp).view2()

    @JvmStatic fun width(modifier: Modifier, width: Float) = modifier.real.width(width.dp).view2()

    @JvmStatic fun size(modifier: Modifier, size: Float) = modifier.real.size(size.dp).view2()
}

/** PaddingValues(start, top, end, bottom), as the Java builds it. */
open class PaddingValues(start: Float, top: Float, end: Float, bottom: Float) : LibraryValue {
    override val unwrapped: UiPaddingValues = UiPaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}

class PaddingSpec(horizontal: Float) : PaddingValues(horizontal, 0f, horizontal, 0f)

object CardLayouts {
    @JvmStatic fun padding(modifier: Modifier, all: Float) = modifier.real.padding(all.dp).view2()

    /** padding(start, top, end, bottom); the Java passes 0 for the defaulted sides. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        modifier.real.padding(start.dp, top.dp, end.dp, bottom.dp).view2()

    /** padding(horizontal, vertical); the Java passes 0 for the defaulted side. */
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int) =
        modifier.real.padding(horizontal.dp, vertical.dp).view2()

    @JvmStatic
    fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float) = paddingSymmetric(modifier, horizontal, vertical, 0)

    /** padding(paddingValues): the Scaffold's content padding, which the history gets as its scope. */
    @JvmStatic fun paddingFrom(modifier: Modifier, scope: RowScope) = modifier.real.padding(scope.values).view2()

    /** PaddingValues(horizontal = ...) (defaults 2: vertical). */
    @JvmStatic fun paddingValues(horizontal: Float, defaults: Int) = PaddingSpec(horizontal)

    /** PaddingValues(top, bottom) (defaults 7: the sides). */
    @JvmStatic fun paddingValuesOf(top: Float, bottom: Float, defaults: Int) = PaddingValues(0f, top, 0f, bottom)

    /** HorizontalDivider(modifier, thickness, color); defaults bit 0 modifier, 1 thickness. */
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: z70, changed: Int, defaults: Int) =
        unnamed.sx.f(modifier, thickness, color, composer, changed, defaults and 3)
}

object DpUtils {
    @JvmStatic fun roundedShape(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

object ModifierExtensions {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.real.background(color.toColor(), shape).view2()
}

/** A column child aligned to the end (the update card's cancel button). */
class ShapeHolder(alignment: Any) : ModifierView2(Modifier.fillMaxWidth().wrapContentWidth(real(alignment) as UiAlignment.Horizontal))

/** Buttons, progress indicators and clipping under the update group's names. */
object PaddingModifiers {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape) = unnamed.PaddingModifiers.clipShape(modifier, shape)

    @JvmStatic
    fun button(onClick: j61, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, elevation: Any?, border: Any?, padding: PaddingValues?, content: y50, composer: z70, changed: Int, defaults: Int) =
        composer.compose { Button({ onClick() }, modifier.real, true, shape ?: RoundedCornerShape(50), contentPadding = padding?.unwrapped ?: UiPaddingValues(16.dp, 8.dp)) { content.lambda.invoke(this, currentComposer, 0) } }

    @JvmStatic
    fun outlinedButton(onClick: j61, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, elevation: Any?, padding: PaddingValues?, content: y50, composer: z70, changed: Int, defaults: Int) =
        composer.compose { OutlinedButton({ onClick() }, modifier.real, true, shape ?: RoundedCornerShape(50), contentPadding = padding?.unwrapped ?: UiPaddingValues(16.dp, 8.dp)) { content.lambda.invoke(this, currentComposer, 0) } }

    @JvmStatic
    fun textButton(onClick: j61, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, elevation: Any?, content: y50, composer: z70, changed: Int, defaults: Int) =
        composer.compose { TextButton({ onClick() }, modifier.real) { content.lambda.invoke(this, currentComposer, 0) } }
}

object ProgressIndicators {
    @JvmStatic
    fun circular(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: z70, changed: Int, defaults: Int) =
        composer.compose { CircularProgressIndicator(modifier.real, color.toColor(), strokeWidth.dp) }

    @JvmStatic
    fun linear(progress: j61, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, stopIndicator: Any?, composer: z70, changed: Int) =
        composer.compose { LinearProgressIndicator({ progress() as Float }, modifier.real, color.toColor(), trackColor.toColor()) }
}

/** Icon(painter, description, modifier, tint). */
object IconHelper {
    @JvmStatic
    fun icon(icon: IconPainter, description: String?, modifier: Modifier?, tint: Long, composer: z70, changed: Int, defaults: Int) =
        composer.compose { Icon(rememberVectorPainter(icon.vector), description, modifier.real, tint.toColor()) }
}

object ColorOps {
    @JvmStatic fun withAlpha(color: Long, alpha: Float) = color.toColor().copy(alpha = alpha).toLong()
}

class FontWeights(weight: FontWeight) : LibraryValue {
    override val unwrapped = weight

    companion object {
        @JvmField val bold = FontWeights(FontWeight.Bold)
        @JvmField val semiBold = FontWeights(FontWeight.SemiBold)
        @JvmField val medium = FontWeights(FontWeight.Medium)
        @JvmField val TITLE_WEIGHT = FontWeights(FontWeight.SemiBold)
    }
}

/** The theme's colours and text styles as the update group reads them. */
class ColorScheme(scheme: androidx.compose.material3.ColorScheme) : LibraryValue {
    override val unwrapped = scheme
    @JvmField val primary = scheme.primary.toLong()
    @JvmField val primaryContainer = scheme.primaryContainer.toLong()
    @JvmField val onSurface = scheme.onSurface.toLong()
    @JvmField val onSurfaceVariant = scheme.onSurfaceVariant.toLong()
    @JvmField val surfaceVariant = scheme.surfaceVariant.toLong()
    @JvmField val outlineVariant = scheme.outlineVariant.toLong()
    @JvmField val error = scheme.error.toLong()
}

class Typography(typography: androidx.compose.material3.Typography) : LibraryValue {
    override val unwrapped = typography
    @JvmField val bodyLarge = unnamed.TextStyle(typography.bodyLarge)
    @JvmField val bodyMedium = unnamed.TextStyle(typography.bodyMedium)
    @JvmField val bodySmall = unnamed.TextStyle(typography.bodySmall)
    @JvmField val titleSmall = unnamed.TextStyle(typography.titleSmall)
    @JvmField val labelLarge = unnamed.TextStyle(typography.labelLarge)
    @JvmField val labelMedium = unnamed.TextStyle(typography.labelMedium)
    @JvmField val labelSmall = unnamed.TextStyle(typography.labelSmall)
}

object LocalColorScheme {
    @JvmField val local = zu3(unnamed.f30.a.local) { ColorScheme(it as androidx.compose.material3.ColorScheme) }
}

object LocalTypography {
    @JvmField val local = zu3(unnamed.nb4.a.local) { Typography(it as androidx.compose.material3.Typography) }
}

object ScoreCalculator {
    @JvmStatic fun colorScheme(composer: z70) = (composer as unnamed.w71).consume(LocalColorScheme.local) as ColorScheme

    @JvmStatic fun typography(composer: z70) = (composer as unnamed.w71).consume(LocalTypography.local) as Typography
}

object MapUtilsKt {
    @JvmStatic fun stringResource(composer: z70, id: Int) = composer.compose { stringResource(id) }

    @JvmStatic fun formattedStringResource(id: Int, args: Array<Any?>, composer: z70) = composer.compose { @Suppress("UNCHECKED_CAST") stringResource(id, *(args as Array<Any>)) }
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

object AlignmentVerticalHorizontal {
    @JvmField val top = HorizontalArrangement(Arrangement.Top)
    @JvmField val TOP = top
    @JvmField val start = RowArrangement(Arrangement.Start)
    @JvmField val spaceBetween = CoroutineKeys(Arrangement.SpaceBetween)
}

/** Column's measure policy (columnPolicy) as the language list holds it. */
object RowColumnHelper {
    @JvmStatic
    fun columnPolicy(vertical: Any, horizontal: Any, composer: z70, changed: Int) =
        unnamed.ColumnPolicy(unnamed.RowColumnHelper.columnMeasurePolicy(vertical, horizontal, composer, changed))
}

/** The layout node's factory and setters under these files' names. */
object ComposerNodeKeys {
    @JvmField val nodeFactory = ComposerNodeFactory(unnamed.ComposerNodeKeys.Constructor)
    @JvmField val CONSTRUCTOR = nodeFactory
    @JvmField val setMeasurePolicy = ComposerNodeKey(unnamed.ComposerNodeKeys.SetMeasurePolicy.unwrapped.setter)
    @JvmField val setLocalMap = ComposerNodeKey(unnamed.ComposerNodeKeys.SetCompositionLocalMap.unwrapped.setter)
    @JvmField val setKeyHash = ComposerNodeKey(unnamed.ComposerNodeKeys.SetCompositeKeyHash.unwrapped.setter)
    @JvmField val setModifier = ComposerNodeKey(unnamed.ComposerNodeKeys.SetModifier.unwrapped.setter)
    @JvmField val applyKeyHash = ComposerNodeHandler(unnamed.ComposerNodeKeys.SetLayoutDirection.unwrapped.block)
    @JvmField val SET_MEASURE_POLICY = setMeasurePolicy
    @JvmField val SET_LOCAL_MAP = setLocalMap
    @JvmField val SET_KEY_HASH = setKeyHash
    @JvmField val SET_MODIFIER = setModifier
    @JvmField val APPLY_KEY_HASH = applyKeyHash
}

object ComposerNodeOps {
    @JvmStatic fun set(composer: z70, key: NodeSetter, value: Any?) = unnamed.ComposerNodeOps.set(composer, key, value)

    @JvmStatic fun apply(composer: z70, handler: ComposeNodeRef) = b44.h(composer, handler.unwrapped)
}

object ComposeHelpers {
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: z70, key: ComposeNodeKey, composer2: z70, handler: ComposeNodeRef) =
        c72.v(hash, composer, key.unwrapped, composer2, handler.unwrapped)

    @JvmStatic fun joinThree(first: String?, second: String?, third: String?) = c72.C(first, second, third)

    @JvmStatic fun concatThree(first: String?, second: String?, third: String?) = c72.C(first, second, third)
}

object LayoutNodeHelper {
    @JvmStatic fun materialize(composer: z70, modifier: Modifier) = unnamed.LayoutNodeHelper.materialize(composer, modifier).view2()

    @JvmStatic fun materializeModifier(composer: z70, modifier: Modifier) = materialize(composer, modifier)

    /**
     * The downloads (ChannelScreenAction mode 1) with the library's view model: a row's pause, resume,
     * cancel, play and confirmed delete, then back and the confirmed smart clean-up; the third
     * no-argument callback has no job on the screen.
     */
    @JvmStatic
    fun h(model: com.pelsavan.playtube.ui.screens.library.LibraryViewModel, onPause: l61, onResume: l61, onCancel: l61, onPlay: l61, onDelete: l61, onBack: j61, onCleanUp: j61, unused: j61, composer: z70, changed: Int) =
        composer.compose { com.pelsavan.playtube.ui.screens.library.DownloadsContent(model, onPause, onResume, onCancel, onPlay, onDelete, onBack, onCleanUp) }

    // The update group's button labels.
    @JvmField val cancelLabel = label(-1_310_620_101, "Cancel")
    @JvmField val installLabel = label(-1_310_620_102, "Install")
    @JvmField val downloadLabel = label(-1_310_620_103, "Download")
    @JvmField val checkAgainLabel = label(-1_310_620_104, "Check again")
    @JvmField val retryLabel = label(-1_310_620_105, "Retry")

    // A button's content, which the button hands its RowScope.
    private fun label(key: Int, text: String) = unnamed.singletonLambda(key, @androidx.compose.runtime.Composable { _: androidx.compose.foundation.layout.RowScope -> androidx.compose.material3.Text(text) })
}

/** The check mark (checkIcon) and the library's always-added rows (o: its heading, p: an empty list's line). */
object EmptyStateContent {
    @JvmStatic fun checkIcon() = IconPainter(unnamed.EmptyStateContent.emptyIcon)

    @JvmField val o = unnamed.singletonLambda(-1_310_620_110, @androidx.compose.runtime.Composable { _: Any? -> unnamed.LibrarySectionHeading() })
    @JvmField val p = unnamed.singletonLambda(-1_310_620_111, @androidx.compose.runtime.Composable { _: Any? -> unnamed.LibraryEmptyLine() })

    /** A no-argument app composable of the holder: the feed's loading placeholder. */
    @JvmStatic fun Content(composer: z70, changed: Int) = unnamed.LayoutNodeHelper.placeholder(composer, changed)

    @JvmStatic val arrowBack get() = unnamed.EmptyStateContent.arrowBack
}

object MediaUtils {
    /** A size in bytes, in the largest unit that keeps it at 1 or more (one decimal). */
    @JvmStatic
    fun formatBytes(bytes: Long): String {
        val units = listOf("B", "KB", "MB", "GB")
        var value = bytes.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.lastIndex) {
            value /= 1024
            unit++
        }
        return if (unit == 0) "$bytes B" else "%.1f %s".format(value, units[unit])
    }
}

/** Unit as the history returns it (instance). */
object Unit {
    @JvmField val instance = this
}

/** The channel header under the lower-case name SwitchComposeLambda calls. */
object ChannelScreenKt {
    @JvmStatic
    fun channelHeader(details: com.pelsavan.playtube.domain.model.ChannelDetails, subscribed: Boolean?, onSubscribe: j61, composer: unnamed.w71, changed: Int) =
        unnamed.ChannelScreenKt.ChannelHeader(details, subscribed, onSubscribe, composer, changed)
}

/** clickable(onClick) (l), keeping the Java's modifier type. */
object tm1 {
    @JvmStatic
    fun l(modifier: Modifier, enabled: Boolean, label: String?, onClick: j61, defaults: Int) = unnamed.tm1.l(modifier, enabled, label, onClick, defaults).view2()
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

/** IconButton(onClick) with the icon content (iconButton). */
object DropdownMenus {
    @JvmStatic
    fun iconButton(onClick: j61, modifier: Modifier?, enabled: Boolean, colors: Any?, source: Any?, content: y50, composer: z70, changed: Int, defaults: Int) =
        composer.compose { IconButton({ onClick() }, modifier.real, enabled || defaults and 4 != 0, content = content.content) }
}

/** areEqual, and the search toggle's icons (hidden: search, filled: clear). */
object CharSequenceUtilsKt {
    @JvmStatic fun areEqual(first: Any?, second: Any?) = first == second

    @JvmField val hiddenStateIcon = unnamed.singletonLambda(-1_310_620_120, @androidx.compose.runtime.Composable { Icon(unnamed.ComposeUtils.getSearchIcon().vector, "Search") })
    @JvmField val filledStateIcon = unnamed.singletonLambda(-1_310_620_121, @androidx.compose.runtime.Composable { Icon(unnamed.CloseIcons.close, "Clear") })
}

/** firstOrNull (G0). */
object p20 {
    @JvmStatic fun G0(items: List<*>): Any? = items.firstOrNull()
}

/** Typography's local, read as lb4 (KEY). */
object TypographyLocal {
    @JvmField val KEY = unnamed.nb4.a
}

