/*
 * Adapts the player's details column to Compose. Small objects take loose arguments from the Java
 * side and turn them into real modifiers, shapes and composables: floats are read as dp, colours
 * arrive as packed Long values and shapes arrive as Any. The classes after them are the lambdas
 * the column builds. Restart classes hold a composable's arguments and call the same UiHelpers
 * function again. Content classes draw a channel row, a pill or a description inside
 * composer.compose. Click classes flip state or run a callback.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as UiColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.harshguruji.play.R
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.text.font.FontWeight as UiFontWeight

// The player's details column (UiHelpers' videoDetailsSection, videoMetadata, actionChip,
// playbackActions and pillIconButton): the names they use, and the lambda classes they build.

class CompositionLocalKey(local: CompositionLocal<*>, view: (Any?) -> Any?) : zu3(local, view)

/** The deactivated-node check the Java runs after a node's key hash (applyCheck). */
class NodeUpdate(block: (Any?) -> Unit) : ComposeNodeRef(block)

interface SpacingLayout

interface ColumnLayout

interface LocalValuesMap

/** The haptic feedback, as the pills name it. */
class TypographyHolder(@JvmField val feedback: HapticFeedback) : LibraryValue {
    override val unwrapped get() = feedback

    /**
     * Equality and hash follow the wrapped feedback, so two holders made around the same
     * HapticFeedback compare equal and hash alike.
     */
    override fun equals(other: Any?) = other is TypographyHolder && other.feedback == feedback

    override fun hashCode() = feedback.hashCode()
}

object SurfaceLifecycleTaskPadding {
    /**
     * Both lengths arrive as plain floats and are read as dp: padding(m, 16f, 8f) gives 16dp left
     * and right and 8dp top and bottom, wrapped back as a Modifier2.
     */
    @JvmStatic fun padding(modifier: UiModifier, horizontal: Float, vertical: Float): Modifier2 = modifier.real.padding(horizontal.dp, vertical.dp).view()

    /**
     * The colour comes as a packed Long that toColor turns into a Compose colour, and the
     * thickness is read as dp.
     */
    @JvmStatic fun divider(thickness: Float, color: Long, composer: z70) = composer.compose { HorizontalDivider(thickness = thickness.dp, color = color.toColor()) }
}

object VectorDefaults {
    @JvmField val defaultFillType = 0
}

// Plain one-shape placeholders.
object PlayerIcons {
    /**
     * Each icon is built once, when PlayerIcons is first used, and the getters in RangeHelpers,
     * VectorIcons and MiscKt return these same instances on every call.
     */
    @JvmField val repeat = solidIcon("Repeat") { moveTo(4f, 8f); lineTo(18f, 8f); lineTo(18f, 16f); lineTo(4f, 16f); close() }
    @JvmField val repeatOne = solidIcon("RepeatOne") { moveTo(4f, 8f); lineTo(18f, 8f); lineTo(11f, 16f); close() }
    @JvmField val check = solidIcon("Check") { moveTo(4f, 12f); lineTo(9f, 17f); lineTo(20f, 6f); lineTo(9f, 20f); close() }
    @JvmField val playlistAdd = solidIcon("PlaylistAdd") { moveTo(3f, 6f); lineTo(15f, 6f); lineTo(15f, 14f); lineTo(3f, 14f); close() }
    @JvmField val download = solidIcon("Download") { moveTo(5f, 10f); lineTo(19f, 10f); lineTo(12f, 19f); close() }
}

object RangeHelpers {
    @JvmStatic fun repeatOneIcon() = PlayerIcons.repeatOne
}

object VectorIcons {
    @JvmStatic fun checkIcon() = PlayerIcons.check
}

object MiscKt {
    @JvmStatic fun playlistAddIcon() = PlayerIcons.playlistAdd
}

object ComposeUtilsCache {
    @JvmField var shareIcon: ImageVector? = null
}

/** CircleShape (a); RoundedCornerShape(dp) (a(dp)). */
object RoundedCornerShapeKt {
    @JvmField val a: RoundedCornerShape = CircleShape

    @JvmStatic fun a(radius: Float) = RoundedCornerShape(radius.dp)
}

object ClipKt {
    /**
     * The shape comes untyped: real unwraps it, and the cast to Shape throws ClassCastException
     * when the unwrapped value is anything else.
     */
    @JvmStatic fun clip(modifier: UiModifier, shape: Any): Modifier2 = modifier.real.clip(real(shape) as Shape).view()
}

object ClickableKt {
    /**
     * enabled is ORed with the lowest bit of defaults, so a set bit makes the click active
     * whatever enabled says. With enabled false, defaults 1 gives an enabled clickable and
     * defaults 0 a disabled one.
     */
    @JvmStatic
    fun clickable(modifier: UiModifier, enabled: Boolean, label: String?, onClick: () -> Any?, defaults: Int): Modifier2 =
        modifier.real.clickable(enabled = enabled || defaults and 1 != 0, onClickLabel = label) { onClick() }.view()
}

object CheckKt {
    /**
     * Unwraps the shape as clip does, so it must be a Shape or the cast throws; the colour is a
     * packed Long.
     */
    @JvmStatic fun background(modifier: UiModifier, color: Long, shape: Any): Modifier2 = modifier.real.background(color.toColor(), real(shape) as Shape).view()
}

object ComposeKt {
    @JvmStatic fun animateContentSize(modifier: UiModifier): Modifier2 = modifier.real.animateContentSize().view()
}

object ColorComposables {
    /**
     * Passes every argument straight on to qy3.a, unwrapping only the shape; a null shape stays
     * null through the nullable cast.
     */
    @JvmStatic
    fun surface(modifier: UiModifier?, shape: Any?, color: Long, contentColor: Long, tonal: Float, shadow: Float, border: Any?, content: y50, composer: z70, changed: Int, defaults: Int) =
        qy3.a(modifier, real(shape) as Shape?, color, contentColor, tonal, shadow, border, content, composer, changed, defaults)

    /** Surface(onClick) with the library's defaults for what the Java leaves to them. */
    @JvmStatic
    fun clickableSurface(onClick: () -> Any?, modifier: UiModifier?, enabled: Boolean, shape: Any?, color: Long, contentColor: Long, tonal: Float, border: Any?, source: Any?,
        content: y50, composer: z70, changed: Int, defaults: Int) =
        composer.compose { Surface({ onClick() }, modifier.real, shape = real(shape) as Shape, color = color.toColor(), content = content.content) }
}

object ColorAnimations {
    /** The animated colour, as a [Color] to the Java. */
    @JvmStatic
    fun animateColorAsState(color: Long, spec: Any?, label: String, composer: z70, changed: Int, defaults: Int): MutableStateHolder =
        composer.compose {
            val state = animateColorAsState(color.toColor(), label = label)
            // derivedStateOf rereads state.value whenever the holder is read, so the Java sees the
            // current frame's colour as a packed Long inside a Color, which PillContent turns back
            // into a Compose colour.
            MutableStateHolder(androidx.compose.runtime.derivedStateOf { Color(state.value.toLong()) })
        }
}

object MaterialHelpers {
    /**
     * Made inside compose, so the scroll position is remembered across recompositions of the
     * caller.
     */
    @JvmStatic fun rememberScrollState(composer: z70): ScrollState = composer.compose { rememberScrollState() }

    /**
     * reverse maps to reverseScrolling, which measures the scroll from the end of the content
     * instead of the start.
     */
    @JvmStatic fun horizontalScroll(modifier: UiModifier, state: ScrollState, reverse: Boolean): Modifier2 = modifier.real.horizontalScroll(state, reverseScrolling = reverse).view()

    /** The video's tags (app): a row of #tags, each running [onTagClick]. */
    @JvmStatic
    fun tagRow(tags: List<*>?, onTagClick: () -> Any?, modifier: UiModifier?, composer: z70, changed: Int) = composer.compose {
        // Null and empty lists both draw nothing, not even an empty row.
        if (!tags.isNullOrEmpty()) {
            // The row scrolls sideways once the tags overflow its width, with 8dp between tags.
            Row(modifier.real.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each tag goes through the string template, so a tag music shows as #music. Every
                // tag calls the same argument-free onTagClick.
                tags.forEach { tag ->
                    Text("#$tag", Modifier2Click { onTagClick() }, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelMedium)
                }
            }
        }
    }
}

private fun Modifier2Click(onClick: () -> Unit) = UiModifier.clickable(onClick = onClick)

/** Arrangement.spacedBy(space). */
class ArrangementSpec(space: Float, alignment: Dimens) : LibraryValue {
    // space is read as dp, so 8f gives 8dp between neighbouring children.
    override val unwrapped = Arrangement.spacedBy(space.dp)
}

class Dimens

object ColumnMeasureHelper {
    @JvmStatic
    fun columnMeasurePolicy(vertical: Any, horizontal: Any, composer: z70, changed: Int) = RowColumnHelper.columnMeasurePolicy(vertical, horizontal, composer, changed) as LayoutPolicy
}

object SharedHelpers {
    /**
     * Casts key to ComposeNodeKey and hands all arguments to ComposeHelpers.applyCompositeKeyHash
     * in the same order.
     */
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: z70, key: NodeSetter, composer2: z70, ref: ComposeNodeRef) =
        ComposeHelpers.applyCompositeKeyHash(hash, composer, key as ComposeNodeKey, composer2, ref)
}

/**
 * groupedString reads the text for id through stringResource in the given composer, so it follows
 * the current configuration's resources.
 */
object StringResources {
    /** stringResource(id) in its own group (key). */
    @JvmStatic fun groupedString(composer: z70, key: Int, id: Int, composer2: z70, unused: Boolean) = composer.compose { stringResource(id) }
}

object Throwers {
    /**
     * Always throws NoWhenBranchMatchedException. Its Nothing type lets a caller use it where a
     * value is expected.
     */
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}

/** A font weight as the Java names it (l: the title's, j: the date's, k: "...more"). */
class FontWeight(weight: UiFontWeight) : LibraryValue {
    override val unwrapped = weight

    companion object {
        @JvmField val j = FontWeight(UiFontWeight.Medium)
        @JvmField val k = FontWeight(UiFontWeight.Bold)
        @JvmField val l = FontWeight(UiFontWeight.SemiBold)
    }
}

class Weight(weight: Float, fill: Boolean) : ModifierView(VideoListInternals.weight(weight, fill))

/** The channel row's click: the channel of [channelId]. */
class ChannelRowClick(private val channelId: String?, private val onChannelClick: (Any?) -> Any?) : () -> Any? {
    /**
     * channelId is passed on as held, null included, so the callback must accept a null id.
     */
    override fun invoke() = onChannelClick(channelId)
}

/** The channel row (app): avatar, name and subscribers, and Subscribe or Subscribed. */
class ChannelRowContent(
    private val thumbnailUrl: String?, private val isSubscribed: Boolean, private val onSubscribeClick: () -> Any?,
    private val channelName: String?, private val subscriberCount: Long?,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as z70).compose {
        // The avatar, the text column and the button sit in one row with 12dp padding, centred
        // vertically.
        Row(UiModifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The avatar loads thumbnailUrl asynchronously and is clipped to a 40dp circle.
            AsyncImage(thumbnailUrl, null, UiModifier.size(40.dp).clip(CircleShape))
            Spacer(UiModifier.width(12.dp))
            // Weight 1f gives the text column all the width that the avatar, spacer and button
            // leave, which pushes the button to the row's end.
            Column(UiModifier.weight(1f)) {
                Text(channelName.orEmpty(), style = MaterialTheme.typography.titleSmall)
                // A known count is formatted by MediaUtils.formatCount into subscribers_count; a
                // null count shows subscribers_hidden instead.
                Text(
                    subscriberCount?.let { stringResource(R.string.subscribers_count, MediaUtils.formatCount(it)) } ?: stringResource(R.string.subscribers_hidden),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // Both buttons call the same onSubscribeClick, so whether a click subscribes or
            // unsubscribes is up to the callback; only the style and label follow isSubscribed.
            if (isSubscribed) OutlinedButton({ onSubscribeClick() }) { Text("Subscribed") } else Button({ onSubscribeClick() }) { Text("Subscribe") }
        }
    }
}

class ActionChipLambda(
    private val channelName: String?, private val thumbnailUrl: String?, private val channelId: String?, private val subscriberCount: Long?,
    private val isSubscribed: Boolean, private val onSubscribeClick: () -> Any?, private val onChannelClick: (Any?) -> Any?, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Calls actionChip again with the held arguments and sets the lowest bit of changed, so
        // 0x30 becomes 0x31. The lambda's second argument is not read.
        UiHelpers.actionChip(channelName, thumbnailUrl, channelId, subscriberCount, isSubscribed, onSubscribeClick, onChannelClick, composer as Composer, changed or 1)
        return kotlin.Unit
    }
}

/** A pill's click: a tick of feedback, then the action. */
class PillClickAction(private val haptics: TypographyHolder, private val onClick: () -> Any?, case: Int) : () -> Any? {
    override fun invoke(): Any? {
        // The tick comes first, and onClick's result is returned unchanged.
        haptics.feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        return onClick()
    }
}

/** A pill's icon and label, in its animated content colour. */
class PillContent(private val icon: ImageVector, private val label: String, private val color: MutableStateHolder, case: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as z70).compose {
        // The holder must contain a Color, as ColorAnimations.animateColorAsState makes it. Its
        // packed Long becomes a Compose colour for both the icon and the text.
        val tint = UiColor((color.getValue() as Color).value.toULong())
        // The content fills the pill's height, with 14dp side padding around an 18dp icon, a 6dp
        // gap and the label.
        Row(UiModifier.fillMaxHeight().padding(horizontal = 14.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, UiModifier.size(18.dp), tint = tint)
            Spacer(UiModifier.width(6.dp))
            Text(label, color = tint, style = MaterialTheme.typography.labelLarge)
        }
    }
}

class PillRecompose(
    private val icon: ImageVector, private val label: String, private val selected: Boolean, private val onClick: () -> Any?,
    private val modifier: UiModifier?, private val changed: Int, case: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        UiHelpers.pillIconButton(icon, label, selected, onClick, modifier, composer as Composer, changed or 1)
        return kotlin.Unit
    }
}

class PlaybackActionsRecompose(
    private val liked: Boolean, private val saved: Boolean, private val downloaded: Boolean, private val repeatMode: RepeatMode,
    private val onLike: () -> Any?, private val onSave: () -> Any?, private val onDownload: () -> Any?, private val onShare: () -> Any?,
    private val onRepeat: () -> Any?, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Restarts playbackActions with all held arguments and the lowest bit of changed set.
        UiHelpers.playbackActions(liked, saved, downloaded, repeatMode, onLike, onSave, onDownload, onShare, onRepeat, composer as Composer, changed or 1)
        return kotlin.Unit
    }
}

class VideoDetailsRecompose(
    private val title: String?, private val viewCount: Long, private val publishedDate: String?, private val description: String?,
    private val channelName: String?, private val channelThumbnailUrl: String?, private val channelId: String?, private val subscriberCount: Long?,
    private val isSubscribed: Boolean, private val isLiked: Boolean, private val isSaved: Boolean, private val isDownloaded: Boolean,
    private val repeatMode: RepeatMode, private val tags: List<*>?, private val onSubscribe: () -> Any?, private val onLike: () -> Any?,
    private val onSave: () -> Any?, private val onDownload: () -> Any?, private val onShare: () -> Any?, private val onRepeat: () -> Any?,
    private val onChannelClick: (Any?) -> Any?, private val onTagClick: () -> Any?, private val changed: Int, private val changed1: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Only the first flag word gets the extra bit: changed 0 and changed1 4 go out as 1 and 4.
        UiHelpers.videoDetailsSection(title, viewCount, publishedDate, description, channelName, channelThumbnailUrl, channelId, subscriberCount,
            isSubscribed, isLiked, isSaved, isDownloaded, repeatMode, tags, onSubscribe, onLike, onSave, onDownload, onShare, onRepeat,
            onChannelClick, onTagClick, composer as Composer, changed or 1, changed1)
        return kotlin.Unit
    }
}

/** The metadata block's tap (4): open or close it. */
class ToggleExpandAction(private val expanded: androidx.compose.runtime.MutableState<Any?>, case: Int) : () -> Any? {
    override fun invoke(): Any? {
        // The state must hold a non-null Boolean, or the cast throws. Each call flips it, so two
        // taps leave it where it was.
        expanded.value = !(expanded.value as Boolean)
        return kotlin.Unit
    }
}

/** The description, in the metadata block's chip (4). */
class DescriptionContent(private val description: String, case: Int, unused: Byte) : (Any?, Any?) -> Any? {
    /**
     * Draws the full description with 12dp padding in the bodyMedium style.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as z70).compose {
        Text(description, UiModifier.padding(12.dp), style = MaterialTheme.typography.bodyMedium)
    }
}

class VideoMetadataRecompose(
    private val changed: Int, private val title: String?, private val publishedDate: String?, private val description: String?, private val viewCount: Long,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // viewCount is held last but passed second, matching videoMetadata's order, and changed
        // gets its lowest bit set.
        UiHelpers.videoMetadata(title, viewCount, publishedDate, description, composer as Composer, changed or 1)
        return kotlin.Unit
    }
}
