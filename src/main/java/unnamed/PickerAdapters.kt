package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer as RealComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

// The library under the names the player's pickers and labels (ComposeSwitchLambda 9 to 11,
// ComposeTextLambda, SubtitleLanguageLambda, TimerSummaryLambda, SwitchLambda) give it.

/** A composable body of composer and changed flags (or another two-argument lambda). */
interface TwoArgFunction : (Any?, Any?) -> Any?

interface Lambda2 : (Any?, Any?) -> Any?

/** The composer where the Java only passes it on. */
interface ComposerScope : z70

/** The composer under SubtitleLanguageLambda's name. */
open class ComposerImplementation(composer: RealComposer) : SlotComposer(composer), ComposerScope

/** kotlin.Unit as ComposeSwitchLambda returns it. */
class VoidResult private constructor() {
    override fun toString() = "kotlin.Unit"

    companion object {
        @JvmField val INSTANCE = VoidResult()
    }
}

/** The typography as the timer's end line reads it (captionStyle: the small body style). */
class TypographyStyles(typography: androidx.compose.material3.Typography) : LibraryValue {
    override val unwrapped = typography
    @JvmField val captionStyle = TextStyle(typography.bodySmall)
}

object ConcatUtils {
    @JvmStatic fun join(first: String?, second: String?, third: String?) = first + second + third
}

object StringConcat {
    @JvmStatic fun concat(first: String?, second: String?) = first + second
}

/** A picker row's mark: a radio button, on where the row is the current choice. */
fun pickerMark(selected: Boolean, composer: z70) = composer.compose { RadioButton(selected, null) }

object TextContentComposables {
    /** A line of text (ComposeTextLambda 1 restarts it). */
    @JvmStatic
    fun TextContent(text: String, composer: z70, changed: Int) = composer.compose { Text(text) }
}

// SwitchLambda's names: its own for the modifier, layout, node, text, colour and icon helpers.


open class UiModifierView(modifier: Modifier) : ModifierView(modifier), UiModifier

fun Modifier?.ui() = UiModifierView(real)

/** Modifier.Companion as SwitchLambda holds it. */
class ModifierRoot private constructor() : UiModifierView(Modifier), UiModifier {
    companion object {
        @JvmField val INSTANCE = ModifierRoot()
    }
}

object ModifierOps {
    @JvmStatic fun padding(modifier: Modifier, all: Float) = modifier.real.padding(all.dp).ui()

    /** padding(horizontal, vertical); the Java passes 0 for the defaulted side. */
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int) = modifier.real.padding(horizontal.dp, vertical.dp).ui()

    /** The thumbnail's 16:9 box. */
    @JvmStatic fun aspectRatio(modifier: Modifier) = modifier.real.aspectRatio(16f / 9f).ui()

    @JvmStatic
    fun divider(modifier: Modifier, thickness: Float, color: Long, composer: z70, changed: Int, defaults: Int) =
        composer.compose { HorizontalDivider(modifier.real, thickness.dp, color.toColor()) }

    @JvmField val emptyContent = y50(composableLambdaInstance(0x0e4c0, false) { })
}

object SizeOps {
    @JvmField val fillMaxSize = Modifier.fillMaxSize().ui()
    @JvmStatic fun width(modifier: Modifier, width: Float) = modifier.real.width(width.dp).ui()
    @JvmStatic fun height(modifier: Modifier, height: Float) = modifier.real.height(height.dp).ui()
    @JvmStatic fun size(modifier: Modifier, size: Float) = modifier.real.size(size.dp).ui()
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float) = modifier.real.fillMaxWidth(fraction).ui()
    @JvmStatic fun fillMaxHeight(modifier: Modifier, fraction: Float) = modifier.real.fillMaxHeight(fraction).ui()
}

object ClipOps {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape) = modifier.real.clip(real(shape) as Shape).ui()
}

object ShapeOps {
    @JvmField val circle: Shape = CircleShape
    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

object ScaleModes {
    @JvmField val crop = ContentScale.Crop
}

class VerticalAlign(alignment: Alignment.Vertical) : LibraryValue {
    override val unwrapped = alignment
}

object AlignmentValues {
    @JvmField val centerVertically = VerticalAlign(Alignment.CenterVertically)
    @JvmField val topStart = BoxAlignment(Alignment.TopStart)
    @JvmField val bottomCenter = BoxAlignment(Alignment.BottomCenter)
    @JvmField val start = HorizontalAlignment(Alignment.Start)
}

object ArrangementValues {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
}

/** Row's and Column's measure policies as SwitchLambda holds them. */
class RowPolicy(policy: MeasurePolicy) : MeasurePolicy by policy, LibraryValue {
    override val unwrapped = policy
}


object RowPolicies {
    @JvmStatic
    fun rowPolicy(horizontal: Any, vertical: Any, composer: z70, changed: Int) =
        RowPolicy(LibraryInternals.rowPolicy(real(horizontal) as Arrangement.Horizontal, real(vertical) as Alignment.Vertical, composer.real))
}

object ColumnPolicies {
    @JvmStatic
    fun columnPolicy(vertical: Any, horizontal: Any, composer: z70, changed: Int) =
        ColumnPolicy(LibraryInternals.columnPolicy(real(vertical) as Arrangement.Vertical, real(horizontal) as Alignment.Horizontal, composer.real))
}

object BoxOps {
    @JvmStatic
    fun boxPolicy(alignment: Any, propagateMinConstraints: Boolean) =
        LayoutPolicy(LibraryInternals.boxPolicy(real(alignment) as Alignment, propagateMinConstraints))
}

/** BoxScope as SwitchLambda holds it. */
class BoxScopeImpl private constructor() {
    fun align(modifier: Modifier, alignment: Any) = LibraryInternals.boxAlign(modifier.real, real(alignment) as Alignment).ui()

    companion object {
        @JvmField val INSTANCE = BoxScopeImpl()
    }
}

/** The CompositionLocal values at a point of the composition (the composer's us2). */
interface LocalMap

/** The node's deferred update (the deactivated-node assertion). */
interface NodeAction

class NodeActionRef(block: (Any?) -> Unit) : ComposeNodeRef(block), NodeAction

object UiNodeCompanion {
    @JvmField val factory = NodeFactory(LibraryInternals.nodeFactory())
    @JvmField val setPolicy: NodeSetter = ComposeNodeKey(LibraryInternals.nodeSetter('p'))
    @JvmField val setLocals: NodeSetter = ComposeNodeKey(LibraryInternals.nodeSetter('l'))
    @JvmField val setKeyHash: NodeSetter = ComposeNodeKey(LibraryInternals.nodeSetter('k'))
    @JvmField val setModifier: NodeSetter = ComposeNodeKey(LibraryInternals.nodeSetter('m'))
    @JvmField val applyDeferred: NodeAction = NodeActionRef(LibraryInternals.deactivatedNodeAssertion())
}

object NodeUpdates {
    @JvmStatic fun set(composer: z70, key: NodeSetter, value: Any?) = ComposerNodeOps.set(composer, key, value)
    @JvmStatic fun apply(composer: z70, action: NodeAction) = ComposerNodeOps.init(composer, action as ComposeNodeRef)
}

/** A CompositionLocal under SwitchLambda's name; the composer hands the Java its view of the value. */
class LocalKey(local: androidx.compose.runtime.CompositionLocal<*>, view: (Any?) -> Any?) : zu3(local, view)


/** The typography's styles SwitchLambda reads. */
class TypeScale(typography: Typography) {
    @JvmField val titleMedium = TextStyling(typography.titleMedium)
    @JvmField val titleSmall = TextStyling(typography.titleSmall)
    @JvmField val bodySmall = TextStyling(typography.bodySmall)
    @JvmField val bodyMedium = TextStyling(typography.bodyMedium)
}

object TypographyLocal {
    @JvmField val key = LocalKey(LibraryInternals.typographyLocal()) { TypeScale(it as Typography) }

    /** Typography's local, read as lb4 (KEY). */
    @JvmField val KEY = nb4.a
}

/** The colour scheme's colours SwitchLambda reads (secondaryText: the variant's text colour). */
class Palette(scheme: androidx.compose.material3.ColorScheme) {
    @JvmField val primary = scheme.primary.toLong()
    @JvmField val secondaryText = scheme.onSurfaceVariant.toLong()
}

object PaletteLocal {
    @JvmField val key = LocalKey(LibraryInternals.colorSchemeLocal()) { Palette(it as androidx.compose.material3.ColorScheme) }
}


object Texts {
    @JvmStatic
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, weight: Any?, letterSpacing: Long, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: z70, changed: Int, changed1: Int, defaults: Int) =
        TextComposables.text(text, modifier, color, fontSize, weight, letterSpacing, align, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}


object ThumbnailImages {
    @JvmStatic
    fun thumbnail(videoId: String, url: String, modifier: Modifier, quality: ThumbnailQuality, onError: ActionCallback?, instanceKey: Int, composer: z70, changed: Int, defaults: Int) =
        VideoItemComposables.ThumbnailImage(videoId, url, modifier as Modifier2, quality, onError, instanceKey, composer as Composer, changed, defaults)
}


object Icons {
    /** Icon(icon, description, modifier, tint); bit 8 of defaults leaves the tint to LocalContentColor. */
    @JvmStatic
    fun icon(icon: VectorIcon, description: String?, modifier: Modifier?, tint: Long, composer: z70, changed: Int, defaults: Int) =
        IconComposables.Icon(icon.vector, description, modifier, tint, composer, changed, defaults)
}

// Plain one-shape placeholders.
object StatsIcons {
    @JvmStatic fun stats() = VectorIcon(solidIcon("QueryStats") { moveTo(4f, 20f); lineTo(4f, 10f); lineTo(10f, 10f); lineTo(10f, 20f); close() })
}

object RepeatIcons {
    @JvmStatic fun repeatOne() = VectorIcon(solidIcon("RepeatOne") { moveTo(12f, 4f); lineTo(20f, 12f); lineTo(12f, 20f); close() })
}

object UiResources {
    @JvmStatic fun repeatIcon() = VectorIcon(solidIcon("Repeat") { moveTo(4f, 8f); lineTo(20f, 8f); lineTo(20f, 16f); lineTo(4f, 16f); close() })
    @JvmStatic fun string(composer: z70, id: Int) = MapUtilsKt.stringResource(composer, id)
    @JvmStatic fun formattedString(id: Int, args: Array<Any>, composer: z70) = MapUtilsKt.formattedString(id, args, composer)
}

object StringGroups {
    @JvmStatic
    fun groupedString(composer: ComposerImpl, key: Int, id: Int, composer2: z70, unused: Boolean) = ValueFormatter.encodeWithFlag(composer, key, id, composer2, unused)
}

/** A line of the stats for nerds: its name, then its value, in white. */
object StatRows {
    @JvmStatic
    fun row(label: String, value: String, composer: z70, changed: Int) = composer.compose {
        Row(Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
            Text(label, Modifier.weight(1f), Color.White.copy(alpha = 0.7f), style = MaterialTheme.typography.bodySmall)
            Text(value, color = Color.White, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** What the stats for nerds show of the playing stream. */
class PlaybackStats(
    @JvmField val resolution: String,
    @JvmField val format: String?,
    @JvmField val bitrate: Int,
    @JvmField val droppedFrames: Int,
    @JvmField val bandwidth: Long,
)

object IndexedLambda {
    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
}

// ActionSwitchTask's app cases 1 and 19.

/** A sheet's state as ActionSwitchTask 1 reads it: whether it shows; HideTaskLambda hides it. */
@OptIn(ExperimentalMaterial3Api::class)
class DismissibleState(@JvmField val state: SheetState) {
    fun isVisible() = state.isVisible
}

@OptIn(ExperimentalMaterial3Api::class)
class HideTaskLambda(private val state: DismissibleState, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") case: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.state.hide()
}

/** The video's details as ActionSwitchTask 19 adds them to a playlist. */
class VideoListingItem(
    @JvmField val title: String,
    @JvmField val author: String?,
    @JvmField val thumbnailUrl: String,
    @JvmField val uploadDate: String?,
)
